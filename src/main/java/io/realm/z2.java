/*
 * Declares getters and setters for five Code-valued links: vkontakte, facebook, twicth, google and
 * instagram. y2 implements them, and its copy helpers read a source through them.
 */
package io.realm;

import com.evvadex.skinswipe.model.user.Code;

public interface z2 {
    public Code realmGet$vkontakte();
    public Code realmGet$facebook();
    public Code realmGet$twicth();
    public Code realmGet$google();
    public Code realmGet$instagram();
    public void realmSet$vkontakte(Code value);
    public void realmSet$facebook(Code value);
    public void realmSet$twicth(Code value);
    public void realmSet$google(Code value);
    public void realmSet$instagram(Code value);
}
