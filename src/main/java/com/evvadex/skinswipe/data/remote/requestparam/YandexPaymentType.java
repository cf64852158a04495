/*
 * Enum with a single constant, PREMIUM, whose getType returns the lowercase string "premium".
 */
package com.evvadex.skinswipe.data.remote.requestparam;

public enum YandexPaymentType {
    PREMIUM("premium");

    private final String type;

    YandexPaymentType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
