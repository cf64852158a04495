package com.evvadex.skinswipe.ui.trade;

import n.z.d.i_2;

/**
 * Replaces a reject call's String result with USER_BAN. The text itself is ignored.
 */
final class UserBanMapper<T, R> implements l.b.d0.e {
    public static final UserBanMapper INSTANCE = new UserBanMapper<>();

    UserBanMapper() {
    }

    public final TradeFailure mapToUserBan(String str) {
        i_2.b(str, "it");
        return TradeFailure.USER_BAN;
    }

    @Override
    public Object a(Object value) {
        return mapToUserBan((String) value);
    }
}
