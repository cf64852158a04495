// Stand-in for com.github.techisfun.android.topsheet.TopSheetDialog (TopSheet, served only by JitPack): a
// dialog whose content is a sheet at the top of the window, moved by a TopSheetBehavior; a touch below
// the sheet cancels the dialog.
package com.github.techisfun.android.topsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class TopSheetDialog extends AppCompatDialog {
    private final TopSheetBehavior<FrameLayout> behavior = new TopSheetBehavior<>();

    public TopSheetDialog(Context context, int theme) {
        super(context, theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResId) {
        CoordinatorLayout root = new CoordinatorLayout(getContext());
        View outside = new View(getContext());
        outside.setOnClickListener(v -> cancel());
        root.addView(outside, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.setClickable(true);
        getLayoutInflater().inflate(layoutResId, sheet, true);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        params.setBehavior(behavior);
        root.addView(sheet, params);
        super.setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.TOP);
        }
    }

    public TopSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
