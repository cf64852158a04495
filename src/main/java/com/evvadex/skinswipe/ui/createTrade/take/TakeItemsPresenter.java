/*
 * Backs the screen where the user picks the partner's skins to take in a trade. loadInitial clears
 * the taken skins in the interactor and loads page zero. loadItems fetches a page of the partner's
 * trade info, marks each of the partner's items from the inherited selection, and publishes the
 * list to the skin-check live data. loadIntersection fetches the partner's intersection, saves it
 * through the interactor and publishes it. createTrade sends the selection to the interactor and
 * reports the outcome on the state live data.
 */
package com.evvadex.skinswipe.ui.createTrade.take;

import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base.SkinsListViewModel;
import com.evvadex.skinswipe.domain.CreateTradeInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.filters2.GameType;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.intersection.TradeInfo;
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TakeItemsPresenter extends SkinsListViewModel {

    private final CreateTradeInteractor createTradeInteractor;
    private final IntersectionInteractor intersectionInteractor;

    @Inject
    public TakeItemsPresenter(CreateTradeInteractor createTradeInteractor,
                              IntersectionInteractor intersectionInteractor) {
        this.createTradeInteractor = createTradeInteractor;
        this.intersectionInteractor = intersectionInteractor;
    }

    @Override
    public void loadItems(GameType filterType, String steam_id,
                          int offset, String filterString) {
        // Pages are 20 items from offset, a size fixed here. The fourth argument is the partner's
        // steam id, the second the search text.
        Single<List<SkinCheckWrapper>> request = createTradeInteractor.getPartnerTradeInfo(offset, 20,
                new FilterWrapper(filterType, getFilterItems(filterType)),
                String.valueOf(filterString), steam_id).map(new Function<TradeInfo, List<SkinCheckWrapper>>() {
            @Override
            public List<SkinCheckWrapper> apply(TradeInfo it) {
                List<Skin> hisItems = it.getHisItems();
                List<SkinCheckWrapper> skinCheckWrappers = new ArrayList<>();
                // A response without a his-items list yields an empty list rather than null.
                if (hisItems != null) {
                    skinCheckWrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hisItems, 10));
                    for (Skin skin : hisItems) {
                        // Checks come from the selection kept in the base class, so they persist
                        // across pages. For example, partner items X and Y with only Y selected
                        // give [X false, Y true].
                        if (getSelectedSkins().contains(skin)) {
                            skinCheckWrappers.add(new SkinCheckWrapper(skin, true));
                        } else {
                            skinCheckWrappers.add(new SkinCheckWrapper(skin, false));
                        }
                    }
                }

                return skinCheckWrappers;

            }
        });
        subscribe(request, getSkinChecksMutable());
    }

    @Override
    public void loadInitial(GameType filterType, String steam_id, String filterString) {
        // Clearing first means page zero begins with no taken skins held by the interactor.
        createTradeInteractor.clearTakenSkins();
        loadItems(filterType, steam_id, 0, filterString);
    }

    public void loadIntersection(String steamId) {
        Single<Intersection> request = intersectionInteractor.getPartnerIntersection(steamId)
                .map(new Function<Intersection, Intersection>() {
                    @Override
                    public Intersection apply(Intersection it) {
                        // Saving inside map means the intersection is stored only when the request
                        // succeeds, and before the live data receives it.
                        intersectionInteractor.saveIntersection(it);
                        return it;
                    }
                });
        subscribe(request, getIntersectionMutable());
    }

    public void createTrade() {

        // With nothing selected the interactor is not called and an error is posted instead.
        if (!getSelectedSkins().isEmpty()) {
            class onSuccess extends kotlin.jvm.internal.Lambda implements Function1 {

                onSuccess() {
                    super(1);
                }

                @Override
                public Object invoke(Object result) {
                    handle((Unit) result);
                    return Unit.INSTANCE;
                }

                public final void handle(Unit it) {
                    // the event carries Unit, so the screen's content handler opens the next step once
                    getStateLiveData().setValue(Resource.factory.success(new Event<>(Unit.INSTANCE)));
                }
            }
            class onError extends kotlin.jvm.internal.Lambda implements Function1 {
                onError() {
                    super(1);
                }

                @Override
                public Object invoke(Object error) {
                    handle((Throwable) error);
                    return Unit.INSTANCE;
                }

                public final void handle(Throwable it) {
                    getStateLiveData().setValue(Resource.factory.error(it));
                }
            }
            // The selection goes to the interactor as it is. onSuccess posts a one-shot success
            // event and onError posts the thrown error, both to the state live data.
            subscribe(createTradeInteractor.setTakenSkins(getSelectedSkins()), new onSuccess(), new onError());
        } else {
            getStateLiveData().setValue(Resource.factory.error(new Throwable()));
        }
    }
}
