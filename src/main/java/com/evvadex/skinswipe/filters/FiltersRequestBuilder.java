/*
 * Turns the filter screen's list of Filter objects into request bodies of two shapes,
 * FiltersRequest and FiltersOldRequest. buildFiltersRequest and buildOldFiltersRequest walk the
 * list once, dispatch on each filter's subclass and FilterKey id, and write into a single request,
 * creating the CS or Dota sub-object on first use. The FromSelection methods unpack a
 * FilterWrapper and either delegate to those builders or return a request with no filter values.
 * The builder keeps no state between calls.
 */
package com.evvadex.skinswipe.filters;

import com.evvadex.skinswipe.data.model.CSFilters;
import com.evvadex.skinswipe.data.model.CSOldFilters;
import com.evvadex.skinswipe.data.model.DotaFilters;
import com.evvadex.skinswipe.data.model.DotaOldFilters;
import com.evvadex.skinswipe.data.model.FilterFloat;
import com.evvadex.skinswipe.data.model.FilterPrice;
import com.evvadex.skinswipe.data.remote.requestparam.FiltersOldRequest;
import com.evvadex.skinswipe.data.remote.requestparam.FiltersRequest;
import com.evvadex.skinswipe.filters2.CheckFilter;
import com.evvadex.skinswipe.filters2.Filter;
import com.evvadex.skinswipe.filters2.FilterKey;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.filters2.GameType;
import com.evvadex.skinswipe.filters2.InputFilter;
import com.evvadex.skinswipe.filters2.ListFilter;
import com.evvadex.skinswipe.filters2.ListFilterElement;
import com.evvadex.skinswipe.filters2.RangeFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersRequestBuilder {

    public FiltersRequestBuilder() {
    }

    /**
     * Returns the titles of checked elements in list order, skipping null titles and keeping
     * duplicates; for example checked A, unchecked B and checked C give [A, C]. A null element
     * list, or one with nothing usable checked, gives null rather than an empty list.
     */
    private List<String> extractSelectedValues(ListFilter listFilter) {
        List<String> selectedValues = new ArrayList<>();
        List<ListFilterElement> elements = listFilter.getList();
        if (elements != null) {
            for (ListFilterElement element : elements) {
                if (element.isChecked()) {
                    String title = element.getTitle();
                    if (title != null) {
                        selectedValues.add(title);
                    }
                }
            }
        }
        // Because of this, a list filter with nothing checked sets its field to null instead of to
        // an empty list.
        return selectedValues.isEmpty() ? null : selectedValues;
    }

    /**
     * Filters apply in list order, and each case overwrites its field, so when two filters share
     * an id the later one wins. filterType only decides which sub-object exists up front: CSGO
     * starts with an empty CSFilters, DOTA2 with an empty DotaFilters, and any other type with
     * neither.
     */
    public FiltersRequest buildFiltersRequest(
            GameType filterType,
            List<? extends Filter> filters,
            String strSearch
    ) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        Intrinsics.checkParameterIsNotNull(filters, "filters");
        CSFilters csFiltersDefault = filterType == GameType.CSGO ? new CSFilters() : null;
        DotaFilters dotaFiltersDefault = filterType == GameType.DOTA2 ? new DotaFilters() : null;
        // strSearch goes in unchanged, even when it is null or empty.
        FiltersRequest request = new FiltersRequest(null, strSearch, dotaFiltersDefault, csFiltersDefault);

        for (Filter filter : filters) {
            // Filter subclasses other than the four tested here, and ids not matched below, leave
            // the request untouched.
            if (filter instanceof RangeFilter) {
                RangeFilter rangeFilter = (RangeFilter) filter;
                if (rangeFilter.getId() == FilterKey.PRICE) {
                    // Selected bounds are scaled by the filter's multiplier and rounded to the
                    // nearest int, with ties rounded upward. For example, from 1.25 and to 10.5
                    // with multiplier 100 give 125 and 1050. A NaN product throws
                    // IllegalArgumentException, and products beyond the int range clamp to its
                    // limits.
                    int fromPrice = kotlin.math.MathKt.roundToInt(rangeFilter.getSelectedFrom() * rangeFilter.getMultiplier());
                    int toPrice = kotlin.math.MathKt.roundToInt(rangeFilter.getSelectedTo() * rangeFilter.getMultiplier());
                    // Replaces any earlier price; nothing checks that from is not above to.
                    request.setPrice(new FilterPrice(fromPrice, toPrice));
                } else if (rangeFilter.getId() == FilterKey.CS_FLOAT) {
                    // Creates CSFilters on demand, so a CS filter adds it even when filterType was
                    // not CSGO, and the request may then carry both sub-objects.
                    if (request.getCsFilters() == null) request.setCsFilters(new CSFilters());
                    CSFilters csFilters = request.getCsFilters();
                    if (csFilters != null) {
                        // Float bounds use the same scaling: 0.07 and 0.15 with multiplier 100
                        // give 7 and 15, with the rounding absorbing the tiny binary error of
                        // those products.
                        int fromFloat = kotlin.math.MathKt.roundToInt(rangeFilter.getSelectedFrom() * rangeFilter.getMultiplier());
                        int toFloat = kotlin.math.MathKt.roundToInt(rangeFilter.getSelectedTo() * rangeFilter.getMultiplier());
                        csFilters.setFloat(new FilterFloat(fromFloat, toFloat));
                    }
                }
            } else if (filter instanceof CheckFilter) {
                CheckFilter checkFilter = (CheckFilter) filter;
                if (checkFilter.getId() == FilterKey.CS_STATTRACK) {
                    if (request.getCsFilters() == null) request.setCsFilters(new CSFilters());
                    CSFilters csFilters = request.getCsFilters();
                    if (csFilters != null) {
                        // The check state is copied either way, so an unchecked box writes false
                        // rather than leaving the field alone.
                        csFilters.setStatTrack(checkFilter.isChecked());
                    }
                }
            } else if (filter instanceof ListFilter) {
                ListFilter listFilter = (ListFilter) filter;
                // Computed before the switch, so it also runs for ids the switch ignores.
                List<String> selectedValues = extractSelectedValues(listFilter);

                // Only the six ids below are handled; a null id makes the enum switch throw
                // NullPointerException.
                switch (listFilter.getId()) {
                    case CS_WEAPONS:
                        if (request.getCsFilters() == null) request.setCsFilters(new CSFilters());
                        CSFilters csFiltersW = request.getCsFilters();
                        if (csFiltersW != null) {
                            // A null result, meaning nothing is checked, overwrites any weapons
                            // set by an earlier filter with the same id.
                            csFiltersW.setWeapon(selectedValues);
                        }
                        break;
                    case CS_EXTERIOR:
                        if (request.getCsFilters() == null) request.setCsFilters(new CSFilters());
                        CSFilters csFiltersE = request.getCsFilters();
                        if (csFiltersE != null) {
                            csFiltersE.setExterior(selectedValues);
                        }
                        break;
                    case DOTA_TYPE:
                        // Dota lists follow the CS pattern: DotaFilters is created on first need,
                        // even when filterType was CSGO.
                        if (request.getDotaFilters() == null) request.setDotaFilters(new DotaFilters());
                        DotaFilters dotaFiltersT = request.getDotaFilters();
                        if (dotaFiltersT != null) {
                            dotaFiltersT.setType(selectedValues);
                        }
                        break;
                    case DOTA_QUALITY:
                        if (request.getDotaFilters() == null) request.setDotaFilters(new DotaFilters());
                        DotaFilters dotaFiltersQ = request.getDotaFilters();
                        if (dotaFiltersQ != null) {
                            dotaFiltersQ.setQuality(selectedValues);
                        }
                        break;
                    case DOTA_RARITY:
                        if (request.getDotaFilters() == null) request.setDotaFilters(new DotaFilters());
                        DotaFilters dotaFiltersR = request.getDotaFilters();
                        if (dotaFiltersR != null) {
                            dotaFiltersR.setRarity(selectedValues);
                        }
                        break;
                    case DOTA_HERO:
                        if (request.getDotaFilters() == null) request.setDotaFilters(new DotaFilters());
                        DotaFilters dotaFiltersH = request.getDotaFilters();
                        if (dotaFiltersH != null) {
                            dotaFiltersH.setHero(selectedValues);
                        }
                        break;
                }
            } else if (filter instanceof InputFilter) {
                InputFilter inputFilter = (InputFilter) filter;
                if (inputFilter.getId() == FilterKey.NAME) {
                    CharSequence input = inputFilter.getInput();
                    // Only null or zero length counts as empty; whitespace such as a single space
                    // is kept and set as the name.
                    boolean isEmpty = (input == null || input.length() == 0);
                    // The name stays null unless a NAME input filter appears; a later NAME filter
                    // with empty input resets it to null.
                    request.setName(isEmpty ? null : inputFilter.getInput());
                }
            }
        }
        return request;
    }

    /**
     * Delegates only when the wrapper, a non-empty filter list and a game type are all present. A
     * wrapper that has filters but no type falls through to the search-only branches, and its
     * filters are ignored.
     */
    public FiltersRequest buildFiltersRequestFromSelection(FilterWrapper filterWrapper, String strSearch) {
        if (filterWrapper != null && filterWrapper.getFilters() != null && !filterWrapper.getFilters().isEmpty() && filterWrapper.getFilterType() != null) {
            return buildFiltersRequest(filterWrapper.getFilterType(), filterWrapper.getFilters(), strSearch);
        } else {
            if (filterWrapper != null && filterWrapper.getFilterType() != null) {
                // Type known but no filters: the result holds only the empty game sub-object, and
                // strSearch is not carried into it.
                CSFilters csFiltersDefault = filterWrapper.getFilterType() == GameType.CSGO ? new CSFilters() : null;
                DotaFilters dotaFiltersDefault = filterWrapper.getFilterType() == GameType.DOTA2 ? new DotaFilters() : null;
                return new FiltersRequest(null, null, dotaFiltersDefault, csFiltersDefault);
            } else if (strSearch == null || strSearch.length() == 0) {
                return new FiltersRequest(null, null, null, null);
            } else {
                return new FiltersRequest(null, strSearch, null, null);
            }
        }
    }

    /**
     * Uses the same walk to build the older request shape, but handles only PRICE ranges and the
     * six list ids. CS_FLOAT, CS_STATTRACK and NAME filters are passed over, so the name stays
     * null and CSOldFilters gets no float or StatTrack values here.
     */
    public FiltersOldRequest buildOldFiltersRequest(
            GameType filterType,
            List<? extends Filter> filters,
            String strSearch
    ) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        Intrinsics.checkParameterIsNotNull(filters, "filters");
        CSOldFilters csFiltersDefault = filterType == GameType.CSGO ? new CSOldFilters() : null;
        DotaOldFilters dotaFiltersDefault = filterType == GameType.DOTA2 ? new DotaOldFilters() : null;
        // As in the new shape, strSearch is passed in unchanged and the sub-object for filterType
        // is created up front.
        FiltersOldRequest request = new FiltersOldRequest(null, strSearch, dotaFiltersDefault, csFiltersDefault);

        for (Filter filter : filters) {
            if (filter instanceof RangeFilter) {
                RangeFilter rangeFilter = (RangeFilter) filter;
                if (rangeFilter.getId() == FilterKey.PRICE) {
                    int fromPrice = kotlin.math.MathKt.roundToInt(rangeFilter.getSelectedFrom() * rangeFilter.getMultiplier());
                    int toPrice = kotlin.math.MathKt.roundToInt(rangeFilter.getSelectedTo() * rangeFilter.getMultiplier());
                    request.setPrice(new FilterPrice(fromPrice, toPrice));
                }
            } else if (filter instanceof ListFilter) {
                ListFilter listFilter = (ListFilter) filter;
                List<String> selectedValues = extractSelectedValues(listFilter);

                switch (listFilter.getId()) {
                    case CS_WEAPONS:
                        // The other game's sub-object is again created lazily, on the first
                        // matching filter.
                        if (request.getCsFilters() == null) request.setCsFilters(new CSOldFilters());
                        CSOldFilters csFiltersW = request.getCsFilters();
                        if (csFiltersW != null) {
                            csFiltersW.setWeapon(selectedValues);
                        }
                        break;
                    case CS_EXTERIOR:
                        if (request.getCsFilters() == null) request.setCsFilters(new CSOldFilters());
                        CSOldFilters csFiltersE = request.getCsFilters();
                        if (csFiltersE != null) {
                            csFiltersE.setExterior(selectedValues);
                        }
                        break;
                    case DOTA_TYPE:
                        if (request.getDotaFilters() == null) request.setDotaFilters(new DotaOldFilters());
                        DotaOldFilters dotaFiltersT = request.getDotaFilters();
                        if (dotaFiltersT != null) {
                            dotaFiltersT.setType(selectedValues);
                        }
                        break;
                    case DOTA_QUALITY:
                        if (request.getDotaFilters() == null) request.setDotaFilters(new DotaOldFilters());
                        DotaOldFilters dotaFiltersQ = request.getDotaFilters();
                        if (dotaFiltersQ != null) {
                            dotaFiltersQ.setQuality(selectedValues);
                        }
                        break;
                    case DOTA_RARITY:
                        if (request.getDotaFilters() == null) request.setDotaFilters(new DotaOldFilters());
                        DotaOldFilters dotaFiltersR = request.getDotaFilters();
                        if (dotaFiltersR != null) {
                            dotaFiltersR.setRarity(selectedValues);
                        }
                        break;
                    case DOTA_HERO:
                        if (request.getDotaFilters() == null) request.setDotaFilters(new DotaOldFilters());
                        DotaOldFilters dotaFiltersH = request.getDotaFilters();
                        if (dotaFiltersH != null) {
                            dotaFiltersH.setHero(selectedValues);
                        }
                        break;
                }
            }
        }
        return request;
    }

    /**
     * Follows the same selection rules as buildFiltersRequestFromSelection, except that the typed
     * branch with no filters keeps strSearch, even an empty one. The untyped branches still map an
     * empty search to null.
     */
    public FiltersOldRequest buildOldFiltersRequestFromSelection(FilterWrapper filterWrapper, String strSearch) {
        if (filterWrapper != null && filterWrapper.getFilters() != null && !filterWrapper.getFilters().isEmpty() && filterWrapper.getFilterType() != null) {
            return buildOldFiltersRequest(filterWrapper.getFilterType(), filterWrapper.getFilters(), strSearch);
        } else {
            if (filterWrapper != null && filterWrapper.getFilterType() != null) {
                CSOldFilters csFiltersDefault = filterWrapper.getFilterType() == GameType.CSGO ? new CSOldFilters() : null;
                DotaOldFilters dotaFiltersDefault = filterWrapper.getFilterType() == GameType.DOTA2 ? new DotaOldFilters() : null;
                return new FiltersOldRequest(null, strSearch, dotaFiltersDefault, csFiltersDefault);
            } else if (strSearch == null || strSearch.length() == 0) {
                return new FiltersOldRequest(null, null, null, null);
            } else {
                return new FiltersOldRequest(null, strSearch, null, null);
            }
        }
    }
}
