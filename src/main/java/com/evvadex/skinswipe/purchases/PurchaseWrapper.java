/*
 * Value item for the purchases list, with equality and hashing over type, date and purchase.
 * PurchasesViewModel builds headers with only a date and purchase items with only a purchase,
 * leaving the other field null.
 */
package com.evvadex.skinswipe.purchases;

import com.evvadex.skinswipe.data.model.Purchase;

import java.util.Date;
import java.util.Objects;

/**
 * Item of the purchases list: header items carry a date, purchase items carry a purchase.
 */
public final class PurchaseWrapper {
    /**
     * Chooses which of date or purchase is meaningful; the adapter switches on it to pick the view
     * type and the bind call.
     */
    private final PurchaseWrapperType purchaseWrapperType;
    private final Date date;
    private final Purchase purchase;

    public PurchaseWrapper(PurchaseWrapperType purchaseWrapperType, Date date, Purchase purchase) {
        this.purchaseWrapperType = purchaseWrapperType;
        this.date = date;
        this.purchase = purchase;
    }

    public final Date getDate() {
        return date;
    }

    public final Purchase getPurchase() {
        return purchase;
    }

    public final PurchaseWrapperType getPurchaseWrapperType() {
        return purchaseWrapperType;
    }

    @Override
    public boolean equals(Object o) {
        // All three fields are compared with Objects.equals, so two headers holding equal dates
        // and null purchases are equal.
        if (this != o) {
            if (o instanceof PurchaseWrapper) {
                PurchaseWrapper other = (PurchaseWrapper) o;
                if (Objects.equals(purchaseWrapperType, other.purchaseWrapperType)
                        && Objects.equals(date, other.date)
                        && Objects.equals(purchase, other.purchase)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same fold as the other value classes: (type*31 + date)*31 + purchase, with null fields
        // counting as 0.
        int result = (purchaseWrapperType != null ? purchaseWrapperType.hashCode() : 0) * 31;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        return result + (purchase != null ? purchase.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PurchaseWrapper(purchaseWrapperType=" + purchaseWrapperType + ", date=" + date + ", purchase=" + purchase + ")";
    }
}
