package com.evvadex.skinswipe.ui.activities;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.databinding.SettingsActivityBindingBase;
import com.evvadex.skinswipe.info.FaqFragment;
import com.evvadex.skinswipe.info.InnerProfileFragment;
import com.evvadex.skinswipe.info.SettingsFragment;
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity;
import com.evvadex.skinswipe.viewmodel.EmptyViewModel;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

/**
 * Profile, settings and FAQ of the older app version as three tabs of one screen. The tab strip
 * swaps the tab's fragment into the container; createFaqIntent opens the screen on the FAQ tab.
 */
public final class SettingsActivity extends BaseBindingActivity<SettingsActivityBindingBase, EmptyViewModel> {

    public static final int TAB_PROFILE = 0;
    public static final int TAB_SETTINGS = 1;
    public static final int TAB_FAQ = 2;

    private static final String EXTRA_TAB = "tab";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, SettingsActivity.class);
        }

        public final Intent createFaqIntent(Context context) {
            return createIntent(context).putExtra(EXTRA_TAB, TAB_FAQ);
        }
    }

    private final NavigationTabStrip.OnTabStripSelectedIndexListener tabListener =
            new NavigationTabStrip.OnTabStripSelectedIndexListener() {
                @Override
                public void onStartTabSelected(String title, int index) {
                    showTab(index);
                }

                @Override
                public void onEndTabSelected(String title, int index) {
                }
            };

    public final NavigationTabStrip.OnTabStripSelectedIndexListener getTabListener() {
        return tabListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void initViewModel() {
        setViewModel(new EmptyViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        getViewModel().attach(this);
        // The binding hands the strip the same listener once it runs; the first tab is shown now.
        getBinding().tabStrip.setOnTabStripSelectedIndexListener(tabListener);
        getBinding().tabStrip.setTabIndex(getIntent().getIntExtra(EXTRA_TAB, TAB_PROFILE), true);
    }

    private void showTab(int index) {
        Fragment fragment;
        if (index == TAB_FAQ) {
            fragment = new FaqFragment();
        } else if (index == TAB_SETTINGS) {
            fragment = new SettingsFragment();
        } else {
            fragment = new InnerProfileFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** The settings button of the header: shows the settings tab. */
    public final void openSettings() {
        getBinding().tabStrip.setTabIndex(TAB_SETTINGS, true);
    }

    public final void openAddCoin() {
        startActivity(AddCoinsActivity.createIntent(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getViewModel().onCleared();
    }
}
