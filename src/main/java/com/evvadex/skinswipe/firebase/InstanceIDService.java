/*
 * Empty final class with only a public no-argument constructor; it holds no state or behavior.
 */
package com.evvadex.skinswipe.firebase;

public final class InstanceIDService {

    public InstanceIDService() {
    }
}
