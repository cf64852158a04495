/*
 * Lists three trade filters. The constant names carry a _TRADES suffix, but the JSON and type
 * strings are only "my", "all" and "partner".
 */
package com.evvadex.skinswipe.data.model;

import com.google.gson.annotations.SerializedName;

public enum TradeType {
   @SerializedName("my")
   MY_TRADES("my"),
   @SerializedName("all")
   ALL_TRADES("all"),
   @SerializedName("partner")
   PARTNER_TRADES("partner");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private TradeType(String type) {
      this.type = type;
   }
}
