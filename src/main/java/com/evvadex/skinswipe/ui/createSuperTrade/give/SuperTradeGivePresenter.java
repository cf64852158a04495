/*
 * View model for picking the skins an initiator gives in a super trade. It loads pages of one
 * owner's skins, marks those already in the base class's selection list, and hands the selection
 * to the interactor. loadInitial clears the interactor's stored given skins and then loads from
 * offset 0. createSuperTrade posts either success or an error to the select-all holder. Results
 * arrive through the base class's subscribe into its mutable holders.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.give;

import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base.SkinsListViewModel;
import com.evvadex.skinswipe.domain.CreateSuperTradeInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.filters2.GameType;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SuperTradeGivePresenter extends SkinsListViewModel {
    private final CreateSuperTradeInteractor createSuperTradeInteractor;

    @javax.inject.Inject
    public SuperTradeGivePresenter(CreateSuperTradeInteractor createSuperTradeInteractor, IntersectionInteractor intersectionInteractor) {
        this.createSuperTradeInteractor = createSuperTradeInteractor;
    }

    @Override
    public void loadItems(GameType activeFilter, String searchText, int skip, String steamId) {
        // With a null steamId no request is made, and the skin check holder is left as it was.
        if (steamId != null) {
            // Asks for a page of 20 skins owned by steamId, starting at offset skip, filtered by
            // the game type, that type's filter items and the search text.
            Single<List<SkinCheckWrapper>> initiatorTradeSkinsSingle = createSuperTradeInteractor.searchSkinsByOwner(steamId, skip, 20, new FilterWrapper(activeFilter, getFilterItems(activeFilter)), searchText)
                    .map(new Function<List<Skin>, List<SkinCheckWrapper>>() {
                        @Override
                        public List<SkinCheckWrapper> apply(List<Skin> list) {
                            // Skins already in the selection, matched by equals, come back
                            // checked, so choices survive paging and search changes. The capacity
                            // hint is the list's size.
                            List<SkinCheckWrapper> checkedSkins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

                            Iterator<Skin> iterator = list.iterator();
                            while(iterator.hasNext()) {
                                Skin skin = iterator.next();
                                checkedSkins.add(getSelectedSkins().contains(skin) ? new SkinCheckWrapper(skin, true) : new SkinCheckWrapper(skin, false));
                            }
                            return checkedSkins;
                        }
                    });
            subscribe(initiatorTradeSkinsSingle, getSkinChecksMutable());
        }
    }

    @Override
    public void loadInitial(GameType activeFilter, String searchText, String steamId) {
        // The stored given skins are cleared even when steamId is null and nothing is loaded
        // afterwards.
        createSuperTradeInteractor.clearGivenSkins();
        loadItems(activeFilter, searchText, 0, steamId);
    }

    public void createSuperTrade() {
        // An empty selection never reaches the interactor. An error holding a bare Throwable is
        // posted to the same holder the success path uses.
        if (!getSelectedSkins().isEmpty()) {
            subscribe(createSuperTradeInteractor.setGivenSkins(getSelectedSkins()), new Function1<Unit, Unit>() {
                       @Override
                       public Unit invoke(Unit it) {
                           onSuccess(it);
                           return Unit.INSTANCE;
                       }

                       public final void onSuccess(Unit it) {
                           // Success posts a success Resource carrying an Event of Unit; a failed
                           // save posts the thrown error to the same holder.
                           getSelectAllMutable().setValue(Resource.Factory.success(new Event<>(Unit.INSTANCE)));
                       }
                   }, new Function1<Throwable, Unit>() {
                       @Override
                       public Unit invoke(Throwable it) {
                           onError(it);
                           return Unit.INSTANCE;
                       }

                       public final void onError(Throwable it) {
                           getSelectAllMutable().setValue(Resource.Factory.error(it));
                       }
                   }
            );
        } else {
            getSelectAllMutable().setValue(Resource.Factory.error(new Throwable()));
        }
    }
}
