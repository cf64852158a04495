/*
 * Plays a rewarded video ad and, if the user earns the reward, claims it and refreshes the profile
 * before closing. onCreate first subscribes to the view model's reward and profile streams, then
 * sets up the toolbar, which starts loading the ad. When the ad closes with a reward earned,
 * loadReward runs, and RewardResultHandler turns its success into refreshProfile. A successful
 * profile result then ends the activity. Load, show and request errors show an error dialog and
 * finish.
 */
package com.evvadex.skinswipe.ui.adLoading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.BaseActivity;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.model.CohortType;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AdLoadingActivity extends BaseActivity {


    // region vars

    private HashMap viewCache;

    // endregion vars

    // region Main UI methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ad_loading);
        // observeData is the first call here that reads the view model, so it is created at this
        // point; viewModelFactory has to be set by then.
        observeData();
        setupToolbar();
    }


    private void setupToolbar() {

        Toolbar toolbar = (Toolbar) this.findCachedView(R.id.toolbarAdLoading);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });

        // The ad load starts from toolbar setup, so it begins on every onCreate, including when
        // the activity is recreated.
        loadRewardAd();
    }

    // endregion Main UI methods

    // region Observers

    private void observeData() {
        AdLoadingViewModel viewModel = getViewModel();
        observe(viewModel.getRewardLiveData(), new RewardResultHandler(viewModel, this));
        // Handles profile results: a Success finishes the activity, an Error shows the error
        // dialog and finishes, and Empty is ignored.
        final class ProfileResultHandler extends Lambda implements Function1 {

            ProfileResultHandler() {
                super(1);
            }

            public Object invoke(Object value) {
                this.onProfileResult((Resource) value);
                return Unit.INSTANCE;
            }

            public final void onProfileResult(Resource result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                // A Resource that is none of Empty, Error or Success falls through both checks
                // untouched.
                boolean isEmpty = result instanceof Resource.Empty;
                if (!isEmpty && !(result instanceof Resource.Error)) {
                    if (result instanceof Resource.Success) {
                        Profile profile = (Profile)((Resource.Success)result).getData();
                        finish();
                    }
                }

                // This second check covers the Error case; Empty and Success do nothing here
                // because Success was handled above.
                if (isEmpty) {
                    ;
                } else if (result instanceof Resource.Error) {
                    Throwable it = ((Resource.Error)result).getThrowable();
                    Dialogs.showError(AdLoadingActivity.this, null, 0, 3, null);
                    finish();
                } else if (result instanceof Resource.Success) {
                    ;
                }
            }
        }
        observe(viewModel.getProfileLiveData(), new ProfileResultHandler());
    }

    // endregion Observers

    // region Reward Video Ad

    private void loadRewardAd() {
        // A new RewardedAd is built on each call, with the ad unit id taken from the ads_key
        // string resource; it must load before it can be shown.
        final RewardedAd rewardedAd = new RewardedAd(this, getString(R.string.ads_key));
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            public void onRewardedAdLoaded() {
                // If the activity is already finishing when the ad loads, the ad is never shown.
                if (rewardedAd.isLoaded() && !isFinishing()) {
                    rewardedAd.show(AdLoadingActivity.this, new RewardedAdCallback() {
                        public void onRewardedAdOpened() {
                        }

                        // Reward readiness decides the outcome. If onUserEarnedReward ran first,
                        // the reward is claimed for cohort USER_A and the title switches to a
                        // balance-update message while the request runs. Otherwise the ad was
                        // closed without earning the reward and the screen just finishes.
                        public void onRewardedAdClosed() {
                            if (!isFinishing()) {
                                if (viewModelOf(AdLoadingActivity.this).isRewardReady()) {
                                    viewModelOf(AdLoadingActivity.this).loadReward(CohortType.USER_A);

                                    TextView textViewTitle = (TextView) findCachedView(R.id.textViewTitle);
                                    Intrinsics.checkExpressionValueIsNotNull(textViewTitle, "textViewTitle");
                                    textViewTitle.setText(getString(R.string.ad_loading_update_balance));

                                } else {
                                    finish();
                                }
                            }
                        }

                        // Only sets the flag in the view model; the claim itself is made in
                        // onRewardedAdClosed.
                        public void onUserEarnedReward(RewardItem reward) {
                            Intrinsics.checkParameterIsNotNull(reward, "reward");
                            if (!isFinishing()) {
                                viewModelOf(AdLoadingActivity.this).markRewardReady();
                            }
                        }

                        // This path shows the error and finishes without the isFinishing check
                        // that the load-failure path makes.
                        public void onRewardedAdFailedToShow(int errorCode) {
                            Dialogs.showError(AdLoadingActivity.this, null, 0, 3, null);
                            finish();
                        }
                    });

                }
            }

            public void onRewardedAdFailedToLoad(int errorCode) {
                if (!isFinishing()) {
                    Dialogs.showError(AdLoadingActivity.this, null, 0, 3, null);
                    finish();
                }
            }
        };
        // Starts the asynchronous load; the callback above runs when it completes or fails.
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }

    // endregion Reward Video Ad

    // region Helper methods

    public View findCachedView(int id) {
        // Creates the id-to-view cache on first use; a cached null is looked up again on the next
        // call.
        if (this.viewCache == null) this.viewCache = new HashMap();

        HashMap cache = this.viewCache;
        Object cached = cache.get(id);
        View view = (View) cached;
        if (cached == null) {
            view = this.findViewById(id);
            cache.put(id, view);
        }

        return view;
    }

    /**
     * Written by AdLoadingActivityMembersInjector and read through getViewModelFactory when the
     * view model is first created.
     */
    @Inject
    public MapViewModelFactory viewModelFactory;

    public final MapViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    // endregion Helper methods

    // region vars

    private final Lazy viewModelDelegate = LazyKt.lazy(new AdLoadingDelegateAction());

    /**
     * The delegate builds the view model once and returns the same instance afterwards; the
     * property reference is fetched as for a Kotlin delegated property.
     */
    private AdLoadingViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = delegatedProperties[0];
        return (AdLoadingViewModel) delegate.getValue();
    }

    /**
     * Static accessor that lets the anonymous ad callbacks reach the private getViewModel.
     */
    public static final AdLoadingViewModel viewModelOf(AdLoadingActivity activity) {
        return activity.getViewModel();
    }

    // endregion vars

    // region companion object
    public static final AdLoadingCompanion Companion = new AdLoadingCompanion(null);

    /** For Kotlin callers, which cannot reach the Companion field. */
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    /**
     * Describes the viewModel property for the lazy delegate; index 0 is its only entry.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdLoadingActivity.class), "viewModel", "getViewModel()Lcom/evvadex/skinswipe/ui/adLoading/AdLoadingViewModel;"))};

    public static final class AdLoadingCompanion {

        private AdLoadingCompanion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Plain explicit intent with no extras or flags; the caller starts it.
            return new Intent(context, AdLoadingActivity.class);
        }

        public AdLoadingCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
    // endregion companion object

    final class AdLoadingDelegateAction extends Lambda implements Function0 {

        AdLoadingDelegateAction() {
            super(0);
        }

        public final AdLoadingViewModel invoke() {
            // ViewModelProvider scopes the view model to this activity, so the same instance and
            // its rewardReady flag survive recreation of the activity.
            return (AdLoadingViewModel) (new ViewModelProvider(AdLoadingActivity.this, AdLoadingActivity.this.getViewModelFactory())).get(AdLoadingViewModel.class);
        }
    }
}
