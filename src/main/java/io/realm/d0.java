/*
 * Declares givenSkins and takenSkins accessors, both b2 of Skin, plus a String-taking a and a
 * String-returning t.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;

public interface d0 {
    public void a(String value);
    public b2<Skin> realmGet$givenSkins();
    public void realmSet$givenSkins(b2<Skin> value);
    public b2<Skin> realmGet$takenSkins();
    public void realmSet$takenSkins(b2<Skin> value);
    public String t();
}
