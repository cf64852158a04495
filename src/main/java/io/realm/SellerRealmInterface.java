/*
 * Accessor pairs for a seller record: id, name, a Float coin count, two Integer type codes and two
 * lists of Skin objects.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;

public interface SellerRealmInterface {
    Integer realmGet$id();

    void realmSet$id(Integer id);

    String realmGet$name();

    void realmSet$name(String name);

    Float realmGet$coinCount();

    void realmSet$coinCount(Float coinCount);

    Integer realmGet$type();

    void realmSet$type(Integer type);

    Integer realmGet$sellerType();

    void realmSet$sellerType(Integer sellerType);

    /**
     * takenSkins and givenSkins are separate RealmList fields; setting one replaces only that
     * list.
     */
    RealmList<Skin> realmGet$takenSkins();

    void realmSet$takenSkins(RealmList<Skin> takenSkins);

    RealmList<Skin> realmGet$givenSkins();

    void realmSet$givenSkins(RealmList<Skin> givenSkins);
}
