/*
 * Shows ExchangeItem entries as selectable titles in a RecyclerView and passes taps to a listener.
 * The caller fills the list with setItems. A tap only hands the item to the listener. The
 * highlight changes only when selectItem is called: it marks items by type and redraws every row.
 * The selected flag lives on the items, and each bind copies it onto the title and its frame.
 */
package com.evvadex.skinswipe.exchange;

import javax.inject.Inject;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.ExchangeViewHolder> {

    /**
     * The adapter owns this copy: setItems replaces its contents and does not keep the caller's
     * list.
     */
    private List<ExchangeItem> items = new ArrayList<>();

    /**
     * The no-op default means a tap before any listener is set does nothing.
     */
    private Function1<? super ExchangeItem, Unit> onItemSelectListener = item -> Unit.INSTANCE;

    @Inject
    public ExchangeAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ExchangeViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public final void selectItem(ExchangeItem item) {
        for (ExchangeItem exchangeItem : items) {
            // Matching is by type rather than identity, so every item with the given type ends up
            // selected and all others are cleared; item must be non-null.
            exchangeItem.setSelected(exchangeItem.getType() == item.getType());
        }
        notifyDataSetChanged();
    }

    public final void setItems(List<ExchangeItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public final void setOnItemSelectListener(Function1<? super ExchangeItem, Unit> listener) {
        onItemSelectListener = listener;
    }

    @Override
    public ExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange, parent, false);
        // Each holder keeps the listener in effect when it is created, so a later
        // setOnItemSelectListener reaches only holders created afterwards.
        return new ExchangeViewHolder(view, onItemSelectListener);
    }

    public static final class ExchangeViewHolder extends RecyclerView.ViewHolder {
        private Function1<? super ExchangeItem, Unit> onItemSelectListener;

        public ExchangeViewHolder(View itemView, Function1<? super ExchangeItem, Unit> onItemSelectListener) {
            super(itemView);
            this.onItemSelectListener = onItemSelectListener;
        }

        public final void bind(ExchangeItem exchangeItem) {
            // Every bind installs a fresh click listener, so a recycled row reports the item it
            // now shows.
            View itemView = this.itemView;
            ((FontTextView) itemView.findViewById(R.id.textViewTitle)).setText(exchangeItem.getTitle());
            ((FontTextView) itemView.findViewById(R.id.textViewTitle)).setSelected(exchangeItem.isSelected());
            ((FrameLayout) itemView.findViewById(R.id.layoutExchange)).setSelected(exchangeItem.isSelected());
            ((FrameLayout) itemView.findViewById(R.id.layoutExchange))
                    .setOnClickListener(view -> onItemSelectListener.invoke(exchangeItem));
        }
    }
}
