/*
 * Wish list screen whose view model is built from a JSON filter set given in the filters extra,
 * with an empty set per game as the default. View-model events drive the dialogs: no-feed asks
 * whether to reset filters, resume shows a one-time hint before leaving, and skin taps open the
 * skin. Resetting unchecks the Realm Flow records stored under this screen's context and reloads
 * the feed from offset 0. A successful result for this screen's request code reapplies filters and
 * broadcasts a feed refresh.
 */
package com.evvadex.skinswipe.ui.activities.intersection;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.evvadex.skinswipe.CoinFormatter;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.databinding.ActivityWishListBinding;
import com.evvadex.skinswipe.model.Flow;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.util.AppUtils;
import com.evvadex.skinswipe.ui.activities.trade_create.TradeCreateMode;
import com.evvadex.skinswipe.viewmodel.wishlist.WishListViewModel;

import io.reactivex.functions.Consumer;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class WishListActivity extends BaseBindingActivity<ActivityWishListBinding, WishListViewModel> {

    static {
        new Companion(null);
    }

    /**
     * When false, back presses go to closeActivity instead of the default handling.
     */
    private boolean allowBack = true;

    public WishListActivity() {
        TradeCreateMode tradeCreateMode = TradeCreateMode.NEW;
    }

    /**
     * Positive-button handler of the resume hint; pressing it finishes the activity.
     */
    final class ResumeCallback extends Lambda implements Function1 {
        ResumeCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object v) {
            onResume((MaterialDialog) v);
            return Unit.INSTANCE;
        }

        public final void onResume(MaterialDialog materialDialog) {
            WishListActivity.this.finish();
        }
    }

    /**
     * Dismiss handler for the same hint, so closing the dialog without the button also finishes
     * the screen.
     */
    final class DismissCallback extends Lambda implements Function1 {
        DismissCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object v) {
            onDismiss((MaterialDialog) v);
            return Unit.INSTANCE;
        }

        public final void onDismiss(MaterialDialog materialDialog) {
            WishListActivity.this.finish();
        }
    }

    /**
     * Yes handler of the no-feed dialog, which resets the filters and reloads the feed.
     */
    final class YesCallback extends Lambda implements Function1 {
        YesCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object v) {
            onYes((MaterialDialog) v);
            return Unit.INSTANCE;
        }

        public final void onYes(MaterialDialog materialDialog) {
            WishListActivity.this.resetFilters();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public final void resetFilters() {
        // executeTransaction runs synchronously, so the instance is closed only after the flows
        // have been updated.
        Realm defaultInstance = Realm.getDefaultInstance();
        RealmQuery query = defaultInstance.where(Flow.class);
        // Only flows stored with this activity's class name as context are unchecked.
        query.equalTo("context", WishListActivity.class.getName());
        defaultInstance.executeTransaction(new ClearCheckedTransaction(query.findAll()));
        defaultInstance.close();
        // The offset goes back to 0 before the reload so the feed is fetched again from the start.
        getViewModel().setOffset(0);
        getViewModel().reloadFeed();
    }

    public final void closeActivity() {
        finish();
    }

    public final void showResumeDialog() {
        // The hint appears only while WISHLIST_DIALOG_KEY is unset; once set, later resume events
        // finish the screen directly.
        if (!CoinFormatter.getPreferences(this).getBoolean("WISHLIST_DIALOG_KEY", false)) {
            String string = getString(R.string.auc9);
            String string2 = getString(R.string.wish1);
            try {
                // No dialog is shown on a finishing activity, and any exception from building or
                // showing it is swallowed while the flag below is still stored.
                if (!isFinishing()) {
                    MaterialDialog materialDialog = new MaterialDialog(this, null, 2, null);
                    MaterialDialog.title$default(materialDialog, null, string, 1, null);
                    MaterialDialog.message$default(materialDialog, null, string2, null, 5, null);
                    MaterialDialog.positiveButton$default(materialDialog, Integer.valueOf(R.string.resume), null, new WishListActivity.ResumeCallback(), 2, null);
                    DialogCallbackExtKt.onDismiss(materialDialog, new DismissCallback());
                    materialDialog.show();
                }
            } catch (Exception unused) {
            }
            // The hint is shown only once
            CoinFormatter.getPreferences(this).edit().putBoolean("WISHLIST_DIALOG_KEY", true).apply();
            return;
        }
        finish();
    }

    public final void showConfirmDialog() {
        try {
            if (!isFinishing()) {
                MaterialDialog materialDialog = new MaterialDialog(this, null, 2, null);
                MaterialDialog.message$default(materialDialog, Integer.valueOf(R.string.no_feed), null, null, 6, null);
                MaterialDialog.positiveButton$default(materialDialog, Integer.valueOf(R.string.yes), null, new WishListActivity.YesCallback(), 2, null);
                // The negative button has no callback, so choosing No just closes the dialog and
                // keeps the current filters.
                MaterialDialog.negativeButton$default(materialDialog, Integer.valueOf(R.string.no), null, null, 6, null);
                materialDialog.show();
            }
        } catch (Exception unused) {
        }
    }

    
    @Override
    public void onBindingReady(ViewDataBinding dataBinding) {
        super.onBindingReady(dataBinding);
        // Each view-model event is mapped to one screen action: no-feed to the reset question,
        // resume to the hint, skin to opening it.
        getViewModel().getNoFeedEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                WishListActivity.this.showConfirmDialog();
            }
        });
        getViewModel().getResumeEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                WishListActivity.this.showResumeDialog();
            }
        });
        getViewModel().getSkinEvent().subscribe(new Consumer<Skin>() {
            @Override
            public final void accept(Skin skin) {
                WishListActivity activity = WishListActivity.this;
                AppUtils.openSkin(activity, skin);
            }
        });
        Intent intent = getIntent();
        if (intent != null && intent.hasCategory("edit")) {
            TradeCreateMode tradeCreateMode = TradeCreateMode.EDIT;
        }
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Acts only for this screen's request code with -1 (RESULT_OK), the value
        // finishWithSuccess sets on the filter screen.
        if (i == getRequestCode() && i2 == -1) {
            getViewModel().applyFilters();
            sendBroadcast(new Intent("com.evvadex.skinswipe.FEED_FILTER_REFRESH_ACTION"));
        }
    }

    @Override
    public void onBackPressed() {
        if (this.allowBack) {
            super.onBackPressed();
        } else {
            closeActivity();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            intent.hasCategory("reorder");
            // The reverse category swaps in a left-to-right slide for the transition into this
            // screen.
            if (intent.hasCategory("reverse")) {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }

    
    @Override
    public int getLayoutId() {
        return R.layout.activity_wishlist;
    }

    @Override
    public void initViewModel() {
        Intent intent = getIntent();
        String str = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The filters extra holds the JSON filter set handed to the view model as is.
                str = extras.getString("filters");
            }
        }
        // Default: an empty filter set for every supported game
        if (str == null) {
            str = "{\"570\":{\"Rarity\":[],\"Quality\":[],\"Hero\":[],\"Type\":[],\"Slot\":[]},\"730\":{\"Rarity\":[],\"Quality\":[],\"Type\":[],\"Weapon\":[],\"ItemSet\":[],\"Exterior\":[]},\"252490\":{\"itemclass\":[],\"steamcat\":[]},\"753\":{\"item_class\":[]}}";
        }
        setViewModel(new WishListViewModel(str));
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
    }
}
