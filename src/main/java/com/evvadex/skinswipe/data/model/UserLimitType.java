/*
 * Maps three limit kinds to cooldown key strings. With no @SerializedName, those strings are
 * exposed through getType.
 */
package com.evvadex.skinswipe.data.model;

public enum UserLimitType {
   AUCTION_RISE("auctionRiseCoolDown"),
   PROFILE_RISE("profileRiseCoolDown"),
   TRADE_RISE("tradeRiseCoolDown");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private UserLimitType(String type) {
      this.type = type;
   }
}
