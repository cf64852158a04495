/*
 * Numeric range filter that keeps fixed bounds, a step, a multiplier and a premium flag, plus a
 * mutable selected subrange. The constructor stores all values as given and checks neither the
 * order of the bounds nor whether the selection lies inside them. buildFilterSets, for example,
 * passes the price filter with bounds 0.01 to 10000.0, step 0.01, multiplier 100 and a selection
 * equal to the bounds. Equality uses Double.compare, so NaN equals NaN while 0.0 and -0.0 differ,
 * and hashCode is built over the same fields so that equal objects hash alike.
 */
package com.evvadex.skinswipe.filters2;

import java.util.Objects;

public final class RangeFilter implements Filter {

    private final FilterKey id;
    private final double from;
    private final double to;
    private final double step;
    private final int multiplier;
    private double selectedFrom;
    private double selectedTo;
    private boolean isPremium;

    /**
     * Argument order is bounds, step, multiplier, then selected range and the premium flag;
     * swapping two doubles compiles silently.
     */
    public RangeFilter(FilterKey id,
                       double from,
                       double to,
                       double step,
                       int multiplier,
                       double selectedFrom,
                       double selectedTo,
                       boolean isPremium) {

        this.id = id;
        this.from = from;
        this.to = to;
        this.step = step;
        this.multiplier = multiplier;
        this.selectedFrom = selectedFrom;
        this.selectedTo = selectedTo;
        this.isPremium = isPremium;
    }

    /**
     * Defaults the premium flag to false.
     */
    public RangeFilter(FilterKey id,
                       double from,
                       double to,
                       double step,
                       int multiplier,
                       double selectedFrom,
                       double selectedTo) {

        this(id, from, to, step, multiplier, selectedFrom, selectedTo, false);
    }

    public FilterKey getId() {
        return id;
    }

    public double getFrom() {
        return from;
    }

    public double getTo() {
        return to;
    }

    public double getStep() {
        return step;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public double getSelectedFrom() {
        return selectedFrom;
    }

    /**
     * No clamping: setSelectedFrom(20000.0) is stored even when the upper bound is 10000.0.
     */
    public void setSelectedFrom(double selectedFrom) {
        this.selectedFrom = selectedFrom;
    }

    public double getSelectedTo() {
        return selectedTo;
    }

    /**
     * Also unclamped, and not checked against selectedFrom, so the selection can end up reversed.
     */
    public void setSelectedTo(double selectedTo) {
        this.selectedTo = selectedTo;
    }

    public boolean isPremium() {
        return isPremium;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof RangeFilter))
            return false;

        RangeFilter filter = (RangeFilter) other;
        // Every field, including the mutable selection, takes part, so moving the selection
        // changes equality and the hash.
        return Objects.equals(id, filter.id)
                && Double.compare(from, filter.from) == 0
                && Double.compare(to, filter.to) == 0
                && Double.compare(step, filter.step) == 0
                && multiplier == filter.multiplier
                && Double.compare(selectedFrom, filter.selectedFrom) == 0
                && Double.compare(selectedTo, filter.selectedTo) == 0
                && isPremium == filter.isPremium;
    }

    @Override
    public int hashCode() {
        // Folds each field in equals order with the factor 31, using Double.hashCode, which agrees
        // with the Double.compare equality above.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + Double.hashCode(from);
        result = 31 * result + Double.hashCode(to);
        result = 31 * result + Double.hashCode(step);
        result = 31 * result + Integer.hashCode(multiplier);
        result = 31 * result + Double.hashCode(selectedFrom);
        result = 31 * result + Double.hashCode(selectedTo);
        result = 31 * result + (isPremium ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {

        return String.format(
                "RangeFilter(id=%s, from=%s, to=%s, step=%s, multiplier=%s, " +
                        "selectedFrom=%s, selectedTo=%s, isPremium=%s)",
                id,
                from,
                to,
                step,
                multiplier,
                selectedFrom,
                selectedTo,
                isPremium
        );
    }

}
