/*
 * Getter and setter pairs for a String script and a boxed Double timing.
 */
package io.realm;

public interface ScriptTimingInterface {
    String realmGet$script();

    void realmSet$script(String str);

    Double realmGet$timing();

    void realmSet$timing(Double d);
}
