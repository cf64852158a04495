/*
 * Holds three filter lists, one for all games and one for each game, and each can be replaced
 * through its setter. The getters return the stored list itself, cast unchecked from List<?
 * extends Filter> to List<Filter>, so changes made through a returned list, or to a list that was
 * passed in, show up in this holder. Equality, hash and text form are built from the three lists
 * in the order all, cs, dota.
 */
package com.evvadex.skinswipe.filters2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedFilters {
    @NotNull
    private List<? extends Filter> allFilters;
    @NotNull
    private List<? extends Filter> csFilters;
    @NotNull
    private List<? extends Filter> dotaFilters;

    @NotNull
    public final List<Filter> getAllFilters() {
        return (List<Filter>) this.allFilters;
    }

    public final void setAllFilters(@NotNull List<? extends Filter> allFilters) {
        // Throws on null, so a setter call never leaves a field null.
        Intrinsics.checkParameterIsNotNull(allFilters, "<set-?>");
        this.allFilters = allFilters;
    }

    @NotNull
    public final List<Filter> getCsFilters() {
        return (List<Filter>) this.csFilters;
    }

    public final void setCsFilters(@NotNull List<? extends Filter> csFilters) {
        Intrinsics.checkParameterIsNotNull(csFilters, "<set-?>");
        this.csFilters = csFilters;
    }

    @NotNull
    public final List<Filter> getDotaFilters() {
        return (List<Filter>) this.dotaFilters;
    }

    public final void setDotaFilters(@NotNull List<? extends Filter> dotaFilters) {
        Intrinsics.checkParameterIsNotNull(dotaFilters, "<set-?>");
        this.dotaFilters = dotaFilters;
    }

    public CombinedFilters(@NotNull List<? extends Filter> allFilters, @NotNull List<? extends Filter> csFilters, @NotNull List<? extends Filter> dotaFilters) {
        Intrinsics.checkParameterIsNotNull(allFilters, "allFilters");
        Intrinsics.checkParameterIsNotNull(csFilters, "csFilters");
        Intrinsics.checkParameterIsNotNull(dotaFilters, "dotaFilters");
        // Lists are stored by reference, not copied.
        this.allFilters = (List) allFilters;
        this.csFilters = (List) csFilters;
        this.dotaFilters = (List) dotaFilters;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CombinedFilters) {
                CombinedFilters other = (CombinedFilters) o;
                if (Intrinsics.areEqual(this.allFilters, other.allFilters) && Intrinsics.areEqual(this.csFilters, other.csFilters) && Intrinsics.areEqual(this.dotaFilters, other.dotaFilters)) {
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
        int dotaHash = 0;
        List<? extends Filter> list = this.allFilters;
        // Computes (allHash * 31 + csHash) * 31 + dotaHash; with list hashes 1, 2 and 3 that is
        // (31 + 2) * 31 + 3 = 1026.
        int allHash = (list != null ? list.hashCode() : 0) * 31;
        list = this.csFilters;
        int combined = (list != null ? list.hashCode() : 0) + allHash;
        list = this.dotaFilters;
        if (list != null) {
            dotaHash = list.hashCode();
        }

        return combined * 31 + dotaHash;
    }

    @NotNull
    @Override
    public String toString() {
        return "CombinedFilters(allFilters=" + this.allFilters + ", csFilters=" + this.csFilters + ", dotaFilters=" + this.dotaFilters + ")";
    }
}
