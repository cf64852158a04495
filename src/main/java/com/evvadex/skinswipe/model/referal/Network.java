/*
 * Lists the seven network kinds a LinkHold can point to.
 */
package com.evvadex.skinswipe.model.referal;

public enum Network {
   VK,
   FB,
   TWITTER,
   TWITCH,
   INSTAGRAM,
   YOUTUBE,
   TELEGRAM
}
