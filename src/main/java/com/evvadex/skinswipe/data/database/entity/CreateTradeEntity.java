/*
 * Holds a trade-creation record made of four strings: id, editedId, givenSkinsJson and
 * takeSkinsJson. Only the two skin JSON fields have setters; id and editedId stay as constructed.
 * The no-argument constructor sends mask 15 through the mask constructor, so a blank instance has
 * id "0" and three nulls. Equality, hashing and toString all use the four fields in declaration
 * order.
 */
package com.evvadex.skinswipe.data.database.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateTradeEntity {
   private String id;
   private String editedId;
   private String givenSkinsJson;
   private String takeSkinsJson;

   static {
      // Creates a Marker that is discarded at once.
      new CreateTradeEntity.Marker(null);
   }

   /**
    * editedId has no setter, so its value is whatever the constructor received.
    */
   public final String getEditedId() {
      return this.editedId;
   }

   public final void setGivenSkinsJson(String givenSkinsJson) {
      this.givenSkinsJson = givenSkinsJson;
   }

   public final String getGivenSkinsJson() {
      return this.givenSkinsJson;
   }

   public final void setTakeSkinsJson(String takeSkinsJson) {
      this.takeSkinsJson = takeSkinsJson;
   }

   public final String getId() {
      return this.id;
   }

   public final String getTakeSkinsJson() {
      return this.takeSkinsJson;
   }

   public CreateTradeEntity(String id, String editedId, String givenSkinsJson, String takeSkinsJson) {
      this.id = id;
      this.editedId = editedId;
      this.givenSkinsJson = givenSkinsJson;
      this.takeSkinsJson = takeSkinsJson;
   }

   // Default-argument constructor: a set bit in the mask means the matching argument was omitted.
   public CreateTradeEntity(String id, String editedId, String givenSkinsJson, String takeSkinsJson, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4 and 8 mark id, editedId, givenSkinsJson and takeSkinsJson as omitted.
      // Example: mask 6 (binary 0110) keeps the passed id and takeSkinsJson but nulls editedId and
      // givenSkinsJson.
      this((mask & 1) != 0 ? "0" : id, (mask & 2) != 0 ? null : editedId, (mask & 4) != 0 ? null : givenSkinsJson, (mask & 8) != 0 ? null : takeSkinsJson);
   }

   public CreateTradeEntity() {
      // Mask 15 (binary 1111) defaults every field, so the null arguments are ignored.
      this(null, null, null, null, 15, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CreateTradeEntity) {
            CreateTradeEntity entity = (CreateTradeEntity)other;
            // All four fields must match null-safely; editedId counts even though it cannot change
            // after construction.
            if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.editedId, entity.editedId) && Intrinsics.areEqual(this.givenSkinsJson, entity.givenSkinsJson) && Intrinsics.areEqual(this.takeSkinsJson, entity.takeSkinsJson)) {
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
      value = this.editedId;
      // The usual ×31 chain runs across all four fields. For the default object it gives 48 × 31³
      // = 1429968, because only the "0" id adds a nonzero hash.
      int next = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.givenSkinsJson;
      result = (next + (value != null ? value.hashCode() : 0)) * 31;
      value = this.takeSkinsJson;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CreateTradeEntity(id=" + this.id + ", editedId=" + this.editedId + ", givenSkinsJson=" + this.givenSkinsJson + ", takeSkinsJson=" + this.takeSkinsJson + ")";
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
