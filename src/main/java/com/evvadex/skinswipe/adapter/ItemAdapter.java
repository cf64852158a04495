/*
 * Generic RecyclerView adapter that shows every item of a list with one layout, chosen by resource
 * id at construction. Binding places the item into the row's data binding and applies it at once.
 * Taps are forwarded as the item at the holder's current position to a replaceable listener, which
 * starts as the no-op NoOpClickHandler.
 */
package com.evvadex.skinswipe.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ItemAdapter<T> extends RecyclerView.Adapter<ViewModelItemAdapter.ItemViewHolder> {

    @NotNull
    private final List<T> items;
    private final int layoutId;
    @NotNull
    private Function1<? super T, Unit> onItemClickListener = NoOpClickHandler.INSTANCE;

    public ItemAdapter(@NotNull List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    @NotNull
    public final List<T> getItems() {
        return this.items;
    }

    @NotNull
    public final Function1<T, Unit> getOnItemClickListener() {
        // Narrows the stored ? super T function to T; any function that accepts a supertype of T
        // also accepts a T.
        return (Function1<T, Unit>) this.onItemClickListener;
    }

    public final void setOnItemClickListener(@NotNull Function1<? super T, Unit> value) {
        this.onItemClickListener = value;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(@NotNull ViewModelItemAdapter.ItemViewHolder holder, int position) {
        T item = this.items.get(position);
        ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            binding.setVariable(23, item);
        }
        ViewDataBinding binding2 = holder.getBinding();
        if (binding2 != null) {
            // Applies the new item immediately, so a recycled row does not draw its previous item
            // for a frame.
            binding2.executePendingBindings();
        }

        // The position is looked up from the holder when the tap happens, and the item is read
        // from the list at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                // A holder that is no longer tied to an adapter position reports NO_POSITION, and
                // the tap is dropped so the list is never indexed with -1.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                ItemAdapter.this.getOnItemClickListener().invoke(ItemAdapter.this.getItems().get(currentPosition));

            }
        });
    }

    @NotNull
    public ViewModelItemAdapter.ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and without attaching, since RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        return new ViewModelItemAdapter.ItemViewHolder(view);
    }
}
