/*
 * A screen where the user picks entries from the taken wish list and moves on in the trade flow.
 * onBindingReady subscribes to the view model's message and no-skins streams and registers finish
 * receivers. submitSelection saves a non-empty selection and opens either the create-trade screen
 * or the given wish list screen. After a submit, back no longer pops normally; it goes through
 * finishToMain. A result for request code 7 resets the selection and reloads.
 */
package com.evvadex.skinswipe.ui.activities.wishlist_trade_create;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.common.bus.Notifier;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.databinding.TakenWishListBinding;
import com.evvadex.skinswipe.events.MessageEvents;
import com.evvadex.skinswipe.util.AppUtils;
import com.evvadex.skinswipe.ui.main.MainActivity;
import com.evvadex.skinswipe.viewmodel.wishlist.TakenWishListViewModel;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

public final class TakenWishListActivity extends BaseBindingActivity<TakenWishListBinding, TakenWishListViewModel> {
    public static final TakenWishListActivity.TakenWishListLauncher launcher = new TakenWishListActivity.TakenWishListLauncher(null);

    /**
     * True until submitSelection saves a selection, after which onBackPressed routes to
     * finishToMain. Nothing in this class sets it back to true.
     */
    private boolean defaultBackEnabled = true;
    /**
     * Set only in onNewIntent when the reorder category is present, and never cleared here. It
     * decides which screen submitSelection opens.
     */
    private boolean reorderRequested;

    public final void finishToMain() {
        // Broadcasts the action that both activities register with
        // AppUtils.registerFinishReceiver, then starts MainActivity and finishes this screen.
        sendBroadcast(new Intent("com.evvadex.skinswipe.FINISH_RECEIVER_WISHLIST_TRADE_ACTION"));
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(131072);
        startActivity(intent);
        finish();
    }

    public final void submitSelection() {
        // An empty selection only shows choose_nothing, so back keeps its default behavior.
        if (getViewModel().getSelectedItems().isEmpty()) {
            AppUtils.showMessage(this, this.getString(R.string.choose_nothing));
            return;
        }

        getViewModel().saveSelection();
        if (reorderRequested) {
            // The reorder category makes an existing create-trade screen reload its lists in its
            // onNewIntent.
            CreateTradeWishListActivity.launcher.launch(this, true);
        } else {
            GivenWishListActivity.Companion.start(this, false, false);
        }

        defaultBackEnabled = false;
    }

    /**
     * Both paths finish this screen. The offer_wishlist button posts through Notifier first, and
     * any dismissal finishes as well. Nothing is shown while the activity is finishing.
     */
    public final void showNoSkinsDialog() {
        try {
            if (!this.isFinishing()) {
                MaterialDialog materialDialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                materialDialog.message(Integer.valueOf(R.string.no_skins), null, null);
                final class OfferCallback extends Lambda implements Function1 {
                    OfferCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object dialog) {
                        invoke((MaterialDialog) dialog);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(MaterialDialog it) {
                        Notifier.Companion.post$default(Notifier.Companion, null, 1, null);
                        TakenWishListActivity.this.finish();
                    }
                }
                materialDialog.positiveButton(Integer.valueOf(R.string.offer_wishlist), null, new OfferCallback());
                final class CloseCallback extends Lambda implements Function1 {
                    CloseCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object dialog) {
                        invoke((MaterialDialog) dialog);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(MaterialDialog it) {
                        TakenWishListActivity.this.finish();
                    }
                }
                DialogCallbackExtKt.onDismiss(materialDialog, new CloseCallback());
                materialDialog.show();
            }
        } catch (Exception e) {
            // the activity may no longer be able to show a dialog
        }

    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        getViewModel().messageEvents().subscribe(new Consumer<MessageEvents.MessageEvent>() {
            @Override
            public final void accept(MessageEvents.MessageEvent messageEvent) {
                // Each message event registers one more finish receiver, under the action string
                // the event carries.
                AppUtils.registerFinishReceiver(TakenWishListActivity.this,
                        messageEvent.getValue());
            }
        });
        getViewModel().noSkinsEvents().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                TakenWishListActivity.this.showNoSkinsDialog();
            }
        });

        AppUtils.registerFinishReceiver(this, "com.evvadex.skinswipe.FINISH_RECEIVER_WISHLIST_TRADE_ACTION");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need resultCode -1. The base class request code refreshes the view model.
        // Request code 7, the value CreateTradeWishListActivity uses as tradeRequestCode, marks
        // the trade URL as received, clears the selected index and intersection, and reloads.
        if (requestCode == getRequestCode() && resultCode == -1) {
            getViewModel().update();
        } else if (requestCode == 7 && resultCode == -1) {
            getViewModel().setTradeUrlReceived(true);
            getViewModel().setSelectedIndex(null);
            getViewModel().setIntersection(null);
            getViewModel().reload();
        }

    }

    @Override
    public void onBackPressed() {
        if (defaultBackEnabled) {
            super.onBackPressed();
        } else {
            finishToMain();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }

        // Both categories come from TakenWishListLauncher.launch. reorder turns on
        // reorderRequested, and reverse swaps in a slide-in-from-left transition.
        if (intent.hasCategory("reorder")) {
            reorderRequested = true;
        }

        if (intent.hasCategory("reverse")) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        getViewModel().notifyPropertyChanged(82);
    }


    @Override
    public void initViewModel() {
        setViewModel(new TakenWishListViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wishlist_taken;
    }


    public static final class TakenWishListLauncher {
        /**
         * Adds one category for each true argument. With both arguments true, as openTakenWishList
         * passes, the intent carries both categories.
         */
        public final void launch(Activity activity, boolean reorder, boolean reverse) {
            Intent intent = new Intent(activity, TakenWishListActivity.class);
            intent.addFlags(131072);
            if (reorder) {
                intent.addCategory("reorder");
            }

            if (reverse) {
                intent.addCategory("reverse");
            }

            activity.startActivity(intent);
        }

        private TakenWishListLauncher() {
        }

        public TakenWishListLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
