/*
 * A screen for building a trade from the wish lists. It hosts a given-trades fragment and a
 * taken-trades fragment, and turns view model events into dialogs and navigation. The constructor
 * builds both fragments and a broadcast receiver. initViewModel wires the view model and this
 * activity into the layout binding. onBindingReady subscribes to the view model's event streams,
 * attaches the fragments and registers the receivers, and onDestroy unregisters resultReceiver. A
 * trade result arrives either as a tradeUrl extra in onActivityResult or as a reorder intent that
 * reloads both lists. observeTradeUrl, separately, reads the user's trade offer link out of a page
 * loaded into a WebView.
 */
package com.evvadex.skinswipe.ui.activities.wishlist_trade_create;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.CoinFormatter;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.core.fragments.wishlist.GivenTradesFragment;
import com.evvadex.skinswipe.core.fragments.wishlist.TakenTradesFragment;
import com.evvadex.skinswipe.databinding.CreateTradeBinding;
import com.evvadex.skinswipe.databinding.TradeDialogBinding;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.util.AppUtils;
import com.evvadex.skinswipe.ui.activities.ActivityAction;
import com.evvadex.skinswipe.ui.activities.AddCoinActivity;
import com.evvadex.skinswipe.ui.main.MainActivity;
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.error.TradeUrlError;
import com.evvadex.skinswipe.viewmodel.wishlist.CreateTradeViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.MaterialDialog;

