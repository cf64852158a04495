/*
 * Consumes a fetched Balance. A null value is ignored; otherwise its coin count is logged and the
 * balance is passed to Balance.Companion.update.
 */
package com.evvadex.skinswipe.common;

import android.util.Log;

import com.evvadex.skinswipe.model.common.Balance;

import io.reactivex.functions.Consumer;

final class BalanceUpdater implements Consumer<Balance> {
    public static final BalanceUpdater INSTANCE = new BalanceUpdater();

    @Override
    public final void accept(Balance balance) {
        if (balance != null) {
            Log.d("myLogs", "update " + balance.getCoinCount());
            Balance.Companion.update(balance);
        }

    }

}
