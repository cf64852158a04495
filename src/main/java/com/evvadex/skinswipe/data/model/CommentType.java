/*
 * Lists three comment targets. Each @SerializedName value, used by Gson for JSON, matches that
 * constant's type string.
 */
package com.evvadex.skinswipe.data.model;

import com.google.gson.annotations.SerializedName;

public enum CommentType {
   @SerializedName("trade")
   TRADE("trade"),
   @SerializedName("auction")
   AUCTION("auction"),
   @SerializedName("skin")
   SKIN("skin");

   private final String type;

   public final String getType() {
      return this.type;
   }

   private CommentType(String type) {
      this.type = type;
   }
}
