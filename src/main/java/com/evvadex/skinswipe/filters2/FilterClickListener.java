/*
 * Click handler for one filter row. A new one is built on each bind with that row's view, enabled
 * state, holder and element.
 */
package com.evvadex.skinswipe.filters2;

import android.view.View;
import android.widget.TextView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import kotlin.jvm.internal.Intrinsics;

final class FilterClickListener implements View.OnClickListener {

    final View itemView;

    final boolean enabled;

    final FilterListAdapter.FilterViewHolder holder;

    final ListFilterElement filterElement;

    FilterClickListener(View itemView, boolean enabled, FilterListAdapter.FilterViewHolder holder, ListFilterElement filterElement) {
        this.itemView = itemView;
        this.enabled = enabled;
        this.holder = holder;
        this.filterElement = filterElement;
    }

    @Override
    public final void onClick(View it) {
        // On an enabled row the click flips the element's checked flag and copies it to the text
        // view's selected state. On a disabled row it only runs the holder's premium callback and
        // leaves the flag as it is.
        if (this.enabled) {
            ListFilterElement element = this.filterElement;
            // The flag is kept on the element, so a later rebind shows it.
            element.setChecked(!element.isChecked());
            TextView tvFilterItem = (TextView) ((FontTextView) this.itemView.findViewById(R.id.textViewFilterItem));
            Intrinsics.checkExpressionValueIsNotNull(tvFilterItem, "textViewFilterItem");
            tvFilterItem.setSelected(this.filterElement.isChecked());
        } else {
            FilterListAdapter.FilterViewHolder.getPremiumClickListener(holder).invoke();
        }

    }
}
