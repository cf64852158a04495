/*
 * Two-value enum whose JSON strings are the upper-case names IOS and ANDROID.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.SerializedName;

public enum PlatformType {
    @SerializedName("IOS")
    IOS,
    @SerializedName("ANDROID")
    ANDROID
}
