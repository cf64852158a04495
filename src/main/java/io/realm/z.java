/*
 * Declares a getter and setter for one String property, code.
 */
package io.realm;

public interface z {
    public String realmGet$code();
    public void realmSet$code(String value);
}
