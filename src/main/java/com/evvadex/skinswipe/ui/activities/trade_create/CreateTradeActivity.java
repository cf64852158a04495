/*
 * Hosts two trade-list fragments, reacts to event streams from its view model, and can read a
 * trade offer URL from a Steam page in a WebView. Setup happens in onBindingReady: it subscribes
 * to the view model's success, not-enough-coins, ignored and premium-dialog streams, adds the
 * fragments, and registers broadcast receivers; onDestroy unregisters the result receiver. Each
 * stream event opens a dialog, a bottom sheet or another screen. The premium trade dialog is kept
 * in a shared field so that the cancel helpers wired through its binding can close it. Launching
 * with the reorder category makes onNewIntent refresh both lists and the view model.
 */
package com.evvadex.skinswipe.ui.activities.trade_create;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.CoinFormatter;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.common.Analytics;
import com.evvadex.skinswipe.common.AnalyticsEvent;
import com.evvadex.skinswipe.databinding.DialogTradeCreateBinding;
import com.evvadex.skinswipe.databinding.FragmentCreateTradeBinding;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.util.AppUtils;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.screens.trade.list.GivenTradesFragment;
import com.evvadex.skinswipe.screens.trade.list.TakenTradesFragment;
import com.evvadex.skinswipe.ui.activities.ActivityAction;
import com.evvadex.skinswipe.ui.activities.AddCoinActivity;
import com.evvadex.skinswipe.ui.main.MainActivity;
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.trade.CreateTradeViewModel;
import com.evvadex.skinswipe.viewmodel.error.TradeUrlError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;
import java.util.HashMap;

public final class CreateTradeActivity extends BaseBindingActivity<FragmentCreateTradeBinding, CreateTradeViewModel> {
    /**
     * Shared launcher that callers use to start this activity; its constructor ignores the marker
     * argument.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Request code checked in onActivityResult; a result updates the view model only when it
     * carries this code and a tradeUrl extra.
     */
    private final int tradeRequestCode = 7;
    /**
     * Replaced by each showTradeDialog call, so the cancel helpers only act on the most recent
     * dialog; before the first call it is null and they skip the cancel.
     */
    private AlertDialog tradeDialog;
    /**
     * Created lazily by findCachedView and maps view ids to the views found for them.
     */
    private HashMap viewCache;

    /**
     * Both fragments are created with the activity, added in addTradeFragments and refreshed by
     * refreshTrades.
     */
    private GivenTradesFragment givenFragment = new GivenTradesFragment();
    private TakenTradesFragment takenFragment = new TakenTradesFragment();
    /**
     * Registered for the GIVEN and TAKEN actions in registerResultReceiver and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action;
            // A null intent gives a null action, so getAction is never called on null.
            if (intent != null) {
                action = intent.getAction();
            } else {
                action = null;
            }
            if (TextUtils.equals(action, ActivityAction.GIVEN.getAction())) {
                // onGiven has an empty body, so a GIVEN broadcast changes nothing here.
                CreateTradeActivity.this.onGiven();
            } else if (TextUtils.equals(action, ActivityAction.TAKEN.getAction())) {
                CreateTradeActivity.this.openTakenActivity();
            }
        }
    };

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument bridge: when bit 2 of the mask is set, z is forced to false, so mask 2
         * gives start(activity, false) while mask 0 keeps the caller's z.
         */
        public static void start$default(Launcher launcher, Activity activity, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            launcher.start(activity, z);
        }

        /**
         * When z is true, the reorder category is added, and onNewIntent checks for it to refresh
         * the trades of a running instance.
         */
        public final void start(Activity activity, boolean z) {
            Intent intent = new Intent(activity, CreateTradeActivity.class);
            intent.addFlags(131072);
            if (z) {
                intent.addCategory("reorder");
            }
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_trade;
    }

    @Override
    public void initViewModel() {
        setViewModel(new CreateTradeViewModel());
        // The view model is set first so that the binding receives this new instance, and then the
        // activity for layout callbacks.
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    /**
     * Called from onBindingReady; each fragment goes into its own container in a separate
     * committed transaction.
     */
    public final void addTradeFragments() {
        FragmentTransaction givenTransaction = getSupportFragmentManager().beginTransaction();
        givenTransaction.add(R.id.given_container, this.givenFragment);
        givenTransaction.commit();
        FragmentTransaction takenTransaction = getSupportFragmentManager().beginTransaction();
        takenTransaction.add(R.id.taken_container, this.takenFragment);
        takenTransaction.commit();
    }

    // Opens the Steam trade offer privacy page and emits the trade URL read from it.
    public final Observable<String> observeTradeUrl() {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                // The WebView is looked up through the id cache.
                final WebView webViewScreen = (WebView) findCachedView(R.id.webview);
                WebViewClient client = new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Only a page whose URL contains the marker runs the script; the URL
                        // loaded below ends with that fragment, so the privacy page qualifies.
                        if (url != null && url.contains("trade_offer_access_url")) {
                            // evaluateJavascript hands the callback the script result
                            // JSON-encoded, so a string value arrives wrapped in double quotes,
                            // which are removed before emitting. A missing element gives the text
                            // null, which fails the http check.
                            webViewScreen.evaluateJavascript("(function() { return (document.getElementById('trade_offer_access_url').value); })();",
                                    new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String tradeUrl) {
                                    if (tradeUrl.contains("http")) {
                                        emitter.onNext(tradeUrl.substring(1, tradeUrl.length() - 1));
                                        emitter.onComplete();
                                    }
                                }
                            });
                        }
                        // Below API 21 cookies are synced by hand after each page load.
                        if (Build.VERSION.SDK_INT < 21) {
                            CookieSyncManager.getInstance().sync();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // A null URL is treated as empty so the check cannot throw; the login page
                        // hands control to AppUtils.handleSteamLogin before default handling.
                        if ((url != null ? url : "").contains("steamcommunity.com/login/home/")) {
                            AppUtils.handleSteamLogin(CreateTradeActivity.this);
                        }
                        super.onPageStarted(view, url, favicon);
                    }

