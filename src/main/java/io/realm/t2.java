/*
 * Declares realmGet$/realmSet$ pairs for name, two Integer counters and two RealmList<Skin> lists;
 * t1 declares the same signatures.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;

public interface t2 {
    String realmGet$name();
    void realmSet$name(String value);
    Integer realmGet$coinCount();
    void realmSet$coinCount(Integer value);
    Integer realmGet$skinCount();
    void realmSet$skinCount(Integer value);
    RealmList<Skin> realmGet$givenSkins();
    void realmSet$givenSkins(RealmList<Skin> value);
    RealmList<Skin> realmGet$takenSkins();
    void realmSet$takenSkins(RealmList<Skin> value);
}
