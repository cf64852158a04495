/*
 * Kinds of rows in the purchases list: a date header or a single purchase.
 */
package com.evvadex.skinswipe.purchases;

public enum PurchaseWrapperType {
    HEADER,
    PURCHASE
}
