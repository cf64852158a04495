/*
 * Applies Realm schema upgrades by matching the exact pair of old and new schema versions and
 * running the needed single-step upgrades in order. Step one gives Profile and Balance an int
 * field fireCoins. Step two gives Scripts three links to Script, and step three adds one more such
 * link. Version pairs that are not listed, such as a newVersion above 4, leave the schema
 * unchanged.
 */
package com.evvadex.skinswipe.model.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import kotlin.jvm.internal.Intrinsics;

/**
 * Класс для миграции Realm.
 *
 */
public final class Migration implements RealmMigration {


    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Fails fast on a null realm before its schema is read; the same kind of check guards
        // schema before each step runs.
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        RealmSchema schema = realm.getSchema();

        // The six branches test disjoint version pairs, so at most one runs, and versions 0 and 1
        // are treated alike. For example, old 2 and new 4 match only the branch that runs
        // migrate2To3 and then migrate3To4.
        if ((oldVersion == 0 || oldVersion == 1) && newVersion == 2) {
            Intrinsics.checkExpressionValueIsNotNull(schema, "schema");
            migrate1To2(schema);
        }

        if ((oldVersion == 2) && newVersion == 3) {
            Intrinsics.checkExpressionValueIsNotNull(schema, "schema");
            migrate2To3(schema);
        }

        if ((oldVersion == 0 || oldVersion == 1) && newVersion == 3) {
            Intrinsics.checkExpressionValueIsNotNull(schema, "schema");
            migrate1To2(schema);
            migrate2To3(schema);
        }

        if ((oldVersion == 0 || oldVersion == 1) && newVersion == 4) {
            Intrinsics.checkExpressionValueIsNotNull(schema, "schema");
            migrate1To2(schema);
            migrate2To3(schema);
            migrate3To4(schema);
        }

        if (oldVersion == 2 && newVersion == 4) {
            Intrinsics.checkExpressionValueIsNotNull(schema, "schema");
            migrate2To3(schema);
            migrate3To4(schema);
        }

        if (oldVersion == 3 && newVersion == 4) {
            Intrinsics.checkExpressionValueIsNotNull(schema, "schema");
            migrate3To4(schema);
        }
    }

    public final void migrate1To2(RealmSchema schema) {
        Intrinsics.checkParameterIsNotNull(schema, "schema");

        RealmObjectSchema profileSchema = schema.get("Profile");
        // Each class is changed only if it is present in the schema, so a missing Profile or
        // Balance is skipped rather than causing a failure.
        if (profileSchema != null) profileSchema.addField("fireCoins", int.class);

        RealmObjectSchema balanceSchema = schema.get("Balance");
        if (balanceSchema != null) balanceSchema.addField("fireCoins", int.class);

    }

    public final void migrate2To3(RealmSchema schema) {
        Intrinsics.checkParameterIsNotNull(schema, "schema");

        RealmObjectSchema scriptsSchema = schema.get("Scripts");
        // The link target type is looked up again from the same schema for each added field.
        if (scriptsSchema != null) scriptsSchema.addRealmObjectField("checkTradeBan", schema.get("Script"));
        if (scriptsSchema != null) scriptsSchema.addRealmObjectField("checkPersonaname", schema.get("Script"));
        if (scriptsSchema != null) scriptsSchema.addRealmObjectField("getPersonaname", schema.get("Script"));

    }

    public final void migrate3To4(RealmSchema schema) {
        Intrinsics.checkParameterIsNotNull(schema, "schema");

        RealmObjectSchema scriptsSchema = schema.get("Scripts");
        if (scriptsSchema != null) scriptsSchema.addRealmObjectField("getFriendsSteamIds", schema.get("Script"));

    }
}
