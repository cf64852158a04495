/*
 * Drives a screen for setting up automatic trades: it builds the view model from the launching
 * intent's "forCoins" extra, then in onBindingReady subscribes to the view model's streams and
 * turns each event into a dialog, bottom sheet or activity launch. The trade offer URL reaches the
 * view model through onActivityResult after a web page activity returns, while loadTradeUrl can
 * read it straight from a Steam page in an embedded WebView. A broadcast receiver registered in
 * onBindingReady and removed in onDestroy switches to the given or taken screens. The Launcher
 * builds the intent, and its optional "reorder" category is acted on in onNewIntent.
 */
package com.evvadex.skinswipe.ui.activities.auto_trade_create;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.CoinFormatter;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.common.Analytics;
import com.evvadex.skinswipe.common.AnalyticsEvent;
import com.evvadex.skinswipe.databinding.AutoCreateTradeBinding;
import com.evvadex.skinswipe.dialog.DialogHelper;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.util.AppUtils;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.presentation.trades.list.GivenTradesFragment;
import com.evvadex.skinswipe.presentation.trades.list.TakenTradesFragment;
import com.evvadex.skinswipe.ui.activities.ActivityAction;
import com.evvadex.skinswipe.ui.activities.AddCoinActivity;
import com.evvadex.skinswipe.ui.main.MainActivity;
import com.evvadex.skinswipe.ui.activities.web.WebPageType;
import com.evvadex.skinswipe.ui.activities.web.WebViewActivity;
import com.evvadex.skinswipe.ui.addCoin.AddCoinActivityNew;
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity;
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.autotrade.AutoCreateTradeViewModel;
import com.evvadex.skinswipe.viewmodel.trade.TradeType;
import com.evvadex.skinswipe.viewmodel.error.TradeUrlError;

