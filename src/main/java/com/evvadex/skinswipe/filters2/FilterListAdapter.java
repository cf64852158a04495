/*
 * Binds ListFilterElement items to filter rows in a RecyclerView. The adapter keeps two flags and
 * a premium callback and passes them unchanged to every holder it creates. Each holder derives one
 * enabled state from the two flags and uses it for the row's background, text colour and click
 * behaviour. Clicks go to a FilterClickListener built on each bind, which toggles the element on
 * enabled rows and calls the premium callback on the others.
 */
package com.evvadex.skinswipe.filters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.ItemListAdapter;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterListAdapter extends ItemListAdapter<ListFilterElement, FilterListAdapter.FilterViewHolder> {

    @NotNull
    private final Function0<Unit> premiumClickListener;

    /**
     * Passed to each holder as its isUserPremium.
     */
    private final boolean isPremiumAllowed;

    /**
     * Passed to each holder as its isFilterPremium.
     */
    private final boolean isNeedPremium;

    @Override
    public void onBindViewHolder(@NotNull FilterListAdapter.FilterViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Binds the element at this position in the adapter's item list.
        holder.bindFilter(this.getItems().get(position));
    }

    @NotNull
    @Override
    public FilterListAdapter.FilterViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout params of the row's root are applied.
        View view = inflater.inflate(R.layout.item_filter_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…list_item, parent, false)");
        return new FilterViewHolder(view, this.isPremiumAllowed, this.isNeedPremium, this.premiumClickListener);
    }

    public FilterListAdapter(final boolean isPremiumAllowed, final boolean isNeedPremium, @NotNull final Function0<Unit> isNeedPremiumClickListener) {
        this.isPremiumAllowed = isPremiumAllowed;
        this.isNeedPremium = isNeedPremium;
        this.premiumClickListener = isNeedPremiumClickListener;
        // Checked after assignment; a null callback throws, so no adapter is built without one.
        Intrinsics.checkParameterIsNotNull(isNeedPremiumClickListener, "isNeedPremiumClickListener");
    }

    static public final class FilterViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final Function0<Unit> premiumClickListener;

        private final boolean isUserPremium;

        private final boolean isFilterPremium;

        /**
         * Static accessor through which FilterClickListener reaches the private callback.
         */
        public static final Function0<Unit> getPremiumClickListener(FilterViewHolder holder) {
            return holder.premiumClickListener;
        }

        public final void bindFilter(@NotNull final ListFilterElement filterElement) {
            Intrinsics.checkParameterIsNotNull(filterElement, "filterElement");
            View itemView = this.itemView;
            // A filter can be toggled unless it needs a premium the user lacks
            boolean isEnabled = this.isUserPremium && this.isFilterPremium || !this.isUserPremium;
            TextView tvFilterItem = (FontTextView) itemView.findViewById(R.id.textViewFilterItem);

            Intrinsics.checkExpressionValueIsNotNull(tvFilterItem, "textViewFilterItem");
            // isEnabled is false only when isUserPremium is true and isFilterPremium is false;
            // true/true gives true, and false with either value gives true. Background and text
            // colour both follow it and are set on every bind, because a recycled row may still
            // carry the other state from its last element.
            tvFilterItem.setBackground(ContextCompat.getDrawable(itemView.getContext(), isEnabled ? R.drawable.bg_notification_button : R.drawable.bg_notification_button_disabled));
            tvFilterItem = (TextView) ((FontTextView) itemView.findViewById(R.id.textViewFilterItem));

            Context context = itemView.getContext();
            if (isEnabled) {
                tvFilterItem.setTextColor(ContextCompat.getColorStateList(context, R.color.text_color_filter_button));
            } else {
                tvFilterItem.setTextColor(ContextCompat.getColor(context, R.color.colorNotificationsButtonTextInactive_16));
            }

            tvFilterItem = (TextView) ((FontTextView) itemView.findViewById(R.id.textViewFilterItem));
            Intrinsics.checkExpressionValueIsNotNull(tvFilterItem, "textViewFilterItem");
            // The selected state shows whether the element is checked; on enabled rows the click
            // listener keeps it in step afterwards.
            tvFilterItem.setSelected(filterElement.isChecked());
            tvFilterItem = (TextView) ((FontTextView) itemView.findViewById(R.id.textViewFilterItem));
            Intrinsics.checkExpressionValueIsNotNull(tvFilterItem, "textViewFilterItem");
            tvFilterItem.setText(filterElement.getTitle());
            tvFilterItem = (TextView) ((FontTextView) itemView.findViewById(R.id.textViewFilterItem));
            // Replaced on every bind, so a recycled row never acts on the element it showed
            // before.
            tvFilterItem.setOnClickListener(new FilterClickListener(itemView, isEnabled, this, filterElement));
        }

        public FilterViewHolder(@NotNull View itemView, final boolean isUserPremium, final boolean isFilterPremium, @NotNull final Function0<Unit> premiumClickListener) {
            super(itemView);
            this.isUserPremium = isUserPremium;
            this.isFilterPremium = isFilterPremium;
            this.premiumClickListener = (Function0) premiumClickListener;
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(premiumClickListener, "isNeedPremiumClickListener");
        }
    }
}
