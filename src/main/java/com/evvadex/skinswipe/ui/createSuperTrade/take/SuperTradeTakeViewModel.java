/*
 * Backs the screen where the user picks a skin to take in a super trade. loadInitial clears the
 * interactor's taken skins and loads the first page, and loadItems fetches pages of 20 inventory
 * skins, wrapping each with its check state from the shared selectedSkins list. onSkinChecked
 * keeps at most one selected skin, and requestSuperTrade sends that selection to the interactor,
 * then posts the user's steam id, or an error, to the result LiveData. The layout mode is kept in
 * its own LiveData for the UI to observe.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.domain.CreateSuperTradeInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.filters2.GameType;
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuperTradeTakeViewModel extends com.evvadex.skinswipe.base.SkinsListViewModel {

    private final com.evvadex.skinswipe.domain.CreateSuperTradeInteractor createSuperTradeInteractor;
    /**
     * Carries the outcome of requestSuperTrade: success holds an Event wrapping the user's steam
     * id, failure holds the Throwable.
     */
    private final MutableLiveData<com.evvadex.skinswipe.base.Resource<com.evvadex.skinswipe.base.Event<String>>> resultLiveData;
    private final com.evvadex.skinswipe.domain.UserService userInteractor;

    @javax.inject.Inject
    public SuperTradeTakeViewModel(com.evvadex.skinswipe.domain.CreateSuperTradeInteractor createSuperTradeInteractor, com.evvadex.skinswipe.domain.UserService userInteractor) {
        super();
        this.createSuperTradeInteractor = createSuperTradeInteractor;
        this.userInteractor = userInteractor;
        this.resultLiveData = new MutableLiveData<>();
    }

    @Override
    public void onSkinChecked(com.evvadex.skinswipe.skinselect.SkinCheckWrapper skinCheckWrapper) {
        // Clearing first makes the selection single: checking one skin replaces any earlier one,
        // and unchecking leaves the list empty.
        this.getSelectedSkins().clear();
        if (skinCheckWrapper.isChecked()) {
            this.getSelectedSkins().add(skinCheckWrapper.getSkin());
        }

        this.getSkinCheckMutable().setValue(skinCheckWrapper);
        this.notifySelectedCount();
    }

    @Override
    public void loadItems(GameType game, String searchPattern, int offset, String orderBy) {
        // Requests a page of 20 skins starting at offset, filtered by the filter items stored for
        // this game.
        Single request = this.createSuperTradeInteractor.searchInventorySkins(offset, 20, new FilterWrapper(game, this.getFilterItems(game)), searchPattern).map((Function)(new Function() {
            @Override
            public Object apply(Object value) {
                return this.mapToWrappers((List)value);
            }

            public final List mapToWrappers(List list) {
                // collectionSizeOrDefault presizes the list to the page size, or to 10 if the
                // value is not a Collection.
                List wrappers = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Object item : list) {
                    Skin skin = (Skin) item;
                    // Skins already in selectedSkins come back checked, so a selection survives
                    // paging and new searches; contains relies on Skin's equals.
                    wrappers.add(SuperTradeTakeViewModel.this.getSelectedSkins().contains(item) ? new SkinCheckWrapper(skin, true) : new SkinCheckWrapper(skin, false));
                }

                return wrappers;
            }
        }));
        this.subscribe(request, this.getSkinChecksMutable());
    }

    @Override
    public void loadInitial(GameType game, String searchPattern, String orderBy) {
        // Taken skins are cleared before the first page, at offset 0, is requested.
        this.createSuperTradeInteractor.clearTakenSkins();
        this.loadItems(game, searchPattern, 0, orderBy);
    }

    /**
     * Starts in ROW; setSkinsMode changes it through setValue, which LiveData allows only on the
     * main thread.
     */
    private final MutableLiveData<com.evvadex.skinswipe.skinselect.LayoutMode> skinsModeLiveData = new MutableLiveData<>(com.evvadex.skinswipe.skinselect.LayoutMode.ROW);

    /**
     * Two skins a line (ROW) or one (SINGLE); the grid starts in ROW.
     */
    public final LiveData<com.evvadex.skinswipe.skinselect.LayoutMode> getSkinsModeLiveData() {
        return this.skinsModeLiveData;
    }

    public final void setSkinsMode(com.evvadex.skinswipe.skinselect.LayoutMode mode) {
        this.skinsModeLiveData.setValue(mode);
    }

    public final LiveData<Resource<Event<String>>> getResult() {
        return this.resultLiveData;
    }

    public void requestSuperTrade() {
        // With nothing selected, no request is made and the result gets an error holding a plain
        // Throwable.
        if (!this.getSelectedSkins().isEmpty()) {
            this.subscribe(this.createSuperTradeInteractor.setTakenSkins(this.getSelectedSkins()), new Function1() {
                @Override
                public Object invoke(Object value) {
                    this.onSuccess((Unit)value);
                    return Unit.INSTANCE;
                }

                public final void onSuccess(Unit it) {
                    // The user is read only after setTakenSkins succeeds; a missing user or steam
                    // id turns the success into an error.
                    User user = SuperTradeTakeViewModel.getUserInteractor(SuperTradeTakeViewModel.this).getUser();
                    String steamId = user != null ? user.getSteamId() : null;
                    if (steamId != null) {
                        SuperTradeTakeViewModel.getResultData(SuperTradeTakeViewModel.this).setValue(Resource.factory.success(new Event(steamId)));
                    } else {
                        SuperTradeTakeViewModel.getResultData(SuperTradeTakeViewModel.this).setValue(Resource.factory.error((Throwable)(new ErrorNetworkThrowable((Integer)null, (String)null, 3, (DefaultConstructorMarker)null))));
                    }

                }
            }, new Function1() {
                @Override
                public Object invoke(Object value) {
                    this.onError((Throwable)value);
                    return Unit.INSTANCE;
                }

                public final void onError(Throwable it) {
                    // Failures from setTakenSkins reach the result unchanged.
                    SuperTradeTakeViewModel.getResultData(SuperTradeTakeViewModel.this).setValue(Resource.factory.error(it));
                }
            });
        } else {
            this.resultLiveData.setValue(Resource.factory.error((Throwable)(new Throwable())));
        }
    }

    /**
     * Static accessors through which the anonymous callbacks reach the result LiveData and the
     * user service.
     */
    public static final MutableLiveData getResultData(SuperTradeTakeViewModel $this) {
        return $this.resultLiveData;
    }

    public static final List getSelectedSkinsOf(SuperTradeTakeViewModel $this) {
        return $this.getSelectedSkins();
    }

    public static final UserService getUserInteractor(SuperTradeTakeViewModel $this) {
        return $this.userInteractor;
    }
}
