package com.evvadex.skinswipe.ui.trade;

import n.z.d.i_2;

/**
 * Replaces a reject call's String result with PARTNER_BAN. The text itself is ignored.
 */
final class PartnerBanMapper<T, R> implements l.b.d0.e {
    public static final PartnerBanMapper INSTANCE = new PartnerBanMapper<>();

    PartnerBanMapper() {
    }

    public final TradeFailure mapToPartnerBan(String str) {
        i_2.b(str, "it");
        return TradeFailure.PARTNER_BAN;
    }

    @Override
    public Object a(Object value) {
        return mapToPartnerBan((String) value);
    }
}
