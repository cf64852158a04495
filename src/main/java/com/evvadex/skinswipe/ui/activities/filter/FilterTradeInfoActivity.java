/*
 * Screen for choosing trade filters, whose outcome goes back to the caller as an activity result.
 * Callers start it through Companion.startForResult, which launches it from a fragment so that
 * fragment receives the result under the given request code. Filters load once the enter animation
 * completes, or after a fixed 500 ms delay below API 21. The view model's hide-stub event then
 * hides the placeholder view, and the done action returns -1 and closes the screen.
 */
package com.evvadex.skinswipe.ui.activities.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.core.base.StatusBarHelper;
import com.evvadex.skinswipe.databinding.ActivityFilterTradeInfoBinding;
import com.evvadex.skinswipe.viewmodel.filter.FilterTradeType;
import com.evvadex.skinswipe.viewmodel.filter.FilterTradeViewModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterTradeInfoActivity extends BaseBindingActivity<ActivityFilterTradeInfoBinding, FilterTradeViewModel> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The activity argument only serves as the intent's context; the fragment does the launch,
         * so its onActivityResult gets request code i.
         */
        public final void startForResult(Activity activity, Fragment fragment, int i) {
            Intent intent = new Intent(activity, FilterTradeInfoActivity.class);
            fragment.startActivityForResult(intent, i);
        }
    }

    public FilterTradeInfoActivity() {
        FilterTradeType rarityDota = FilterTradeType.RARITY_DOTA;
    }

    public final void onDoneClick() {
        finishWithSuccess();
    }

    public final void finishWithSuccess() {
        // -1 is RESULT_OK, the value callers compare against to know the user confirmed.
        setResult(-1);
        finish();
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        // The stub placeholder is hidden once the view model signals the filters are ready to
        // show.
        getViewModel().getHideStubEvent().subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                View view = FilterTradeInfoActivity.this.findViewById(R.id.stub);
                view.setVisibility(View.GONE);
            }
        });
        StatusBarHelper.setLightStatusBar$default(this, true, 0, 2, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_trade_info;
    }

    @Override
    public void initViewModel() {
        setViewModel(new FilterTradeViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
    }

    @Override
    public void onPostCreateDelayed() {
        super.onPostCreateDelayed();
        // Older platforms get no enter animation callback, so load after a delay
        if (Build.VERSION.SDK_INT < 21) {
            // Posted to the main looper so loadFilters runs on the UI thread 500 ms after this
            // callback.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    FilterTradeInfoActivity.this.getViewModel().loadFilters();
                }
            }, 500);
        }

    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // The enter-animation callback exists from API 21, so it covers the devices the delayed
        // load above skips.
        getViewModel().loadFilters();
    }

}
