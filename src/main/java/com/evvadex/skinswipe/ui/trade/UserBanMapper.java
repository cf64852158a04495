/*
 * RxJava mapping function that drops the string a trade rejection emits and returns USER_BAN in
 * its place; the stateless INSTANCE is shared by every caller.
 */
package com.evvadex.skinswipe.ui.trade;

import kotlin.jvm.internal.Intrinsics;

final class UserBanMapper<T, R> implements io.reactivex.functions.Function {
    public static final UserBanMapper INSTANCE = new UserBanMapper<>();

    UserBanMapper() {
    }

    public final TradeFailure mapToUserBan(String result) {
        Intrinsics.checkParameterIsNotNull(result, "it");
        return TradeFailure.USER_BAN;
    }

    @Override
    public Object apply(Object value) {
        return mapToUserBan((String) value);
    }
}
