/*
 * Declares accessors for a String steamId and a boxed, nullable Boolean value.
 */
package io.realm;

public interface b1 {
    String realmGet$steamId();

    void realmSet$steamId(String value);

    Boolean realmGet$value();

    void realmSet$value(Boolean value);
}
