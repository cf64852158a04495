/*
 * Caches, per realm, the Table and h2 schema lookups keyed by model class or by table name, and
 * serves column info from a ColumnIndices cache. Class lookups resolve the class through Util.a
 * and store the result under both the resolved class and the requested one, so later lookups by
 * either key hit directly. Column-info access requires a non-null columnInfoCache, and clear()
 * empties every map.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public abstract class k2 {
    private final Map<String, Table> tables = new HashMap<>();
    private final Map<Class<? extends RealmModel>, Table> classTables = new HashMap<>();
    private final Map<Class<? extends RealmModel>, h2> classSchemas = new HashMap<>();
    private final Map<String, h2> schemas = new HashMap<>();
    private final ColumnIndices columnInfoCache;
    final BaseRealm realm;

    k2(BaseRealm realm, ColumnIndices columnInfoCache) {
        this.realm = realm;
        this.columnInfoCache = columnInfoCache;
    }

    private boolean isSameClass(Class<? extends RealmModel> clazz, Class<? extends RealmModel> otherClazz) {
        return clazz.equals(otherClazz);
    }

    /**
     * Looks up the requested class first, then the class from Util.a; only if both miss is the
     * table fetched by the internal name that Table.c derives from the realm's name for that
     * class.
     */
    Table getTableForClass(Class<? extends RealmModel> clazz) {
        Table table = (Table)this.classTables.get(clazz);
        if (table != null) {
            return table;
        } else {
            Class<? extends RealmModel> realClazz = Util.a(clazz);
            if (!this.isSameClass(realClazz, clazz)) {
                table = (Table)this.classTables.get(realClazz);
            }

            if (table == null) {
                String tableName = Table.c(this.realm.f().k().a(realClazz));
                table = this.realm.h().getTable(tableName);
                this.classTables.put(realClazz, table);
            }

            if (!this.isSameClass(realClazz, clazz)) {
                this.classTables.put(clazz, table);
            }

            return table;
        }
    }

    /**
     * Throws IllegalStateException when the instance was built with a null columnInfoCache.
     */
    private void checkValid() {
        if (!this.isValid()) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    /**
     * Rejects both null and "" with the caller's message.
     */
    void checkNotEmpty(String value, String errorMessage) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    final boolean isValid() {
        return this.columnInfoCache != null;
    }

    /**
     * The map key is the name after Table.c, so two raw names that map to the same internal name
     * share one entry.
     */
    Table getTable(String tableName) {
        String internalTableName = Table.c(tableName);
        Table table = (Table)this.tables.get(internalTableName);
        if (table != null) {
            return table;
        } else {
            table = this.realm.h().getTable(internalTableName);
            this.tables.put(internalTableName, table);
            return table;
        }
    }

    /**
     * Builds an o0 from the class's table and column info; getColumnInfo throws when
     * columnInfoCache is null, so in that case nothing is stored.
     */
    h2 getSchemaForClass(Class<? extends RealmModel> clazz) {
        h2 rowSchema = (h2)this.classSchemas.get(clazz);
        if (rowSchema != null) {
            return rowSchema;
        } else {
            Class<? extends RealmModel> realClazz = Util.a(clazz);
            if (!this.isSameClass(realClazz, clazz)) {
                rowSchema = (h2)this.classSchemas.get(realClazz);
            }

            if (rowSchema == null) {
                Table table = this.getTableForClass(clazz);
                rowSchema = new o0(this.realm, this, table, this.getColumnInfo(realClazz));
                this.classSchemas.put(realClazz, rowSchema);
            }

            if (!this.isSameClass(realClazz, clazz)) {
                this.classSchemas.put(clazz, rowSchema);
            }

            return rowSchema;
        }
    }

    final ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        this.checkValid();
        return this.columnInfoCache.a(clazz);
    }

    protected final ColumnInfo getColumnInfoByName(String className) {
        this.checkValid();
        return this.columnInfoCache.a(className);
    }

    public abstract h2 get(String className);

    /**
     * The column-info cache is reset only when present, and the four maps are emptied in any case,
     * so later lookups fetch tables again.
     */
    void clear() {
        if (this.columnInfoCache != null) {
            this.columnInfoCache.a();
        }

        this.tables.clear();
        this.classTables.clear();
        this.classSchemas.clear();
        this.schemas.clear();
    }
}
