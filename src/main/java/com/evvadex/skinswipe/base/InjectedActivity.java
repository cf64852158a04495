package com.evvadex.skinswipe.base;

import android.os.Bundle;

import com.evvadex.skinswipe.base2.BaseProgressActivity;

import dagger.android.AndroidInjection;

public abstract class InjectedActivity extends BaseProgressActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AndroidInjection.inject(this) runs ahead of super.onCreate, the same order BaseActivity uses.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
