/*
 * Adapts a Kotlin no-argument function into a click listener that runs the function on every
 * click, whichever view was clicked.
 */
package com.evvadex.skinswipe.ui.views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class RetryClickListener implements View.OnClickListener {
	final Function0<Unit> retry;

	RetryClickListener(Function0<Unit> retry) {
		this.retry = retry;
	}

	@Override
    public final void onClick(View view) {
	    retry.invoke();
    }
}