                    // This override and the error, HTTP, SSL and redirect ones after it only
                    // forward to the WebViewClient defaults and emit nothing to the subscriber.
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
                        // Every navigation is loaded in this same WebView and reported as handled,
                        // so link clicks stay under this client.
                        if (view != null) {
                            view.loadUrl(url);
                        }
                        return true;
                    }
                };
                // JavaScript must be on before loading, or evaluateJavascript in onPageFinished
                // could not read the field.
                webViewScreen.getSettings().setJavaScriptEnabled(true);
                webViewScreen.getSettings().setBuiltInZoomControls(true);
                webViewScreen.getSettings().setUseWideViewPort(true);
                webViewScreen.getSettings().setLoadWithOverviewMode(true);
                webViewScreen.setWebViewClient(client);
                Profile profile = Profile.Companion.get();
                User user;
                String steamId;
                // steamId stays null when there is no profile or the profile has no user.
                if (profile != null && (user = profile.getUser()) != null) {
                    steamId = user.getSteamId();
                } else {
                    steamId = null;
                }
                if (steamId != null) {
                    // The page URL is built from the user's steam id, so the trade URL read from
                    // it belongs to the signed-in profile.
                    webViewScreen.loadUrl("https://steamcommunity.com/profiles/" + steamId
                            + "/tradeoffers/privacy#trade_offer_access_url");
                } else if (!emitter.isDisposed()) {
                    emitter.onError(new TradeUrlError("NO_TRADE_URL_MESSAGE"));
                }
            }
        });
        return observable;
    }

    /**
     * Called from onNewIntent when the intent has the reorder category.
     */
    public final void refreshTrades() {
        this.givenFragment.refresh();
        this.takenFragment.refresh();
        getViewModel().refresh();
    }

    /**
     * Reached from onBackPressed, which does not call super, so back opens the taken screen
     * instead of finishing this activity.
     */
    public final void handleBack() {
        openTakenActivity();
    }

    public final void onGiven() {
    }

    public final void openPremium() {
        // The analytics event is logged with from set to traderatio before the premium screen
        // starts.
        Analytics.instance.logEvent(this, AnalyticsEvent.Premiumopen,
                MapsKt.mapOf(new Pair[]{TuplesKt.to("from", "traderatio")}));
        NewPremiumActivity.companion.start(this);
    }

    public final void openTakenActivity() {
        TakenActivity.Launcher.start$default(TakenActivity.launcher, this, true, true, false, 8, null);
    }

    /**
     * Closes the current trade dialog if there is one, then resets the view model.
     */
    public final void cancelAndReset() {
        AlertDialog dialog = this.tradeDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        getViewModel().reset();
    }

    public final void openMainWithNewTrade() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity receives the new_trade action in the intent.
        intent.setAction("new_trade");
        startActivity(intent);
    }

    /**
     * Closes the current trade dialog if there is one, then opens the taken screen.
     */
    public final void dismissAndOpenTaken() {
        AlertDialog dialog = this.tradeDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        openTakenActivity();
    }

    public final void openPremiumAndDismiss() {
        // The premium screen is started before the dialog is cancelled; with no dialog, only the
        // screen opens.
        openPremium();
        AlertDialog dialog = this.tradeDialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public final void showTradeDialog() {
        String personaname;
        // The intersection's persona name, possibly null, is the only format argument for the
        // dialog text.
        Intersection intersection = getViewModel().getIntersection();
        if (intersection != null) {
            personaname = intersection.getPersonaname();
        } else {
            personaname = null;
        }
        String string = getString(R.string.premtrade2);
        Object[] formatArgs = {personaname};
        String message = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));
        // Inflated with no parent because the root view becomes the dialog's content view.
        DialogTradeCreateBinding binding = (DialogTradeCreateBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_trade_create, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(binding.getRoot());
        this.tradeDialog = builder.create();
        // The transparent background and the animation style are both set on the window before it
        // is shown.
        AlertDialog dialog = this.tradeDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        AlertDialog animatedDialog = this.tradeDialog;
        if (animatedDialog != null) {
            Window window = animatedDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimation;
                }
            }
        }
        // The binding gets the dialog, the formatted message and this activity for use by the
        // layout.
        binding.setDialog(this.tradeDialog);
        binding.setMessage(message);
        binding.setActivity(this);
        // The dialog is shown only while the activity is not finishing, and any exception from
        // show is swallowed so the screen keeps running.
        try {
            if (!isFinishing()) {
                AlertDialog shownDialog = this.tradeDialog;
                if (shownDialog != null) {
                    shownDialog.show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void registerResultReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ActivityAction.GIVEN.getAction());
        intentFilter.addAction(ActivityAction.TAKEN.getAction());
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so other apps cannot
        // deliver broadcasts to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.resultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.resultReceiver, intentFilter);
        }
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding) {
        super.onBindingReady(viewDataBinding);
        // Trade success events carry a message string and open the success dialog.
        getViewModel().getTradeSuccessEvents().subscribe(new Consumer<String>() {
            @Override
            public void accept(String message) {
                showTradeSuccess(message);
            }
        });
        // Not-enough-coins events carry a coin count that is shown in the add-coin sheet.
        getViewModel().getNotEnoughCoinsEvents().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer coins) {
                showAddCoinSheet(coins.intValue());
            }
        });
        // Ignored events are drained with a consumer that discards them.
        getViewModel().getIgnoredEvents().subscribe(NoOpConsumer.INSTANCE);
        getViewModel().getPremiumDialogEvents().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                showTradeDialog();
            }
        });
        // After the subscriptions, the fragments are added and both receivers registered;
        // onDestroy unregisters only the result receiver.
        addTradeFragments();
        registerResultReceiver();
        AppUtils.registerFinishReceiver(this, "com.evvadex.skinswipe.FINISH_RECEIVER_TRADE_ACTION");
    }

    public final void showTradeSuccess(String str) {
        Intersection intersection = getViewModel().getIntersection();
        String personaname;
        // A missing intersection or name becomes an empty string; with name Ann the text is the
        // success string, a space, Ann, then the more-trade string.
        if (intersection == null || (personaname = intersection.getPersonaname()) == null) {
            personaname = "";
        }
        String message = getString(R.string.trade_success) + " " + personaname
                + getString(R.string.more_trade);
        try {
            if (!isFinishing()) {
                MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.message(null, message, null);
                // A one-element array lets both lambdas share the flag; the positive button sets
                // it so the dismiss callback, which can follow the button, does not open the main
                // screen a second time.
                final boolean[] opened = {false};
                dialog.positiveButton(Integer.valueOf(R.string.resume), null, it -> {
                    opened[0] = true;
                    openMainWithNewTrade();
                    return Unit.INSTANCE;
                });
                // Dismissing without the button still opens the main screen, so every way of
                // closing leads there.
                DialogCallbackExtKt.onDismiss(dialog, it -> {
                    if (!opened[0]) {
                        openMainWithNewTrade();
                    }
                    return Unit.INSTANCE;
                });
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the cached view when present, otherwise calls findViewById and caches the result; a
     * null result is stored too, but get then returns null, so the lookup repeats.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    public final void showAddCoinSheet(int coins) {
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_balance_popup, null);
        // With 5 coins the text is the add-coin string, a space, 5, a space, then
        // CoinFormatter.coinsWord(5).
        String description = getString(R.string.add_coin) + ' ' + coins + ' ' + CoinFormatter.coinsWord(coins);
        TextView descriptionView = (FontTextView) sheetView.findViewById(R.id.text_view_desc);
        descriptionView.setText(description);
        ((FontTextView) sheetView.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the sheet.
                sheetDialog.cancel();
            }
        });
        ((FrameLayout) sheetView.findViewById(R.id.button_done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateTradeActivity activity = CreateTradeActivity.this;
                if (activity != null) {
                    AddCoinActivity.Launcher addCoinLauncher = AddCoinActivity.launcher;
                    // Done starts the add-coin screen, then closes the sheet.
                    addCoinLauncher.start(activity);
                    sheetDialog.cancel();
                }
            }
        });
        sheetDialog.setContentView(sheetView);
        // The sheet is shown only while the activity is not finishing, and exceptions from show
        // are swallowed.
        try {
            if (!isFinishing()) {
                sheetDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // All four conditions must hold; any other result leaves the view model's trade URL
        // unchanged.
        if (resultCode == -1 && requestCode == this.tradeRequestCode && intent != null && intent.hasExtra("tradeUrl")) {
            getViewModel().setTradeUrl(intent.getStringExtra("tradeUrl"));
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerResultReceiver in onBindingReady.
        unregisterReceiver(this.resultReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The reorder category comes from Launcher.start with z true, and it refreshes both lists
        // and the view model of the running instance.
        if (intent != null && intent.hasCategory("reorder")) {
            refreshTrades();
        }
    }

    /**
     * Discards each item it receives.
     */
    static final class NoOpConsumer<T> implements Consumer<Unit> {
        public static final NoOpConsumer INSTANCE = new NoOpConsumer();

        NoOpConsumer() {
        }

        @Override
        public final void accept(Unit unit) {
        }
    }
}
