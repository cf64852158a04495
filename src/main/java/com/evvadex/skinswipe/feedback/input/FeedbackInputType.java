/*
 * Names the feedback form fields; PHONE is not tracked in the button state.
 */
package com.evvadex.skinswipe.feedback.input;

public enum FeedbackInputType {

    NAME, PHONE, EMAIL, TEXT
}
