/*
 * Shows auction content behind a bottom sheet that asks the user to sign in. The sheet appears as
 * soon as the binding is ready, and again on every auction event and every auth-required event
 * from the view model. Each showing builds a new sheet. Its main button starts the auth web flow
 * and closes this activity, while cancel only hides the sheet.
 */
package com.evvadex.skinswipe.ui.activities.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.databinding.ActivityAuctionBinding;
import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.ui.activities.web.WebPageType;
import com.evvadex.skinswipe.ui.main.auth.AuthActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.auction.AuctionViewModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuctionActivity extends BaseBindingActivity<ActivityAuctionBinding, AuctionViewModel> {
    public static final AuctionStarter companion = new AuctionStarter(null);

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction;
    }

    @Override
    public void initViewModel() {
        setViewModel(new AuctionViewModel("AUCTION_FILTER", true));
        getBinding().setVm(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding) {
        Intrinsics.checkParameterIsNotNull(viewDataBinding, "binding");
        super.onBindingReady(viewDataBinding);
        // The event's value is ignored, so any auction result just brings back the sign-in prompt.
        getViewModel().getAuctionEvent().subscribe(new Consumer<Resource<? extends Auction>>() {
            @Override
            public final void accept(Resource<? extends Auction> resource) {
                AuctionActivity.this.showAuthSheet();
            }
        });
        getViewModel().getAuthRequiredEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                AuctionActivity.this.showAuthSheet();
            }
        });
        // Shows the prompt right away, without waiting for an event.
        showAuthSheet();
    }

    public final void showAuthSheet() {
        // A new dialog and view are built on each call, so every event shows a separate sheet.
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.BottomDialogCustom);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_auth_popup, null);
        Intrinsics.checkExpressionValueIsNotNull(sheetView, "sheetView");
        ((FontTextView) sheetView.findViewById(R.id.cancel)).setOnClickListener(new AuctionCancelSheetClickListener(sheet));
        ((FontTextView) sheetView.findViewById(R.id.terms)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the terms page with ACTION_VIEW, so whichever app handles the link
                // displays it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/terms.html"));
                AuctionActivity.this.startActivity(intent);
            }
        });
        ((FrameLayout) sheetView.findViewById(R.id.button_done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The auth screen is started first, then the sheet is cancelled before finish so
                // its window closes along with the activity.
                startActivity(AuthActivity.Launcher.createIntent(AuctionActivity.this, WebPageType.AUTH));
                sheet.cancel();
                AuctionActivity.this.finish();
            }
        });
        sheet.setContentView(sheetView);
        try {
            // Nothing is shown once finish has been requested, and any exception thrown while
            // showing is ignored.
            if (!isFinishing()) {
                sheet.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both methods build the same explicit intent: start launches it at once, and intentFor
     * returns it so the caller can start it later.
     */
    public static final class AuctionStarter {
        private AuctionStarter() {
        }

        public AuctionStarter(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            activity.startActivity(new Intent(activity, AuctionActivity.class));
        }

        public final Intent intentFor(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            return new Intent(activity, AuctionActivity.class);
        }
    }
}
