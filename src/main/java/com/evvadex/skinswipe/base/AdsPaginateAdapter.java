/*
 * Base RecyclerView adapter for paged lists of AdsPaginateWrapper entries, where a wrapper with a
 * null item stands for an ad slot. Pages are appended either as given or with ad slots inserted,
 * and each append redraws the whole list.
 */
package com.evvadex.skinswipe.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AdsPaginateAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private final List<AdsPaginateWrapper<T>> items = new ArrayList();

    static {
        new Companion();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void addItems(List<AdsPaginateWrapper<T>> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Ad positions count from the start of this batch, not of the whole list: a batch of 5 becomes
     * item0, ad, item1, item2, item3, ad, item4, which is 7 entries. Batches longer than 19 get no
     * ads after index 18.
     */
    public final void addItemsWithAds(List<AdsPaginateWrapper<T>> items) {
        int newItemsSize = items.size();
        List<AdsPaginateWrapper<T>> updatedItems = new ArrayList<AdsPaginateWrapper<T>>();

        for (int i = 0; i < newItemsSize; i++) {
            updatedItems.add(items.get(i));

            // an empty wrapper marks an ad slot after these positions
            switch (i) {
                case 0:
                case 3:
                case 6:
                case 9:
                case 12:
                case 15:
                case 18:
                    updatedItems.add(new AdsPaginateWrapper<T>(null));
                    break;
            }
        }

        this.items.addAll(updatedItems);
        notifyDataSetChanged();
    }

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    protected final List<AdsPaginateWrapper<T>> getItems() {
        return items;
    }

    /**
     * Counts only wrappers with a non-null item, so ad slots are left out; for the 5-item batch
     * above this gives 5 while getItemCount gives 7.
     */
    public final int countLoadedItems() {
        int count = 0;
        for (AdsPaginateWrapper<T> wrapper : items) {
            if (wrapper.getItem() != null) {
                count++;
            }
        }
        return count;
    }

    public final boolean isEmpty() {
        return items.size() == 0;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
