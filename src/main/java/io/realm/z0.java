/*
 * Looks up a class by name, converting it with Table.c, and returns a y0 around the matching
 * table, or null when no such table exists.
 */
package io.realm;

import io.realm.internal.Table;

class z0 extends k2 {

    z0(k_2 realm){
        super(realm, null);
    }

    @Override
    public h2 a(String className){
        a(className, "Null or empty class names are not allowed");
        String internalTableName = Table.c(className);
        if (!e.h().hasTable(internalTableName)) {
            return null;
        }

        Table table = e.h().getTable(internalTableName);
        return new y0(e, this, table);
    }
}
