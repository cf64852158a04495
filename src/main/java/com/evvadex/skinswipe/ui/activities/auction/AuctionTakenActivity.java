package com.evvadex.skinswipe.ui.activities.auction;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.evvadex.skinswipe.presentation.base.BaseActivity;
import com.evvadex.skinswipe.ui.activities.web.SteamInventoryActivity;
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity;
import com.evvadex.skinswipe.utils.AppUtils;
import com.evvadex.skinswipe.viewmodel.auction.AuctionTakenViewModel;

import d.a.a.c_2;
import g.b.d0.d_2;

import i.r;
import i.v.c.l_2;
import i.v.d.g_2;
import i.v.d.j_2;
import i.v.d.k_2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.Serializable;

/**
 * Lets the user pick items before creating an auction or a bet. The mode comes from the "type"
 * extra and defaults to AUCTION.
 */
public final class AuctionTakenActivity extends BaseActivity<ActivityAuctionTakenBinding, AuctionTakenViewModel> {

    private AlertDialog dialog;
    /**
     * Stops the premium dialog from being shown twice. Only dismissDialog clears it, and the
     * dialog's cancel listener calls that.
     */
    private boolean dialogShown;

    public static final AuctionTakenStarter launcher = new AuctionTakenStarter(null);
    private AuctionTakenType type = AuctionTakenType.AUCTION;

