/*
 * Holds an id and an intersectionInJson string, and neither field can change after construction
 * because there are no setters. The mask constructor can default only the id, to "0";
 * intersectionInJson is always passed through as given. Unlike the other entities, there is no
 * no-argument constructor. Equality, hashing and toString cover both fields null-safely.
 */
package com.evvadex.skinswipe.data.database.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntersectionEntity {
   private String id;
   private String intersectionInJson;

   static {
      // Creates a Marker and lets it go unreferenced.
      new IntersectionEntity.Marker(null);
   }

   public final String getId() {
      return this.id;
   }

   public final String getIntersectionInJson() {
      return this.intersectionInJson;
   }

   public IntersectionEntity(String id, String intersectionInJson) {
      this.id = id;
      this.intersectionInJson = intersectionInJson;
   }

   // Default-argument constructor: bit 1 of the mask means the id was omitted.
   public IntersectionEntity(String id, String intersectionInJson, int mask, DefaultConstructorMarker marker) {
      // Only bit 1 is read, so mask 3 behaves like mask 1: the id becomes "0" and the passed
      // intersectionInJson is kept.
      this((mask & 1) != 0 ? "0" : id, intersectionInJson);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntersectionEntity) {
            IntersectionEntity entity = (IntersectionEntity)other;
            // Both fields are compared with null-safe equality.
            if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.intersectionInJson, entity.intersectionInJson)) {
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
      // The id hash times 31, plus the intersectionInJson hash, where a null field counts as 0.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.intersectionInJson;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "IntersectionEntity(id=" + this.id + ", intersectionInJson=" + this.intersectionInJson + ")";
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
