package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.model.common.Balance;

import n.t_2;
import n.z.c.l_2;

/**
 * Discards each balance it receives. The single INSTANCE is shared by every riseUp call.
 */
final class BalanceIgnoringConsumer extends n.z.d.j_2 implements l_2 {
    public static final BalanceIgnoringConsumer INSTANCE = new BalanceIgnoringConsumer();

    BalanceIgnoringConsumer() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        ignoreBalance((Balance) p1);
        return t_2.a;
    }

    public final void ignoreBalance(Balance balance) {
        n.z.d.i_2.b(balance, "it");
    }
}
