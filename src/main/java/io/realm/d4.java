/*
 * Accessor pair for a nullable isDone flag; c4 implements it.
 */
package io.realm;

public interface d4 {
    public Boolean realmGet$isDone();
    public void realmSet$isDone(Boolean value);
}
