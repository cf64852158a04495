/*
 * Lists three feed kinds, each carrying a fixed lowercase string label that getLabel returns.
 */
package com.evvadex.skinswipe.common;

public enum FeedKind {
   FEED_UPDATES("feed_updates"),
   FEED_NEWS("feed_news"),
   FEED_COMMENTS("feed_comments");

   private final String label;

   FeedKind(String label) {
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }
}
