/*
 * A response holder with a status string and a single Referal result, read by Gson.
 */
package com.evvadex.skinswipe.model.referal;

import com.google.gson.annotations.Expose;

public final class ReferalOneResult {
   @Expose
   private String status;
   private Referal result;

   public final Referal getResult() {
      return this.result;
   }

   public final String getStatus() {
      return this.status;
   }

   public final void setResult(Referal result) {
      this.result = result;
   }

   public final void setStatus(String status) {
      this.status = status;
   }
}
