/*
 * Builds the filter sets for three catalogues (all games, CS and Dota) from the remote filter
 * responses and exposes them as LiveData, along with the chosen game type, a premium flag and two
 * one-shot events. loadFilters fetches both responses through the interactor, turns them into
 * fresh filter objects in buildFilterSets and, when the caller passes a selection, swaps it in for
 * one game type in applySelection. The result is then handed to the BaseViewModel subscribe
 * helper, which writes it into filterSetsState. updateSelectedFilters reads that stored result
 * together with filterType to publish the list for the current game type. It therefore has data to
 * publish only after a load has delivered a result.
 */
package com.evvadex.skinswipe.filters2;

import javax.inject.Inject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.data.remote.response.CSFiltersResponse;
import com.evvadex.skinswipe.data.remote.response.DotaFiltersResponse;
import com.evvadex.skinswipe.domain.FiltersInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.util.FilterExtensionsKt;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class FiltersViewModel extends BaseViewModel {

    static {
        new Companion();
    }

    private final FiltersInteractor filtersInteractor;
    private final UserService userInteractor;

    @Inject
    public FiltersViewModel(FiltersInteractor filtersInteractor,
                            UserService userInteractor) {

        this.filtersInteractor = filtersInteractor;
        this.userInteractor = userInteractor;
        // Both start with no value: filterSetsState is first written by loadFilters and
        // selectedFilters by updateSelectedFilters.
        filterSetsState = new MutableLiveData<>();
        selectedFilters = new MutableLiveData<>();

        MutableLiveData<GameType> filterType = new MutableLiveData<>();
        // Seeded with ALL so that updateSelectedFilters has a game type to switch on from
        // construction onward.
        LiveDataExtensionsKt.setValueChained(filterType, GameType.ALL);
        this.filterType = filterType;

        MutableLiveData<Boolean> premiumState = new MutableLiveData<>();
        // The premium flag is taken from the login state, the same source refreshPremium reads
        // later.
        LiveDataExtensionsKt.setValueChained(premiumState, userInteractor.isLoggedIn());
        this.premiumState = premiumState;

        premiumEvent = new MutableLiveData<>();
        upgradeEvent = new MutableLiveData<>();
    }

    /**
     * Holds the Resource wrapper of the last load; updateSelectedFilters reads its data, if any,
     * to choose the list it publishes.
     */
    private final MutableLiveData<Resource<CombinedFilters>> filterSetsState;

    /**
     * List for the current game type, or null when no loaded data was available at the last
     * update.
     */
    private final MutableLiveData<List<Filter>> selectedFilters;

    private final MutableLiveData<GameType> filterType;

    private final MutableLiveData<Boolean> premiumState;

    /**
     * Both events carry an Event created with no content, so observers only react to the fact that
     * it fired.
     */
    private final MutableLiveData<Event<Boolean>> premiumEvent;

    private final MutableLiveData<Event<Boolean>> upgradeEvent;

    /**
     * Each call creates new filter objects for every list, so the three lists never share a filter
     * instance. Every list starts with NAME (only when isPremiumAllowed) and then PRICE, followed
     * by game-specific filters whose elements all start unchecked. For example, with mode ALL,
     * premium allowed and isNeedPremium false, the CS list holds six filters: NAME, PRICE,
     * CS_FLOAT, CS_STATTRAK, CS_WEAPONS and CS_EXTERIOR.
     */
    private CombinedFilters buildFilterSets(FilterMode filterMode,
                                            DotaFiltersResponse dotaResponse,
                                            CSFiltersResponse csResponse,
                                            boolean isPremiumAllowed,
                                            boolean isNeedPremium) {
        List<Filter> allFilters = new ArrayList<>();
        {
            // Without premium access the list starts directly with PRICE.
            if (isPremiumAllowed)
                allFilters.add(new InputFilter(FilterKey.NAME));

            // Price bounds 0.01 to 10000.0 with step 0.01; the selected range is set to the full
            // bounds, so nothing starts out narrowed, and the premium flag is always false.
            allFilters.add(new RangeFilter(
                    FilterKey.PRICE,
                    0.01,
                    10000.0,
                    0.01,
                    100,
                    0.01,
                    10000.0,
                    false
            ));
        }

        List<Filter> csFilters = new ArrayList<>();
        {
            if (isPremiumAllowed)
                csFilters.add(new InputFilter(FilterKey.NAME));

            csFilters.add(new RangeFilter(
                    FilterKey.PRICE,
                    0.01,
                    10000.0,
                    0.01,
                    100,
                    0.01,
                    10000.0,
                    false
            ));

            // Float and StatTrak filters are only offered in the full filter mode
            if (filterMode == FilterMode.ALL) {
                // CS_FLOAT is added only when the mode is ALL and isNeedPremium is false; with ALL
                // and isNeedPremium true, the CS list gets StatTrak but no float range.
                if (!isNeedPremium)
                    csFilters.add(new RangeFilter(
                            FilterKey.CS_FLOAT,
                            0.0001,
                            1.0,
                            0.0001,
                            1000,
                            0.0001,
                            1.0,
                            isPremiumAllowed));

                // The last argument mirrors isPremiumAllowed, as it does for CS_FLOAT and
                // CS_EXTERIOR.
                csFilters.add(new CheckFilter(FilterKey.CS_STATTRACK, false, isPremiumAllowed));
            }

            // Every weapon title from the response becomes an unchecked element, in response
            // order; the weapons list is never premium-flagged, while exteriors take
            // isPremiumAllowed.
            csFilters.add(
                    new ListFilter(
                            FilterKey.CS_WEAPONS,
                            CollectionsKt.map(
                                    csResponse.getWeapons(),
                                    it -> new ListFilterElement(it, false)
                            ),
                            false
                    )
            );

            csFilters.add(
                    new ListFilter(
                            FilterKey.CS_EXTERIOR,
                            CollectionsKt.map(
                                    csResponse.getExteriors(),
                                    it -> new ListFilterElement(it, false)
                            ),
                            isPremiumAllowed
                    )
            );
        }

        // The Dota list has no premium-flagged filter: NAME is optional, then PRICE, then type,
        // quality, rarity and hero lists, each mapped one element per response title.
        List<Filter> dotaFilters = new ArrayList<>();
        {
            if (isPremiumAllowed)
                dotaFilters.add(new InputFilter(FilterKey.NAME));

            dotaFilters.add(new RangeFilter(
                    FilterKey.PRICE,
                    0.01,
                    10000.0,
                    0.01,
                    100,
                    0.01,
                    10000.0,
                    false
            ));

            dotaFilters.add(
                    new ListFilter(
                            FilterKey.DOTA_TYPE,
                            CollectionsKt.map(
                                    dotaResponse.getTypes(),
                                    it -> new ListFilterElement(it, false)
                            ),
                            false
                    )
            );

            dotaFilters.add(
                    new ListFilter(
                            FilterKey.DOTA_QUALITY,
                            CollectionsKt.map(
                                    dotaResponse.getQualities(),
                                    it -> new ListFilterElement(it, false)
                            ),
                            false
                    )
            );

            dotaFilters.add(
                    new ListFilter(
                            FilterKey.DOTA_RARITY,
                            CollectionsKt.map(
                                    dotaResponse.getRarities(),
                                    it -> new ListFilterElement(it, false)
                            ),
                            false
                    )
            );

            dotaFilters.add(
                    new ListFilter(
                            FilterKey.DOTA_HERO,
                            CollectionsKt.map(
                                    dotaResponse.getHeroes(),
                                    it -> new ListFilterElement(it, false)
                            ),
                            false
                    )
            );
        }

        // The argument order (all, CS, Dota) matches the setters applySelection picks between.
        return new CombinedFilters(allFilters, csFilters, dotaFilters);
    }

    /**
     * Replaces the whole list for the given game type with the caller's selection, dropping the
     * freshly built list for that type. The other two types keep their fresh lists. It mutates the
     * CombinedFilters passed in and returns that same object.
     */
    private CombinedFilters applySelection(GameType gameType,
                                           List<? extends Filter> selection,
                                           CombinedFilters filters) {
        switch (gameType) {
            case ALL:
                filters.setAllFilters(selection);
                break;
            case CSGO:
                filters.setCsFilters(selection);
                break;
            case DOTA2:
                filters.setDotaFilters(selection);
                break;
        }

        return filters;
    }

    /**
     * The fetch and mapping run only when subscribe subscribes to the Single, so the flags and
     * selection are captured by the lambda and used at that time.
     */
    public final void loadFilters(FilterMode filterMode,
                                  GameType gameType,
                                  List<? extends Filter> selection,
                                  boolean isPremiumAllowed,
                                  boolean isNeedPremium) {

        Single<CombinedFilters> filtersSingle = filtersInteractor.getFilters()
                .map(it -> {
                    CombinedFilters filters = buildFilterSets(
                            filterMode,
                            it.getDotaFilters(),
                            it.getCsFilters(),
                            isPremiumAllowed,
                            isNeedPremium
                    );

                    // A null game type, a null selection or an empty selection all leave the
                    // freshly built defaults in place.
                    if (gameType != null
                            && selection != null
                            && !selection.isEmpty()) {

                        applySelection(gameType, selection, filters);
                    }

                    return filters;
                });

        // The BaseViewModel helper routes the Single's outcome into filterSetsState.
        subscribe(filtersSingle, filterSetsState);
    }

    /**
     * Only stores the type; selectedFilters is not recomputed until updateSelectedFilters is
     * called.
     */
    public final void setFilterType(GameType filterType) {
        this.filterType.setValue(filterType);
    }

    public final LiveData<Resource<CombinedFilters>> getFilterSetsState() {
        return filterSetsState;
    }

    public final LiveData<GameType> getFilterType() {
        return filterType;
    }

    public final LiveData<Event<Boolean>> getPremiumEvent() {
        return premiumEvent;
    }

    public final LiveData<Event<Boolean>> getUpgradeEvent() {
        return upgradeEvent;
    }

    public final LiveData<List<Filter>> getSelectedFilters() {
        return selectedFilters;
    }

    public final LiveData<Boolean> getPremiumState() {
        return premiumState;
    }

    public final void firePremiumEvent() {
        premiumEvent.setValue(new Event<>());
    }

    public final void fireUpgradeEvent() {
        upgradeEvent.setValue(new Event<>());
    }

    /**
     * Takes the data out of the latest Resource, which is null when nothing has loaded or the
     * Resource holds no data. It picks the list matching filterType, passes it through
     * resetFilters and publishes the result. When there is no data it publishes null; when
     * filterType is null it publishes nothing.
     */
    public final void updateSelectedFilters() {
        CombinedFilters filters = Optional.ofNullable(filterSetsState.getValue())
                .map(Resource::getDataOrNull)
                .orElse(null);

        GameType gameType = filterType.getValue();

        if (gameType != null)
            switch (gameType) {
                case ALL:
                    selectedFilters.setValue(Optional.ofNullable(filters)
                            .map(CombinedFilters::getAllFilters)
                            .map(FilterExtensionsKt::resetFilters)
                            .orElse(null));
                    break;
                case CSGO:
                    selectedFilters.setValue(Optional.ofNullable(filters)
                            .map(CombinedFilters::getCsFilters)
                            .map(FilterExtensionsKt::resetFilters)
                            .orElse(null));
                    break;
                case DOTA2:
                    selectedFilters.setValue(Optional.ofNullable(filters)
                            .map(CombinedFilters::getDotaFilters)
                            .map(FilterExtensionsKt::resetFilters)
                            .orElse(null));
                    break;
            }
    }

    /**
     * Re-reads the login state into premiumState, for example after a sign-in.
     */
    public final void refreshPremium() {
        premiumState.setValue(userInteractor.isLoggedIn());
    }

    public static final class Companion {

        private Companion() {
        }

    }

}
