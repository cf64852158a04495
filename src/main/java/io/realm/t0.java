/*
 * Declares getter and setter pairs for seven fields: five strings plus topPoints and place, which
 * are Integer and can therefore hold null.
 */
package io.realm;

public interface t0 {
    String realmGet$steamId();
    void realmSet$steamId(String value);
    String realmGet$personaname();
    void realmSet$personaname(String value);
    String realmGet$avatar();
    void realmSet$avatar(String value);
    String realmGet$avatarmedium();
    void realmSet$avatarmedium(String value);
    String realmGet$avatarfull();
    void realmSet$avatarfull(String value);
    Integer realmGet$topPoints();
    void realmSet$topPoints(Integer value);
    Integer realmGet$place();
    void realmSet$place(Integer value);
}
