/*
 * Callback with one no-argument method, called to report that some work has finished.
 */
package com.evvadex.skinswipe.viewmodel.filter;

public interface CompletionListener {
    void onComplete();
}
