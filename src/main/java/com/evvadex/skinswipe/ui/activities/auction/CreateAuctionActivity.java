/*
 * Hosts the screen for creating an auction or placing a bet, with the mode and a coins flag taken
 * from the launching intent and handed to CreateAuctionViewModel. Once the binding is ready, the
 * activity subscribes to the view model's events and answers each with UI: skin previews, an exit
 * confirmation, paid-action bottom sheets, coin confirmation dialogs, a coin top-up popup and
 * navigation to premium or trade URL pages. The user's choices in those dialogs go back to the
 * view model through calls such as confirmBet or createAuctionForCoins. A trade URL can return as
 * an activity result from WebViewActivity, or through loadTradeUrl, which loads the user's Steam
 * trade offer privacy page in the embedded WebView and reads the URL field with JavaScript. Ending
 * through finishAuction also sends a broadcast, while a back press only finishes.
 */
package com.evvadex.skinswipe.ui.activities.auction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.CoinFormatter;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.common.Analytics;
import com.evvadex.skinswipe.common.AnalyticsEvent;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.databinding.ActivityCreateAuctionBinding;
import com.evvadex.skinswipe.dialog.DialogHelper;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.util.AppUtils;
import com.evvadex.skinswipe.ui.activities.AddCoinActivity;
import com.evvadex.skinswipe.ui.activities.web.WebPageType;
import com.evvadex.skinswipe.ui.activities.web.WebViewActivity;
import com.evvadex.skinswipe.ui.addCoin.AddCoinActivityNew;
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.auction.CreateAuctionViewModel;
import com.evvadex.skinswipe.viewmodel.error.TradeUrlError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import java.io.Serializable;
import java.util.HashMap;

public final class CreateAuctionActivity extends BaseBindingActivity<ActivityCreateAuctionBinding, CreateAuctionViewModel> {

    public static final Companion Companion = new Companion();
    /**
     * closeDialog and finishDialog are cancelled by dismissAndClose and dismissAndFinishAuction
     * when set; when null, those methods skip the cancel and go straight to finishing.
     */
    private AlertDialog closeDialog;
    private AlertDialog finishDialog;
    /**
     * Created lazily by findCachedViewById; maps view ids to views found in this activity's
     * layout.
     */
    private HashMap<Integer, View> viewCache;

    /* Request code used when the trade URL page is opened in WebViewActivity. */
    private final int tradeUrlRequestCode = 7;

    /**
     * Defaults to AUCTION, and initViewModel switches it to BET only when the intent's type extra
     * is BET; it also picks the exit dialog strings.
     */
    private AuctionTakenType type = AuctionTakenType.AUCTION;

    /**
     * The launch in onBindingReady uses this value, and onActivityResult checks the same field, so
     * a result is matched to the trade URL request.
     */
    public final int getTradeUrlRequestCode() {
        return tradeUrlRequestCode;
    }

    /* Opens the Steam trade offer privacy page and reads the trade offer URL from it. */
    public final Observable<String> loadTradeUrl() {
        // Nothing runs until subscription: each subscription configures the layout's webview and
        // starts a load, and the emitter fires later from WebView callbacks. WebView calls must
        // run on the view's thread, so subscribe on the main thread.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public final void subscribe(ObservableEmitter<String> emitter) {
                WebView webViewScreen = (WebView) CreateAuctionActivity.this.findCachedViewById(R.id.webview);
                WebViewClient client = new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Only the privacy page, whose URL carries the trade_offer_access_url
                        // fragment, is read; other pages, such as a login page, just finish
                        // loading.
                        if (url != null && url.contains("trade_offer_access_url")) {
                            webViewScreen.evaluateJavascript("(function() { return (document.getElementById('trade_offer_access_url').value); })();",
                                    new ValueCallback<String>() {
                                @Override
                                public final void onReceiveValue(String tradeUrl) {
                                    // evaluateJavascript returns a JSON-encoded result, so a found
                                    // value arrives quoted and a missing element arrives as null.
                                    // The http check emits only a real URL and then completes;
                                    // otherwise the stream stays open.
                                    if (tradeUrl.contains("http")) {
                                        emitter.onNext(tradeUrl);
                                        emitter.onComplete();
                                    }
                                }
                            });
                        }
                        // On platforms below API 21, cookies are kept in memory until synced, so
                        // this persists the cookies set by each loaded page.
                        if (Build.VERSION.SDK_INT < 21) {
                            CookieSyncManager.getInstance().sync();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // A null url counts as empty; landing on the Steam login page is reported
                        // to AppUtils.onSteamLoginPage with this activity.
                        if ((url != null ? url : "").contains("steamcommunity.com/login/home/")) {
                            AppUtils.onSteamLoginPage(CreateAuctionActivity.this);
                        }
                        super.onPageStarted(view, url, favicon);
                    }

                    // The error, redirect and SSL overrides keep the default WebViewClient
                    // behaviour; none of them signals the emitter, so a failed load leaves the
                    // stream pending.
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                    }

