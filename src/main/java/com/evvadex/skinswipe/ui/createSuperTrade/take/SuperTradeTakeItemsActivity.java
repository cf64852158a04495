/*
 * Drives the screen where a skin to take in a super trade is picked. A two-column grid fills page
 * by page from the view model as the user scrolls. A bottom sheet shows the picked skin and its
 * cost. onCreate wires the views first and then attaches the view-model observers, and the last
 * observer step starts the initial load. A new filter selection from the shared filters view
 * model, or a retry, clears the grid and reloads it from page 0. Continue asks the view model for
 * the trade, and a successful result opens the give-items screen.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.BaseActivity;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.filters2.FilterMode;
import com.evvadex.skinswipe.filters2.FiltersFragment;
import com.evvadex.skinswipe.filters2.SelectedFiltersViewModel;
import com.evvadex.skinswipe.skinselect.LayoutMode;
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper;
import com.evvadex.skinswipe.skinselect.SkinSelectAdapter;
import com.evvadex.skinswipe.dialog.PagedScrollListener;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.createSuperTrade.give.SuperTradeGiveItemsActivity;
import com.evvadex.skinswipe.ui.views.GridSpacingDecoration;
import com.evvadex.skinswipe.ui.views.StateViewFlipper;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.DialogsKt;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import java.util.HashMap;

import javax.inject.Inject;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SuperTradeTakeItemsActivity extends BaseActivity {

	/**
	 * The lazies read the injected factory only on their first getValue, in observeViewModel or a
	 * click handler. So viewModelFactory must be set by then, or its getter throws.
	 */
	public SuperTradeTakeItemsActivity() {
		// Both view models are created lazily with the injected factory
		viewModel = LazyKt.lazy(() -> new ViewModelProvider(this, getViewModelFactory())
				.get(SuperTradeTakeViewModel.class));
		sharedFiltersViewModel = LazyKt.lazy(() -> new ViewModelProvider(this, getViewModelFactory())
				.get(SelectedFiltersViewModel.class));
	}

	/**
	 * The adapters are created at declaration, so these getters throw only if a caller sets the
	 * public fields to null.
	 */
	public final com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter getSelectTradeSkinAdapter() {
		com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter skinSelectAdapter = selectTradeSkinAdapter;
		if (skinSelectAdapter != null) {
			return skinSelectAdapter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("selectTradeSkinAdapter");
		throw null;
	}

	public final SkinSelectAdapter getBottomSheetSkinAdapter() {
		SkinSelectAdapter skinSelectAdapter = bottomSheetSkinAdapter;
		if (skinSelectAdapter != null) {
			return skinSelectAdapter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("bottomSheetSkinAdapter");
		throw null;
	}

	public final MapViewModelFactory getViewModelFactory() {
		MapViewModelFactory mapViewModelFactory = viewModelFactory;
		if (mapViewModelFactory != null) {
			return mapViewModelFactory;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		throw null;
	}

	private final SuperTradeTakeViewModel getViewModel() {
		return viewModel.getValue();
	}

	private final SelectedFiltersViewModel getSharedFiltersViewModel() {
		return sharedFiltersViewModel.getValue();
	}

	/**
	 * i2 is the item offset from the scroll listener, or 0 on reset; the current filter type and
	 * search query go with it.
	 */
	public void onPageChanged(int i2) {
		getViewModel().loadItems(getViewModel().getFilterType(),
				(String) getViewModel().getSearchQueryLiveData().getValue(), i2, null);
	}

	public View _$_findCachedViewById(int i2) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		View view = (View) viewCache.get(Integer.valueOf(i2));
		// A view that findViewById cannot find is stored as null, which reads as a miss, so it is
		// looked up again on every call.
		if (view == null) {
			view = findViewById(i2);
			viewCache.put(Integer.valueOf(i2), view);
		}
		return view;
	}

	public void resetPagination() {
		// The main adapter is cleared after the scroll reset, and the first page is loaded again.
		// The skin-checks observer treats an empty adapter as a first load and switches the state
		// view accordingly.
		getScrollListener().reset();
		com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter skinSelectAdapter = selectTradeSkinAdapter;
		if (skinSelectAdapter != null) {
			skinSelectAdapter.clearItems();
			// Page 0 is asked for only after clearItems, so the first page of results is the only
			// content in the grid.
			onPageChanged(0);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("selectTradeSkinAdapter");
			throw null;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_super_trade_take_items);
		// The views must be set up before observeViewModel, because the layout-mode observer casts
		// the grid's layout manager to GridLayoutManager.
		setupRecyclerViews();
		observeViewModel();
	}

	public void setupRecyclerViews() {
		RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewTakeItems);
		com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter skinSelectAdapter = selectTradeSkinAdapter;
		if (skinSelectAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("selectTradeSkinAdapter");
			throw null;
		}
		WindowManager windowManager = getWindowManager();
		Display defaultDisplay = windowManager.getDefaultDisplay();
		skinSelectAdapter.setDisplay(defaultDisplay);
		skinSelectAdapter.setOnInfoClickListener(skin -> {
			getViewModel().selectSkin(skin);
			return Unit.INSTANCE;
		});
		skinSelectAdapter.setOnItemClickListener(skinCheckWrapper -> {
			getViewModel().onSkinChecked(skinCheckWrapper);
			return Unit.INSTANCE;
		});
		recyclerView.setAdapter(skinSelectAdapter);
		// The layout manager must be set before the next line, which reads it back from the
		// RecyclerView and casts it.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		// Loads the next page when the grid is scrolled to its end.
		getScrollListener().setLayoutManager((GridLayoutManager) recyclerView.getLayoutManager());
		recyclerView.addOnScrollListener(getScrollListener());
		recyclerView.addItemDecoration(new GridSpacingDecoration(
				recyclerView.getResources().getDimensionPixelSize(R.dimen.smallest_padding), 2));
		RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewBottomSheetSkins);
		// The bottom-sheet grid uses three columns, with smaller spacing than the main grid's two.
		recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));
		SkinSelectAdapter bottomSheetAdapter = bottomSheetSkinAdapter;
		if (bottomSheetAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bottomSheetSkinAdapter");
			throw null;
		}
		WindowManager windowManager2 = getWindowManager();
		Display defaultDisplay2 = windowManager2.getDefaultDisplay();
		bottomSheetAdapter.setDisplay(defaultDisplay2);
		bottomSheetAdapter.setInfoClickListener(skin -> {
			getViewModel().selectSkin(skin);
			return Unit.INSTANCE;
		});
		// Removing a skin from the bottom sheet also unchecks it in the main list
		bottomSheetAdapter.setItemClickListener(skin -> {
			// The click on the sheet carries a bare Skin, so it is wrapped as unchecked to reuse
			// the same view-model path as unticking it in the grid.
			getViewModel().onSkinChecked(new SkinCheckWrapper(skin, false));
			getSelectTradeSkinAdapter().unselectSkin(skin);
			return Unit.INSTANCE;
		});
		recyclerView2.setAdapter(bottomSheetAdapter);
		recyclerView2.addItemDecoration(new GridSpacingDecoration(
				recyclerView2.getResources().getDimensionPixelSize(R.dimen.small_padding), 3));
		AppCompatImageView appCompatImageView = (AppCompatImageView)
				_$_findCachedViewById(R.id.imageViewTradesList);
		appCompatImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				getViewModel().setSkinsMode(LayoutMode.SINGLE);
			}
		});
		AppCompatImageView appCompatImageView2 = (AppCompatImageView)
				_$_findCachedViewById(R.id.imageViewTradesGrid);
		appCompatImageView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				getViewModel().setSkinsMode(LayoutMode.ROW);
			}
		});
		((StateViewFlipper) _$_findCachedViewById(R.id.stateViewFlipperTakeItems))
				.setRetryMethod(() -> {
					// A retry from the error state discards whatever is loaded and starts again
					// from page 0.
					resetPagination();
					return Unit.INSTANCE;
				});
		((FrameLayout) _$_findCachedViewById(R.id.buttonContinue))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View view) {
						getViewModel().requestSuperTrade();
					}
				});
		((FrameLayout) _$_findCachedViewById(R.id.buttonBack))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View view) {
						// Back does not finish the activity directly; the activity closes when the
						// toggle event arrives in its observer.
						getViewModel().resetToggle();
					}
				});
		((FontTextView) _$_findCachedViewById(R.id.textViewPremiumFilters))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View view) {
						getViewModel().emitCurrentFilterType();
					}
				});
	}

	public void observeViewModel() {
		SuperTradeTakeViewModel viewModel = getViewModel();
		observe(viewModel.getSkinChecksLiveData(), result -> {
			if (result instanceof Resource.Success) {
				// The flipper switches to data only while the adapter is still empty, so later
				// pages do not call showData again.
				if (getSelectTradeSkinAdapter().isEmpty()) {
					((StateViewFlipper) _$_findCachedViewById(R.id.stateViewFlipperTakeItems)).showData();
				}
				getSelectTradeSkinAdapter().addItems((List<SkinCheckWrapper>) ((Resource.Success) result).getData());
				getScrollListener().clearLoading();
				// The empty check runs after addItems, so a first page with no skins shows the
				// empty text instead of the grid.
				if (getSelectTradeSkinAdapter().isEmpty()) {
					RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewTakeItems);
					recyclerView.setVisibility(View.GONE);
					AppCompatTextView textView = (AppCompatTextView) _$_findCachedViewById(R.id.textViewEmpty);
					textView.setVisibility(View.VISIBLE);
				} else {
					RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewTakeItems);
					recyclerView.setVisibility(View.VISIBLE);
					AppCompatTextView textView = (AppCompatTextView) _$_findCachedViewById(R.id.textViewEmpty);
					textView.setVisibility(View.GONE);
				}
			} else if (result instanceof Resource.Empty) {
				if (getSelectTradeSkinAdapter().isEmpty()) {
					((StateViewFlipper) _$_findCachedViewById(R.id.stateViewFlipperTakeItems)).showLoading();
				}
			} else if (result instanceof Resource.Error && getSelectTradeSkinAdapter().isEmpty()) {
				((StateViewFlipper) _$_findCachedViewById(R.id.stateViewFlipperTakeItems))
						.setStateError(((Resource.Error) result).getError());
			}
			return Unit.INSTANCE;
		});
		observe(viewModel.getSkinsModeLiveData(), mode -> {
			AppCompatImageView gridButton = (AppCompatImageView) _$_findCachedViewById(R.id.imageViewTradesGrid);
			AppCompatImageView listButton = (AppCompatImageView) _$_findCachedViewById(R.id.imageViewTradesList);
			RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerViewTakeItems);
			applyLayoutMode(mode, gridButton, listButton, recyclerView);
			// The adapter gets the mode after the span count changes, so its items and the grid
			// columns switch together.
			getSelectTradeSkinAdapter().setMode(mode);
			return Unit.INSTANCE;
		});
		observe(viewModel.getSelectedCountLiveData(), new SkinsCountObserver(viewModel, this));
		observe(viewModel.getSkinCheckLiveData(), skinCheckWrapper -> {
			// Only one skin is kept in the bottom sheet: the previous one is dropped first
			if (!getBottomSheetSkinAdapter().getItemList().isEmpty()) {
				Skin skin = (Skin) getBottomSheetSkinAdapter().getItemList().get(0);
				getBottomSheetSkinAdapter().removeSkin(skin);
				getSelectTradeSkinAdapter().unselectSkin(skin);
			}
			// Because the first step empties the sheet of its held skin, an unchecked wrapper
			// needs no further change when the sheet held that same skin.
			if (skinCheckWrapper.isChecked()) {
				getBottomSheetSkinAdapter().addItem(skinCheckWrapper.getSkin());
			} else {
				getBottomSheetSkinAdapter().removeSkin(skinCheckWrapper.getSkin());
			}
			return Unit.INSTANCE;
		});
		observe(viewModel.getResult(), result -> {
			// Only a Success passes this check; its data is an Event holding a String that is
			// handed to the give-items screen.
			if (!(result instanceof Resource.Loading) && !(result instanceof Resource.Error)
					&& result instanceof Resource.Success) {
				Event<String> event = (Event<String>) ((Resource.Success) result).getData();
				// ifNotConsumed keeps a replayed result from opening the give-items screen a
				// second time.
				event.ifNotConsumed(steamId -> {
					startActivity(SuperTradeGiveItemsActivity.Companion.createIntent(this, steamId));
					return Unit.INSTANCE;
				});
			}
			return Unit.INSTANCE;
		});
		observe(viewModel.getSkinClickLiveData(), event -> {
			event.ifNotConsumed(skin -> {
				DialogsKt.showSkinDialog(this, skin);
				return Unit.INSTANCE;
			});
			return Unit.INSTANCE;
		});
		observe(viewModel.getToggleLiveData(), event -> {
			// Any value in the toggle event finishes the activity.
			event.consume(value -> {
				finish();
				return Unit.INSTANCE;
			});
			return Unit.INSTANCE;
		});
		// FilterResultHandler applies the selection to this view model and resets the grid's
		// pagination.
		observe(getSharedFiltersViewModel().getSelection(), new FilterResultHandler(viewModel, this));
		observe(viewModel.getFilterTypeEventLiveData(), event -> {
			event.ifNotConsumed(filterType -> {
				// The filters fragment opens in ALL mode on the emitted type, with that type's
				// filter items.
				FiltersFragment.Companion.newInstance(FilterMode.ALL, filterType,
						getViewModel().getFilterItems(filterType), true, true)
						.show(getSupportFragmentManager(), "javaClass");
				return Unit.INSTANCE;
			});
			return Unit.INSTANCE;
		});
		// The initial load starts only after every observer above is attached, with no search
		// query and no offset.
		viewModel.loadInitial(viewModel.getFilterType(), null, null);
	}

	public final PagedScrollListener getScrollListener() {
		return scrollListener;
	}

	/**
	 * ROW shows two skins a line, SINGLE one; the button of the active mode is highlighted.
	 */
	public final void applyLayoutMode(LayoutMode mode, AppCompatImageView gridButton,
			AppCompatImageView listButton, RecyclerView recyclerView) {
		// Any mode other than SINGLE counts as a row layout. SINGLE gives one column, with the
		// list button blue and the grid button dark; ROW gives two columns, with the colours
		// swapped.
		boolean row = mode != LayoutMode.SINGLE;
		((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(row ? 2 : 1);
		gridButton.setColorFilter(ContextCompat.getColor(this, row ? R.color.colorMainBlue : R.color.colorProfDark));
		listButton.setColorFilter(ContextCompat.getColor(this, row ? R.color.colorProfDark : R.color.colorMainBlue));
	}

	/**
	 * The sheet with the picked skin and its price shows while a skin is picked; the grid then
	 * keeps room below its last line.
	 */
	public final void updateBottomSheet(int count, float cost, TextView textView, View bottomSheet,
			RecyclerView recyclerView) {
		// With a count of 2, the text shows the plural string for 2 and the summed cost.
		if (count > 0) {
			bottomSheet.setVisibility(View.VISIBLE);
			textView.setText(getString(R.string.offer_trade_skins_sum,
					getResources().getQuantityString(R.plurals.news_auction_created, count, count), cost));
			// Clip-to-padding is turned off so that items still scroll through the bottom padding
			// while the padding keeps the last line clear of the sheet.
			recyclerView.setClipToPadding(false);
			recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.bottom_sheet_peek_height));
		} else {
			bottomSheet.setVisibility(View.GONE);
			recyclerView.setClipToPadding(true);
			recyclerView.setPadding(0, 0, 0, 0);
		}
	}

	/**
	 * The map is created on first lookup and lives as long as the activity.
	 */
	private HashMap viewCache;
	/**
	 * The grid adapter and the bottom-sheet adapter are different SkinSelectAdapter classes, told
	 * apart here by package.
	 */
	public com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter selectTradeSkinAdapter = new com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter();
	public SkinSelectAdapter bottomSheetSkinAdapter = new SkinSelectAdapter();
	@Inject
	public MapViewModelFactory viewModelFactory;
	private final Lazy<SelectedFiltersViewModel> sharedFiltersViewModel;
	private final Lazy<SuperTradeTakeViewModel> viewModel;
	/**
	 * Pages the grid: each time the end is reached the next offset is loaded.
	 */
	private final PagedScrollListener scrollListener = new PagedScrollListener() {
		@Override
		public void onLoadMore(int position) {
			onPageChanged(position);
		}
	};
	/**
	 * A single instance serves Kotlin-style callers, and the static createIntent delegates to it.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * For Kotlin callers, which cannot reach the Companion field.
	 */
	public static Intent createIntent(Context context) {
		return Companion.createIntent(context);
	}

	public static final class Companion {
		private Companion() {
		}

		public final Intent createIntent(Context context) {
			return new Intent(context, SuperTradeTakeItemsActivity.class);
		}
	}
}
