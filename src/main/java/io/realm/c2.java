package io.realm;

/**
 * Migrates a Realm from one schema version to another.
 */
public interface c2 {

    /**
     * Implementations receive the Realm and the old and new schema version numbers.
     */
    void migrate(g0 realm, long oldVersion, long newVersion);
}
