/*
 * Accessor pairs for a set of boxed Float, Integer and String statistics, so any field can hold
 * null.
 */
package io.realm;

public interface StatsRealmInterface {
    Float realmGet$min();
    void realmSet$min(Float min);
    Float realmGet$safe();
    void realmSet$safe(Float safe);
    Float realmGet$max();
    void realmSet$max(Float max);
    Float realmGet$avg();
    void realmSet$avg(Float avg);
    /**
     * mean is stored three times, as Float, Integer and String fields, and nothing here keeps them
     * in step.
     */
    Float realmGet$mean();
    void realmSet$mean(Float mean);
    Integer realmGet$meanInt();
    void realmSet$meanInt(Integer meanInt);
    String realmGet$meanString();
    void realmSet$meanString(String meanString);
    Integer realmGet$unstable();
    void realmSet$unstable(Integer unstable);
    String realmGet$unstable_reason();
    void realmSet$unstable_reason(String unstable_reason);
}
