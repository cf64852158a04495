/*
 * Backs the screen where the user picks their own skins to give in a trade. loadInitial clears the
 * interactor's given skins and then loads page zero. loadItems fetches a page of trade info, marks
 * each of the user's items as checked or not from the inherited selection, and publishes the list
 * to the skin-check live data. createTrade hands the current selection to the interactor and
 * reports the outcome through the state live data, so the selection must be filled before it is
 * called.
 */
package com.evvadex.skinswipe.ui.createTrade.give;

import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base.SkinsListViewModel;
import com.evvadex.skinswipe.domain.CreateTradeInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.filters2.GameType;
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

public final class GiveItemsPresenter extends SkinsListViewModel {

    private final CreateTradeInteractor createTradeInteractor;
    private final IntersectionInteractor intersectionInteractor;

    @Inject
    public GiveItemsPresenter(CreateTradeInteractor createTradeInteractor,
                              IntersectionInteractor intersectionInteractor) {
        this.createTradeInteractor = createTradeInteractor;
        this.intersectionInteractor = intersectionInteractor;
    }

    @Override
    public void loadItems(GameType filterType, String steam_id,
                          int offset, String filterString) {
        // Asks for 20 items starting at offset, with the filter items held for this game type.
        // String.valueOf turns a null filterString into the text "null".
        Single<List<SkinCheckWrapper>> request = createTradeInteractor.getTradeInfo(offset, 20,
                new FilterWrapper(filterType, getFilterItems(filterType)),
                String.valueOf(filterString), steam_id)
                .map(new Function<TradeInfo, List<SkinCheckWrapper>>() {
                    @Override
                    public List<SkinCheckWrapper> apply(TradeInfo it) {
                        List<Skin> myItems = it.getMyItems();
                        List<SkinCheckWrapper> skinCheckWrappers = new ArrayList<>();
                        // A response with no my-items list gives an empty list, not null.
                        if (myItems != null) {
                            skinCheckWrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(myItems, 10));
                            for (Skin skin : myItems) {
                                // The flag comes from the selection kept in the base class, so
                                // checks survive paging and reloads. For example, items A, B and C
                                // with only B selected give [A false, B true, C false].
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
        // Clearing first means page zero starts with no given skins stored in the interactor.
        createTradeInteractor.clearGivenSkins();
        loadItems(filterType, steam_id, 0, filterString);
    }

    public void loadIntersections(String steamId) {
        // The interactor's intersection result is published to the intersection live data.
        subscribe(intersectionInteractor.getIntersection(), getIntersectionMutable());
    }

    public void createTrade() {

        // An empty selection never reaches the interactor and is reported as an error instead.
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
                    // event with its content left at the default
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
            // The selection is passed as it stands. onSuccess posts a one-shot success event and
            // onError posts the thrown error, both to the same state live data.
            subscribe(createTradeInteractor.setGivenSkins(getSelectedSkins()), new onSuccess(), new onError());
        } else {
            getStateLiveData().setValue(Resource.factory.error(new Throwable()));
        }
    }
}