import io.reactivex.Observable;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class AutoCreateTradeActivity
        extends BaseBindingActivity<AutoCreateTradeBinding, AutoCreateTradeViewModel> {

    /**
     * Single access point for starting this activity; its constructor is private, so this instance
     * is the only one.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * Lazily created map from view id to the View found for it, filled only by findCachedView.
     */
    private HashMap viewCache;
    /**
     * Request code passed to startActivityForResult for the trade web page and checked again in
     * onActivityResult.
     */
    private final int tradeUrlRequestCode = 7;
    /**
     * Dialog cancelled by the two dismissDialogAndOpen methods; both check it for null first,
     * since no code here assigns it.
     */
    private AlertDialog dialog;

    public AutoCreateTradeActivity() {
        // These setters write to companion objects, so the AUTO type is set before any view exists
        // and stays set for whatever reads those companions afterwards.
        GivenTradesFragment.companion.setTradeType(TradeType.AUTO);
        TakenTradesFragment.companion.setTradeType(TradeType.AUTO);
    }

    public final int getRequestCode() {
        return tradeUrlRequestCode;
    }

    // Opens the Steam trade privacy page and reads the trade offer URL from its input field.
    public final Observable<String> loadTradeUrl() {
        // Nothing runs until subscription; then the WebView is configured and loaded, and the
        // emitter is completed later from the page callbacks. WebView calls must run on the UI
        // thread, so the subscription has to happen there.
        Observable<String> observable = Observable.create(emitter -> {
            final WebView webView = (WebView) findCachedView(R.id.webview);

            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void onPageFinished(final WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The URL that is loaded ends in "#trade_offer_access_url", so any finished
                    // page whose URL still holds that text is taken to be the privacy page.
                    boolean isContainsTrade = url != null && StringsKt.contains$default((CharSequence) url,
                            (CharSequence) "trade_offer_access_url", false, 2, (Object) null);
                    if (isContainsTrade) {
                        // The script returns the input field's value as a JSON-encoded string, so
                        // a URL arrives wrapped in double quotes; if the element is missing the
                        // result is the text null.
                        webView.evaluateJavascript("(function() { return ("
                                + "document.getElementById('trade_offer_access_url').value);"
                                + " })();", tradeUrl -> {
                            // Only a value containing "http" is emitted. Otherwise nothing is sent
                            // and the observable stays open, waiting for a later finished page.
                            if (StringsKt.contains$default((CharSequence) tradeUrl, (CharSequence) "http", false, 2,
                                    (Object) null)) {
                                emitter.onNext(StringsKt.removeSurrounding(tradeUrl, (CharSequence) "\""));
                                emitter.onComplete();
                            }
                        });
                    }
                    // On versions below Lollipop cookies are persisted through CookieSyncManager,
                    // so the Steam session survives after each page.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                        CookieSyncManager.getInstance().sync();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // A null URL is treated as an empty string, so it never matches the login
                    // path.
                    boolean isSteamAuthUrl = StringsKt.contains$default(url != null ? (CharSequence) url : "",
                            (CharSequence) "steamcommunity.com/login/home/", false, 2, (Object) null);
                    if (isSteamAuthUrl) {
                        // The Steam login flow is opened in addition to this page; super is still
                        // called, so the WebView carries on loading the login page.
                        AppUtils.openSteamLogin(AutoCreateTradeActivity.this);
                    }
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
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
                    // Each URL, redirects included, is loaded in this same WebView, and returning
                    // true stops the system from handing it to another app.
                    if (view != null) {
                        view.loadUrl(url);
                    }
                    return true;
                }
            };

            WebSettings webSettings = webView.getSettings();
            // JavaScript must be on, or evaluateJavascript in onPageFinished cannot read the
            // field.
            webSettings.setJavaScriptEnabled(true);
            webSettings = webView.getSettings();
            webSettings.setBuiltInZoomControls(true);
            webSettings = webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings = webView.getSettings();
            webSettings.setLoadWithOverviewMode(true);
            // The client is set before loadUrl so that the first page load already reports to
            // these callbacks.
            webView.setWebViewClient(webViewClient);

            Profile profile = Profile.Companion.get();
            User user;
            String steamId;
            // A missing profile or user yields a null Steam id, the same as a missing id itself.
            if (profile != null && (user = profile.getUser()) != null) {
                steamId = user.getSteamId();
            } else {
                steamId = null;
            }
            if (steamId != null) {
                webView.loadUrl("https://steamcommunity.com/profiles/" + steamId
                        + "/tradeoffers/privacy#trade_offer_access_url");
            } else if (!emitter.isDisposed()) {
                // Without a Steam id no page is loaded and subscribers get a TradeUrlError, unless
                // they have already disposed.
                emitter.onError(new TradeUrlError("NO_TRADE_URL_MESSAGE"));
            }
        });

        return observable;
    }

    public final void openProfileInfo() {
        ProfileInfoActivity.Companion companion = ProfileInfoActivity.companion;
        Profile profile = Profile.Companion.get();
        User user;
        String str;
        // Any missing link in profile, user or Steam id falls back to the id "0", so the profile
        // screen is always started.
        if (profile == null || (user = profile.getUser()) == null || (str = user.getSteamId()) == null) {
            str = "0";
        }
        companion.start(this, str);
    }

    public final void onBackAction() {
        // Back on this screen always leads to the auto taken screen.
        openTakenScreen();
    }

    public final void openGivenScreen() {
        AutoGivenActivity.Companion companion = AutoGivenActivity.companion;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Both flags passed are true; forCoins is copied from this activity's own intent,
        // defaulting to false when it has no extras.
        companion.start(this, true, true, extras != null ? extras.getBoolean("forCoins") : false);
    }

    public final void openPremiumScreen() {
        // Records the premium screen being opened, tagged with where it was opened from, before
        // the screen itself starts.
        Analytics.instance.track(
                this,
                AnalyticsEvent.Premiumopen,
                MapsKt.hashMapOf(TuplesKt.to("from", "supertraderatio")));

        NewPremiumActivity.companion.start(this);
    }

    public final void openTakenScreen() {
        AutoTakenActivity.Companion companion = AutoTakenActivity.companion;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        companion.start(this, true, true, extras != null ? extras.getBoolean("forCoins") : false);
    }

    public final void openMainWithNewTrade() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity receives the "new_trade" action on this intent to tell this launch apart
        // from a plain one.
        intent.setAction("new_trade");
        startActivity(intent);
    }

    public final void dismissDialogAndOpenTaken() {
        Dialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.cancel();
        }
        openTakenScreen();
    }

    public final void dismissDialogAndOpenPremium() {
        // Unlike dismissDialogAndOpenTaken, the premium screen is started before the dialog is
        // cancelled.
        openPremiumScreen();
        Dialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.cancel();
        }
    }

    private BroadcastReceiver tradeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent gives a null action, which matches neither branch, so the broadcast is
            // ignored.
            String action = intent != null ? intent.getAction() : null;
            if (Intrinsics.areEqual(action, ActivityAction.GIVEN.getAction())) {
                openGivenScreen();
            } else if (Intrinsics.areEqual(action, ActivityAction.TAKEN.getAction())) {
                openTakenScreen();
            }
        }
    };

    public final void registerTradeReceiver() {
        IntentFilter receiverFilter = new IntentFilter();
        receiverFilter.addAction(ActivityAction.GIVEN.getAction());
        receiverFilter.addAction(ActivityAction.TAKEN.getAction());
        // Registered once the binding is ready and unregistered in onDestroy. The two calls must
        // stay paired.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(tradeReceiver, receiverFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tradeReceiver, receiverFilter);
        }
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);

        // Each count message from the view model is shown as a dialog; the text is parsed as a
        // number in showCountDialog.
        getViewModel().getCountMessage().subscribe(s -> {
            showCountDialog(s);
        });

        getViewModel().getAddCoinAmount().subscribe(integer -> showAddCoinSheet(integer));

        getViewModel().getOpenTradeWeb().subscribe(it -> {
            // The WebViewActivity result comes back through onActivityResult with this same
            // request code.
            startActivityForResult(WebViewActivity.createIntent(this, WebPageType.TRADE), getRequestCode());
        });

        observe(getViewModel().getSkinSelected(), skin -> {
            AppUtils.openSkin(this, skin);
            return Unit.INSTANCE;
        });

        observe(getViewModel().getNotEnoughPriceEvent(), price -> {
            // The sheet view is inflated with main_content as parent only for layout parameters;
            // it is not attached. Confirming passes the missing price to buyCoins, cancelling
            // calls onCancelClicked.
            DialogHelper.INSTANCE.show(
                    this,
                    LayoutInflater.from(this).inflate(R.layout.view_bottom_sheet_paid_action,
                            (RelativeLayout) findCachedView(R.id.main_content), false),
                    getString(R.string.paid_action_create_auto_trade_not_enough_price_title),
                    getString(R.string.paid_action_create_auto_trade_not_enough_price_text, price),
                    () -> {
                        getViewModel().buyCoins(price);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        getViewModel().onCancelClicked();
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });

        observe(getViewModel().getPremiumRequiredEvent(), $ -> {
            DialogHelper.show$default(
                    DialogHelper.INSTANCE,
                    this,
                    LayoutInflater.from(this).inflate(R.layout.view_bottom_sheet_paid_action,
                            (RelativeLayout) findCachedView(R.id.main_content), false),
                    R.string.paid_action_create_premium_auto_trade_title,
                    R.string.paid_action_create_premium_auto_trade_text,
                    0,
                    () -> {
                        // Confirming the premium auto trade sheet passes 20 to buyCoins;
                        // cancelling goes to onCancelClicked as in the other sheets.
                        getViewModel().buyCoins(20);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        getViewModel().onCancelClicked();
                        return Unit.INSTANCE;
                    },
                    16,
                    null);
            return Unit.INSTANCE;
        });

        observe(getViewModel().getAutoTradeEvent(), $ -> {
            DialogHelper.show$default(
                    DialogHelper.INSTANCE,
                    this,
                    LayoutInflater.from(this).inflate(R.layout.view_bottom_sheet_paid_action,
                            (RelativeLayout) findCachedView(R.id.main_content), false),
                    R.string.paid_action_create_auto_trade_title,
                    R.string.paid_action_create_auto_trade_text,
                    0,
                    () -> {
                        // Same sheet layout as the premium case, but confirming passes 10 to
                        // buyCoins.
                        getViewModel().buyCoins(10);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        getViewModel().onCancelClicked();
                        return Unit.INSTANCE;
                    },
                    16,
                    null);
            return Unit.INSTANCE;
        });

        observe(getViewModel().getBuyForCoinsEvent(), buyForCoinsWrapper -> {
            // With enough coins the dialog shows the coin amount and confirming buys with coins;
            // otherwise confirming opens the add coin screen. In both cases cancel has no
            // callback.
            if (buyForCoinsWrapper.isEnoughCoins()) {
                DialogHelper.show$default(DialogHelper.INSTANCE, this,
                        getString(R.string.offer_trade_is_enough_coins, Integer.valueOf(buyForCoinsWrapper.getCoins())),
                        getString(R.string.common_okay),
                        getString(R.string.common_cancel),
                        () -> {
                            getViewModel().buyWithCoins();
                            return Unit.INSTANCE;
                        },
                        null,
                        32,
                        null);
            } else {
                DialogHelper.show$default(DialogHelper.INSTANCE, this,
                        R.string.offer_trade_not_enough_coins,
                        R.string.offer_trade_buy_coins,
                        R.string.common_cancel,
                        () -> {
                            startActivity(AddCoinActivityNew.companion.createIntent(this));
                            return Unit.INSTANCE;
                        },
                        null,
                        32,
                        null);

            }
            return Unit.INSTANCE;
        });

        observe(getViewModel().getOpenPremiumEvent(), $ -> {
            startActivity(NewPremiumActivity.companion.createIntent(this));
            return Unit.INSTANCE;
        });

        // Registered only after every subscription above is set up; onDestroy relies on this call
        // having run.
        registerTradeReceiver();

        // Sent after the receiver is registered; this receiver's filter does not list the finish
        // action, so it does not react to it.
        AppUtils.sendBroadcast(this, "com.evvadex.skinswipe.FINISH_RECEIVER_AUTO_TRADE_ACTION");

    }

    public final void showCountDialog(String countString) {
        int count = 0;

        try {
            // A missing or non-numeric string leaves count at 0, so the dialog still shows with
            // zero.
            count = Integer.parseInt(countString);
        } catch (Exception e) {

        }
        String format = getString(R.string.bomb);
        // All four forms of the count are passed; the format string decides which of them appear.
        Object[] args = new Object[]{
                Integer.valueOf(count),
                CoinFormatter.formatCoinsFull(count),
                CoinFormatter.formatCoinsShort(count),
                CoinFormatter.formatCoinsCompact(count)};
        format = String.format(format, (Object[]) args);


        // The second string is appended straight after the formatted text with no separator.
        String message = format + getString(R.string.more_trade);

        try {
            // Showing a dialog on a finishing activity is skipped; any exception while building or
            // showing it is swallowed, so no dialog appears.
            if (isFinishing()) return;

            MaterialDialog materialDialog = new MaterialDialog(this, null, 2, null);
            MaterialDialog.message$default(materialDialog, null, message, null, 5, null);
            // The positive button dismisses the dialog, and dismissal leads to openMainWithNewTrade.
            MaterialDialog.positiveButton$default(materialDialog, Integer.valueOf(R.string.resume), null, it -> {
                return Unit.INSTANCE;
            }, 2, (Object) null);
            // Any dismissal, including back or a tap outside, also opens the main screen with a
            // new trade.
            DialogCallbackExtKt.onDismiss(materialDialog, it -> {
                openMainWithNewTrade();
                return Unit.INSTANCE;
            });
            materialDialog.show();
        } catch (Exception ignored)  {
        }
    }

    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();

        }
        // Keys are boxed ids. When findViewById returns null, that null is stored too, and the
        // lookup is repeated on the next call.
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    public final void showAddCoinSheet(int coins) {
        final BottomSheetDialog sheetDialogBottom = new BottomSheetDialog(this);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_balance_popup, null);

        // Example: 50 coins gives the add_coin text, then " 50 ", then whatever formatCoins
        // returns for 50.
        String text = getString(R.string.add_coin) + " " + coins + " " + CoinFormatter.formatCoins(coins);

        FontTextView textViewDesc = (FontTextView) sheetView.findViewById(R.id.text_view_desc);

        textViewDesc.setText(text);
        ((FontTextView) sheetView.findViewById(R.id.cancel)).setOnClickListener((v) -> {
            sheetDialogBottom.cancel();
        });

        ((FrameLayout) sheetView.findViewById(R.id.button_done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AutoCreateTradeActivity activity = AutoCreateTradeActivity.this;
                if (activity != null) {
                    // The tap is tracked as a coins open from the auto trade create sheet before
                    // the add coin screen starts and the sheet closes.
                    Analytics.instance.track(activity,
                            AnalyticsEvent.Coinsopen,
                            MapsKt.hashMapOf(TuplesKt.to("from", "supertradecreate")));

                    AddCoinActivity.companion.start(AutoCreateTradeActivity.this);
                    sheetDialogBottom.cancel();
                }

            }
        });

        sheetDialogBottom.setContentView(sheetView);

        // The sheet is not shown on a finishing activity, and an exception from show is ignored.
        if (!isFinishing()) {
            try {
                sheetDialogBottom.show();
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The URL is passed on only for this request code and only when
        // the result carries a "tradeUrl" extra.
        if (resultCode == -1 && requestCode == tradeUrlRequestCode && data != null && data.hasExtra("tradeUrl")) {
            getViewModel().setTradeUrl(data.getStringExtra("tradeUrl"));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this activity; it opens the taken screen
        // instead.
        onBackAction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_create_trade;
    }

    @Override
    public void initViewModel() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        boolean forCoins = extras != null ? extras.getBoolean("forCoins") : false;
        // The view model must be set before the binder binds it, since binding reads getViewModel.
        setViewModel(new AutoCreateTradeViewModel(forCoins));
        getBinder().bind(getViewModel());
        // The activity is bound as well, which lets the layout call its public methods such as
        // openPremiumScreen.
        getBinder().bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so this relies on onBindingReady having run.
        unregisterReceiver(tradeReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Launcher.start adds the "reorder" category when isReorder is true; with REORDER_TO_FRONT
        // an existing instance receives the intent here instead of a new one being created.
        if (intent != null && intent.hasCategory("reorder")) {
            getViewModel().onReorder();
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        // isReorder falls back to false when bit 2 of the mask is set.
        public static void start$default(Launcher instance, Activity activity, boolean isReorder, boolean forCoins,
                int mask, Object marker) {
            instance.start(activity, (mask & 2) != 0 ? false : isReorder, forCoins);
        }

        public final void start(Activity activity, boolean isReorder, boolean forCoins) {
            // forCoins is always written, so initViewModel and the open screen methods read the
            // caller's value rather than the default.
            Intent intent = new Intent(activity, AutoCreateTradeActivity.class);
            intent.putExtra("forCoins", forCoins);
            // An instance already in the task is moved to the front rather than duplicated, which
            // is how onNewIntent gets the reorder call.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            if (isReorder) {
                intent.addCategory("reorder");
            }
            activity.startActivity(intent);
        }
    }
}