public final class CreateTradeWishListActivity
        extends BaseBindingActivity<CreateTradeBinding, CreateTradeViewModel> {
    /**
     * Static launcher that other screens use to bring this one up, as
     * TakenWishListActivity.submitSelection does with the reorder category.
     */
    public static final CreateTradeLauncher launcher = new CreateTradeLauncher(null);
    /**
     * Set to 7 in the constructor. onActivityResult reads a tradeUrl extra only for this request
     * code, and TakenWishListActivity compares against the same literal 7.
     */
    private final int tradeRequestCode;
    /**
     * Created lazily by findCachedView; maps a view id to the view found for it.
     */
    private HashMap viewCache;
    /**
     * Holds the latest dialog built by showTradeDialog. Each call to it replaces this field, and
     * the dismissDialog methods cancel whichever dialog is stored here.
     */
    private AlertDialog dialog;
    /**
     * Created in the constructor and swapped for a restored instance in attachFragments, so
     * refreshLists reloads the fragment that is actually on screen.
     */
    private GivenTradesFragment givenFragment;
    private TakenTradesFragment takenFragment;
    /**
     * Maps GIVEN and TAKEN broadcasts to the matching wish list screen. It is registered in
     * registerResultReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver resultReceiver;

    /**
     * Called once from onBindingReady. Fragments already restored into the containers replace the
     * instances created in the constructor; otherwise those instances are added.
     */
    public final void attachFragments() {
        // The field must point at the fragment being shown, because refreshLists calls reload
        // through it. Adding the new instance as well would put a second fragment into the same
        // container.
        if (getSupportFragmentManager().findFragmentById(R.id.given_container) instanceof GivenTradesFragment) {
            givenFragment = (GivenTradesFragment) getSupportFragmentManager().findFragmentById(R.id.given_container);
        } else {
            FragmentTransaction gt = getSupportFragmentManager().beginTransaction();
            gt.add(R.id.given_container, givenFragment);
            gt.commit();
        }

        if (getSupportFragmentManager().findFragmentById(R.id.taken_container) instanceof TakenTradesFragment) {
            takenFragment = (TakenTradesFragment) getSupportFragmentManager().findFragmentById(R.id.taken_container);
        } else {
            FragmentTransaction tt = getSupportFragmentManager().beginTransaction();
            tt.add(R.id.taken_container, takenFragment);
            tt.commit();
        }
    }

    // Opens the Steam trade privacy page and reads the trade offer link from it.
    public final Observable<String> observeTradeUrl() {
        // Nothing runs until something subscribes. Each subscriber reconfigures the same cached
        // WebView, sets a new client on it and starts a fresh load. The body touches the WebView,
        // so the subscription has to happen on the main thread.
        Observable observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(final ObservableEmitter emitter) {
                final WebView webView = (WebView) CreateTradeWishListActivity.this.findCachedView(R.id.webview);
                WebViewClient firstStepWebClient = new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                    }

                    // Every navigation is loaded in this same WebView, and returning true stops
                    // the default handling. Redirects and link taps therefore stay where this
                    // client can watch them.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (view != null) {
                            view.loadUrl(url);
                        }

                        return true;
                    }

                    // This overload and onReceivedHttpError fire for any failing request on the
                    // page, not only the main document. Either one reports TradeUrlError only for
                    // the main document, unless emitter.isDisposed() already returns true.
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        if (request != null && request.isForMainFrame() && !emitter.isDisposed()) {
                            emitter.onError(new TradeUrlError("NO_TRADE_URL_MESSAGE"));
                        }

                    }

                    @Override
                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                        super.onReceivedHttpError(view, request, errorResponse);
                        if (request != null && request.isForMainFrame() && !emitter.isDisposed()) {
                            emitter.onError(new TradeUrlError("NO_TRADE_URL_MESSAGE"));
                        }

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
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        CharSequence currentUrl = "";
                        if (url != null) {
                            currentUrl = url;
                        }

                        // A null url is matched as an empty string, so it never triggers the login
                        // handling.
                        if (StringsKt.contains$default(currentUrl, "steamcommunity.com/login/home/", false, 2, null)) {
                            AppUtils.handleSteamLogin(CreateTradeWishListActivity.this);
                        }

                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        boolean hasAccessUrl;
                        if (url != null) {
                            // Only pages whose URL contains trade_offer_access_url are read. The
                            // URL loaded below ends with that fragment; pages whose URL lacks it
                            // are skipped.
                            hasAccessUrl = StringsKt.contains$default(url, "trade_offer_access_url", false, 2, null);
                        } else {
                            hasAccessUrl = false;
                        }

                        if (hasAccessUrl) {
                            // evaluateJavascript returns the script result JSON-encoded, so a
                            // string value arrives wrapped in double quotes.
                            webView.evaluateJavascript("(function() { return (document.getElementById('trade_offer_access_url').value); })();", new ValueCallback<String>() {
                                @Override
                                public final void onReceiveValue(String tradeUrl) {
                                    // The http check drops results that are not links, such as
                                    // null. removeSurrounding strips one quote from each end, so a
                                    // result of quote, link, quote emits the bare link, and the
                                    // stream then completes.
                                    if (StringsKt.contains$default(tradeUrl, "http", false, 2, null)) {
                                        emitter.onNext(StringsKt.removeSurrounding(tradeUrl, "\""));
                                        emitter.onComplete();
                                    }

                                }
                            });
                        }

                        // Before API 21, WebView cookies are persisted through CookieSyncManager,
                        // so the loaded page's cookies are synced by hand here.
                        if (Build.VERSION.SDK_INT < 21) {
                            CookieSyncManager.getInstance().sync();
                        }

                    }
                };
                // JavaScript is switched on for the page the link is read from. The viewport
                // settings zoom the page out to fit its width and allow pinch zoom.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setBuiltInZoomControls(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.setWebViewClient(firstStepWebClient);
                // The Steam ID comes from the cached Profile. A missing profile, user or ID each
                // leave it null.
                String steamID = null;
                Profile profile = Profile.Companion.get();
                if (profile != null) {
                    User user = profile.getUser();
                    if (user != null) {
                        steamID = user.getSteamId();
                    }
                }

                // Without a Steam ID there is no page to load. In that case the subscriber gets
                // TradeUrlError at once, unless it has already disposed.
                if (steamID != null) {
                    webView.loadUrl("https://steamcommunity.com/profiles/" + steamID + "/tradeoffers/privacy#trade_offer_access_url");
                } else if (!emitter.isDisposed()) {
                    emitter.onError(new TradeUrlError("NO_TRADE_URL_MESSAGE"));
                }

            }
        });
        return observable;
    }

    /**
     * Reloads both fragments and the view model. It runs when onNewIntent sees the reorder
     * category.
     */
    public final void refreshLists() {
        givenFragment.reload();
        takenFragment.reload();
        getViewModel().refresh();
    }

    public final void returnToGivenList() {
        this.openGivenWishList();
    }

    public final void openGivenWishList() {
        GivenWishListActivity.Companion.start(this, true, true);
    }

    public final void openPremium() {
        NewPremiumActivity.Companion.start(this);
    }

    public final void openTakenWishList() {
        // The launcher adds both the reorder and the reverse categories, which
        // TakenWishListActivity.onNewIntent reads.
        TakenWishListActivity.launcher.launch(this, true, true);
    }

    /**
     * Both callbacks of the trade success dialog lead here.
     */
    public final void openMainWithNewTrade() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction("new_trade");
        this.startActivity(intent);
    }

    public final void dismissDialogAndOpenTaken() {
        // Cancels the stored dialog before opening the taken list. If no dialog has been built
        // yet, it only opens the list.
        Dialog current = this.dialog;
        if (current != null) {
            current.cancel();
        }

        this.openTakenWishList();
    }

    public final void dismissDialogAndOpenPremium() {
        // Opens premium first and then cancels the stored dialog. A null dialog skips the cancel.
        this.openPremium();
        Dialog current = this.dialog;
        if (current != null) {
            current.cancel();
        }

    }

    /**
     * Builds a new dialog from the trade layout on every call and stores it in the dialog field,
     * so the dismiss methods can reach it. The transparent background and DialogAnimation are set
     * before the dialog is shown. Nothing is shown once the activity is finishing.
     */
    public final void showTradeDialog() {
        TradeDialogBinding binding = (TradeDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_trade_create_wishlist, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(binding.getRoot());
        this.dialog = builder.create();
        Dialog current = this.dialog;
        if (current != null) {
            Window window = current.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        current = this.dialog;
        if (current != null) {
            Window window = current.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimation;
                }
            }
        }

        binding.setDialog(this.dialog);
        binding.setActivity(this);
        if (!this.isFinishing()) {
            try {
                Dialog shown = this.dialog;
                if (shown != null) {
                    shown.show();
                }
            } catch (Exception e) {
                // the activity may no longer be able to show a dialog
            }
        }

    }

    public final void registerResultReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ActivityAction.GIVEN.getAction());
        intentFilter.addAction(ActivityAction.TAKEN.getAction());
        // From API 33, a receiver registered at runtime must state whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app; earlier versions take no
        // such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(this.resultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(this.resultReceiver, intentFilter);
        }
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        // Each stream maps to one reaction: a success string to the success dialog, a coin amount
        // to the add-coin sheet, and a Unit to the trade dialog. ignoredEvents goes to
        // EmptyObserver, which drops every event.
        getViewModel().tradeSuccessEvents().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String string) {
                CreateTradeWishListActivity activity = CreateTradeWishListActivity.this;
                activity.showTradeSuccessDialog(string);
            }
        });
        getViewModel().notEnoughCoinsEvents().subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer amount) {
                CreateTradeWishListActivity activity = CreateTradeWishListActivity.this;
                activity.showAddCoinPopup(amount.intValue());
            }
        });
        getViewModel().ignoredEvents().subscribe(EmptyObserver.instance);
        getViewModel().tradeDialogEvents().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                CreateTradeWishListActivity.this.showTradeDialog();
            }
        });
        this.attachFragments();
        this.registerResultReceiver();
        // Registers for the same action string that TakenWishListActivity.finishToMain broadcasts.
        AppUtils.registerFinishReceiver(this, "com.evvadex.skinswipe.FINISH_RECEIVER_WISHLIST_TRADE_ACTION");
    }

    public final void showTradeSuccessDialog(String string) {
        Intersection intersection = getViewModel().getIntersection();
        String personName = "";
        if (intersection != null) {
            String personaname = intersection.getPersonaname();
            if (personaname != null) {
                personName = personaname;
            }
        }

        // The text joins trade_success, a space, the intersection's persona name and more_trade,
        // with no separator before more_trade. With no intersection or no name, it is
        // trade_success, a space, then more_trade.
        String message = CreateTradeWishListActivity.this.getString(R.string.trade_success) + " " + personName + CreateTradeWishListActivity.this.getString(R.string.more_trade);

        try {
            if (!CreateTradeWishListActivity.this.isFinishing()) {
                MaterialDialog dialog = new MaterialDialog(CreateTradeWishListActivity.this, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.message(null, message, null);
                // Whichever of the two callbacks registered on this dialog runs first opens
                // MainActivity with the new_trade action.
                final boolean[] mainOpened = {false};
                // If pressing the positive button also dismisses the dialog, the shared flag keeps
                // MainActivity from being started twice.
                dialog.positiveButton(Integer.valueOf(R.string.resume), null, new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        this.invoke((MaterialDialog) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(MaterialDialog it) {
                        if (!mainOpened[0]) {
                            mainOpened[0] = true;
                            CreateTradeWishListActivity.this.openMainWithNewTrade();
                        }
                    }
                });
                DialogCallbackExtKt.onDismiss(dialog, new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        this.invoke((MaterialDialog) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(MaterialDialog it) {
                        if (!mainOpened[0]) {
                            mainOpened[0] = true;
                            CreateTradeWishListActivity.this.openMainWithNewTrade();
                        }
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            // the activity may no longer be able to show a dialog
        }

    }

    /**
     * Looks a view up once and caches it by id. A lookup that found nothing is stored as null, and
     * since get then returns null, it is tried again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void showAddCoinPopup(int coins) {
        final BottomSheetDialog sheet = new BottomSheetDialog(this);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottom_balance_popup, null);
        // The text is add_coin, the amount and the coin word for that amount, separated by spaces.
        // For coins 5 it reads add_coin, then 5, then CoinFormatter.coinWord(5).
        String text = CreateTradeWishListActivity.this.getString(R.string.add_coin) + " " + coins + " " + CoinFormatter.coinWord(coins);
        TextView textViewDesc = (FontTextView) sheetView.findViewById(R.id.text_view_desc);
        textViewDesc.setText(text);
        ((FontTextView) sheetView.findViewById(R.id.cancel)).setOnClickListener(new DismissClickListener(sheet));
        ((FrameLayout) sheetView.findViewById(R.id.button_done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Starts AddCoinActivity before cancelling the sheet.
                if (CreateTradeWishListActivity.this != null) {
                    AddCoinActivity.companion.start(CreateTradeWishListActivity.this);
                    sheet.cancel();
                }

            }
        });
        sheet.setContentView(sheetView);

        try {
            if (!CreateTradeWishListActivity.this.isFinishing()) {
                sheet.show();
            }
        } catch (Exception e) {
            // the activity may no longer be able to show a dialog
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold. Any other result code or request code, a null intent or a
        // missing tradeUrl extra leaves the view model untouched.
        if (resultCode == -1 && requestCode == this.tradeRequestCode && data != null && data.hasExtra("tradeUrl")) {
            getViewModel().setTradeUrl(data.getStringExtra("tradeUrl"));
        }

    }

    /**
     * Back never runs the default handling here; it opens the given wish list instead.
     */
    @Override
    public void onBackPressed() {
        this.returnToGivenList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerResultReceiver call made in onBindingReady.
        this.unregisterReceiver(this.resultReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying the reorder category reloads the lists, as
        // CreateTradeLauncher.launch adds when reorder is true. Other new intents are ignored.
        if (intent != null && intent.hasCategory("reorder")) {
            refreshLists();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wishlist_create_trade;
    }

    @Override
    public void initViewModel() {
        setViewModel(new CreateTradeViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    /**
     * The fragments and the receiver exist from construction, so attachFragments and
     * registerResultReceiver have instances to work with.
     */
    public CreateTradeWishListActivity() {
        this.tradeRequestCode = 7;
        this.givenFragment = new GivenTradesFragment();
        this.takenFragment = new TakenTradesFragment();
        this.resultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action;
                if (intent != null) {
                    action = intent.getAction();
                } else {
                    action = null;
                }

                // A null intent, or any action other than GIVEN or TAKEN, is ignored.
                if (Intrinsics.areEqual(action, ActivityAction.GIVEN.getAction())) {
                    CreateTradeWishListActivity.this.openGivenWishList();
                } else if (Intrinsics.areEqual(action, ActivityAction.TAKEN.getAction())) {
                    CreateTradeWishListActivity.this.openTakenWishList();
                }

            }
        };
    }

    /**
     * With reorder set to true, the intent carries the reorder category, which onNewIntent answers
     * with refreshLists.
     */
    public static final class CreateTradeLauncher {
        public final void launch(Activity activity, boolean reorder) {
            Intent intent = new Intent(activity, CreateTradeWishListActivity.class);
            intent.addFlags(131072);
            if (reorder) {
                intent.addCategory("reorder");
            }

            activity.startActivity(intent);
        }

        private CreateTradeLauncher() {
        }

        /**
         * Only delegates to the private constructor; it is what builds the static launcher.
         */
        public CreateTradeLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
