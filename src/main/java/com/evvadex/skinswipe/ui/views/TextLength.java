/*
 * Two text lengths, SHORT and FULL, with no data or behavior attached.
 */
package com.evvadex.skinswipe.ui.views;

public enum TextLength {
	SHORT,
	FULL;
}
