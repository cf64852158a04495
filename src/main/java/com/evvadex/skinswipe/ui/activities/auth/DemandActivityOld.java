/*
 * Runs a wish-list screen backed by a DemandViewModel in DEMAND mode. When the view model signals
 * done, completeFlow acts on the flow type and then closes the screen. The type comes from the
 * "type" extra and defaults to AUTH. In the AUTH flow it marks the wish list done, opens the main
 * screen and broadcasts the main-screen action. In the FEED flow it broadcasts a feed refresh.
 */
package com.evvadex.skinswipe.ui.activities.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.databinding.ActivityDemandBinding;
import com.evvadex.skinswipe.model.common.WishListDone;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.ui.main.MainActivity;
import com.evvadex.skinswipe.viewmodel.demand.DemandMode;
import com.evvadex.skinswipe.viewmodel.demand.DemandViewModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DemandActivityOld extends BaseBindingActivity<ActivityDemandBinding, DemandViewModel> {
    /**
     * Stays AUTH unless the intent carries a "type" extra, which onBindingReady reads.
     */
    private AuthFlowType type = AuthFlowType.AUTH;

    static {
        new DemandActivityCompanion(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_demand;
    }

    @Override
    public void initViewModel() {
        setViewModel(new DemandViewModel(DemandMode.DEMAND));
        getBinding().setVm(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding) {
        Intrinsics.checkParameterIsNotNull(viewDataBinding, "binding");
        super.onBindingReady(viewDataBinding);
        getViewModel().getDoneEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                DemandActivityOld.this.completeFlow();
            }
        });
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // A missing bundle or key yields null and keeps the default, so type is never null when
        // completeFlow switches on it.
        AuthFlowType authFlowType = (AuthFlowType) (extras != null ? extras.getSerializable("type") : null);
        if (authFlowType != null) {
            this.type = authFlowType;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a successful return from the screen opened with the base
        // request code reloads the data.
        if (requestCode == getRequestCode() && resultCode == -1) {
            getViewModel().reload();
        }
    }

    public final void completeFlow() {
        // Types other than AUTH and FEED skip both branches and only finish the screen.
        switch (this.type) {
            case AUTH:
                WishListDone.Companion.setDone(true);
                startActivity(MainActivity.Companion.createIntent(this));
                sendBroadcast(new Intent("com.evvadex.skinswipe.FINISH_RECEIVER_MAIN_ACTION"));
                break;
            case FEED:
                sendBroadcast(new Intent("com.evvadex.skinswipe.FEED_REFRESH_ACTION"));
                break;
        }
        finish();
    }

    public static final class DemandActivityCompanion {
        private DemandActivityCompanion() {
        }

        public DemandActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
