/*
 * Loads FAQ reward data through a user repository and republishes each loaded Resource on a
 * subject that screens observe. loadFaq hands the repository stream to the base class's
 * subscribeResource with a callback, and each delivered Resource triggers a full sync and is then
 * emitted on faqResults. refresh passes refreshRequests to RxResultKt.onNext; nothing in this
 * class subscribes to that subject itself.
 */
package com.evvadex.skinswipe.viewmodel.profile;

import com.evvadex.skinswipe.common.SyncManager;
import com.evvadex.skinswipe.data.model.FaqReward;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.repository3.UserRepository;
import com.evvadex.skinswipe.util.RxResultKt;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FaqViewModel extends BaseViewModel {
    private final UserRepository api = new UserRepository();
    /**
     * Being a PublishSubject, it replays nothing, so observers must subscribe before loadFaq
     * delivers or they miss the result.
     */
    private final PublishSubject<Resource<FaqReward>> faqResults;
    private final PublishSubject<Unit> refreshRequests;

    public FaqViewModel() {
        PublishSubject<Resource<FaqReward>> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<LoadableResult<FaqReward>>()");
        this.faqResults = create;
        PublishSubject<Unit> create2 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create2, "PublishSubject.create<Unit>()");
        this.refreshRequests = create2;
    }

    public final PublishSubject<Resource<FaqReward>> getFaqResults() {
        return this.faqResults;
    }

    public final PublishSubject<Unit> getRefreshRequests() {
        return this.refreshRequests;
    }

    public final void refresh() {
        RxResultKt.onNext(this.refreshRequests);
    }

    public final void loadFaq() {
        subscribeResource(this.api.readFaq2(), new Function1<Resource<? extends FaqReward>, Unit>() {
            @Override
            public Unit invoke(Resource<? extends FaqReward> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // syncAll() is started for every result, success or not, and before the result is
                // pushed to faqResults.
                new SyncManager().syncAll();
                // The cast only narrows the wildcard type and is unchecked at runtime.
                getFaqResults().onNext((Resource<FaqReward>) it);
                return Unit.INSTANCE;
            }
        });
    }
}
