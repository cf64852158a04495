/*
 * Shows three fixed filter buttons, ALL, CSGO and DOTA, in a RecyclerView. selectFilter checks the
 * matching type and unchecks the rest. resetFilters copies each filter's checked flag into its
 * disabled flag. Both then redraw every row with notifyDataSetChanged. A row's icon, background
 * and tint come only from its filter's type, checked and disabled flags, so the list holds all
 * state and each bind rebuilds a row from it.
 */
package com.evvadex.skinswipe.ui.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.createAuction.auction.CreateAuctionFilter;
import com.evvadex.skinswipe.ui.createAuction.auction.CreateAuctionFilterType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAuctionFilterAdapter extends RecyclerView.Adapter<CreateAuctionFilterAdapter.FilterViewHolder> {

    /**
     * Order fixes row positions: 0 is ALL, 1 is CSGO, 2 is DOTA. After construction only the flags
     * change; the size stays 3.
     */
    private final List<CreateAuctionFilter> filters = new ArrayList<>();

    {
        filters.add(new CreateAuctionFilter(CreateAuctionFilterType.ALL, true, false));
        filters.add(new CreateAuctionFilter(CreateAuctionFilterType.CSGO, false, false));
        filters.add(new CreateAuctionFilter(CreateAuctionFilterType.DOTA, false, false));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CreateAuctionFilterAdapter.FilterViewHolder holder, int position) {
        holder.bind(filters.get(position));
    }

    /**
     * Null or a type not in the list leaves every filter unchecked.
     */
    public void selectFilter(CreateAuctionFilterType createAuctionFilterType) {
        for (CreateAuctionFilter filter : filters) {
            filter.setChecked(filter.getType() == createAuctionFilterType);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_auction_filter, parent, false);
        return new FilterViewHolder(view);
    }

    /**
     * Checked flags stay as they are. For example, with ALL checked, ALL becomes disabled and CSGO
     * and DOTA become enabled.
     */
    public void resetFilters() {
        for (CreateAuctionFilter filter : filters) {
            filter.setDisabled(filter.isChecked());
        }
        notifyDataSetChanged();
    }

    public final static class FilterViewHolder extends RecyclerView.ViewHolder {

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(CreateAuctionFilter createAuctionFilter) {
            View itemView = this.itemView;
            // A type outside these three cases keeps whatever icon the recycled view last showed.
            switch (createAuctionFilter.getType()) {
                case ALL:
                    ((AppCompatImageView) itemView.findViewById(R.id.imageViewFilter)).setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_all));
                    break;
                case DOTA:
                    ((AppCompatImageView) itemView.findViewById(R.id.imageViewFilter)).setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_dota));
                    break;
                case CSGO:
                    ((AppCompatImageView) itemView.findViewById(R.id.imageViewFilter)).setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_cs));
                    break;
            }
            FrameLayout buttonFilter = itemView.findViewById(R.id.buttonFilter);
            Intrinsics.checkExpressionValueIsNotNull(buttonFilter, "buttonFilter");
            // Background choice: checked and disabled gives the white disabled drawable, checked
            // and enabled gives the white one, and unchecked gives the gray disabled one whatever
            // the disabled flag says. Every context branch yields the same context.
            buttonFilter.setBackground(ContextCompat.getDrawable(createAuctionFilter.isChecked() ? createAuctionFilter.isDisabled() ? itemView.getContext() : itemView.getContext() : itemView.getContext(), createAuctionFilter.isChecked() ? createAuctionFilter.isDisabled() ? R.drawable.bg_small_button_white_disabled : R.drawable.bg_small_button_white : R.drawable.bg_small_button_gray_disabled));
            ImageView imageViewFilter = itemView.findViewById(R.id.imageViewFilter);
            // Tint depends only on checked: colorDarkBlueText when checked, colorProfDark
            // otherwise.
            imageViewFilter.setColorFilter(ContextCompat.getColor(createAuctionFilter.isChecked() ? itemView.getContext() : itemView.getContext(), createAuctionFilter.isChecked() ? R.color.colorDarkBlueText : R.color.colorProfDark));
        }
    }
}
