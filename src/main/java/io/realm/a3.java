package io.realm;

public enum a3 {
    /**
     * Sort the results from lowest to highest value.
     */
    ASCENDING(true),

    /**
     * Sort the results from highest to lowest value.
     */
    DESCENDING(false);

    /**
     * Set once per constant; ASCENDING stores true and DESCENDING stores false, as a() returns.
     */
    private final boolean a;

    private a3(boolean ascending) {
        this.a = ascending;
    }

    /**
     * Returns whether the sort direction is ascending
     * @return {@code true} for {@link a3#ASCENDING}, {@code false} for {@link a3#DESCENDING}
     */
    public boolean a() {
        return a;
    }
}
