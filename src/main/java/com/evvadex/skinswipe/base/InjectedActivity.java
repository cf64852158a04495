package com.evvadex.skinswipe.base;

import android.os.Bundle;

import com.evvadex.skinswipe.base2.BaseProgressActivity;

public abstract class InjectedActivity extends BaseProgressActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // j.c.a.a(this) runs ahead of super.onCreate, the same order BaseActivity uses.
        j.c.a.a(this);
        super.onCreate(savedInstanceState);
    }
}
