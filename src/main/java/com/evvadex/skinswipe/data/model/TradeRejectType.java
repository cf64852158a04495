/*
 * Lists three trade rejection sources. "not_found" keeps its underscore both in the Gson
 * @SerializedName and in type.
 */
package com.evvadex.skinswipe.data.model;

import com.google.gson.annotations.SerializedName;

public enum TradeRejectType {
   @SerializedName("local")
   LOCAL("local"),
   @SerializedName("not_found")
   NOT_FOUND("not_found"), @SerializedName("steam") STEAM("steam");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private TradeRejectType(String type) {
      this.type = type;
   }
}
