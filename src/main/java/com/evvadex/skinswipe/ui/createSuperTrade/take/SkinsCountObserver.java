/*
 * Updates the take-items screen each time the selected-skin count changes. Each count event is
 * handled at most once through ifNotConsumed. The handler reads the current total cost from the
 * view model and passes it, with the count and the cached views, to the activity's
 * updateBottomSheet. It then moves the progress indicator to its first step.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SkinsCountObserver extends Lambda implements Function1 {
	final SuperTradeTakeViewModel viewModel;
	final SuperTradeTakeItemsActivity activity;

	SkinsCountObserver(SuperTradeTakeViewModel superTradeTakeViewModel, SuperTradeTakeItemsActivity superTradeTakeItemsActivity) {
		super(1);
		this.viewModel = superTradeTakeViewModel;
		this.activity = superTradeTakeItemsActivity;
	}

	@Override
	public Object invoke(Object obj) {
		handleCountEvent((Event<Integer>) obj);
		return Unit.INSTANCE;
	}

	public final void handleCountEvent(Event<Integer> event) {
		event.ifNotConsumed(count -> {
			int i = count;
			float cost = viewModel.getSkinsCost();
			FontTextView textView = (FontTextView) activity._$_findCachedViewById(R.id.textViewSkinsCosts);
			View bottomSheet = activity._$_findCachedViewById(R.id.bottomSheetSkins);
			RecyclerView recyclerView = (RecyclerView) activity._$_findCachedViewById(R.id.recyclerViewTakeItems);
			activity.updateBottomSheet(i, cost, textView, bottomSheet, recyclerView);
			ProgressBar bar = (ProgressBar) activity._$_findCachedViewById(R.id.progressBarIndicator);
			// A count of 3 shows the sheet and sets the progress to 25; a count of 0 hides the
			// sheet and returns the progress to 0.
			bar.setProgress(i > 0 ? 25 : 0);
			return Unit.INSTANCE;
		});
	}
}
