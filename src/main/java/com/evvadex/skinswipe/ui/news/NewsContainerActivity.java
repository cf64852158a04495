/*
 * A screen that only hosts NewsFragment. newIntent builds the explicit Intent that opens it. On
 * creation the screen inflates its layout and places a new NewsFragment into the containerNews
 * view.
 */
package com.evvadex.skinswipe.ui.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.BaseActivity;

public final class NewsContainerActivity extends BaseActivity {
    /**
     * A Kotlin-style companion object, which makes newIntent callable as
     * NewsContainerActivity.Companion.newIntent.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored, and this constructor just calls the private one.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Intent newIntent(Context context) {
            return new Intent(context, NewsContainerActivity.class);
        }
    }

    public static Intent newIntent(Context context) {
        return Companion.newIntent(context);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_news_container);
        // Runs on every onCreate, including a recreation with a saved bundle.
        BaseActivity.replaceFragment$default(this, R.id.containerNews, NewsFragment.Companion.newInstance(), false, 4, null);
    }
}
