/*
 * Applies a filter selection to the take-items screen. The filter type is stored on the view model
 * only when the selection carries one. The filter is then applied, and the activity's pagination
 * is reset so the list reloads from the first page under the new filter.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.filters2.GameType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilterResultHandler extends Lambda implements Function1 {
	final SuperTradeTakeViewModel viewModel;
	final SuperTradeTakeItemsActivity activity;

	FilterResultHandler(SuperTradeTakeViewModel superTradeTakeViewModel, SuperTradeTakeItemsActivity superTradeTakeItemsActivity) {
		super(1);
		this.viewModel = superTradeTakeViewModel;
		this.activity = superTradeTakeItemsActivity;
	}

	@Override
	public Object invoke(Object obj) {
		handleFilterResult((FilterWrapper) obj);
		return Unit.INSTANCE;
	}

	public final void handleFilterResult(FilterWrapper filterWrapper) {
		GameType filterType = filterWrapper.getFilterType();
		if (filterType != null) {
			this.viewModel.setFilterType(filterType);
		}
		// The view model is updated before the reset because resetPagination reloads page 0 by
		// reading the view model's current filter type.
		this.viewModel.applyFilter(filterWrapper);
		this.activity.resetPagination();
	}
}
