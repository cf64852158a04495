/*
 * Shows HTML content in a WebView and keeps the user on the screen until five seconds after a page
 * first finishes loading. Companion.start passes the markup in the "url" extra and starts the
 * screen for a result. onCreate configures the WebView, creates the timer and its task, and wires
 * the close button. The first onPageFinished calls startTimer, which schedules the task once. The
 * task posts to the main thread to set canClose and make the close button visible. The close
 * button then returns RESULT_OK, and back is ignored until canClose is set.
 */
package com.evvadex.skinswipe.ui.activities.referal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public final class ShowVideoActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    /**
     * Gates the back key; it becomes true only in the timer task, five seconds after the first
     * page finishes.
     */
    private boolean canClose;
    /**
     * Ensures the task is scheduled at most once, since a Timer throws IllegalStateException if
     * the same TimerTask is scheduled again.
     */
    private boolean timerStarted;
    /**
     * Both the timer and its task are created in onCreate; the timer's own thread runs the task.
     */
    private Timer timer;
    private TimerTask timerTask;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity activity, int requestCode, String url) {
            Intent intent = new Intent(activity, ShowVideoActivity.class);
            intent.putExtra("url", url);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_watch_video);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String str = null;
        if (extras != null) {
            str = extras.getString("url");
        }
        WebView webView = (WebView) findCachedViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        WebView webView2 = (WebView) findCachedViewById(R.id.web_view);
        WebSettings settings2 = webView2.getSettings();
        settings2.setBuiltInZoomControls(true);
        WebView webView3 = (WebView) findCachedViewById(R.id.web_view);
        WebSettings settings3 = webView3.getSettings();
        settings3.setUseWideViewPort(true);
        WebView webView4 = (WebView) findCachedViewById(R.id.web_view);
        WebSettings settings4 = webView4.getSettings();
        settings4.setLoadWithOverviewMode(true);
        WebView webView5 = (WebView) findCachedViewById(R.id.web_view);
        webView5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                // onPageFinished can fire several times, for example on redirects; startTimer acts
                // only on the first.
                ShowVideoActivity.this.startTimer();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (webView != null) {
                    webView.loadUrl(str);
                }
                return true;
            }
        });
        // The "url" extra holds HTML markup that is loaded directly
        ((WebView) findCachedViewById(R.id.web_view)).loadData(str, "text/html", "UTF-8");
        ((FrameLayout) findCachedViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The close button always reports RESULT_OK (-1); it becomes visible only through
                // the timer task.
                ShowVideoActivity.this.setResult(-1);
                ShowVideoActivity.this.finish();
            }
        });
        // java.util.Timer runs its task on a background thread, so the task below hands its view
        // changes to the main looper.
        this.timer = new Timer();
        // Allows closing and shows the close button on the main thread
        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                // View updates have to happen on the main thread, so they are posted there rather
                // than run on the timer thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        ShowVideoActivity.this.setCanClose(true);
                        FrameLayout layout = (FrameLayout) ShowVideoActivity.this.findCachedViewById(R.id.close);
                        layout.setVisibility(0);
                    }
                });
                // The task runs only once, so the timer thread is no longer needed.
                ShowVideoActivity.this.timer.cancel();
            }
        };
    }

    @Override
    protected void onDestroy() {
        if (this.timer != null) {
            // Cancelling drops a pending task, so it cannot post view changes after the activity
            // is destroyed.
            this.timer.cancel();
        }
        // A page finishing after this must not schedule on the cancelled timer, which would throw.
        this.timerStarted = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until canClose is set. After that, the default handling finishes without
        // setting a result, so the caller gets RESULT_CANCELED, unlike the close button's
        // RESULT_OK.
        if (this.canClose) {
            super.onBackPressed();
        }
    }

    public final void setCanClose(boolean z) {
        this.canClose = z;
    }

    /**
     * If a page finishes at time 0, the task runs at 5000 ms; a second finish at 2000 ms finds
     * timerStarted already true and schedules nothing.
     */
    public final void startTimer() {
        if (!this.timerStarted) {
            this.timerStarted = true;
            Timer timer = this.timer;
            if (timer != null) {
                timer.schedule(this.timerTask, 5000L);
            }
        }
    }

    /**
     * Lazy id-to-view cache; the first call for an id runs findViewById, later calls reuse the
     * stored view, and a null result is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
