#!/usr/bin/env python3
"""Links every file of src/main/java that build-scope.txt does not list into OUT (the compilers' source root).

build-scope.txt: one path per line, relative to src/main/java; a path ending in '/' stands for its whole
folder; '#' starts a comment (the group headers say why a group is out of the build).
Usage: build-scope.py PROJECT_DIR OUT_DIR     or     build-scope.py PROJECT_DIR --list   (prints the files out)
A file named by the environment variable SCOPE_TRY lists paths to compile for a try although the list
has them out (same format), so that a part can be tried before it leaves build-scope.txt.
"""
import os, shutil, sys

base = os.path.abspath(sys.argv[1])
src = os.path.join(base, "src", "main", "java")
out_files, out_dirs = set(), []
with open(os.path.join(base, "build-scope.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line.endswith("/"):
            out_dirs.append(line)
        elif line:
            out_files.add(line)

tries = []
if os.environ.get("SCOPE_TRY"):
    with open(os.environ["SCOPE_TRY"]) as f:
        tries = [l.split("#", 1)[0].strip() for l in f if l.split("#", 1)[0].strip()]

def excluded(rel):
    if any(rel == t or (t.endswith("/") and rel.startswith(t)) for t in tries):
        return False
    return rel in out_files or any(rel.startswith(d) for d in out_dirs)

files = []
for root, _, names in os.walk(src):
    for name in names:
        files.append(os.path.relpath(os.path.join(root, name), src).replace(os.sep, "/"))

if sys.argv[2] == "--list":
    print("\n".join(sorted(f for f in files if excluded(f))))
    sys.exit(0)

dest = os.path.abspath(sys.argv[2])
shutil.rmtree(dest, ignore_errors=True)
for rel in files:
    if not excluded(rel):
        target = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(os.path.join(src, rel), target)
