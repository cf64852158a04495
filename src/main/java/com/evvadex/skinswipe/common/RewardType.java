package com.evvadex.skinswipe.common;

/**
 * Which quest reward an analytics reward event reports; trackers receive the label.
 */
public enum RewardType {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly");

    private final String label;

    RewardType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
