/*
 * Lists four trade states. Each @SerializedName string, which Gson reads and writes, equals the
 * value getType returns.
 */
package com.evvadex.skinswipe.data.model;

import com.google.gson.annotations.SerializedName;

public enum TradeStatus {
   @SerializedName("new")
   NEW("new"),
   @SerializedName("reject")
   REJECT("reject"),
   @SerializedName("accept")
   ACCEPT("accept"),
   @SerializedName("finished")
   FINISHED("finished");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private TradeStatus(String type) {
      this.type = type;
   }
}
