/*
 * Declares accessors for a RealmList of Skin objects named takenSkins.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;

public interface b0 {
    RealmList<Skin> realmGet$takenSkins();

    void realmSet$takenSkins(RealmList<Skin> value);
}
