/*
 * Shows the feed behind a sign-in bottom sheet. setupViewModel installs the feed view model. Once
 * the binding is created, the sheet appears at once and again on every intersection event and
 * every loaded event. Each showing builds a new sheet with cancel, terms and done buttons. Done
 * cancels the sheet and finishes this activity without starting another screen.
 */
package com.evvadex.skinswipe.ui.activities.auth;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.databinding.ActivityFeedBinding;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.presentation.feed.FeedViewModel;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedActivity extends BaseBindingActivity<ActivityFeedBinding, FeedViewModel> {
    static {
        new FeedActivityCompanion(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed;
    }

    @Override
    public void setupViewModel() {
        setVm(new FeedViewModel(null, true, 1, null));
        getBinding().setVm(getVm());
        getBinding().setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        Intrinsics.checkParameterIsNotNull(viewDataBinding, "binding");
        super.onBindingCreated(viewDataBinding);
        // Event payloads are ignored: intersection results and load signals both just reopen the
        // sign-in sheet.
        getVm().getIntersectionEvent().subscribe(new Consumer<Resource<? extends Intersection>>() {
            @Override
            public final void accept(Resource<? extends Intersection> resource) {
                FeedActivity.this.showAuthSheet();
            }
        });
        getVm().getLoadedEvent().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean bool) {
                FeedActivity.this.showAuthSheet();
            }
        });
        // The first prompt is shown without waiting for any data.
        showAuthSheet();
    }

    public final void showAuthSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.BottomDialogCustom);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_auth_popup, null);
        Intrinsics.checkExpressionValueIsNotNull(sheetView, "sheetView");
        ((FontTextView) sheetView.findViewById(R.id.cancel)).setOnClickListener(new FeedCancelSheetClickListener(sheet));
        ((FontTextView) sheetView.findViewById(R.id.terms)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The terms link opens in whichever app handles ACTION_VIEW for it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/terms.html"));
                FeedActivity.this.startActivity(intent);
            }
        });
        ((FrameLayout) sheetView.findViewById(R.id.button_done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The sheet is cancelled before finish so its window closes along with the
                // activity.
                sheet.cancel();
                FeedActivity.this.finish();
            }
        });
        sheet.setContentView(sheetView);
        try {
            // Any exception thrown while showing the sheet is ignored, and the screen stays as it
            // was.
            sheet.show();
        } catch (Exception e) {
        }
    }

    public static final class FeedActivityCompanion {
        private FeedActivityCompanion() {
        }

        public FeedActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
