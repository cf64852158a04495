/*
 * Abstract RecyclerView base that stores a loading flag for subclasses and callers to set and
 * read. It also declares a listener type that reports the last visible item position. The flag is
 * only stored here; nothing in this class acts on it.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadingRecyclerView extends RecyclerView {
	private boolean loading;

	public LoadingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LoadingRecyclerView(Context context) {
		// Mask 6 sets both bits, so attrs becomes null and defStyle becomes 0.
		this(context, (AttributeSet)null, 0, 6, null);
	}

	public LoadingRecyclerView(Context context, AttributeSet attrs) {
		// Mask 4 keeps the given attrs and defaults only defStyle to 0.
		this(context, attrs, 0, 4, null);
	}

	// Bit 2 of the mask defaults attrs to null, bit 4 defaults defStyle to 0.
	public LoadingRecyclerView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyle);
	}

	public final void setLoading(boolean loading) {
		this.loading = loading;
	}

	public final boolean isLoading() {
		return loading;
	}

	public interface PositionListener {
		void onPosition(int lastVisibleItem);
	}
}
