package com.evvadex.skinswipe.ui.trade;

import com.evvadex.skinswipe.skinselect.SkinSelectAdapter2;
import com.evvadex.skinswipe.ui.auction.CommentsAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

/**
 * Each method writes directly to one TradeActivity field. Go by the field assigned, not the method
 * name, to tell which dependency it sets.
 */
public final class TradeActivityMembersInjector implements dagger.MembersInjector<TradeActivity> {
    public static void injectUserRepository(TradeActivity tradeActivity, MapViewModelFactory mapViewModelFactory) {
        tradeActivity.viewModelFactory = mapViewModelFactory;
    }

    public static void injectPrimaryDependency(TradeActivity tradeActivity, SkinSelectAdapter2 skinSelectAdapter2) {
        tradeActivity.primarySkinsAdapter = skinSelectAdapter2;
    }

    public static void injectSettingsInjector(TradeActivity tradeActivity, CommentsAdapter commentsAdapter) {
        tradeActivity.commentsAdapter = commentsAdapter;
    }

    public static void injectSecondaryDependency(TradeActivity tradeActivity, SkinSelectAdapter2 skinSelectAdapter2) {
        tradeActivity.secondarySkinsAdapter = skinSelectAdapter2;
    }
}
