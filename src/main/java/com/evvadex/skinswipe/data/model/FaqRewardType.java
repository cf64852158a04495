/*
 * Lists two reward kinds. With no @SerializedName here, the camelCase text is exposed through
 * getType.
 */
package com.evvadex.skinswipe.data.model;

public enum FaqRewardType {
   FIRE_COINS("fireCoins"),
   COINS("coins");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private FaqRewardType(String type) {
      this.type = type;
   }
}
