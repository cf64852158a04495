/*
 * Gson model for a JSON object whose four top-level keys are numeric strings, each bound by
 * @SerializedName to its own nested filter class. Each nested class holds lists of filter option
 * strings under its own JSON key names. The top-level fields use @SerializedName only, while the
 * nested classes mix @Expose and @SerializedName; @Expose only takes effect when the Gson instance
 * is built to require it. Any key absent from the JSON leaves the matching field null.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FiltersResult {

    @SerializedName("730")
    private CSFilters cs;

    @SerializedName("252490")
    private RustFilters rust;

    @SerializedName("753")
    private SteamFilters steam;

    @SerializedName("570")
    private DotaFilters dota;

    public final CSFilters getCs() {
        return cs;
    }

    public final void setCs(CSFilters cs) {
        this.cs = cs;
    }

    public final RustFilters getRust() {
        return rust;
    }

    public final void setRust(RustFilters rust) {
        this.rust = rust;
    }

    public final SteamFilters getSteam() {
        return steam;
    }

    public final void setSteam(SteamFilters steam) {
        this.steam = steam;
    }

    public final DotaFilters getDota() {
        return dota;
    }

    public final void setDota(DotaFilters dota) {
        this.dota = dota;
    }

    public static class CSFilters {
        @Expose
        private List<String> Weapon;
        @Expose
        private List<String> Exterior;
        @Expose
        private List<String> ItemSet;
        @Expose
        private List<String> Quality;
        @Expose
        private List<String> Rarity;
        @Expose
        private List<String> Type;

        public final List<String> getWeapon() {
            return Weapon;
        }

        /**
         * Setter parameters are lowercase but assign to the capitalised fields; renaming a field
         * changes the JSON key it binds to.
         */
        public final void setWeapon(List<String> weapon) {
            Weapon = weapon;
        }

        public final List<String> getExterior() {
            return Exterior;
        }

        public final void setExterior(List<String> exterior) {
            Exterior = exterior;
        }

        public final List<String> getItemSet() {
            return ItemSet;
        }

        public final void setItemSet(List<String> itemSet) {
            ItemSet = itemSet;
        }

        public final List<String> getQuality() {
            return Quality;
        }

        public final void setQuality(List<String> quality) {
            Quality = quality;
        }

        public final List<String> getRarity() {
            return Rarity;
        }

        public final void setRarity(List<String> rarity) {
            Rarity = rarity;
        }

        public final List<String> getType() {
            return Type;
        }

        public final void setType(List<String> type) {
            Type = type;
        }
    }

    /**
     * Option lists read from under the key "252490"; the JSON keys steamcat and itemclass are
     * bound to fields with different names.
     */
    public static class RustFilters {
        @SerializedName("steamcat")
        private List<String> Category;
        /**
         * The key here is itemclass, while SteamFilters reads item_class; each must match the
         * spelling used under its own key.
         */
        @SerializedName("itemclass")
        private List<String> ItemType;

        public final List<String> getCategory() {
            return Category;
        }

        public final void setCategory(List<String> category) {
            Category = category;
        }

        public final List<String> getItemType() {
            return ItemType;
        }

        public final void setItemType(List<String> itemType) {
            ItemType = itemType;
        }
    }

    /**
     * Option list read from under the key "753"; its one list comes from item_class.
     */
    public static class SteamFilters {
        @SerializedName("item_class")
        private List<String> ItemType;

        public final List<String> getItemType() {
            return ItemType;
        }

        public final void setItemType(List<String> itemType) {
            ItemType = itemType;
        }
    }

    /**
     * Option lists read from under the key "570". As in CSFilters, the capitalised field names are
     * the JSON keys, so Hero binds to Hero.
     */
    public static class DotaFilters {
        @Expose
        private List<String> Hero;
        @Expose
        private List<String> Quality;
        @Expose
        private List<String> Rarity;
        @Expose
        private List<String> Slot;
        @Expose
        private List<String> Type;

        public final List<String> getHero() {
            return Hero;
        }

        public final void setHero(List<String> hero) {
            Hero = hero;
        }

        public final List<String> getQuality() {
            return Quality;
        }

        public final void setQuality(List<String> quality) {
            Quality = quality;
        }

        public final List<String> getRarity() {
            return Rarity;
        }

        public final void setRarity(List<String> rarity) {
            Rarity = rarity;
        }

        public final List<String> getSlot() {
            return Slot;
        }

        public final void setSlot(List<String> slot) {
            Slot = slot;
        }

        public final List<String> getType() {
            return Type;
        }

        public final void setType(List<String> type) {
            Type = type;
        }
    }
}
