/*
 * Holds a numeric range filter that Gson can build from JSON or write to JSON under the annotated
 * field names. It has fixed bounds and a step, plus a mutable selected sub-range. Equality,
 * hashing and the debug string all cover all eight properties, so two filters match only when both
 * their limits and their current selection agree.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

class RangeFilter(
        @SerializedName("id")
        val id: FilterId,

        @SerializedName("from")
        val from: Double,

        @SerializedName("to")
        val to: Double,

        @SerializedName("step")
        val step: Double,

        @SerializedName("multiplier")
        val multiplier: Int,

        @SerializedName("selectedFrom")
        var selectedFrom: Double,

        @SerializedName("selectedTo")
        var selectedTo: Double,

        @SerializedName("isPremium")
        val isPremium: Boolean
) : Filter {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeFilter) return false

        if (id != other.id) return false
        // Doubles are compared with compareTo, so NaN matches NaN while 0.0 and -0.0 differ;
        // Double.hashCode below makes the same split, which keeps equals and hashCode consistent.
        if (from.compareTo(other.from) != 0) return false
        if (to.compareTo(other.to) != 0) return false
        if (step.compareTo(other.step) != 0) return false
        if (multiplier != other.multiplier) return false
        if (selectedFrom.compareTo(other.selectedFrom) != 0) return false
        if (selectedTo.compareTo(other.selectedTo) != 0) return false
        if (isPremium != other.isPremium) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + step.hashCode()
        result = 31 * result + multiplier
        // Because selectedFrom and selectedTo feed the hash, changing the selection changes
        // hashCode.
        result = 31 * result + selectedFrom.hashCode()
        result = 31 * result + selectedTo.hashCode()
        result = 31 * result + (if (isPremium) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RangeFilter(id=$id, from=$from, to=$to, step=$step, multiplier=$multiplier, selectedFrom=$selectedFrom, selectedTo=$selectedTo, isPremium=$isPremium)"
    }
}
