/*
 * Lists three purchase kinds. Gson's @SerializedName values and the type strings are identical, so
 * renaming a constant does not change its JSON form.
 */
package com.evvadex.skinswipe.data.model;

import com.google.gson.annotations.SerializedName;

public enum PurchaseType {
   @SerializedName("premium")
   PREMIUM("premium"),
   @SerializedName("fireCoins")
   FIRECOINS("fireCoins"),
   @SerializedName("transaction")
   TRANSACTION("transaction");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private PurchaseType(String type) {
      this.type = type;
   }
}
