/*
 * Lists three auction states. Each constant keeps the same lowercase string in its Gson
 * @SerializedName, for JSON reading and writing, and in type, for getType.
 */
package com.evvadex.skinswipe.data.model;

import com.google.gson.annotations.SerializedName;

public enum AuctionStatus {
   @SerializedName("open")
   OPEN("open"),
   @SerializedName("close")
   CLOSE("close"),
   @SerializedName("processed")
   PROCESSED("processed");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private AuctionStatus(String type) {
      this.type = type;
   }
}
