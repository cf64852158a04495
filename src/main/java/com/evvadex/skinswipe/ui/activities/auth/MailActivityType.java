/*
 * Selects how MailActivity exits: START opens the main screen, and PROFILE returns a result.
 */
package com.evvadex.skinswipe.ui.activities.auth;

public enum MailActivityType {
    START,
    PROFILE
}
