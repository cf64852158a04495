/*
 * A generic list adapter that inflates one data-binding layout per row and binds into it the
 * shared view model, the row's item and its position. Row taps are published as ItemClick values
 * on clickSubject. With the item_skin_new_hor layout, a tap on the information frame calls the
 * replaceable onItemClick callback instead, which starts as a no-op. Layouts are inflated with the
 * view model's context.
 */
package com.evvadex.skinswipe.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

import java.util.List;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ViewModelItemAdapter<M> extends RecyclerView.Adapter<ViewModelItemAdapter.ItemViewHolder> {

    private final BaseViewModel viewModel;
    private final List<M> items;
    private final int layoutRes;
    private final PublishSubject<ItemClick<M>> clickSubject;
    private Function1<? super M, Unit> onItemClick;

    public ViewModelItemAdapter(BaseViewModel viewModel, List<? extends M> data, int layoutRes) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.viewModel = viewModel;
        // The list is kept by reference, not copied, and getItemCount reads its current size; the
        // cast only changes the generic type.
        this.items = (List<M>) data;
        this.layoutRes = layoutRes;
        PublishSubject<ItemClick<M>> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create()");
        this.clickSubject = subject;
        // Because the callback starts as a no-op, the frame listener can invoke onItemClick before
        // any setter call without a null check.
        final NoOpListener noOp = NoOpListener.INSTANCE;
        this.onItemClick = noOp;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * An immutable tap value. Equality and the hash combine position and item, and here the item
     * may be null.
     */
    public static final class ItemClick<M> {
        private final int position;
        private final M item;

        public final M getItem() {
            return this.item;
        }

        public final int getPosition() {
            return this.position;
        }

        public ItemClick(int position, M item) {
            this.position = position;
            this.item = item;
        }

        public String toString() {
            return "ItemClickValue(position=" + position + ", item=" + item + ")";
        }

        public int hashCode() {
            // Example: position 3 with a null item hashes to 3 * 31 + 0 = 93.
            return (Integer.hashCode(position) * 31 + (item != null ? item.hashCode() : 0));
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ItemClick) {
                    ItemClick<M> other = (ItemClick<M>) o;
                    if (position == other.position && Intrinsics.areEqual(item, other.item))
                        return true;
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The view is inflated without being attached, so the RecyclerView can add the row itself.
        final View view = LayoutInflater.from(this.viewModel.getContext()).inflate(this.layoutRes, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // A position outside the list throws IndexOutOfBoundsException.
        M item = getItem(position);
        // Binding variable ids: 32 = view model, 23 = item, 34 = position.
        ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
        	binding.setVariable(32, viewModel);
        }
        binding = holder.getBinding();
        if (binding != null) {
        	binding.setVariable(23, (M) item);
        }
        binding = holder.getBinding();
        if (binding != null) {
        	binding.setVariable(34, position);
        }
        binding = holder.getBinding();
        if (binding != null) {
        	// Pushes the three variables to the views now rather than on the next frame, so the
        	// row has its content when it is measured.
        	binding.executePendingBindings();
        }

        View itemView = holder.itemView;
        if (itemView != null) {
        	// Position and item are captured at bind time, so the ItemClick that is emitted
        	// reflects this binding.
        	itemView.setOnClickListener(new View.OnClickListener() {
        		@Override
        		public final void onClick(View it) {
        			ViewModelItemAdapter.this.getClickSubject().onNext(
        					(ViewModelItemAdapter.ItemClick)(new ViewModelItemAdapter.ItemClick(position, item)));
        		}
        	});
        }

        // Only this layout gets the frame listener; with any other layout, only the row tap is
        // emitted.
        if (layoutRes == R.layout.item_skin_new_hor) {
	        itemView = holder.itemView;
	        if (itemView != null) {
	        	FrameLayout layout = (FrameLayout)itemView.findViewById(R.id.layoutInformation);
	        	if (layout != null) {
	        		layout.setOnClickListener(new View.OnClickListener() {
	        			@Override
	        			public final void onClick(View it) {
	        				// The callback is read at tap time, so a setOnItemClick call made
	        				// after binding still takes effect.
	        				ViewModelItemAdapter.this.getOnItemClick().invoke((M)item);
                        }
                    });
	        	}
	        }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final M getItem(int position) {
        return items.get(position);
    }

    public final PublishSubject<ItemClick<M>> getClickSubject() {
        return this.clickSubject;
    }

    public final Function1<M, Unit> getOnItemClick() {
        // An unchecked cast back from the wildcard type that the setter stores.
        return (Function1<M, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super M, Unit> onItemClick) {
        // Rejects null, so the stored callback is never null.
        Intrinsics.checkParameterIsNotNull(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }
}
