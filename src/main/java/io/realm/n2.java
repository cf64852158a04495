package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Exposes the column info and native tables of a schema by class name.
 */
class n2 implements io.realm.internal.q.c.a {

    private final k2 a;

    /**
     * Every lookup below delegates to this schema.
     */
    public n2(k2 schema) {
        this.a = schema;
    }

    @Override
    public ColumnInfo a(String className) {
        return a.b(className);
    }

    @Override
    public boolean a() {
        return a.a();
    }

    @Override
    public long b(String className) {
        // Returns the native pointer of the class's table, not the table object.
        return a.c(className).getNativePtr();
    }
}
