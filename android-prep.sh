#!/bin/bash
# Pre-step run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# put every resolved .aar (any scope) into target/aars/.
# Output: AAR classes.jar + libs/*.jar unpacked into target/classes (on every compile/test class path),
#         target/generated-sources/r/**/R.java (app + every library package that has resources),
#         target/resources.ap_ (binary resources for Robolectric),
#         target/generated-test-resources/com/android/tools/test_config.properties
set -euo pipefail
B=$(cd "${1:-.}" && pwd)
T=${2:-$B/target}
AAR=$T/aar
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# every build compiles from scratch: classes of files that left the scope must not linger
rm -rf "$AAR" "$T/generated-sources/r" "$T/classes" "$T/kotlin-classes"
# 00. build scope: every file of src/main/java that build-scope.txt does not list joins the build, linked into $T/in-build
python3 "$B/build-scope.py" "$B" "$T/in-build"
mkdir -p "$AAR" "$T/classes" "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools"
# 0. unzip each AAR
for a in "$T"/aars/*.aar; do
  [ -f "$a" ] || continue
  unzip -q -o "$a" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$AAR/$(basename "$a" .aar)" 2>/dev/null || true
done
# 0b. aapt v1 rejects a format= on a reference to a framework attr inside declare-styleable
#     (constraintlayout 2.x: <attr format="float" name="android:alpha"/>); aapt2 tolerates it: strip it.
{ grep -rlE '<attr [^>]*format="[^"]*"[^>]*name="android:|<attr [^>]*name="android:[^"]*"[^>]*format=' "$AAR"/*/res/values*/ 2>/dev/null || true; } | while read -r f; do
  sed -i -E 's/(<attr )format="[^"]*" (name="android:[^"]*")/\1\2/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' "$f"
done

# 0c. aapt v1 does not know the <id name="x"/> shorthand (savedstate 1.1.0, lifecycle 2.3+): use <item type="id">
{ grep -rlE '<id name=' "$AAR"/*/res/values*/ 2>/dev/null || true; } | while read -r f; do
  sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
done

# 0d. aapt v1 rejects forward references @id/x to ids created later with @+id/x (material 1.3+ layouts)
{ grep -rl '"@id/' "$AAR"/*/res/layout*/ 2>/dev/null || true; } | while read -r f; do sed -i 's#"@id/#"@+id/#g' "$f"; done

# 1. AAR classes -> target/classes (keeps META-INF/*.kotlin_module for Kotlin-written AARs)
for j in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do
  [ -f "$j" ] || continue
  unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 'META-INF/versions/*' >/dev/null 2>&1
done
# 2. resources: app res first (wins), then each AAR's res
RES=(-S "$B/src/main/res")
PKGS=()
for d in "$AAR"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && RES+=(-S "$d/res")
  # every library whose R.txt is non-empty gets its own R class (its code may reference it)
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=()
[ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
rm -f "$T/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# 2b. kotlin-android-extensions on Maven Central is built for kotlin-compiler-embeddable
#     (org.jetbrains.kotlin.com.intellij.*); kotlin-maven-plugin runs kotlin-compiler (com.intellij.*): relocate.
KP=$T/kotlin-plugins
if [ -f "$KP/kotlin-android-extensions.jar" ]; then
  echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > "$KP/relocate.rules"
  java -cp "$KP/tools/*" org.pantsbuild.jarjar.Main process "$KP/relocate.rules" \
    "$KP/kotlin-android-extensions.jar" "$KP/kotlin-android-extensions-relocated.jar"
fi

# 3. Robolectric "build system API" config: binary resources from the .ap_
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
