/*
 * View model for picking skins to put into an auction. It pages through searchable skins and marks
 * those already in the base class's selection list. It also fetches a partner intersection and
 * stores it, and sends the selection to the interactor. loadInitial clears the interactor's stored
 * auction skins and then loads from offset 0; later pages come through loadItems with a larger
 * offset. Every request runs through the base class's subscribe, which delivers the result to one
 * of the base class's mutable holders.
 */
package com.evvadex.skinswipe.ui.createAuction.give;

import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base.SkinsListViewModel;
import com.evvadex.skinswipe.domain.CreateAuctionInteractor;
import com.evvadex.skinswipe.domain.IntersectionInteractor;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.filters2.GameType;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CreateAuctionPresenter extends SkinsListViewModel {
    private final CreateAuctionInteractor createAuctionInteractor;
    private final IntersectionInteractor intersectionInteractor;

    @Inject
    public CreateAuctionPresenter(CreateAuctionInteractor createAuctionInteractor, IntersectionInteractor intersectionInteractor) {
        this.createAuctionInteractor = createAuctionInteractor;
        this.intersectionInteractor = intersectionInteractor;
    }

    @Override
    public void loadItems(GameType activeFilter, String searchText, int plus, String steamId) {
        // Asks for a page of 20 skins starting at offset plus, filtered by the active game type,
        // that type's filter items and the search text.
        Single<List<SkinCheckWrapper>> auctionSkinsSingle = createAuctionInteractor.searchSkins(plus, 20, new FilterWrapper(activeFilter, getFilterItems(activeFilter)), searchText)
                .map(new Function<List<Skin>, List<SkinCheckWrapper>>() {
                    @Override
                    public List<SkinCheckWrapper> apply(List<Skin> list) {
                        // Each skin is wrapped with a checked flag that is true when the selection
                        // already contains it, matched by equals, so reloaded or searched pages
                        // keep their check marks. The capacity hint is simply the list's size.
                        List<SkinCheckWrapper> checkedSkins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

                        Iterator<Skin> iterator = list.iterator();
                        while(iterator.hasNext()) {
                            Skin skin = iterator.next();
                            checkedSkins.add(getSelectedSkins().contains(skin) ? new SkinCheckWrapper(skin, true) : new SkinCheckWrapper(skin, false));
                        }
                        return checkedSkins;
                    }
                });
        subscribe(auctionSkinsSingle, getSkinChecksMutable());
    }

    @Override
    public void loadInitial(GameType activeFilter, String searchText, String steamId) {
        // Clearing first keeps a fresh start from carrying over auction skins stored by an earlier
        // load.
        createAuctionInteractor.clearAuctionSkins();

        loadItems(activeFilter, searchText, 0, steamId);
    }

    public void loadIntersection(String steamId) {
        Single<Intersection> partnerIntersectionSingle = intersectionInteractor.getPartnerIntersection(steamId)
                .map(new Function<Intersection, Intersection>() {
                    @Override
                    public Intersection apply(Intersection it) {
                        // The intersection is saved as a side effect inside map, so it is stored
                        // only when the request succeeds.
                        intersectionInteractor.saveIntersection(it);
                        return it;
                    }
                });

        subscribe(partnerIntersectionSingle, getIntersectionMutable());
    }

    public void createAuction() {
        // An empty selection never reaches the interactor. Instead, an error holding a bare
        // Throwable is posted to the same holder the success path uses, so observers see the empty
        // case as a failure.
        if (!getSelectedSkins().isEmpty()) {
            subscribe(createAuctionInteractor.setAuctionSkins(getSelectedSkins()), new Function1<Unit, Unit>() {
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

    public final void refreshAvailableSkins() {
        Single<List<Skin>> availableSkinsSingle = createAuctionInteractor.getSelectedSkins()
                .map(new Function<List<Skin>, List<Skin>>() {
                    @Override
                    public List<Skin> apply(List<Skin> it) {
                        // The selection is replaced, not merged, by the interactor's stored skins,
                        // and the selected count is re-announced before the list goes to the skins
                        // list holder.
                        getSelectedSkins().clear();
                        getSelectedSkins().addAll(it);
                        notifySelectedCount();
                        return it;
                    }
                });

        subscribe(availableSkinsSingle, getSkinsListMutable());
    }
}
