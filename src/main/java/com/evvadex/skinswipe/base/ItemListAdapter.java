/*
 * Base RecyclerView adapter keeping a plain list of items that subclasses bind through getItems;
 * every mutator redraws the whole list with notifyDataSetChanged.
 */
package com.evvadex.skinswipe.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private final List<T> items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public final void addItems(List<? extends T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A null list just empties the adapter, whereas addItems needs a non-null list, since
     * ArrayList.addAll throws on null.
     */
    public final void replaceItems(List<? extends T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the same list as getItemList, for subclasses reading items while binding rows.
     */
    protected final List<T> getItems() {
        return items;
    }

    /**
     * Returns the backing list itself, so changes made through it skip the notifyDataSetChanged() call the mutators
     * make.
     */
    public final List<T> getItemList() {
        return items;
    }

    public final boolean isEmpty() {
        return items.size()  == 0;
    }
}
