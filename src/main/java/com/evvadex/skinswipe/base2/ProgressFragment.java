/*
 * Base fragment that shows and hides two overlay views, an opaque progress view and a transparent
 * one, inside containers found under the root view a subclass returns from getRootContainer. Each
 * overlay is inflated on first use and cached, so show and hide add and remove the same instance.
 * onDestroyView lets the subclass release its references, then drops both cached views so the next
 * show inflates fresh ones.
 */
package com.evvadex.skinswipe.base2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.activities.LeaderBoardActivity;
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressFragment extends Fragment {

    // Default-argument bridge: bit 2 of the mask means the offset was omitted
    public static void setProgressVisible$default(ProgressFragment fragment, boolean state, int offset, int mask, Object handler) {
        // A non-null handler marks a super call, which this bridge rejects.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: progress");
        }
        // Example: mask 2 with offset 40 calls setProgressVisible(state, 0); mask 0 passes 40
        // through.
        fragment.setProgressVisible(state, (mask & 2) != 0 ? 0 : offset);
    }

    public abstract void releaseProgressViews();

    private View progressView;
    private View transparentProgressView;
    private Float density;

    /**
     * Reads the default display's density once and caches it; without a context, window manager or
     * display, the fresh DisplayMetrics value is cached and never re-read.
     */
    public final Float getDensity() {
        if (density == null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Context context = getContext();

            WindowManager wm = (WindowManager) (context != null ? context.getSystemService(Context.WINDOW_SERVICE) : null);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) display.getMetrics(displayMetrics);
            }

            this.density = displayMetrics.density;
        }
        return this.density;
    }

    /**
     * Inflated without a parent; setClickable(true) makes the overlay consume touches so views
     * beneath it don't react while it is shown.
     */
    public final View getProgressView() {
        if (progressView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.progress_view, null, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            view.setClickable(true);
            this.progressView = view;
        }
        return this.progressView;
    }

    public final View getTransparentProgressView() {
        if (transparentProgressView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.progress_view_transparent, null, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            view.setClickable(true);
            this.transparentProgressView = view;
        }
        return this.transparentProgressView;
    }

    public abstract ViewGroup getRootContainer();

    public final void setProgressVisible(boolean visible, int top) {
        // Any exception from the lookups or from addView and removeView is caught and dropped, so
        // callers get no failure signal.
        try {
            if (visible) {

                // A non-zero top shifts the bar up by top over density: top 96 at density 2 gives
                // translationY -48. The shift stays on the cached view, so a later call with top 0
                // keeps it.
                if (top != 0) {
                    View view = getProgressView();
                    if (view != null) {
                        View progressBar = view.findViewById(R.id.progressBar);
                        if (progressBar != null) {
                            Float density = this.getDensity();
                            float offset = -(top / (density != null ? density : 1f));
                            progressBar.setTranslationY(offset);
                        }
                    }
                }

                ViewGroup rootContainer = this.getRootContainer();
                if (rootContainer != null) {
                    ViewGroup container = rootContainer.findViewById(R.id.progress_container);
                    if (container != null) {
                        // ViewGroup.addView throws if the view already has a parent, so a second
                        // show without a hide ends in the catch.
                        container.addView(getProgressView());
                    }
                }
            } else {
                ViewGroup rootContainer = this.getRootContainer();
                if (rootContainer != null) {
                    ViewGroup container = rootContainer.findViewById(R.id.progress_container);
                    if (container != null) {
                        container.removeView(getProgressView());
                    }
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Same add and remove as setProgressVisible for the transparent overlay, but in main_content
     * and with no offset.
     */
    public final void setTransparentOverlayVisible(boolean visible) {
        try {
            if (visible) {
                ViewGroup rootContainer = this.getRootContainer();
                if (rootContainer != null) {
                    ViewGroup container = rootContainer.findViewById(R.id.main_content);
                    if (container != null) {
                        container.addView(getTransparentProgressView());
                    }
                }
            } else {
                ViewGroup rootContainer = this.getRootContainer();
                if (rootContainer != null) {
                    ViewGroup container = rootContainer.findViewById(R.id.main_content);
                    if (container != null) {
                        container.removeView(getTransparentProgressView());
                    }
                }
            }
        } catch (Exception e) {}
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    public void showAddCoinScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AddCoinsActivity.Companion companion = AddCoinsActivity.Companion;
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            this.startActivity(companion.createIntent(activity));
        }
    }

    public void showLeaderBoardScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {

            Intrinsics.checkExpressionValueIsNotNull(activity, "it");

            LeaderBoardActivity.Companion.start(activity);
        }
    }

    /**
     * releaseProgressViews runs while the cached overlays are still set; nulling them afterwards
     * makes the getters inflate new views for the next view hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseProgressViews();
        progressView = null;
        transparentProgressView = null;
    }
}
