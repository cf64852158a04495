/*
 * Maps filter enums to filter modes and localized strings, and clears filter selections.
 * convertFilterType and getTitle translate enum values one to one and throw
 * NoWhenBranchMatchedException for anything outside their cases. resetFilters walks a filter list
 * and returns each filter to its unselected state.
 */
package com.evvadex.skinswipe.util;

import android.content.res.Resources;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.filters2.CheckFilter;
import com.evvadex.skinswipe.filters2.Filter;
import com.evvadex.skinswipe.filters2.FilterKey;
import com.evvadex.skinswipe.filters2.FilterMode;
import com.evvadex.skinswipe.filters2.GameType;
import com.evvadex.skinswipe.filters2.InputFilter;
import com.evvadex.skinswipe.filters2.ListFilter;
import com.evvadex.skinswipe.filters2.ListFilterElement;
import com.evvadex.skinswipe.filters2.RangeFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FilterExtensionsKt {
    /**
     * A null gameType throws NullPointerException as soon as the switch reads it, before any case
     * is tried.
     */
    public static final FilterMode convertFilterType(GameType gameType) {
        FilterMode filterMode;
        switch (gameType) {
            case ALL:
                filterMode = FilterMode.SINGLE_ALL;
                break;
            case DOTA2:
                filterMode = FilterMode.SINGLE_DOTA;
                break;
            case CSGO:
                filterMode = FilterMode.SINGLE_CS;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return filterMode;
    }

    public static final String getDigitsAfterDotString(RangeFilter rangeFilter, Resources resources) {
        String digits;
        // Only a step exactly equal to 0.01 selects the two-digit label; any other step, such as
        // 0.001 or 0.1, falls through to the four-digit label.
        if (rangeFilter.getStep() == 0.01d) {
            digits = resources.getString(R.string.filters_two_digits);
        } else {
            digits = resources.getString(R.string.filters_four_digits);
        }
        return digits;
    }

    /**
     * Each FilterKey case looks up its own string resource, so a key added to the enum needs a
     * case here or this method throws.
     */
    public static final String getTitle(FilterKey filterKey, Resources resources) {
        String title;
        switch (filterKey) {
            case NAME:
                title = resources.getString(R.string.filter_name_filter);
                break;
            case PRICE:
                title = resources.getString(R.string.filters_price_filter);
                break;
            case DOTA_HERO:
                title = resources.getString(R.string.filters_dota_hero_filter);
                break;
            case DOTA_RARITY:
                title = resources.getString(R.string.filters_dota_rarity_filter);
                break;
            case DOTA_QUALITY:
                title = resources.getString(R.string.filters_dota_quality_filter);
                break;
            case DOTA_TYPE:
                title = resources.getString(R.string.filters_dota_type_filter);
                break;
            case CS_EXTERIOR:
                title = resources.getString(R.string.filters_cs_exterior_filter);
                break;
            case CS_WEAPONS:
                title = resources.getString(R.string.filters_cs_weapons_filter);
                break;
            case CS_STATTRACK:
                title = resources.getString(R.string.filters_cs_stattrack_filter);
                break;
            case CS_FLOAT:
                title = resources.getString(R.string.filters_cs_float_filter);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }

    /**
     * Mutates each filter in place and returns a new list holding the same instances in the same
     * order, so callers that still hold the old list also see the reset.
     */
    public static final List<Filter> resetFilters(List<? extends Filter> list) {
        // Pre-sizes the list to the input size; the fallback of 10 applies only to iterables that
        // are not collections.
        ArrayList<Filter> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Filter filter : list) {
            if (filter instanceof RangeFilter) {
                RangeFilter rangeFilter = (RangeFilter) filter;
                // A range filter is reset by widening its selection back to its full from and to
                // bounds.
                rangeFilter.setSelectedFrom(rangeFilter.getFrom());
                rangeFilter.setSelectedTo(rangeFilter.getTo());
            } else if (filter instanceof CheckFilter) {
                ((CheckFilter) filter).setChecked(false);
            } else if (filter instanceof ListFilter) {
                Iterable<ListFilterElement> elements = ((ListFilter) filter).getList();
                // A list filter whose element list is null is kept as it is, because there are no
                // elements to uncheck.
                if (elements != null) {
                    for (ListFilterElement listFilterElement : elements) {
                        listFilterElement.setChecked(false);
                    }
                }
            } else if (filter instanceof InputFilter) {
                ((InputFilter) filter).setInput("");
            }
            // Each filter is added, whether it was reset or is of an unhandled type, so the output
            // always has the same length as the input.
            arrayList.add(filter);
        }
        return arrayList;
    }
}
