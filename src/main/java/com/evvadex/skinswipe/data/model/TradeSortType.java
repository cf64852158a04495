/*
 * Lists three trade orderings. The lowercase strings in @SerializedName for Gson and in type are
 * the same for each constant.
 */
package com.evvadex.skinswipe.data.model;

import com.google.gson.annotations.SerializedName;

public enum TradeSortType {
   @SerializedName("default")
   DEFAULT("default"),
   @SerializedName("difference")
   DIFFERENCE("difference"),
   @SerializedName("price")
   PRICE("price");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private TradeSortType(String type) {
      this.type = type;
   }
}
