/*
 * Declares the accessor pairs a Realm activity item exposes. Each property is read through a
 * realmGet$ method and written through the matching realmSet$ method. points and active use boxed
 * Integer and Boolean, so they can hold null. descriptions is a RealmList of strings rather than a
 * plain Java list.
 */
package io.realm;

public interface ActivityItemRealmInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$activityType();
    public void realmSet$activityType(String value);
    public Integer realmGet$points();
    public void realmSet$points(Integer value);
    public RealmList<String> realmGet$descriptions();
    public void realmSet$descriptions(RealmList<String> value);
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$postId();
    public void realmSet$postId(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
