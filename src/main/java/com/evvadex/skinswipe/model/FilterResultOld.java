/*
 * A Gson model that wraps one filters object, whose nested Filters class holds four string lists.
 * Each list is bound to the JSON key matching its field name, since no @SerializedName is given.
 * The getters return the lists as parsed, so any list missing from the JSON comes back null.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class FilterResultOld {

    @Expose
    private Filters filters;

    public final Filters getFilters() {
        return filters;
    }

    public final void setFilters(Filters filters) {
        this.filters = filters;
    }

    /**
     * Static, so Gson can create it without an enclosing FilterResultOld instance.
     */
    public static class Filters {

        @Expose
        private List<String> heroes;

        /**
         * Bound to the JSON key spelled exactly heroess, and filled independently of heroes.
         */
        @Expose
        private List<String> heroess;

        @Expose
        private List<String> qualities;

        @Expose
        private List<String> rarity;

        public final List<String> getHeroes() {
            return heroes;
        }

        public final List<String> getHeroess() {
            return heroess;
        }

        public final List<String> getQualities() {
            return qualities;
        }

        public final List<String> getRarity() {
            return rarity;
        }

        public final void setHeroes(List<String> heroes) {
            this.heroes = heroes;
        }

        public final void setHeroess(List<String> heroess) {
            this.heroess = heroess;
        }

        public final void setQualities(List<String> qualities) {
            this.qualities = qualities;
        }

        public final void setRarity(List<String> rarity) {
            this.rarity = rarity;
        }
    }
}