                    @Override
                    public void onReceivedHttpError(WebView view, WebResourceRequest request,
                            WebResourceResponse response) {
                        super.onReceivedHttpError(view, request, response);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }

                    @Override
                    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
                        super.onTooManyRedirects(view, cancelMsg, continueMsg);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every link loads in this same WebView and true is returned, so
                        // navigation stays inside it and keeps reaching onPageStarted and
                        // onPageFinished.
                        if (view != null) {
                            view.loadUrl(url);
                        }
                        return true;
                    }
                };
                // JavaScript must be on for evaluateJavascript to read the field; the zoom and
                // viewport settings fit the full page to the view.
                webViewScreen.getSettings().setJavaScriptEnabled(true);
                webViewScreen.getSettings().setBuiltInZoomControls(true);
                webViewScreen.getSettings().setUseWideViewPort(true);
                webViewScreen.getSettings().setLoadWithOverviewMode(true);
                webViewScreen.setWebViewClient(client);
                Profile profile = Profile.Companion.get();
                User user;
                String steamId;
                // steamId stays null when there is no profile, no user, or no Steam id.
                if (profile != null && (user = profile.getUser()) != null) {
                    steamId = user.getSteamId();
                } else {
                    steamId = null;
                }
                if (steamId != null) {
                    webViewScreen.loadUrl("https://steamcommunity.com/profiles/" + steamId
                            + "/tradeoffers/privacy#trade_offer_access_url");
                } else if (!emitter.isDisposed()) {
                    emitter.onError(new TradeUrlError("NO_TRADE_URL_MESSAGE"));
                }
            }
        });
        return observable;
    }

    public final void close() {
        finish();
    }

    public final void showExitDialog() {
        // type chooses the strings: AUCTION uses auc9 and auc11, and BET uses auc10 and auc12.
        String title = getString(type == AuctionTakenType.AUCTION ? R.string.auc9 : R.string.auc10);
        String message = getString(type == AuctionTakenType.AUCTION ? R.string.auc11 : R.string.auc12);
        try {
            MaterialDialog dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
            dialog.title(null, title);
            dialog.message(null, message, null);
            // The resume button and any dismissal both lead to finishAuction, so every way out of
            // this dialog ends the screen with the broadcast.
            dialog.positiveButton(R.string.resume, null, it -> {
                finishAuction();
                return Unit.INSTANCE;
            });
            DialogCallbackExtKt.onDismiss(dialog, it -> {
                finishAuction();
                return Unit.INSTANCE;
            });
            // Exceptions while building or showing the dialog are ignored, and the screen then
            // stays open.
            dialog.show();
        } catch (Exception unused) {
        }
    }

    public final void finishAuction() {
        // The broadcast lets registered receivers react to this screen ending before it finishes;
        // close and onBackPressed skip it.
        sendBroadcast(new Intent("com.evvadex.skinswipe.FINISH_RECEIVER_AUCTION_ACTION"));
        finish();
    }

    /**
     * Cancels the stored close dialog, if there is one, then finishes without the broadcast.
     */
    public final void dismissAndClose() {
        Dialog dialog = closeDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        finish();
    }

    /**
     * Same as dismissAndClose, but for finishDialog, and it ends through finishAuction so the
     * broadcast is sent.
     */
    public final void dismissAndFinishAuction() {
        Dialog dialog = finishDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        finishAuction();
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        // Each view model event maps to one UI response; these first ones use subscribe directly,
        // and the later ones are registered through observe.
        getViewModel().getShowSkinEvent().subscribe(skin -> AppUtils.showSkin(this, skin));
        getViewModel().getExitEvent().subscribe(unit -> showExitDialog());
        getViewModel().getNotEnoughCoinsEvent().subscribe(coins -> showAddCoinPopup(coins.intValue()));
        // The trade URL page is opened for a result under tradeUrlRequestCode, and
        // onActivityResult reads the URL back.
        getViewModel().getOpenTradeUrlEvent().subscribe(unit ->
                startActivityForResult(WebViewActivity.createIntent(this, WebPageType.TRADE), getTradeUrlRequestCode()));
        // Events that need no action are consumed by NoOpConsumer and ignored.
        getViewModel().getNoActionEvent().subscribe(NoOpConsumer.INSTANCE);
        observe(getViewModel().getPaidBetEvent(), unit -> {
            // main_content is given only as the parent for layout parameters; the sheet view is
            // not attached to it, and DialogHelper shows it.
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.view_bottom_sheet_paid_action,
                    (RelativeLayout) findCachedViewById(R.id.main_content), false);
            // The confirm callback calls confirmBet and the other calls cancelPaidAction, so the
            // view model learns whichever outcome DialogHelper reports.
            DialogHelper.showPaidActionSheet(DialogHelper.INSTANCE, this, view,
                    R.string.paid_action_set_bet_title,
                    R.string.paid_action_set_bet_text, 0, () -> {
                        getViewModel().confirmBet();
                        return Unit.INSTANCE;
                    }, () -> {
                        getViewModel().cancelPaidAction();
                        return Unit.INSTANCE;
                    }, 16, null);
            return Unit.INSTANCE;
        });
        observe(getViewModel().getBetForCoinsEvent(), buyForCoinsWrapper -> {
            // isEnough decides the branch. With enough coins, the user confirms a cost of getCoins
            // coins and placeBetForCoins runs; otherwise, the dialog only offers to open
            // AddCoinActivityNew to buy coins.
            if (buyForCoinsWrapper.isEnough()) {
                Activity activity = this;
                String message = activity.getString(R.string.offer_trade_is_enough_coins,
                        Integer.valueOf(buyForCoinsWrapper.getCoins()));
                String okay = getString(R.string.common_okay);
                String cancel = getString(R.string.common_cancel);
                DialogHelper.showConfirmDialog(DialogHelper.INSTANCE, activity, message, okay, cancel, () -> {
                    getViewModel().placeBetForCoins();
                    return Unit.INSTANCE;
                }, null, 32, null);
            } else {
                DialogHelper.showConfirmDialogRes(DialogHelper.INSTANCE, this,
                        R.string.offer_trade_not_enough_coins,
                        R.string.offer_trade_buy_coins,
                        R.string.common_cancel, () -> {
                            startActivity(AddCoinActivityNew.Companion.newIntent(this));
                            return Unit.INSTANCE;
                        }, null, 32, null);
            }
            return Unit.INSTANCE;
        });
        // Same sheet as the paid bet, but confirming calls createPaidAuction with 10; the premium
        // variant below differs in its strings and passes 20.
        observe(getViewModel().getPaidAuctionEvent(), unit -> {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.view_bottom_sheet_paid_action,
                    (RelativeLayout) findCachedViewById(R.id.main_content), false);
            DialogHelper.showPaidActionSheet(DialogHelper.INSTANCE, this, view,
                    R.string.paid_action_create_auction_title,
                    R.string.paid_action_create_auction_text, 0, () -> {
                        getViewModel().createPaidAuction(10);
                        return Unit.INSTANCE;
                    }, () -> {
                        getViewModel().cancelPaidAction();
                        return Unit.INSTANCE;
                    }, 16, null);
            return Unit.INSTANCE;
        });
        observe(getViewModel().getPaidPremiumAuctionEvent(), unit -> {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.view_bottom_sheet_paid_action,
                    (RelativeLayout) findCachedViewById(R.id.main_content), false);
            DialogHelper.showPaidActionSheet(DialogHelper.INSTANCE, this, view,
                    R.string.paid_action_create_premium_auction_title,
                    R.string.paid_action_create_premium_auction_text, 0, () -> {
                        getViewModel().createPaidAuction(20);
                        return Unit.INSTANCE;
                    }, () -> {
                        getViewModel().cancelPaidAction();
                        return Unit.INSTANCE;
                    }, 16, null);
            return Unit.INSTANCE;
        });
        // Mirrors the bet-for-coins handler, with createAuctionForCoins as the confirm action.
        observe(getViewModel().getAuctionForCoinsEvent(), buyForCoinsWrapper -> {
            if (buyForCoinsWrapper.isEnough()) {
                Activity activity = this;
                String message = activity.getString(R.string.offer_trade_is_enough_coins,
                        Integer.valueOf(buyForCoinsWrapper.getCoins()));
                String okay = getString(R.string.common_okay);
                String cancel = getString(R.string.common_cancel);
                DialogHelper.showConfirmDialog(DialogHelper.INSTANCE, activity, message, okay, cancel, () -> {
                    getViewModel().createAuctionForCoins();
                    return Unit.INSTANCE;
                }, null, 32, null);
            } else {
                DialogHelper.showConfirmDialogRes(DialogHelper.INSTANCE, this,
                        R.string.offer_trade_not_enough_coins,
                        R.string.offer_trade_buy_coins,
                        R.string.common_cancel, () -> {
                            startActivity(AddCoinActivityNew.Companion.newIntent(this));
                            return Unit.INSTANCE;
                        }, null, 32, null);
            }
            return Unit.INSTANCE;
        });
        observe(getViewModel().getOpenPremiumEvent(), unit -> {
            Activity activity = this;
            activity.startActivity(NewPremiumActivity.Companion.newIntent(activity));
            return Unit.INSTANCE;
        });
    }

    /**
     * Each id's view is looked up with findViewById once and then served from viewCache. For
     * example, the first call for R.id.webview searches the layout, and the second reads the map.
     * An id that is not found stores null, which get cannot tell from absence, so it is searched
     * again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Bottom sheet prompting a top-up. For example, coins 30 gives the add_coin text, a space, 30,
     * a space and CoinFormatter's word for 30.
     */
    public final void showAddCoinPopup(int coins) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_balance_popup, null);
        String text = getString(R.string.add_coin) + " " + coins + " "
                + CoinFormatter.getCoinsWord(coins);
        TextView textView = (FontTextView) sheetView.findViewById(R.id.text_view_desc);
        textView.setText(text);
        ((FontTextView) sheetView.findViewById(R.id.cancel))
                .setOnClickListener(new CancelClickListener(dialog));
        ((FrameLayout) sheetView.findViewById(R.id.button_done))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The done button opens AddCoinActivity, logs Coinsopen tagged from auctioncreate,
                // then cancels the sheet.
                CreateAuctionActivity activity = CreateAuctionActivity.this;
                if (activity != null) {
                    AddCoinActivity.Companion.start(activity);
                    Analytics.INSTANCE.logEvent(CreateAuctionActivity.this,
                            AnalyticsEvent.Coinsopen,
                            MapsKt.mapOf(TuplesKt.to("from", "auctioncreate")));
                    dialog.cancel();
                }
            }
        });
        dialog.setContentView(sheetView);
        // A failing show is ignored, and no popup appears.
        try {
            dialog.show();
        } catch (Exception unused) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Only a successful trade URL result that carries a tradeUrl
        // extra updates the view model; cancelled or empty results change nothing.
        if (resultCode == -1 && requestCode == tradeUrlRequestCode && intent != null && intent.hasExtra("tradeUrl")) {
            getViewModel().setTradeUrl(intent.getStringExtra("tradeUrl"));
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes without the broadcast that finishAuction sends.
        close();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_auction;
    }

    @Override
    public void initViewModel() {
        // Any type extra other than BET, including none, leaves type as AUCTION.
        Serializable serializableExtra = getIntent().getSerializableExtra("type");
        AuctionTakenType auctionTakenType = AuctionTakenType.BET;
        if (serializableExtra == auctionTakenType) {
            type = auctionTakenType;
        }
        AuctionTakenType currentType = type;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // forCoins is false when the intent has no extras or no forCoins key.
        boolean forCoins = extras != null ? extras.getBoolean("forCoins") : false;
        // The view model is created before it is set on the binding, and the binding also receives
        // this activity.
        setViewModel(new CreateAuctionViewModel(currentType, forCoins));
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Writes the type and forCoins extras that initViewModel reads back.
         */
        public final void start(Activity activity, AuctionTakenType type, boolean forCoins) {
            Intent intent = new Intent(activity, CreateAuctionActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("forCoins", forCoins);
            activity.startActivity(intent);
        }
    }
}
