/*
 * Activity hosting the web payment page for a chosen subscription length. onCreate reads the month
 * count from the intent and configures the WebView with PaymentWebViewClient. It then wires
 * observers to PaymentViewModel and starts the payment, and the resulting URL is loaded into the
 * WebView when it arrives. A successful profile reload hides the progress overlay, broadcasts two
 * refresh actions and finishes; the toolbar's close event also finishes.
 */
package com.evvadex.skinswipe.ui.premium.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.BaseActivity;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class WebViewPremiumPaymentActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    @Inject
    public MapViewModelFactory viewModelFactory;
    /**
     * Stays null when the activity starts without an intent, in which case no payment is started.
     */
    private Integer month;
    private HashMap<Integer, View> viewCache;
    private final Lazy<PaymentViewModel> viewModelLazy;

    public WebViewPremiumPaymentActivity() {
        // Created on first access, so viewModelFactory must already be injected by then;
        // observeViewModel makes that first access during onCreate.
        viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, getViewModelFactory()).get(PaymentViewModel.class));
    }

    public static final PaymentViewModel viewModelOf(WebViewPremiumPaymentActivity activity) {
        return activity.getViewModel();
    }

    private final PaymentViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public View findCachedViewById(int id) {
        // Caches views by id after the first lookup. A null result is stored too, but because get
        // then returns null, the next call searches again.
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

    public final MapViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    public final void setupWebView() {
        ((Toolbar) findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModel().emitClose();
            }
        });
        WebView webView = (WebView) findCachedViewById(R.id.webView);
        // JavaScript is enabled for the payment page, and wide viewport with overview mode fits
        // the page to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new PaymentWebViewClient(webView, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_premium_payment);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 1 month. The key matches the one Companion.createIntent
            // writes.
            month = intent.getIntExtra("com.evvadex.skinswipe.extras.month", 1);
        }
        setupWebView();
        observeViewModel();
    }

    public final Unit observeViewModel() {
        PaymentViewModel viewModel = getViewModel();
        observe(viewModel.getCloseEvent(), event -> {
            event.handle(value -> {
                finish();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        observe(viewModel.getPaymentUrl(), result -> {
            // Only a Success carries a URL to load; Loading and Error leave the current page as it
            // is.
            if (!(result instanceof Resource.Loading) && !(result instanceof Resource.Error) && result instanceof Resource.Success) {
                String url = (String) ((Resource.Success) result).getData();
                ((WebView) findCachedViewById(R.id.webView)).loadUrl(url);
            }
            return Unit.INSTANCE;
        });
        observe(viewModel.getProfile(), result -> {
            // The progress overlay is shown only while Loading and hidden on both Success and
            // Error.
            if (result instanceof Resource.Success) {
                FrameLayout layoutProgress = (FrameLayout) findCachedViewById(R.id.layoutProgress);
                layoutProgress.setVisibility(View.GONE);
                sendBroadcast(new Intent("com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION"));
                sendBroadcast(new Intent("com.evvadex.skinswipe.actions.refresh_premium"));
                finish();
            } else if (result instanceof Resource.Loading) {
                FrameLayout layoutProgress = (FrameLayout) findCachedViewById(R.id.layoutProgress);
                layoutProgress.setVisibility(View.VISIBLE);
            } else if (result instanceof Resource.Error) {
                FrameLayout layoutProgress = (FrameLayout) findCachedViewById(R.id.layoutProgress);
                layoutProgress.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
        });
        // Runs after all three observers are registered. The null return marks the case where no
        // month was read and no payment was started.
        Integer month = this.month;
        if (month != null) {
            viewModel.startPayment(month);
            return Unit.INSTANCE;
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the launch intent, carrying the month count under the extra key that onCreate
         * reads.
         */
        public final Intent createIntent(Context context, int month) {
            Intent intent = new Intent(context, WebViewPremiumPaymentActivity.class);
            intent.putExtra("com.evvadex.skinswipe.extras.month", month);
            return intent;
        }
    }
}
