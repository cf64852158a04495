/*
 * Drives the screen where the user picks the skins to give for a bet, on top of the shared
 * skin-list state in SkinsListViewModel. loadInitial resets the bet in createBetInteractor and
 * then asks for page 0. loadItems fetches a page of market skins and wraps each one as checked or
 * unchecked against the base class's selected-skin set, so choices survive paging and new
 * searches. loadIntersection fetches a partner intersection, saves it, and then publishes it.
 * submitBet hands the selected skins to the interactor and reports the outcome, or an error when
 * nothing is selected, through the same getSelectAllMutable live data.
 */
package com.evvadex.skinswipe.ui.auction.createBet.giveItems;

import com.evvadex.skinswipe.domain.CreateBetInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base.SkinsListViewModel;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.filters2.GameType;
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BetGiveItemsPresenter extends SkinsListViewModel {
    private final CreateBetInteractor createBetInteractor;
    private final IntersectionInteractor intersectionInteractor;

    @Inject
    public BetGiveItemsPresenter(final CreateBetInteractor createBetInteractor, final IntersectionInteractor intersectionInteractor){
        Intrinsics.checkParameterIsNotNull(createBetInteractor, "createBetInteractor");
        Intrinsics.checkParameterIsNotNull(intersectionInteractor, "intersectionInteractor");

        this.createBetInteractor = createBetInteractor;
        this.intersectionInteractor = intersectionInteractor;
    }

    @Override
    public void loadItems(GameType gameType, String name, int page, String price) {
        // Pages are always 20 items long. The filter is built from the game type plus the base
        // class's current filter items for that game, and the name acts as the search text.
        Single<List<SkinCheckWrapper>> buyBotSkins = createBetInteractor.
                searchMarketSkins(page,
                         20,
                        new FilterWrapper(gameType, getFilterItems(gameType)),
                        name)
                .map(new Function<List<Skin>, List<SkinCheckWrapper>>() {
                    @Override
                    public List<SkinCheckWrapper> apply(List<Skin> list) {
                        Intrinsics.checkParameterIsNotNull(list, "list");
                        // Kotlin's collectionSizeOrDefault gives the list's own size for a
                        // Collection, so the result list is presized to the page length.
                        ArrayList<SkinCheckWrapper> toSkinChecks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (Skin skin:list )
                        {
                            // Checked state comes from contains on the selected set, so it relies
                            // on Skin equality. A skin picked on page 0 shows as checked when it
                            // appears again on a later page or in a new search.
                            SkinCheckWrapper wrapper =
                                    BetGiveItemsPresenter.this.getSelectedSkins().contains(skin) ?
                                            new SkinCheckWrapper(skin, true) : new SkinCheckWrapper(skin, false);
                            toSkinChecks.add( wrapper);
                        }
                        return toSkinChecks;

                    }
                });
        Intrinsics.checkExpressionValueIsNotNull((Object) buyBotSkins, "createBetInteractor.getI\u2026}\n            }\n        }");
        // The mapped Single goes to the base class's subscribe with the skin-check live data as
        // its target.
        subscribe(buyBotSkins, getSkinChecksMutable());
    }

    @Override
    public void loadInitial(final GameType gameType, final String name, String price) {
        // The bet is reset before the first page is requested, so a fresh list never starts with
        // an earlier bet's state in the interactor.
        createBetInteractor.resetBet();
        loadItems(gameType, name, 0, price);
    }

    public void loadIntersection(String steamId) {
        Intrinsics.checkParameterIsNotNull(steamId, "steamId");
        // The map step saves each intersection it receives as a side effect and passes the same
        // object on, so saving happens before the value reaches the intersection live data.
        Single buyBotIntersection = intersectionInteractor.getPartnerIntersection(steamId).map(new Function() {
            public final Intersection saveAndReturn(Intersection it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                intersectionInteractor.saveIntersection(it);
                return it;
            }

            @Override
            public Object apply(Object obj) { return saveAndReturn((Intersection) obj); }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) buyBotIntersection, "intersectionInteractor.g\u2026         it\n            }");
        subscribe(buyBotIntersection, getIntersectionMutable());
    }

    public void submitBet() {
        // XOR with true negates the test, so this branch runs only when at least one skin is
        // selected.
        if (getSelectedSkins().isEmpty() ^ true) {

            // A one-argument Kotlin function object. On completion it publishes a success Resource
            // to the same live data used for errors.
            final class OnSuccess extends kotlin.jvm.internal.Lambda implements Function1 {
                OnSuccess() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    handleSuccess((Unit) obj);
                    return Unit.INSTANCE;
                }

                public final void handleSuccess(Unit it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Success is signalled with an Event that carries Unit: observers learn only
                    // that the call finished.
                    getSelectAllMutable().setValue(Resource.Companion.success(new Event<>(Unit.INSTANCE)));
                }
            }

            // A one-argument Kotlin function object that forwards the failure unchanged as an
            // error Resource.
            final class OnError extends kotlin.jvm.internal.Lambda implements Function1 {
                OnError() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    handleError((Throwable) obj);
                    return Unit.INSTANCE;
                }

                public final void handleError(Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    BetGiveItemsPresenter.this.getSelectAllMutable().setValue(Resource.Companion.error(it));
                }
            }

            // The selected set is passed as it is, and the callbacks handle the completion and
            // failure of setBetSkins.
            subscribe(this.createBetInteractor.setBetSkins(getSelectedSkins()), new OnSuccess(), new OnError());
            return;
        }
        // With an empty selection the interactor is never called. The screen gets an error
        // Resource wrapping a Throwable that has no message.
        getSelectAllMutable().setValue(Resource.Companion.error(new Throwable()));
    }
}
