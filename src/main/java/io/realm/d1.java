/*
 * Accessors for a nullable blacklisted flag and steamId string; c1 implements them.
 */
package io.realm;

public interface d1 {
    public Boolean realmGet$blacklisted();
    public void realmSet$blacklisted(Boolean value);
    public String realmGet$steamId();
    public void realmSet$steamId(String value);
}
