/*
 * Drives the trade screen while an accept-trade request runs. Empty shows the layoutProgress
 * overlay. Success opens the activity's trade dialog with the returned AcceptTradeWrapper and a
 * partner name. Error passes the throwable to handleTradeError and dismisses any open dialog.
 * Success and Error both end by hiding the overlay. The dialog is given a ReportSubmitCallback,
 * which sends the entered text with the screen's trade id to the view model's sendTrade.
 */
package com.evvadex.skinswipe.ui.trade;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.Partner;
import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TradeDialogCallback extends Lambda<Unit> implements Function1<Resource<AcceptTradeWrapper>, Unit> {
    final TradeViewModel $viewModel;
    final TradeActivity this$0;

    TradeDialogCallback(TradeViewModel tradeViewModel, TradeActivity tradeActivity) {
        super(1);
        this.$viewModel = tradeViewModel;
        this.this$0 = tradeActivity;
    }

    @Override
    public Unit invoke(Resource<AcceptTradeWrapper> resource) {
        onResult(resource);
        return Unit.INSTANCE;
    }

    public final void onResult(Resource<AcceptTradeWrapper> resource) {
        TradeItem dataOrNull;
        Partner partner;
        Intrinsics.checkParameterIsNotNull(resource, "result");
        String str = null;
        if (resource instanceof Resource.Success) {
            Resource<TradeItem> resource2 = (Resource) this.$viewModel.getTradeItemResult().getValue();
            // The name comes from the trade item's getUser(); if the item result, its data or the
            // user is missing, null is passed as the name.
            if (!(resource2 == null || (dataOrNull = resource2.getDataOrNull()) == null || (partner = dataOrNull.getUser()) == null)) {
                str = partner.getName();
            }
            TradeActivity tradeActivity = this.this$0;
            NestedScrollView nestedScrollView = (NestedScrollView) tradeActivity.findCachedView(R.id.rootView);
            Intrinsics.checkExpressionValueIsNotNull(nestedScrollView, "rootView");
            tradeActivity.showTradeDialog(nestedScrollView, (AcceptTradeWrapper) ((Resource.Success) resource).getData(), str, new ReportSubmitCallback(), null, null);
        } else if (resource instanceof Resource.Empty) {
            FrameLayout frameLayout = (FrameLayout) this.this$0.findCachedView(R.id.layoutProgress);
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "layoutProgress");
            // 0 is View.VISIBLE, and the return keeps the hide step below from running, so the
            // overlay stays up while the request is pending.
            frameLayout.setVisibility(0);
            return;
        } else if (resource instanceof Resource.Error) {
            TradeActivity.handleTradeError(this.this$0, ((Resource.Error) resource).getThrowable());
            AppCompatDialog dialog = TradeActivity.getDialog(this.this$0);
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            // Any other Resource subtype changes nothing.
            return;
        }
        FrameLayout frameLayout2 = (FrameLayout) this.this$0.findCachedView(R.id.layoutProgress);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "layoutProgress");
        // This is the shared tail for Success and Error; 8 is View.GONE, so the overlay disappears
        // once a result or failure has been handled.
        frameLayout2.setVisibility(8);
    }

    final class ReportSubmitCallback extends Lambda<Unit> implements Function1<String, Unit> {
        ReportSubmitCallback() {
            super(1);
        }

        @Override
        public Unit invoke(String str) {
            onSubmit(str);
            return Unit.INSTANCE;
        }

        public final void onSubmit(String str) {
            // The text must be non-null. It goes, together with getTradeId(), to sendTrade on the
            // view model reached through TradeActivity.getViewModel.
            Intrinsics.checkParameterIsNotNull(str, "it");
            TradeActivity.getViewModel(TradeDialogCallback.this.this$0).sendTrade(TradeDialogCallback.this.this$0.getTradeId(), str);
        }
    }
}
