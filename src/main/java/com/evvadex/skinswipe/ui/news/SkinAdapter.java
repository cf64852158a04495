/*
 * Shows a list of skins in a RecyclerView. Each row inflates item_skin_new_hor and binds its Skin
 * through data binding. Two clickable areas are wired on every bind: the whole row calls
 * onItemClick, and the layoutInformation frame calls onInfoClick. Both handlers start as no-op
 * singletons and can be replaced through their setters at any time, because each click reads the
 * current handler when it fires.
 */
package com.evvadex.skinswipe.ui.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.BR;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter.ItemViewHolder;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkinAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Holds the caller's list reference. Changes made to that list appear only after the matching
     * RecyclerView notify call.
     */
    private final List<Skin> items;
    private Function1<? super Skin, Unit> onInfoClick = NoOpInfoClickHandler.INSTANCE;
    private Function1<? super Skin, Unit> onItemClick = NoOpItemClickHandler.INSTANCE;

    public SkinAdapter(List<Skin> list) {
        this.items = list;
    }

    public final List<Skin> getItems() {
        return this.items;
    }

    public final Function1<Skin, Unit> getOnInfoClick() {
        // Narrows the wildcard type for callers, and returns the stored function object unchanged.
        return (Function1<Skin, Unit>) this.onInfoClick;
    }

    public final void setOnInfoClick(Function1<? super Skin, Unit> onInfoClick) {
        this.onInfoClick = onInfoClick;
    }

    public final Function1<Skin, Unit> getOnItemClick() {
        return (Function1<Skin, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super Skin, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_skin_new_hor, viewGroup, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so onBindViewHolder is never called.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        Skin skin = this.items.get(position);
        ViewDataBinding binding = itemViewHolder.getBinding();
        if (binding != null) {
            // binding variable 23 holds the skin
            binding.setVariable(BR.item, skin);
        }
        ViewDataBinding binding2 = itemViewHolder.getBinding();
        if (binding2 != null) {
            // Applies the new skin at once, so a recycled row does not briefly show the previous
            // skin.
            binding2.executePendingBindings();
        }
        // Listeners are replaced on every bind, so a recycled holder never keeps a click target
        // from an earlier row.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Reads the position when the click happens rather than the bound position, which
                // may be stale after inserts or moves.
                int current = itemViewHolder.getAdapterPosition();
                // NO_POSITION means the row is leaving the adapter, so the click is dropped.
                if (current != RecyclerView.NO_POSITION) {
                    getOnItemClick().invoke(getItems().get(current));
                }
            }
        });
        View view = itemViewHolder.itemView;
        ((FrameLayout) view.findViewById(R.id.layoutInformation)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Looks up the position when clicked, as the row listener does, so the info tap
                // reports the skin now shown in that row.
                int current = itemViewHolder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    getOnInfoClick().invoke(getItems().get(current));
                }
            }
        });
    }
}
