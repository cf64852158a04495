/*
 * Holds one sticker's name and image URL, plus an optional float that can be set after creation.
 * equals, hashCode and toString all cover the three fields, so two wrappers with equal fields
 * compare as equal.
 */
package com.evvadex.skinswipe.ui.skinInfo;

import kotlin.jvm.internal.Intrinsics;

public final class StickerWrapper {
    /**
     * The only mutable field; because equals and hashCode include it, setFloat changes a wrapper's
     * hash.
     */
    private Float stickerFloat;
    private final String imageUrl;
    private final String name;

    public String toString() {
        return "StickerWrapper(name=" + this.name + ", imageUrl=" + this.imageUrl + ", float=" + this.stickerFloat + ")";
    }

    /**
     * Combines name, image URL and float with multiply-by-31 steps, counting null as 0; with all
     * three null the result is 0.
     */
    public int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.imageUrl;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Float f = this.stickerFloat;
        if (f != null) {
            i = f.hashCode();
        }
        return hashCode2 + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StickerWrapper) {
            StickerWrapper stickerWrapper = (StickerWrapper) obj;
            if (Intrinsics.areEqual(this.name, stickerWrapper.name) && Intrinsics.areEqual(this.imageUrl, stickerWrapper.imageUrl) && Intrinsics.areEqual(this.stickerFloat, stickerWrapper.stickerFloat)) {
                return true;
            }
        }
        return false;
    }

    public StickerWrapper(String name, String imageUrl, Float roundFloat) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.stickerFloat = roundFloat;
    }

    public final Float getFloat() {
        return this.stickerFloat;
    }

    public final void setFloat(Float roundFloat) {
        this.stickerFloat = roundFloat;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }
}
