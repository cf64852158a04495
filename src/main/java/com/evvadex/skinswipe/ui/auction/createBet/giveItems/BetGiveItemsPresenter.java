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

import l.b.d0.e;
import l.b.u;

import n.t_2;
import n.z.c.l_2;
import n.z.d.i_2;

/**
 * Loads skins page by page for a bet. Each skin is marked if it is already selected, and the
 * selection is then submitted to the interactor.
 */
public final class BetGiveItemsPresenter extends SkinsListViewModel {
    private final CreateBetInteractor createBetInteractor;
    private final IntersectionInteractor intersectionInteractor;

    public BetGiveItemsPresenter(final CreateBetInteractor createBetInteractor, final IntersectionInteractor intersectionInteractor){
        i_2.b(createBetInteractor, "createBetInteractor");
        i_2.b(intersectionInteractor, "intersectionInteractor");

        this.createBetInteractor = createBetInteractor;
        this.intersectionInteractor = intersectionInteractor;
    }

    @Override
    public void loadItems(GameType gameType, String name, int page, String price) {
        // Page size is fixed at 20. The page number comes from the caller, and loadInitial always
        // starts at 0.
        u<List<SkinCheckWrapper>> buyBotSkins = createBetInteractor.
                getItems(page,
                         20,
                        new FilterWrapper(gameType, getFilterItems(gameType)),
                        name)
                .c(new e<List<Skin>, List<SkinCheckWrapper>>() {
                    @Override
                    public List<SkinCheckWrapper> a(List<Skin> list) {
                        i_2.b(list, "list");
                        ArrayList<SkinCheckWrapper> toSkinChecks = new ArrayList<>(n.u.j_2.a(list, 10));
                        for (Skin skin:list )
                        {
                            // The checked state comes from membership in getSelectedSkins(), so it
                            // depends on Skin equality. A skin loaded again on a later page shows
                            // as ticked only if it equals the stored one.
                            SkinCheckWrapper wrapper =
                                    BetGiveItemsPresenter.this.getSelectedSkins().contains(skin) ?
                                            new SkinCheckWrapper(skin, true) : new SkinCheckWrapper(skin, false);
                            toSkinChecks.add( wrapper);
                        }
                        return toSkinChecks;

                    }
                });
        i_2.a((Object) buyBotSkins, "createBetInteractor.getI\u2026}\n            }\n        }");
        subscribe(buyBotSkins, getSkinChecksMutable());
    }

    @Override
    public void loadInitial(final GameType gameType, final String name, String price) {
        // The bet is reset before page 0 is requested. The order matters because the first page
        // must load after the reset.
        createBetInteractor.resetBet();
        loadItems(gameType, name, 0, price);
    }

    public void loadIntersection(String steamId) {
        i_2.b(steamId, "steamId");
        u buyBotIntersection = intersectionInteractor.getPartnerIntersection(steamId).c(new e() {
            public final Intersection saveAndReturn(Intersection it) {
                i_2.b(it, "it");
                // saveIntersection runs before the value reaches the observers of
                // getIntersectionMutable().
                intersectionInteractor.saveIntersection(it);
                return it;
            }

            @Override
            public Object a(Object obj) { return saveAndReturn((Intersection) obj); }
        });
        i_2.a((Object) buyBotIntersection, "intersectionInteractor.g\u2026         it\n            }");
        subscribe(buyBotIntersection, getIntersectionMutable());
    }

    public void submitBet() {
        // "isEmpty() ^ true" means "not empty", so only a non-empty selection is sent.
        if (getSelectedSkins().isEmpty() ^ true) {

            final class OnSuccess extends n.z.d.j_2 implements l_2 {
                OnSuccess() {
                    super(1);
                }

                @Override
                public Object a(Object obj) {
                    handleSuccess((t_2) obj);
                    return t_2.a;
                }

                public final void handleSuccess(t_2 it) {
                    i_2.b(it, "it");
                    // Success is signalled with an empty Event that carries no data. Observers
                    // learn only that the call finished.
                    getSelectAllMutable().a(Resource.Companion.success(new Event(null, 1, null)));
                }
            }

            final class OnError extends n.z.d.j_2 implements l_2 {
                OnError() {
                    super(1);
                }

                @Override
                public Object a(Object obj) {
                    handleError((Throwable) obj);
                    return t_2.a;
                }

                public final void handleError(Throwable it) {
                    i_2.b(it, "it");
                    BetGiveItemsPresenter.this.getSelectAllMutable().a(Resource.Companion.error(it));
                }
            }

            // Success and failure are both reported on getSelectAllMutable(), so a single observer
            // handles both outcomes.
            subscribe(this.createBetInteractor.setBetSkins(getSelectedSkins()), new OnSuccess(), new OnError());
            return;
        }
        // An empty selection is reported as an error with a bare Throwable, on the same channel a
        // failed request uses.
        getSelectAllMutable().a(Resource.Companion.error(new Throwable()));
    }
}
