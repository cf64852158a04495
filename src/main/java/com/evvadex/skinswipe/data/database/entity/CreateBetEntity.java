/*
 * Holds a bet-creation record made of three strings: an id, givenSkinsJson and auctionJson. Both
 * JSON fields have setters, but id is fixed at construction. The no-argument constructor passes
 * mask 7 so that every field takes its default, which gives id "0" and nulls for the rest. equals,
 * hashCode and toString all cover the three fields in the same order, so two instances that print
 * alike are also equal.
 */
package com.evvadex.skinswipe.data.database.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateBetEntity {
   private String id;
   private String givenSkinsJson;
   private String auctionJson;

   static {
      // Builds a throwaway Marker; the reference is not kept.
      new CreateBetEntity.Marker(null);
   }

   public final String getAuctionJson() {
      return this.auctionJson;
   }

   public final void setAuctionJson(String auctionJson) {
      this.auctionJson = auctionJson;
   }

   public final String getGivenSkinsJson() {
      return this.givenSkinsJson;
   }

   public final void setGivenSkinsJson(String givenSkinsJson) {
      this.givenSkinsJson = givenSkinsJson;
   }

   public final String getId() {
      return this.id;
   }

   public CreateBetEntity(String id, String givenSkinsJson, String auctionJson) {
      this.id = id;
      this.givenSkinsJson = givenSkinsJson;
      this.auctionJson = auctionJson;
   }

   // Default-argument constructor: a set bit in the mask means the matching argument was omitted.
   public CreateBetEntity(String id, String givenSkinsJson, String auctionJson, int mask, DefaultConstructorMarker marker) {
      // Each mask bit matches one parameter in order: 1 is id, 2 is givenSkinsJson and 4 is
      // auctionJson. Example: mask 5 (binary 101) gives id "0", keeps the passed givenSkinsJson
      // and sets auctionJson to null.
      this((mask & 1) != 0 ? "0" : id, (mask & 2) != 0 ? null : givenSkinsJson, (mask & 4) != 0 ? null : auctionJson);
   }

   public CreateBetEntity() {
      // Mask 7 (binary 111) defaults all three fields.
      this(null, null, null, 7, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CreateBetEntity) {
            CreateBetEntity entity = (CreateBetEntity)other;
            // The fields are checked left to right and the check stops at the first mismatch; null
            // equals only null.
            if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.givenSkinsJson, entity.givenSkinsJson) && Intrinsics.areEqual(this.auctionJson, entity.auctionJson)) {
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
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.givenSkinsJson;
      // The running sum is multiplied by 31 again before auctionJson is added. For the default
      // object this gives 48 × 31 × 31 = 46128, since "0" hashes to 48 and both nulls add 0.
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.auctionJson;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CreateBetEntity(id=" + this.id + ", givenSkinsJson=" + this.givenSkinsJson + ", auctionJson=" + this.auctionJson + ")";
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
