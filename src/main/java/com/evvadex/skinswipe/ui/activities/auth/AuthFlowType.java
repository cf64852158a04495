package com.evvadex.skinswipe.ui.activities.auth;

/**
 * Where the demand step was opened from: the sign-in flow (AUTH, which continues to the main
 * screen) or the feed (FEED, which only refreshes the feed).
 */
public enum AuthFlowType {
    AUTH,
    FEED
}
