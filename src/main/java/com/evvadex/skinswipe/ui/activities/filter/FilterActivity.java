/*
 * Hosts a filter screen whose FilterViewModel is built for the "class" string that Launcher puts
 * in the intent. close and back both finish with RESULT_OK. openInfo starts FilterInfoActivity
 * with request code 1 and forwards the same class string. A RESULT_OK reply to that request makes
 * the view model refresh its counts.
 */
package com.evvadex.skinswipe.ui.activities.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.databinding.FilterActivityBinding;
import com.evvadex.skinswipe.viewmodel.filter.FilterType;
import com.evvadex.skinswipe.viewmodel.filter.FilterViewModel;

public final class FilterActivity extends BaseBindingActivity<FilterActivityBinding, FilterViewModel> {

    public final void close() {
        finishWithResult();
    }

    /**
     * Always reports RESULT_OK, so the caller cannot tell close from back.
     */
    public final void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        getViewModel().attach(this);
    }

    /**
     * Tags the FilterInfoActivity request so onActivityResult can recognise its reply.
     */
    private final int requestCode = 1;

    public final void openInfo(FilterType type) {
        FilterInfoActivity.Launcher launcher = FilterInfoActivity.Launcher;
        int i = requestCode;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String clazz;
        // Missing extras or a missing "class" value fall back to an empty string, as initViewModel
        // does.
        if (extras == null || (clazz = extras.getString("class")) == null) {
            clazz = "";
        }
        launcher.start(this, type, i, clazz);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies to other request codes, and non-OK results, are ignored.
        if (requestCode == this.requestCode && resultCode == RESULT_OK)
            getViewModel().refreshCounts();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is created directly in initViewModel and is cleared here when the
        // activity is destroyed.
        getViewModel().onCleared();
        CharSequence name = getViewModel().getName();
        if (name == null || name.length() == 0)
            return;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_new;
    }

    @Override
    public void initViewModel() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String clazz;
        if (extras == null || (clazz = extras.getString("class")) == null) {
            clazz = "";
        }
        setViewModel(new FilterViewModel(clazz));
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    public static final class Launcher {
        /**
         * Passes the class string as the "class" extra and starts through the fragment, so that
         * fragment receives the result.
         */
        public final void startForResult(Activity activity, Fragment fragment, int requestCode, String clazz) {
            Intent intent = new Intent(activity, FilterActivity.class);
            intent.putExtra("class", clazz);
            fragment.startActivityForResult(intent, requestCode);
        }

        /**
         * Private constructor, so LAUNCHER is the only instance.
         */
        private Launcher() {}
    }

    public static final Launcher LAUNCHER = new Launcher();

}
