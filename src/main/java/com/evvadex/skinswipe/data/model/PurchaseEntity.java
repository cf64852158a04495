/*
 * Lists two currency kinds. Gson maps "fireCoins" and "coins" through @SerializedName, and type
 * repeats the same strings.
 */
package com.evvadex.skinswipe.data.model;

import com.google.gson.annotations.SerializedName;

public enum PurchaseEntity {
   @SerializedName("fireCoins")
   FIRECOINS("fireCoins"),
   @SerializedName("coins")
   COINS("coins");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private PurchaseEntity(String type) {
      this.type = type;
   }
}
