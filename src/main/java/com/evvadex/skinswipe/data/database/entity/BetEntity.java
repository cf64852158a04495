/*
 * Holds one bet record as an id string plus the text in betJson. It is a mutable value class with
 * value-based equality. The id is fixed once constructed, while betJson can be replaced through
 * its setter. The no-argument constructor goes through the mask constructor, so an omitted id
 * becomes "0" and an omitted betJson becomes null.
 */
package com.evvadex.skinswipe.data.database.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BetEntity {
   private String id;
   private String betJson;

   static {
      // Creates a Marker and discards it; no field keeps the instance.
      new BetEntity.Marker(null);
   }

   public final String getBetJson() {
      return this.betJson;
   }

   public final void setBetJson(String betJson) {
      this.betJson = betJson;
   }

   public final String getId() {
      return this.id;
   }

   public BetEntity(String id, String betJson) {
      this.id = id;
      this.betJson = betJson;
   }

   // Default-argument constructor: a set bit in the mask means the matching argument was omitted.
   public BetEntity(String id, String betJson, int mask, DefaultConstructorMarker marker) {
      // Example: mask 3 (binary 11) drops both arguments, giving id "0" and betJson null, while
      // mask 2 keeps the passed id and nulls only betJson.
      this((mask & 1) != 0 ? "0" : id, (mask & 2) != 0 ? null : betJson);
   }

   public BetEntity() {
      // Mask 3 applies both defaults, so the two null arguments are ignored.
      this(null, null, 3, null);
   }

   @Override
   public boolean equals(Object other) {
      // The same instance returns true at once; otherwise both fields must match, with two nulls
      // counting as equal.
      if (this != other) {
         if (other instanceof BetEntity) {
            BetEntity entity = (BetEntity)other;
            if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.betJson, entity.betJson)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String value = this.id;
      // A null field contributes 0, and the id part is scaled by 31 before the betJson part is
      // added; the default object gives "0".hashCode() 48 × 31 = 1488.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.betJson;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "BetEntity(id=" + this.id + ", betJson=" + this.betJson + ")";
   }

   // Empty companion holder of this entity.
   public static final class Marker {
      private Marker() {
      }

      public Marker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