    /**
     * When the auction finish broadcast arrives, this screen closes with RESULT_OK so the caller
     * sees success. The action string must match the filter registered in onBindingCreated.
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
    public void setupViewModel() {
        // Only an exact BET value switches the mode; a missing or different extra keeps AUCTION.
        // This runs before the view model is built because the view model takes the type in its
        // constructor.
        Serializable typeExtra = getIntent().getSerializableExtra("type");
        if (typeExtra == AuctionTakenType.BET) {
            this.type = AuctionTakenType.BET;
        }
        setVm(new AuctionTakenViewModel(this.type));
        getBinding().setVm(getVm());
        getBinding().setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The base request code reloads. Request code 7 clears the selection and intersection,
        // shows refreshing and loads from scratch.
        if (requestCode == getRequestCode() && resultCode == Activity.RESULT_OK) {
            getVm().reload();
        } else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            getVm().setRefreshing(true);
            getVm().setSelectedPosition((Integer) null);
            getVm().setIntersection((Intersection) null);
            getVm().loadData();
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
            getVm().notifyPropertyChanged(82);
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
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        j_2.b(viewDataBinding, "binding");
        super.onBindingCreated(viewDataBinding);
        getVm().getNoFeedEvent().c(new d_2<r>() {
            @Override
            public final void a(r unit) {
                AuctionTakenActivity.this.showNoFeedDialog();
            }
        });
        getVm().getSkinClickEvent().c(new d_2<Skin>() {
            @Override
            public final void a(Skin skin) {
                AppUtils.showSkin((Activity) AuctionTakenActivity.this, skin);
            }
        });
        getVm().getLoadErrorEvent().c(new d_2<r>() {
            @Override
            public final void a(r unit) {
                AuctionTakenActivity.this.showSteamLoadError();
            }
        });
        getVm().getPremiumEvent().c(new d_2<r>() {
            @Override
            public final void a(r unit) {
                AuctionTakenActivity.this.showPremiumDialog();
            }
        });
        // This is unregistered in onDestroy. The action must match the one checked in
        // finishReceiver.
        registerReceiver(this.finishReceiver, new IntentFilter("com.evvadex.skinswipe.FINISH_RECEIVER_AUCTION_ACTION"));
    }

    // Unchecks every flow stored for this screen and resets the selection
    public final void resetSelection() {
        Realm realm = Realm.H();
        RealmQuery<Flow> query = realm.c(Flow.class);
        query.a("context", AuctionTakenActivity.class.getName());
        RealmResults<Flow> results = query.b();
        // Realm objects can only be changed inside a write transaction. The view model count is
        // zeroed afterwards to match the cleared rows.
        realm.a((Realm.Transaction) new ClearCheckedTransaction(results));
        getVm().setSelectedCount(0);
        getVm().notifySelectionChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.finishReceiver);
    }

    public final void closeScreen() {
        finish();
    }

    public final void createAuction() {
        // An empty selection shows a message and starts nothing. Otherwise the selection is saved
        // before CreateAuctionActivity starts, and forCoins is false when the intent has no
        // extras.
        if (!((AuctionTakenViewModel) getVm()).getSelectedItems().isEmpty()) {
            getVm().saveSelection();
            CreateAuctionActivity.Launcher starter = CreateAuctionActivity.launcher;
            AuctionTakenType auctionTakenType = this.type;
            Intent intent = getIntent();
            j_2.a(intent, "intent");
            Bundle extras = intent.getExtras();
            starter.start(this, auctionTakenType, extras != null ? extras.getBoolean("forCoins") : false);
            return;
        }
        AppUtils.showMessage(this, getString(R.string.choose_nothing));
    }

    public final void openPremium() {
        NewPremiumActivity.companion.start(this);
        // Cancelling fires the cancel listener, which calls dismissDialog and resets dialogShown.
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.cancel();
        }
    }

    public final void dismissDialog() {
        this.dialogShown = false;
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.cancel();
        }
    }

    public final void showSteamLoadError() {
        try {
            // Any failure while building or showing this dialog is swallowed, so no error reaches
            // the user.
            c_2 materialDialog = new c_2(this, null, 2, null);
            c_2.a(materialDialog, Integer.valueOf(R.string.not_load), null, null, 6, null);
            c_2.c(materialDialog, Integer.valueOf(R.string.go_to_steam), null, new GoToSteamAction(), 2, null);
            materialDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * A new dialog is built and stored in this.dialog on every call. Only showing it is skipped
     * while dialogShown is true.
     */
    public final void showPremiumDialog() {
        DialogPremAucTakenBinding dialogPremAucTakenBinding =
                (DialogPremAucTakenBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_prem_auc_taken, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        j_2.a((Object) dialogPremAucTakenBinding, "binding");
        builder.b(dialogPremAucTakenBinding.c());
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                AuctionTakenActivity.this.dismissDialog();
            }
        });
        this.dialog = builder.a();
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
        dialogPremAucTakenBinding.setDialog(this.dialog);
        dialogPremAucTakenBinding.setActivity(this);
        if (!this.dialogShown) {
            try {
                // The flag is set before show(), so it stays true even if show() throws. Further
                // shows are then blocked until dismissDialog runs.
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
            c_2 materialDialog = new c_2(this, null, 2, null);
            c_2.a(materialDialog, Integer.valueOf(R.string.no_feed), null, null, 6, null);
            c_2.c(materialDialog, Integer.valueOf(R.string.yes), null, new ResetSelectionAction(), 2, null);
            c_2.b(materialDialog, Integer.valueOf(R.string.no), null, null, 6, null);
            materialDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Runs when the no-feed dialog's positive button is pressed. It returns the unit value the
     * function interface requires.
     */
    public final class ResetSelectionAction extends k_2 implements l_2 {
        ResetSelectionAction() {
            super(1);
        }

        @Override
        public Object a(Object obj) {
            a((c_2) obj);
            return r.a;
        }

        public final void a(c_2 dialog) {
            j_2.b(dialog, "it");
            AuctionTakenActivity.this.resetSelection();
        }
    }

    /**
     * Runs from the load-error dialog and opens the Steam inventory screen.
     */
    public final class GoToSteamAction extends k_2 implements l_2 {
        GoToSteamAction() {
            super(1);
        }

        @Override
        public Object a(Object obj) {
            a((c_2) obj);
            return r.a;
        }

        public final void a(c_2 dialog) {
            j_2.b(dialog, "it");
            SteamInventoryActivity.companion.start(AuctionTakenActivity.this);
        }
    }

    public static final class AuctionTakenStarter {
        private AuctionTakenStarter() {
        }

        /**
         * The parameter is ignored.
         */
        public AuctionTakenStarter(g_2 marker) {
            this();
        }

        /**
         * The type travels as a Serializable extra under "type", which setupViewModel reads back.
         */
        public final void start(Activity activity, AuctionTakenType auctionTakenType, int requestCode) {
            j_2.b(activity, "activity");
            j_2.b(auctionTakenType, "type");
            Intent intent = new Intent(activity, AuctionTakenActivity.class);
            intent.putExtra("type", auctionTakenType);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
