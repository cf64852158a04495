/*
 * A mutable holder that pairs a Network with two Integer values, title and image, each left null
 * until its setter runs.
 */
package com.evvadex.skinswipe.model.referal;

public final class LinkHold {
   /**
    * Boxed rather than int, so null can mean not set, for image too.
    */
   private Integer title;

   private Network network;

   private Integer image;

   public final Integer getImage() {
      return this.image;
   }

   public final Network getNetwork() {
      return this.network;
   }

   public final Integer getTitle() {
      return this.title;
   }

   public final void setImage(Integer image) {
      this.image = image;
   }

   public final void setNetwork(Network network) {
      this.network = network;
   }

   public final void setTitle(Integer title) {
      this.title = title;
   }
}
