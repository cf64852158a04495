/*
 * Shows a non-cancelable warning dialog on launch, over a WebView screen. The dialog's positive
 * button loads a fixed login-help page into the WebView. Its negative button finishes the
 * activity, as does the close button. The WebView keeps all link navigation in place and hides the
 * progress overlay when a page finishes loading. The companion starts the activity with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.evvadex.skinswipe.ui.activities.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evvadex.skinswipe.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScamActivity extends AppCompatActivity {

    /**
     * Static launch helper, reached as ScamActivity.Companion.launch(context).
     */
    public static final ScamCompanion Companion = new ScamCompanion(null);

    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_scam);
        ((WebView) this.findCachedView(R.id.web_view)).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.findCachedView(R.id.web_view)).getSettings().setBuiltInZoomControls(true);
        ((WebView) this.findCachedView(R.id.web_view)).getSettings().setUseWideViewPort(true);
        ((WebView) this.findCachedView(R.id.web_view)).getSettings().setLoadWithOverviewMode(true);
        ((WebView) this.findCachedView(R.id.web_view)).setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps every navigation in this view rather
            // than passing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (view != null) {
                    view.loadUrl(url);
                }

                return true;
            }

            // No page is loaded before the dialog's positive button is pressed, so the progress
            // overlay stays visible until that page finishes. After that it stays hidden.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                FrameLayout progress_view = (FrameLayout) ScamActivity.this.findCachedView(R.id.progress_view);
                Intrinsics.checkExpressionValueIsNotNull(progress_view, "progress_view");
                progress_view.setVisibility(View.GONE);
            }
        });
        FrameLayout close = (FrameLayout)this.findCachedView(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });
        // Built with the library's default behavior and shown at the end of onCreate, on top of
        // the web view.
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(Integer.valueOf(R.string.scam), null);
        // Wrapped as a Kotlin Function1 because the dialog API takes Kotlin lambdas; invoke
        // receives the dialog and returns Unit.
        Function1 openLoginHelpAction = (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.openLoginHelp((MaterialDialog) value);
                return Unit.INSTANCE;
            }

            public final void openLoginHelp(MaterialDialog it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ((WebView) findCachedView(R.id.web_view)).loadUrl("https://help.steampowered.com/ru/wizard/HelpWithLogin");
            }
        });
        // The null CharSequence leaves the button label to the string resource alone.
        dialog.positiveButton(Integer.valueOf(R.string.change), (CharSequence)null, openLoginHelpAction);
        Function1 closeAction = (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.closeDialog((MaterialDialog) value);
                return Unit.INSTANCE;
            }

            public final void closeDialog(MaterialDialog it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Declining closes the whole screen, not just the dialog.
                finish();
            }
        });
        dialog.negativeButton(Integer.valueOf(R.string.close), (CharSequence)null, closeAction);
        // Back presses and outside taps cannot dismiss the dialog, so the user has to pick one of
        // the two buttons.
        dialog.cancelable(false);
        dialog.show();
    }

    /**
     * Same lookup cache as the other activities: findViewById runs only when no non-null entry is
     * cached for the id.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) this.viewCache = new HashMap();

        HashMap cache = this.viewCache;
        Object cached = cache.get(id);
        View view = (View)cached;
        if (cached == null) {
            view = this.findViewById(id);
            cache.put(id, view);
        }

        return view;
    }

    public static final class ScamCompanion {

        private ScamCompanion() {
        }

        public final void launch(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // NEW_TASK lets startActivity work when context is not an Activity, such as an
            // application or service context.
            context.startActivity((new Intent(context, ScamActivity.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        public ScamCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
