/*
 * RxJava mapping function that drops the string a trade rejection emits and returns PARTNER_BAN in
 * its place; the stateless INSTANCE is shared by every caller.
 */
package com.evvadex.skinswipe.ui.trade;

import kotlin.jvm.internal.Intrinsics;

final class PartnerBanMapper<T, R> implements io.reactivex.functions.Function {
    public static final PartnerBanMapper INSTANCE = new PartnerBanMapper<>();

    PartnerBanMapper() {
    }

    public final TradeFailure mapToPartnerBan(String result) {
        Intrinsics.checkParameterIsNotNull(result, "it");
        return TradeFailure.PARTNER_BAN;
    }

    @Override
    public Object apply(Object value) {
        return mapToPartnerBan((String) value);
    }
}
