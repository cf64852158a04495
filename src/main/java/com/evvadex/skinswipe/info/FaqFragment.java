/*
 * Shows the FAQ page in a WebView and routes its links. Links matching certain keywords call the
 * view model or open a separate support screen, and all other links load in place. The fragment
 * also observes two view model streams, one carrying a reward result and one carrying bare events.
 * A reward result shows a dialog with the amount, toggles the progress overlay, or shows an error
 * message, and each event starts the main activity with an onboarding action. The progress overlay
 * is hidden when a page finishes loading and on success or error results.
 */
package com.evvadex.skinswipe.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.data.model.FaqReward;
import com.evvadex.skinswipe.data.model.FaqRewardType;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.databinding.WebViewBinding;
import com.evvadex.skinswipe.dialog.DialogHelper;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base2.BaseBindingFragment;
import com.evvadex.skinswipe.ui.main.MainActivity;
import com.evvadex.skinswipe.ui.support.SupportWebViewActivity;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.viewmodel.profile.FaqViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class FaqFragment extends BaseBindingFragment<WebViewBinding, FaqViewModel> {

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);

        // Views are found by id from the binding root rather than through typed binding fields.
        View view = binding.getRoot();
        final WebView webView = view.findViewById(R.id.webView);
        // Each setting is applied only when the WebView and its settings object exist. JavaScript
        // lets the page run scripts, wide viewport with overview mode zooms the page out to fit
        // the screen width, and built-in controls allow pinch zoom.
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            if (webSettings != null) {
                webSettings.setJavaScriptEnabled(true);
            }
        }
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            if (webSettings != null) {
                webSettings.setBuiltInZoomControls(true);
            }
        }
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            if (webSettings != null) {
                webSettings.setUseWideViewPort(true);
            }
        }
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            if (webSettings != null) {
                webSettings.setLoadWithOverviewMode(true);
            }
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Hides the progress overlay after every finished page, including links later
                // loaded in place.
                View view0 = binding.getRoot();
                FrameLayout frameLayout = view0.findViewById(R.id.progressView);
                frameLayout.setVisibility(View.GONE);
            }

            // Special FAQ links go to the view model or the support screen, the rest stay in this view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keywords are checked in this order with case-sensitive substring matching, so a
                // URL containing both the first and second keyword only triggers the first; a null
                // URL fails all three checks and lands in the last branch.
                if (url != null && StringsKt.contains(url, "privacy", false)) {
                    viewModelOf(FaqFragment.this).refresh();
                } else if (url != null && StringsKt.contains(url, "terms", false)) {
                    viewModelOf(FaqFragment.this).loadFaq();
                } else if (url != null && StringsKt.contains(url, "atlassian", false)) {
                    openSupportUrl(FaqFragment.this, url);
                } else {
                    if (view != null) {
                        // Loading the URL here and returning true keeps navigation inside this
                        // WebView instead of handing it to another app.
                        view.loadUrl(url);
                    }
                }
                // True for every branch, so the WebView never navigates on its own, and links that
                // match a keyword do not load at all.
                return true;
            }

        });
        webView.loadUrl(getString(R.string.support_faq_url));

        observe(getViewModel().getFaqResults(),
                new Function1<Resource<FaqReward>, Unit>() {

                    @Override
                    public Unit invoke(Resource<FaqReward> result) {
                        onFaqResult(result);

                        return Unit.INSTANCE;
                    }

                    public final void onFaqResult(Resource<FaqReward> result) {
                        String message;
                        // Success shows a dialog only while the fragment has a context, but hides
                        // the overlay either way.
                        if (result instanceof Resource.Success) {
                            Context context = FaqFragment.this.getContext();
                            if (context != null) {
                                Resource.Success<FaqReward> success = (Resource.Success<FaqReward>) result;
                                // The amount is used twice, as the quantity that picks the plural
                                // form and as the number formatted into it; for an amount of 5 the
                                // plural text for 5 is built and then inserted into one of two
                                // template strings, chosen by whether the type is COINS.
                                if (success.getData().getType() == FaqRewardType.COINS) {
                                    Fragment fragment = FaqFragment.this;
                                    Object[] os = new Object[1];
                                    os[0] = context.getResources().getQuantityString(R.plurals.give_faq_coins_plurals,
                                            success.getData().getAmount(), success.getData().getAmount());
                                    message = fragment.getString(R.string.give_faq_coins, os);
                                } else {
                                    Fragment fragment = FaqFragment.this;
                                    Object[] os = new Object[1];
                                    os[0] = context.getResources().getQuantityString(R.plurals.give_faq_coins_plurals,
                                            success.getData().getAmount(), success.getData().getAmount());
                                    message = fragment.getString(R.string.give_faq_skins_coins, os);
                                }
                                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                                String buttonText = FaqFragment.this.getString(R.string.ok);
                                // Shows the built message with an OK button label.
                                DialogHelper.showAlertMessageDialog$default(dialogHelper, context, false, message, buttonText,
                                        null, 16, null);
                            }

                            FrameLayout frameLayout = binding.getRoot().findViewById(R.id.progressView);
                            frameLayout.setVisibility(View.GONE);
                        } else if (result instanceof Resource.Empty) {
                            // Empty is treated as loading, so the overlay stays visible until a
                            // success or error arrives.
                            FrameLayout frameLayout = binding.getRoot().findViewById(R.id.progressView);
                            frameLayout.setVisibility(View.VISIBLE);
                        } else if (result instanceof Resource.Error) {
                            FrameLayout frameLayout = binding.getRoot().findViewById(R.id.progressView);
                            frameLayout.setVisibility(View.GONE);

                            // The throwable is passed on so showError can pick the message.
                            handleError(FaqFragment.this, ((Resource.Error<FaqReward>) result).getThrowable());
                        }
                    }

                });

        // Every event opens the main activity with the onboarding action, whatever its Unit
        // payload.
        observe(getViewModel().getRefreshRequests(),
                new Function1<Unit, Unit>() {

                    @Override
                    public Unit invoke(Unit unit) {
                        launchOnboarding(unit);

                        return Unit.INSTANCE;
                    }

                    public final void launchOnboarding(Unit unit) {
                        Intent intent = new Intent(FaqFragment.this.getContext(), MainActivity.class);
                        intent.setAction("com.evvadex.skinswipe.actions.start_onboarding");
                        FaqFragment.this.startActivity(intent);
                    }

                });
    }

    private void openSupportPage(String url) {
        // Does nothing when detached; otherwise the support activity builds its own launch intent
        // for the given URL.
        Context context = getContext();
        if (context != null) {
            SupportWebViewActivity.Companion companion = SupportWebViewActivity.Companion;
            startActivity(companion.createIntent(context, url));
        }
    }

    /**
     * Static forwarders let the anonymous callbacks above call the fragment's members.
     */
    public static final void handleError(FaqFragment faqFragment, Throwable throwable) {
        faqFragment.showError(throwable);
    }

    private final void showError(Throwable e) {
        // Only a network error whose code is exactly 1 gets its own string resource. A null code
        // is checked before unboxing so it cannot throw, and it falls, like every other code and
        // every non-network throwable, to the message call with no text.
        if (e instanceof ErrorNetworkThrowable) {
            Integer code = ((ErrorNetworkThrowable) e).getCode();
            if ((code != null) && (code == 1)) {
                Context context = getContext();
                if (context != null) {
                    Dialogs.showMessage(context, getString(R.string.onboarding_received_award), 0, 2, null);
                }
            } else {
                Context context = getContext();
                if (context != null) {
                    Dialogs.showMessage(context, null, 0, 3, null);
                }
            }
        } else {
            Context context = getContext();
            if (context != null) {
                Dialogs.showMessage(context, null, 0, 3, null);
            }
        }
    }

    public static final FaqViewModel viewModelOf(FaqFragment faqFragment) {
        return faqFragment.getViewModel();
    }

    public static final void openSupportUrl(FaqFragment faqFragment, String url) {
        faqFragment.openSupportPage(url);
    }

    @Override
    public void initViewModel(Bundle savedInstanceState) {
        // A new view model is created on each call and then handed to the layout together with the
        // fragment, so layout expressions can reach both; it must be set first because the binding
        // reads it back through getViewModel.
        setViewModel(new FaqViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setFragment(this);
    }

    private HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inner_faq;
    }

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
