/*
 * Immutable value holding an optional Intent and an optional fragment position, either of which
 * may be null. It compares, hashes and prints itself by exactly those two fields, so two wrappers
 * with equal intents and equal positions count as the same value.
 */
package com.evvadex.skinswipe.deeplink;

import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Обертка перехода
 */
public final class ScreenWrapper {
    private final Intent intent;
    private final Integer fragmentPosition;

    public ScreenWrapper(Intent intent, Integer fragmentPosition) {
        this.intent = intent;
        this.fragmentPosition = fragmentPosition;
    }

    // Bits set in mask replace the matching argument with its default (null)
    public ScreenWrapper(Intent intent, Integer fragmentPosition, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask drops intent and bit 2 drops fragmentPosition. For example, mask 2 keeps
        // the given intent and sets the position to null, and mask 3 nulls both; the marker is
        // never read.
        this((mask & 1) != 0 ? null : intent, (mask & 2) != 0 ? null : fragmentPosition);
    }

    public ScreenWrapper() {
        this(null, null, 3, null);
    }

    public Integer getFragmentPosition() {
        return fragmentPosition;
    }

    public Intent getIntent() {
        return intent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other instanceof ScreenWrapper &&
            Intrinsics.areEqual(this.intent, ((ScreenWrapper) other).intent) &&
            Intrinsics.areEqual(this.fragmentPosition, ((ScreenWrapper) other).fragmentPosition);
    }

    @Override
    public int hashCode() {
        int result = (intent != null ? intent.hashCode() : 0);
        // Null fields add 0, so a null intent with position 4 gives 31*0+4 = 4.
        result = 31 * result + (fragmentPosition != null ? fragmentPosition.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScreenWrapper(intent=" + this.intent + ", fragmentPosition=" + this.fragmentPosition + ")";
    }
}
