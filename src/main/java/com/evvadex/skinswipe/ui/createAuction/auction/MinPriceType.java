/*
 * Two minimum-price modes that setMinPriceType wraps in an Event for the UI.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

public enum MinPriceType {

    BET, SKIN
}
