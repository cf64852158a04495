/*
 * Lists three trade-offer states. Each @SerializedName string for Gson equals the constant's type,
 * including the past-tense "received" and "accepted".
 */
package com.evvadex.skinswipe.data.model;

import com.google.gson.annotations.SerializedName;

public enum SteamTradeStatus {
   @SerializedName("send")
   SEND("send"),
   @SerializedName("received")
   RECEIVED("received"),
   @SerializedName("accepted")
   ACCEPTED("accepted");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private SteamTradeStatus(String type) {
      this.type = type;
   }
}
