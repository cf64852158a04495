/*
 * Switches a ViewFlipper among loading, error and data children to mirror the state of a Resource.
 * The constructor inflates the loading and error layouts, taken from XML attributes or defaults,
 * as children 0 and 1. XML children are added after the constructor runs, so the data view lands
 * at index 2 and the State codes line up with child indices. setStateFromResult maps Empty,
 * Success and Error to a state, and setState changes the displayed child only on a real change.
 * setRetryMethod wires the error layout's retry button to a caller's function.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StateViewFlipper extends ViewFlipper {
	private final View loadingView;

	private final View errorView;

	/**
	 * Starts as LOADING, which matches child 0 that ViewFlipper shows first, so an initial
	 * showLoading call changes nothing.
	 */
	private State state = State.LOADING;

	public StateViewFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        StateLayouts stateLayouts = new StateLayouts(context, attrs);

        // Inflated with attachToRoot false and then added explicitly, so it becomes child 0. The
        // loading-then-error add order must stay as it is to match the State codes.
        loadingView = layoutInflater.inflate(stateLayouts.getLoadingRes(), this, false);
        addView(loadingView);

        errorView = layoutInflater.inflate(stateLayouts.getErrorRes(), this, false);
        addView(errorView);
	}

	// Bit 2 of the mask defaults attrs to null.
	public StateViewFlipper(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs);
	}

	private final void setState(State value) {
		// Skipping an unchanged state avoids calling setDisplayedChild again, along with any
		// in/out animation, on repeated calls.
		if (state != value) {
			state = value;
			// The code doubles as the child index; for example, DATA is 2, the third child.
			setDisplayedChild(value.getCode());
		}
	}

	public final void showData() {
		setState(State.DATA);
	}

	public final void showLoading() {
		setState(State.LOADING);
	}

	public final State getState() {
		return state;
	}

	/**
	 * Expects the error layout to contain a FrameLayout with id buttonErrorRetry; each call
	 * replaces the previous click listener.
	 */
	public final void setRetryMethod(Function0<Unit> retry) {
		((FrameLayout) errorView.findViewById(R.id.buttonErrorRetry))
				.setOnClickListener(new RetryClickListener(retry));
	}

	/**
	 * The throwable is not used; only the state changes.
	 */
	public final void setStateError(Throwable throwable) {
		setState(State.ERROR);
	}

	public final <T> void setStateFromResult(Resource<T> loadableResult) {
		// A null result or any other Resource subtype matches no branch and leaves the current
		// state as it is.
		if (loadableResult instanceof Resource.Empty) {
			showLoading();
		} else if (loadableResult instanceof Resource.Success) {
			showData();
		} else if (loadableResult instanceof Resource.Error) {
			setStateError(((Resource.Error) loadableResult).getThrowable());
		}
	}

	/**
	 * Each code is the child index that the state displays, in the order the constructor adds
	 * views.
	 */
	public enum State {
		LOADING(0),
		ERROR(1),
		DATA(2);

		private final int code;

		State(int code) {
			this.code = code;
		}

		public final int getCode() {
			return this.code;
		}
	}

	private static final class StateLayouts {
		private final int loadingRes;

		private final int errorRes;

		static {
			new Companion(null);
		}

		public StateLayouts(Context context, AttributeSet attrs) {
			// Without attrs, for example when the view is built in code, both default layouts are
			// used.
			if (attrs != null) {
				TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateViewFlipper);
				// Styleable indices: 1 is the loading layout, 0 is the error layout.
				loadingRes = typedArray.getResourceId(1, R.layout.view_state_loading);
				errorRes = typedArray.getResourceId(0, R.layout.view_state_error);
				// Recycling returns the TypedArray to the system, so it must come after both
				// reads.
				typedArray.recycle();
			} else {
				loadingRes = R.layout.view_state_loading;
				errorRes = R.layout.view_state_error;
			}
		}

		public final int getErrorRes() {
			return this.errorRes;
		}

		public final int getLoadingRes() {
			return this.loadingRes;
		}

		public static final class Companion {
			private Companion() {
			}

			public Companion(DefaultConstructorMarker defaultConstructorMarker) {
				this();
			}
		}
	}
}
