package com.evvadex.skinswipe.ui.activities;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.databinding.SoftwareActivityBinding;
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity;
import com.evvadex.skinswipe.viewmodel.SoftwareViewModel;

/**
 * The libraries the app is built with (older app version, opened from the settings tab), one per
 * row, with the user's coin balance in the header.
 */
public final class SoftwareActivity extends BaseBindingActivity<SoftwareActivityBinding, SoftwareViewModel> {

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, SoftwareActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_software;
    }

    @Override
    public void initViewModel() {
        setViewModel(new SoftwareViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        getViewModel().attach(this);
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
