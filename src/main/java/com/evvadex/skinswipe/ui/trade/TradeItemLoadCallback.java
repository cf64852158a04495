/*
 * Renders the trade screen from the view model's trade item result. Every result first sets the
 * state of stateViewFlipperTrade, so that view reflects Empty and Error as well; only a Success
 * goes on to fill the screen. It then checks whether the trade's steam id matches that of the user
 * held in getUserLive and stores that flag on the view model. Finally, it passes the item through
 * TradeActivity's bind helpers and updateComments.
 */
package com.evvadex.skinswipe.ui.trade;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.ui.views.StateViewFlipper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TradeItemLoadCallback extends Lambda<Unit> implements Function1<Resource<TradeItem>, Unit> {
    final TradeViewModel $viewModel;
    final TradeActivity this$0;

    TradeItemLoadCallback(TradeViewModel tradeViewModel, TradeActivity tradeActivity) {
        super(1);
        this.$viewModel = tradeViewModel;
        this.this$0 = tradeActivity;
    }

    @Override
    public Unit invoke(Resource<TradeItem> resource) {
        onResult(resource);
        return Unit.INSTANCE;
    }

    public final void onResult(Resource<TradeItem> resource) {
        Intrinsics.checkParameterIsNotNull(resource, "result");
        ((StateViewFlipper) this.this$0.findCachedView(R.id.stateViewFlipperTrade)).setStateFromResult(resource);
        if (resource instanceof Resource.Empty) {
            return;
        }
        if (resource instanceof Resource.Error) {
            return;
        }
        if (resource instanceof Resource.Success) {
            TradeItem tradeItem = (TradeItem) ((Resource.Success) resource).getData();
            String steamId = tradeItem.getSteamId();
            User user = (User) TradeActivity.getViewModel(this.this$0).getUserLive().getValue();
            // With no user, the trade's id is compared against null, and Intrinsics.areEqual
            // matches that only when the trade's id is null as well.
            boolean isOwnTrade = Intrinsics.areEqual(steamId, user != null ? user.getSteamId() : null);
            this.$viewModel.setBotAvailable(isOwnTrade);
            TradeActivity.bindTradeInfo(this.this$0, isOwnTrade, tradeItem);
            TradeActivity.bindButtons(this.this$0, tradeItem);
            // The user and steamLinked values are read from the live data at this moment and
            // handed to the helpers as they stand, possibly null.
            TradeActivity.bindTakenItems(this.this$0, tradeItem, (User) this.$viewModel.getUserLive().getValue(), (Boolean) this.$viewModel.getSteamLinked().getValue());
            TradeActivity.bindProfitability(this.this$0, tradeItem, (User) this.$viewModel.getUserLive().getValue());
            TradeActivity.bindGivenItems(this.this$0, tradeItem, (User) this.$viewModel.getUserLive().getValue());
            // updateComments gets the same ownership flag as bindTradeInfo, together with the
            // item's comment list.
            TradeActivity.updateComments(this.this$0, isOwnTrade, tradeItem.getComments());
        }
    }
}
