/*
 * Shows a grid of skins that can collapse to its first three rows, where the last cell of the
 * third row becomes an expand button giving the count of hidden skins. getItemCount and
 * getItemViewType both depend on the current ExpandState and the list size, so setState refreshes
 * everything to keep them in step. A tap on a skin cell is published as a SkinClick, on one
 * subject for the whole cell and on another for its information frame. onFinish runs when the last
 * skin is bound.
 */
package com.evvadex.skinswipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.AppUtils;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.SkinFrameLayout;
import com.evvadex.skinswipe.ui.views.font.FontTextView;


import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SkinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final int emptyLayout;
	private final int itemLayout;
	private final Context context;
	private final int spanCount;
	private final int totalCount;
	/**
	 * Both fields start as the same list; binding reads visibleSkins by position, and the onFinish
	 * check compares against allSkins.
	 */
	private List<Skin> allSkins;
	private List<Skin> visibleSkins;
	/**
	 * Starts as EXPAND, and only setState changes it.
	 */
	private ExpandState state;
	private final PublishSubject<SkinClick> skinClicks;
	/**
	 * skinClicks emits taps on a whole skin cell; collapseClicks emits taps on the information
	 * frame inside a cell.
	 */
	private final PublishSubject<SkinClick> collapseClicks;
  	private final kotlin.jvm.functions.Function0<Unit> onFinish;

	@Override
	public int getItemCount() {
		ExpandState instance = this.state;

		int count = 0;

		switch (instance) {
			case EXPAND:
				count = this.visibleSkins.size();
				break;
			case COLLAPSE:
				// Collapsed mode caps the count at three rows: with spanCount 4, 20 skins give 12
				// items and 10 skins give all 10.
				count = this.visibleSkins.size() > this.spanCount * 3 ? this.spanCount * 3 : this.visibleSkins.size();
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		return count;
	}

	@Override
	public long getItemId(int position) {
		// Each id equals its position, so ids are unique as setHasStableIds requires.
		return (long) position;
	}

	public SkinsAdapter(List<Skin> skins, Context context, int itemLayout, int emptyLayout, int spanCount, int totalCount, kotlin.jvm.functions.Function0<Unit> onFinish)
	{
		super();
		Intrinsics.checkParameterIsNotNull(skins, "skins");
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(onFinish, "onFinish");

		this.allSkins = skins;
		this.context = context;
		this.itemLayout = itemLayout;
		this.emptyLayout = emptyLayout;
		this.spanCount = spanCount;
		this.totalCount = totalCount;
		this.onFinish = onFinish;

		PublishSubject<SkinClick> skinSubject = PublishSubject.create();
		this.skinClicks = skinSubject;
		Intrinsics.checkExpressionValueIsNotNull(this.skinClicks, "PublishSubject.create()");
		PublishSubject<SkinClick> collapseSubject = PublishSubject.create();
		this.collapseClicks = collapseSubject;
		Intrinsics.checkExpressionValueIsNotNull(this.collapseClicks, "PublishSubject.create()");
		this.visibleSkins = new ArrayList();
		// RecyclerView only accepts this change before an observer is attached, which is why it
		// happens in the constructor.
		setHasStableIds(true);
		this.visibleSkins = skins;
		this.state =ExpandState.EXPAND;
	}

	// Default-argument form: bit 0x40 of the mask selects the no-op onFinish.
	public SkinsAdapter(List skins, Context context, int itemLayout, int emptyLayout, int spanCount, int totalCount, kotlin.jvm.functions.Function0 onFinish, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker)
	{
		// Only the 0x40 bit is read; the other arguments pass through unchanged.
		this(skins, context, itemLayout, emptyLayout, spanCount, totalCount, (defaults & 0x40) != 0 ? NoOpAction.INSTANCE : onFinish);
	}

	public final void setState(ExpandState state)
	{
		Intrinsics.checkParameterIsNotNull(state, "value");
		this.state = state;
		// A full refresh is needed because a state change alters both the item count and which
		// position holds the expand cell.
		notifyDataSetChanged();
	}

	public final PublishSubject<SkinClick> getSkinClicks() {
		return this.skinClicks;
	}

	public final PublishSubject<SkinClick> getCollapseClicks() {
		return this.collapseClicks;
	}

	// In a collapsed list the last cell of the third row becomes the expand button.
	private boolean isExpandPosition(int position) {
		boolean result = false;
		// There is an expand cell only when the skins do not fit in three rows: with spanCount 3,
		// 9 skins give none, while 10 skins make position 8 the expand cell.
		if (visibleSkins.size() > spanCount * 3) {
			if (state == ExpandState.COLLAPSE) {
				if (position == spanCount * 3 - 1) {
        			result = true;
        		}
    		}
		}
		return result;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 0 marks the expand cell and type 1 a skin cell; onCreateViewHolder and
		// onBindViewHolder both branch on these values.
		return !isExpandPosition(position) ? 1 : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkParameterIsNotNull(parent, "parent");

		RecyclerView.ViewHolder viewHolder;
		if (viewType != 0) {
			viewHolder = new SkinViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false));
		} else {
			viewHolder = new ExpandViewHolder(LayoutInflater.from(context).inflate(emptyLayout, parent, false));
		}

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkParameterIsNotNull(holder, "holder");

		if (holder.getItemViewType() != 0) {
			// A null entry is skipped, so nothing is bound and no listener is set.
			Skin skin = visibleSkins.get(position);
			if (skin != null) {
				SkinViewHolder skinHolder = (SkinViewHolder) holder;
				// Binding variable ids: 23 = item, 34 = position.
				ViewDataBinding binding = skinHolder.getBinding();
				if (binding!= null) {
					binding.setVariable(23, skin);
				}
				binding = skinHolder.getBinding();
				if (binding != null) {
					binding.setVariable(34, position);
				}

				View view = holder.itemView;
				if (view != null) {
					// The listener captures position and skin as they are at this bind, so the
					// SkinClick it emits reflects this binding.
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public final void onClick(View it) {
							getSkinClicks().onNext((new SkinClick(position, skin)));
						}
					});
				}

				view = holder.itemView;
				Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
				FrameLayout frame = (FrameLayout)view.findViewById(R.id.layoutInformation);
				if (frame != null) {
					// A tap on this frame goes to the frame's own listener and is published on
					// collapseClicks, not on skinClicks.
					frame.setOnClickListener(new View.OnClickListener() {
						@Override
						public final void onClick(View it) {
							getCollapseClicks().onNext((new SkinClick(position, skin)));
						}
					});
				}
			}
		} else {
			ExpandViewHolder expandHolder = (ExpandViewHolder) holder;
			expandHolder.getClickView().setOnClickListener(new View.OnClickListener()
				{
					@Override
					public final void onClick(View it)
					{
						// Expanding through setState's refresh makes the count the full list and
						// removes the expand cell.
						setState(ExpandState.EXPAND);
					}
				});

			TextView textView = expandHolder.getExpandText();
			Intrinsics.checkExpressionValueIsNotNull(textView, "expandHolder.text");
			// The hidden count is totalCount minus the three-row cells other than the expand cell:
			// totalCount 50 with spanCount 4 gives 50 - 11 = 39. The same number goes to
			// AppUtils.getSkinsWord for the second line.
			textView.setText((context.getString(R.string.more) + " " + (totalCount - (spanCount * 3 - 1)) + "\n"
				+ AppUtils.getSkinsWord(totalCount - (spanCount * 3 - 1))));
		}

		// This runs each time the last index is bound. While the grid is collapsed and holds more
		// than three rows, that index is never bound: with spanCount 4 and 20 skins, only
		// positions 0 to 11 are bound until the grid expands.
		if (position == allSkins.size() - 1) {
			onFinish.invoke();
		}
	}

	public final static class ExpandViewHolder extends RecyclerView.ViewHolder {
		private SkinFrameLayout clickView;
		private FontTextView expandText;

		public final SkinFrameLayout getClickView() {
			return this.clickView;
		}

		public final FontTextView getExpandText() {
			return this.expandText;
		}

		public ExpandViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "itemView");
			this.clickView = (SkinFrameLayout)view.findViewById(R.id.click_view);
			this.expandText = (FontTextView)view.findViewById(R.id.expand_text);
		}
	}

	public final static class SkinViewHolder extends RecyclerView.ViewHolder {
		private ViewDataBinding binding;

		public final ViewDataBinding getBinding() {
			return this.binding;
		}

		public SkinViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "itemView");
			this.binding = DataBindingUtil.bind(view);
			view.findViewById(R.id.black);
		}
	}

	/**
	 * A value object for one tap. Equality and the hash use both position and item, so two taps on
	 * the same skin at the same position compare equal.
	 */
	public static final class SkinClick {
		private final int position;
		private final Skin item;

		public SkinClick(int position, Skin item) {
			Intrinsics.checkParameterIsNotNull(item, "item");
			this.position = position;
			this.item = item;
		}

		public String toString() {
			return "ItemClickValue(position=" + this.position + ", item=" + this.item + ")";
		}

		public int hashCode() {
			int result = Integer.hashCode(this.position);
			Skin item = this.item;
			// Example: position 2 with an item hash of 10 gives 2 * 31 + 10 = 72.
			return result * 31 + (item != null ? item.hashCode() : 0);
		}

		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof SkinClick) {
					SkinClick other = (SkinClick)o;
					if (this.position == other.position && Intrinsics.areEqual(this.item, other.item)) {
						return true;
					}
				}

				return false;
			}

			return true;
		}
	}
}
