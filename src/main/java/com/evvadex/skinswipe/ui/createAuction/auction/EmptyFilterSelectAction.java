/*
 * Shared no-op used as the adapter's default filter-select listener, so clicks before a listener
 * is set do nothing. invoke casts its argument to CreateAuctionFilterType and returns Unit.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyFilterSelectAction extends Lambda implements Function1 {
    public static final EmptyFilterSelectAction INSTANCE = new EmptyFilterSelectAction();

    EmptyFilterSelectAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ignoreFilter((CreateAuctionFilterType) obj);
        return Unit.INSTANCE;
    }

    public final void ignoreFilter(CreateAuctionFilterType createAuctionFilterType) {
    }
}
