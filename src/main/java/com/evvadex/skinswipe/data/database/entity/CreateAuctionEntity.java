/*
 * Holds an auction-creation record as an id string and a givenSkinsJson string, with value-based
 * equality and a readable toString. Only givenSkinsJson can change after construction, because id
 * has a getter but no setter. The no-argument constructor passes mask 3 to the mask constructor,
 * so a blank instance starts with id "0" and givenSkinsJson null. Equality and hashing read both
 * fields and treat null as a normal value.
 */
package com.evvadex.skinswipe.data.database.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAuctionEntity {
   private String id;
   private String givenSkinsJson;

   static {
      // Creates a Marker and drops it right away; nothing stores it.
      new CreateAuctionEntity.Marker(null);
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

   public CreateAuctionEntity(String id, String givenSkinsJson) {
      this.id = id;
      this.givenSkinsJson = givenSkinsJson;
   }

   // Default-argument constructor: a set bit in the mask means the matching argument was omitted.
   public CreateAuctionEntity(String id, String givenSkinsJson, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 replaces only the id with "0" and keeps the passed givenSkinsJson, while
      // mask 3 also sets givenSkinsJson to null.
      this((mask & 1) != 0 ? "0" : id, (mask & 2) != 0 ? null : givenSkinsJson);
   }

   public CreateAuctionEntity() {
      // Both mask bits are set, so the null arguments passed here are never used.
      this(null, null, 3, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CreateAuctionEntity) {
            CreateAuctionEntity entity = (CreateAuctionEntity)other;
            // Each field is compared null-safely; a null on one side and text on the other counts
            // as unequal.
            if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.givenSkinsJson, entity.givenSkinsJson)) {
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
      // The id hash is multiplied by 31, then the givenSkinsJson hash is added, with 0 for either
      // field when it is null.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.givenSkinsJson;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CreateAuctionEntity(id=" + this.id + ", givenSkinsJson=" + this.givenSkinsJson + ")";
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
