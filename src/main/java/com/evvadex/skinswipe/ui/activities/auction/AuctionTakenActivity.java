/*
 * Shows the items a user picks for an auction or a bet, and moves on to auction creation once at
 * least one item is picked. The mode comes from the "type" extra that AuctionTakenStarter sets,
 * and it is handed to the view model. The view model loads the data and raises events, which this
 * activity turns into dialogs or navigation. Selection lives both in the view model and in Realm
 * Flow rows keyed by this class name, so resetSelection clears both. A broadcast lets a later
 * screen close this one with RESULT_OK, so the receiver stays registered from onBindingReady until
 * onDestroy.
 */
package com.evvadex.skinswipe.ui.activities.auction;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.databinding.DialogPremAucTakenBinding;
import com.evvadex.skinswipe.databinding.ActivityAuctionTakenBinding;
import com.evvadex.skinswipe.model.Flow;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.ui.activities.web.SteamInventoryActivity;
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity;
import com.evvadex.skinswipe.util.AppUtils;
import com.evvadex.skinswipe.viewmodel.auction.AuctionTakenViewModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.Serializable;
import com.afollestad.materialdialogs.MaterialDialog;

public final class AuctionTakenActivity extends BaseBindingActivity<ActivityAuctionTakenBinding, AuctionTakenViewModel> {

    /**
     * The premium dialog built most recently; openPremium and dismissDialog cancel this instance.
     */
    private AlertDialog dialog;
    /**
     * Set when the premium dialog is shown and cleared by dismissDialog, so repeated premium
     * events do not open a second dialog while one is up.
     */
    private boolean dialogShown;

    public static final AuctionTakenStarter launcher = new AuctionTakenStarter(null);
    /**
     * Defaults to AUCTION; only a BET "type" extra read in initViewModel changes it.
     */
    private AuctionTakenType type = AuctionTakenType.AUCTION;

