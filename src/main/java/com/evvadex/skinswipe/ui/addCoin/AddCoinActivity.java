/*
 * Shows the add-coin screen: after BaseActivity's own setup it sets activity_new_add_coin as the
 * content view, and adds no other behaviour.
 */
package com.evvadex.skinswipe.ui.addCoin;

import android.os.Bundle;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.BaseActivity;

public final class AddCoinActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_coin);
    }
}
