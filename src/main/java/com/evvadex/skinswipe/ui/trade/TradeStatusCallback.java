/*
 * Handles the outcome of a trade action reported as a TradeFailure. Empty shows the progress
 * overlay through setProgressVisible. Error hides the overlay and shows the
 * auction_error_create_steam_trade toast while keeping the screen open. Success hides the overlay
 * and shows a toast for the specific failure where one applies. It then broadcasts a trade_decline
 * action carrying the trade id and finishes the activity.
 */
package com.evvadex.skinswipe.ui.trade;

import android.content.Intent;
import android.widget.FrameLayout;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.Partner;
import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.util.Dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TradeStatusCallback extends Lambda<Unit> implements Function1<Resource<TradeFailure>, Unit> {
    final TradeViewModel $viewModel;
    final TradeActivity this$0;

    TradeStatusCallback(TradeViewModel tradeViewModel, TradeActivity tradeActivity) {
        super(1);
        this.$viewModel = tradeViewModel;
        this.this$0 = tradeActivity;
    }

    @Override
    public Unit invoke(Resource<TradeFailure> resource) {
        onResult(resource);
        return Unit.INSTANCE;
    }

    public final void onResult(Resource<TradeFailure> resource) {
        TradeItem dataOrNull;
        Partner partner;
        Intrinsics.checkParameterIsNotNull(resource, "result");
        if (resource instanceof Resource.Success) {
            TradeActivity tradeActivity = this.this$0;
            tradeActivity.setProgressVisible((FrameLayout) tradeActivity.findCachedView(R.id.layoutProgress), false);
            // Only ITEMS_NOT_FOUND, USER_BAN and PARTNER_BAN get a message; any other value falls
            // to default and goes straight to the broadcast.
            switch ((TradeFailure) ((Resource.Success) resource).getData()) {
                case ITEMS_NOT_FOUND:
                    Dialogs.showToast(this.this$0, this.this$0.getString(R.string.trade_not_found_error), 1);
                    break;
                case USER_BAN: {
                    User user = (User) this.$viewModel.getUserLive().getValue();
                    // The current user's personaname fills the trade_seven_days_error string, and
                    // it is null when no user is loaded.
                    String personaname = user != null ? user.getPersonaname() : null;
                    TradeActivity tradeActivity2 = this.this$0;
                    Dialogs.showToast(tradeActivity2, tradeActivity2.getString(R.string.trade_seven_days_error, personaname), 1);
                    break;
                }
                case PARTNER_BAN: {
                    User user = (User) this.$viewModel.getUserLive().getValue();
                    // The partner is looked up from the trade item by the current user's steam id,
                    // so getPartner receives null when no user is loaded.
                    String steamId = user != null ? user.getSteamId() : null;
                    Resource<TradeItem> resource2 = (Resource) this.$viewModel.getTradeItemResult().getValue();
                    if (resource2 != null && (dataOrNull = resource2.getDataOrNull()) != null) {
                        partner = dataOrNull.getPartner(steamId);
                    } else {
                        partner = null;
                    }
                    TradeActivity tradeActivity3 = this.this$0;
                    // Uses the same string resource as USER_BAN, here filled with the partner's
                    // name, or null if no partner was found.
                    Dialogs.showToast(tradeActivity3, tradeActivity3.getString(R.string.trade_seven_days_error, partner != null ? partner.getName() : null), 1);
                    break;
                }
                default:
                    break;
            }
            // Sent after every Success, whatever the failure kind, so any receiver registered for
            // this action gets the trade id before the screen closes.
            Intent intent = new Intent("com.evvadex.skinswipe.actions.trade_decline");
            intent.putExtra("com.evvadex.skinswipe.extras.trade_id", this.this$0.getTradeId());
            this.this$0.sendBroadcast(intent);
            this.this$0.finish();
        } else if (resource instanceof Resource.Empty) {
            TradeActivity tradeActivity4 = this.this$0;
            // true shows the overlay while the request is pending, and the screen stays open.
            tradeActivity4.setProgressVisible((FrameLayout) tradeActivity4.findCachedView(R.id.layoutProgress), true);
        } else if (resource instanceof Resource.Error) {
            TradeActivity tradeActivity5 = this.this$0;
            // Unlike Success, an Error only hides the overlay and reports it; no broadcast is sent
            // and the activity is not finished.
            tradeActivity5.setProgressVisible((FrameLayout) tradeActivity5.findCachedView(R.id.layoutProgress), false);
            Dialogs.showToast(this.this$0, this.this$0.getString(R.string.auction_error_create_steam_trade), 0, 2, null);
        }
    }
}
