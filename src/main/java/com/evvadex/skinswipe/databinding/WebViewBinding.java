/*
 * Abstract binding for a web view layout whose FaqViewModel and FaqFragment variable setters a
 * subclass implements.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.info.FaqFragment;
import com.evvadex.skinswipe.viewmodel.profile.FaqViewModel;

public abstract class WebViewBinding extends ViewDataBinding{

    /**
     * The scroll view, frame and web view arguments are passed in but not kept as fields; only the
     * base class receives the root.
     */
    protected WebViewBinding(Object bindingComponent, View webView, int i, NestedScrollView nestedScrollView, FrameLayout frameLayout, WebView webView2) {
        super(bindingComponent, webView, i);
    }

    public abstract void setFragment(FaqFragment Callbacks);
    public abstract void setViewModel(FaqViewModel viewModel);
}
