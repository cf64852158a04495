/*
 * Pairs a name with a count as a small Realm object, used inside the two rarity lists of
 * Intersection. Both fields are Gson-exposed and may be null. The getters and setters forward to
 * the realmGet$ and realmSet$ methods, which alone touch the fields.
 */
package com.evvadex.skinswipe.model.intersection;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

public class Rarity extends RealmObject {
    @Expose
    private String               name;
    @Expose
    private Integer              count;

    public final String getName() {
        return this.realmGet$name();
    }

    public final void setName(String name) {
        this.realmSet$name(name);
    }

    public final Integer getCount() {
        return this.realmGet$count();
    }

    public final void setCount(Integer count) {
        this.realmSet$count(count);
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public Integer realmGet$count() {
        return this.count;
    }

    public void realmSet$count(Integer count) {
        this.count = count;
    }

}
