/*
 * Shows three filter buttons, with ALL checked at the start, and draws each one according to the
 * premium flag. With premium on, a click reports the button's type to the select listener. With it
 * off, every button looks disabled and a click calls the buy-premium listener. Checked flags
 * change only through selectFilter, which rebinds all rows. Both listeners start as shared no-op
 * objects and are copied into each holder when it is created, so they need to be set before the
 * list first creates its views.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import javax.inject.Inject;

public final class CreateAuctionFilterAdapter extends RecyclerView.Adapter<CreateAuctionFilterAdapter.FilterViewHolder> {

    /**
     * Filled with three entries in the constructor. No method here adds or removes entries, so
     * getItemCount stays 3.
     */
    private final List<CreateAuctionFilter> filters = new ArrayList();
    private Function1<? super CreateAuctionFilterType, Unit> onSelectFilterListener = EmptyFilterSelectAction.INSTANCE;
    private Function0<Unit> onBuyPremiumListener = EmptyPremiumAction.INSTANCE;
    /**
     * Stays false until setPremiumEnabled is called, so every row first renders in the disabled,
     * buy-premium form.
     */
    private boolean premiumEnabled;

    @Inject
    public CreateAuctionFilterAdapter() {
        // Mask 4 forces disabled to false for each entry, and only ALL starts checked.
        filters.add(new CreateAuctionFilter(CreateAuctionFilterType.ALL, true, false, 4, null));
        filters.add(new CreateAuctionFilter(CreateAuctionFilterType.CSGO, false, false, 4, null));
        filters.add(new CreateAuctionFilter(CreateAuctionFilterType.DOTA, false, false, 4, null));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_auction_filter, parent, false);
        // Passes the listeners held at this moment. A later setter call does not reach holders
        // created earlier.
        return new FilterViewHolder(inflate, this.onSelectFilterListener, this.onBuyPremiumListener);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.bind(this.filters.get(position), this.premiumEnabled);
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    /**
     * Checks each filter whose type equals the argument and unchecks the rest. With a null
     * argument, every filter ends up unchecked, since each has a set type. This method does not
     * call the select listener.
     */
    public final void selectFilter(CreateAuctionFilterType createAuctionFilterType) {
        for (CreateAuctionFilter createAuctionFilter : this.filters) {
            createAuctionFilter.setChecked(createAuctionFilter.getType() == createAuctionFilterType);
        }
        notifyDataSetChanged();
    }

    public final void setOnBuyPremiumListener(Function0<Unit> listener) {
        this.onBuyPremiumListener = listener;
    }

    public final void setOnSelectFilterListener(Function1<? super CreateAuctionFilterType, Unit> listener) {
        this.onSelectFilterListener = listener;
    }

    /**
     * Rebinds every row because the flag decides each button's background, tint and click action.
     */
    public final void setPremiumEnabled(boolean premiumEnabled) {
        this.premiumEnabled = premiumEnabled;
        notifyDataSetChanged();
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        private Function0<Unit> onBuyPremiumClickListener;
        private Function1<? super CreateAuctionFilterType, Unit> onSelectFilterClickListener;

        public FilterViewHolder(View itemView, Function1<? super CreateAuctionFilterType, Unit> onSelectFilterClickListener, Function0<Unit> onBuyPremiumClickListener) {
            super(itemView);
            this.onSelectFilterClickListener = onSelectFilterClickListener;
            this.onBuyPremiumClickListener = onBuyPremiumClickListener;
        }

        public final Function0<Unit> getOnBuyPremiumClickListener() {
            return this.onBuyPremiumClickListener;
        }

        public final Function1<CreateAuctionFilterType, Unit> getOnSelectFilterClickListener() {
            return (Function1<CreateAuctionFilterType, Unit>) this.onSelectFilterClickListener;
        }

        /**
         * z is the premium flag. The icon comes from the switch-map case for the filter type. With
         * premium on, a checked button gets a blue background and white tint, an unchecked one
         * gets gray and dark tint, and both report their type on click. With premium off, the
         * button gets a gray disabled background, a faded tint and a buy-premium click action.
         */
        public final void bind(CreateAuctionFilter createAuctionFilter, boolean z) {
            View view = this.itemView;
            int type = CreateAuctionFilterTypeSwitchMap.$SwitchMap$com$evvadex$skinswipe$ui$createAuction$auction$CreateAuctionFilterType[createAuctionFilter.getType().ordinal()];
            if (type == 1) {
                ((AppCompatImageView) view.findViewById(R.id.imageViewFilter)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_all));
            } else if (type == 2) {
                ((AppCompatImageView) view.findViewById(R.id.imageViewFilter)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_cs));
            } else if (type == 3) {
                ((AppCompatImageView) view.findViewById(R.id.imageViewFilter)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_dota));
            }
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.buttonFilter);
            // Starts as the unchecked tint and changes to white only for a checked filter.
            int colorRes = R.color.colorProfDark;
            if (z) {
                frameLayout.setBackground(ContextCompat.getDrawable(view.getContext(), createAuctionFilter.isChecked() ? R.drawable.bg_small_button_blue_ripple : R.drawable.bg_small_button_gray_ripple));
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageViewFilter);
                Context context = view.getContext();
                if (createAuctionFilter.isChecked()) {
                    colorRes = R.color.colorWhite;
                }
                appCompatImageView.setColorFilter(ContextCompat.getColor(context, colorRes));
                ((FrameLayout) view.findViewById(R.id.buttonFilter)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        // Reads the listener at click time, and the type comes from the filter
                        // bound last. Each bind replaces the view's click listener, so a recycled
                        // row reports only its current filter.
                        getOnSelectFilterClickListener().invoke(createAuctionFilter.getType());
                    }
                });
                // Returns here so the disabled styling below applies only when premium is off.
                return;
            }
            frameLayout.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_small_button_gray_disabled));
            ((AppCompatImageView) view.findViewById(R.id.imageViewFilter)).setColorFilter(ContextCompat.getColor(view.getContext(), R.color.colorProfDark_16));
            ((FrameLayout) view.findViewById(R.id.buttonFilter)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    getOnBuyPremiumClickListener().invoke();
                }
            });
        }
    }
}
