/*
 * Declares getters and setters for a sub flag, a subPaid flag and an android_v string.
 */
package io.realm;

public interface SubscriptionRealmInterface {
    public Boolean realmGet$sub();
    public void realmSet$sub(Boolean value);
    public Boolean realmGet$subPaid();
    public void realmSet$subPaid(Boolean value);
    public String realmGet$android_v();
    public void realmSet$android_v(String value);
}
