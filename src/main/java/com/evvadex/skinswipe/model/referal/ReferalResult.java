/*
 * A response holder with a status string and a list of Referal entries, filled by Gson from JSON.
 */
package com.evvadex.skinswipe.model.referal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ReferalResult {
   @Expose
   private String status;
   /**
    * Gson matches the JSON key result, not the Java field name referals, and leaves the list null
    * when that key is absent.
    */
   @SerializedName("result")
   private List<Referal> referals;

   public final List<Referal> getReferals() {
      return this.referals;
   }

   public final String getStatus() {
      return this.status;
   }

   public final void setReferals(List<Referal> referals) {
      this.referals = referals;
   }

   public final void setStatus(String status) {
      this.status = status;
   }
}
