/*
 * A RecyclerView that attaches a LinearLayoutManager in its constructor, so callers get a working
 * list layout without setting one up. The manager is created lazily on first access and then
 * reused.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class AdvancedRecyclerView extends RecyclerView {
    private LinearLayoutManager manager;

    /**
     * Creates the manager on the first call; the constructor's call is what normally triggers
     * this, and later calls return the same instance.
     */
    public final LinearLayoutManager getManager() {
        if (this.manager == null) {
            this.manager = new LinearLayoutManager(getContext());
        }

        return this.manager;
    }

    /**
     * Only replaces the stored reference; it does not call setLayoutManager itself.
     */
    public final void setManager(LinearLayoutManager manager) {
        this.manager = manager;
    }

    public AdvancedRecyclerView(Context context) {
        this(context, null, 0);
    }

    public AdvancedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvancedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setLayoutManager(this.getManager());
    }
}
