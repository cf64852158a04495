/*
 * Declares accessor pairs for a String token, a Boolean sub and a String coinCount, each read
 * through realmGet$ and written through realmSet$.
 */
package io.realm;

public interface h_2 {
    public java.lang.String realmGet$token();
    public void realmSet$token(java.lang.String value);
    public java.lang.Boolean realmGet$sub();
    public void realmSet$sub(java.lang.Boolean value);
    public java.lang.String realmGet$coinCount();
    public void realmSet$coinCount(java.lang.String value);
}
