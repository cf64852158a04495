/*
 * Returns read-only schemas only for tables that already exist: a class name is checked with the
 * null-or-empty message, mapped through Table.c to its internal table name, and wrapped as
 * ImmutableRealmObjectSchema, or null when no such table exists.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

class TableSchemaAccessor extends RealmSchema {
    TableSchemaAccessor(BaseRealm realm, ColumnIndices columnInfoCache) {
        super(realm, columnInfoCache);
    }

    @Override
    public RealmObjectSchema a(String tableName) {
        a(tableName, "Null or empty class names are not allowed");
        String internalTableName = Table.c(tableName);
        if (!this.e.h().hasTable(internalTableName)) {
            return null;
        }
        return new ImmutableRealmObjectSchema(this.e, this, this.e.h().getTable(internalTableName), b(tableName));
    }
}
