package com.evvadex.skinswipe.base2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.R;

/**
 * Activity that can lay a progress overlay (R.layout.progress_view) over its screen. The overlay
 * goes into the layout's R.id.progress_container, or over the whole content when the layout has
 * none. It is clickable, so touches stop at the overlay while a request runs.
 */
public abstract class BaseProgressActivity extends AppCompatActivity {

    private View progressView;

    /**
     * Java form of toggleProgress with omitted arguments: bit 2 of the mask means the offset was
     * left out and is 0.
     */
    public static void toggleProgress(BaseProgressActivity activity, boolean show, int offset, int mask, Object marker) {
        activity.toggleProgress(show, (mask & 2) != 0 ? 0 : offset);
    }

    /**
     * Inflated once, on first use.
     */
    public final View getProgressView() {
        if (progressView == null) {
            progressView = LayoutInflater.from(this).inflate(R.layout.progress_view, null, false);
            progressView.setClickable(true);
        }
        return progressView;
    }

    public final void toggleProgress(boolean show) {
        toggleProgress(show, 0);
    }

    /**
     * Shows or hides the overlay. A non-zero offset (in pixels) moves the spinner up by that many
     * dp-scaled pixels, as in ProgressFragment; 0 leaves it where an earlier call put it. Showing it
     * twice or hiding it when hidden does nothing.
     */
    public final void toggleProgress(boolean show, int offset) {
        View view = getProgressView();
        ViewGroup container = findViewById(R.id.progress_container);
        if (container == null) {
            container = findViewById(android.R.id.content);
        }
        if (show) {
            if (offset != 0) {
                View progressBar = view.findViewById(R.id.progressBar);
                float density = getResources().getDisplayMetrics().density;
                progressBar.setTranslationY(-(offset / density));
            }
            if (view.getParent() == null && container != null) {
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