    /**
     * Lets a later step of the flow close this screen, and the caller that used
     * startActivityForResult then receives RESULT_OK.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action;
            if (intent != null && (action = intent.getAction()) != null
                    && action.equals("com.evvadex.skinswipe.FINISH_RECEIVER_AUCTION_ACTION")) {
                AuctionTakenActivity.this.setResult(Activity.RESULT_OK);
                AuctionTakenActivity.this.finish();
            }
        }
    };

    @Override
    public void initViewModel() {
        // A missing or different value keeps AUCTION; the identity check works because a
        // deserialized enum resolves to the same constant.
        Serializable typeExtra = getIntent().getSerializableExtra("type");
        if (typeExtra == AuctionTakenType.BET) {
            this.type = AuctionTakenType.BET;
        }
        setViewModel(new AuctionTakenViewModel(this.type));
        getBinding().setVm(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful return from the screen opened with the base request code reloads
        // everything. A successful return for request code 7 clears the selected position and
        // intersection, then loads again with the refresh indicator on. Any other result is
        // ignored here.
        if (requestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
            getViewModel().reload();
        } else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            getViewModel().setRefreshing(true);
            getViewModel().setSelectedPosition((Integer) null);
            getViewModel().setIntersection((Intersection) null);
            getViewModel().loadData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            intent.hasCategory("reorder");
            // Screens brought back with the "reverse" category slide in from the left
            if (intent.hasCategory("reverse")) {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
            // Asks the binding to re-read one view-model property by its generated id, so bound
            // views refresh when the screen is brought back.
            getViewModel().notifyPropertyChanged(82);
        }
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_taken;
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding) {
        Intrinsics.checkParameterIsNotNull(viewDataBinding, "binding");
        super.onBindingReady(viewDataBinding);
        // Each view-model event opens its own UI: no feed asks whether to reset the selection, a
        // skin click opens that skin, a load error offers the Steam inventory, and a premium event
        // shows the premium dialog.
        getViewModel().getNoFeedEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                AuctionTakenActivity.this.showNoFeedDialog();
            }
        });
        getViewModel().getSkinClickEvent().subscribe(new Consumer<Skin>() {
            @Override
            public final void accept(Skin skin) {
                AppUtils.showSkin((Activity) AuctionTakenActivity.this, skin);
            }
        });
        getViewModel().getLoadErrorEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                AuctionTakenActivity.this.showSteamLoadError();
            }
        });
        getViewModel().getPremiumEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                AuctionTakenActivity.this.showPremiumDialog();
            }
        });
        // This is unregistered in onDestroy. The action must match the one checked in
        // finishReceiver.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        IntentFilter finishFilter = new IntentFilter("com.evvadex.skinswipe.FINISH_RECEIVER_AUCTION_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.finishReceiver, finishFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.finishReceiver, finishFilter);
        }
    }

    // Unchecks every flow stored for this screen and resets the selection
    public final void resetSelection() {
        // Only rows whose context is this class name are touched, so selections stored for other
        // screens keep their checked state.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Flow> query = realm.where(Flow.class);
        query.equalTo("context", AuctionTakenActivity.class.getName());
        RealmResults<Flow> results = query.findAll();
        // Realm allows writes only inside a transaction; executeTransaction runs the clear on this
        // thread before returning, so the count reset below follows the cleared rows.
        realm.executeTransaction((Realm.Transaction) new ClearCheckedTransaction(results));
        // The count is set to zero and listeners are notified so the UI matches the unchecked
        // rows.
        getViewModel().setSelectedCount(0);
        getViewModel().notifySelectionChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onBindingReady; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(this.finishReceiver);
    }

    public final void closeScreen() {
        finish();
    }

    public final void createAuction() {
        // With nothing selected, only a message is shown. Otherwise the selection is saved before
        // the creation screen starts.
        if (!((AuctionTakenViewModel) getViewModel()).getSelectedItems().isEmpty()) {
            getViewModel().saveSelection();
            CreateAuctionActivity.Launcher starter = CreateAuctionActivity.launcher;
            AuctionTakenType auctionTakenType = this.type;
            Intent intent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            Bundle extras = intent.getExtras();
            // forCoins is read from this screen's own extras and defaults to false when there are
            // none, then passed on along with the type.
            starter.start(this, auctionTakenType, extras != null ? extras.getBoolean("forCoins") : false);
            return;
        }
        AppUtils.showMessage(this, getString(R.string.choose_nothing));
    }

    public final void openPremium() {
        // Cancelling fires the dialog's cancel listener, which runs dismissDialog and clears
        // dialogShown.
        NewPremiumActivity.companion.start(this);
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.cancel();
        }
    }

    public final void dismissDialog() {
        // Cleared first so that a later premium event can show the dialog again.
        this.dialogShown = false;
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.cancel();
        }
    }

    public final void showSteamLoadError() {
        // Any exception thrown while building or showing the dialog is dropped here, so it never
        // reaches the event subscriber that called this method.
        try {
            MaterialDialog materialDialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            materialDialog.message(Integer.valueOf(R.string.not_load), null, null);
            // The positive button opens the Steam inventory screen through GoToSteamAction.
            materialDialog.positiveButton(Integer.valueOf(R.string.go_to_steam), null, new GoToSteamAction());
            materialDialog.show();
        } catch (Exception e) {
        }
    }

    public final void showPremiumDialog() {
        DialogPremAucTakenBinding dialogPremAucTakenBinding =
                (DialogPremAucTakenBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_prem_auc_taken, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Intrinsics.checkExpressionValueIsNotNull((Object) dialogPremAucTakenBinding, "binding");
        builder.setView(dialogPremAucTakenBinding.getRoot());
        // Every cancel, whether by the user, openPremium or dismissDialog, resets dialogShown
        // through dismissDialog.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                AuctionTakenActivity.this.dismissDialog();
            }
        });
        // A fresh dialog is built on every call, and the window background and animation below
        // apply to it.
        this.dialog = builder.create();
        Window window;
        WindowManager.LayoutParams attributes;
        Dialog backgroundDialog = this.dialog;
        if (!(backgroundDialog == null || (window = backgroundDialog.getWindow()) == null)) {
            window.setBackgroundDrawableResource(17170445);
        }
        Dialog animatedDialog = this.dialog;
        if (!(animatedDialog == null || (window = animatedDialog.getWindow()) == null || (attributes = window.getAttributes()) == null)) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
        // The dialog layout receives both the dialog and this activity, so its views can act on
        // either one.
        dialogPremAucTakenBinding.setDialog(this.dialog);
        dialogPremAucTakenBinding.setActivity(this);
        // The dialog is shown only when no premium dialog is marked as open.
        if (!this.dialogShown) {
            try {
                this.dialogShown = true;
                Dialog dialogToShow = this.dialog;
                if (dialogToShow != null) {
                    dialogToShow.show();
                }
            } catch (Exception e) {
            }
        }
    }

    public final void showNoFeedDialog() {
        try {
            // Asks whether to clear the selection when the view model reports no feed; yes runs
            // resetSelection, and no only closes the dialog.
            MaterialDialog materialDialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            materialDialog.message(Integer.valueOf(R.string.no_feed), null, null);
            materialDialog.positiveButton(Integer.valueOf(R.string.yes), null, new ResetSelectionAction());
            materialDialog.negativeButton(Integer.valueOf(R.string.no), null, null);
            materialDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Kotlin function object for the positive button: the bridge invoke casts its argument and
     * returns Unit, as Function1 requires.
     */
    public final class ResetSelectionAction extends Lambda implements Function1 {
        ResetSelectionAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((MaterialDialog) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(MaterialDialog dialog) {
            Intrinsics.checkParameterIsNotNull(dialog, "it");
            AuctionTakenActivity.this.resetSelection();
        }
    }

    /**
     * Button action of the load-error dialog that opens the Steam inventory screen from this
     * activity.
     */
    public final class GoToSteamAction extends Lambda implements Function1 {
        GoToSteamAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((MaterialDialog) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(MaterialDialog dialog) {
            Intrinsics.checkParameterIsNotNull(dialog, "it");
            SteamInventoryActivity.companion.start(AuctionTakenActivity.this);
        }
    }

    public static final class AuctionTakenStarter {
        private AuctionTakenStarter() {
        }

        public AuctionTakenStarter(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The request code comes back to the caller's onActivityResult, and the type travels as a
         * serializable extra that initViewModel reads.
         */
        public final void start(Activity activity, AuctionTakenType auctionTakenType, int requestCode) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(auctionTakenType, "type");
            Intent intent = new Intent(activity, AuctionTakenActivity.class);
            intent.putExtra("type", auctionTakenType);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
