/*
 * Lists skins in a RecyclerView, each wrapped in a SkinCheckWrapper whose checked flag marks it as
 * picked. addItems appends items and clearItems removes them; setCheckedSkins and uncheckSkin
 * change the flags and redraw. A tap toggles the flag in place when the skin is tradable and
 * checking is on. It then passes the wrapper to the item listener when clicking is on. The
 * checkable and clickable switches and both listeners are copied into each holder when it is
 * created.
 */
package com.evvadex.skinswipe.skinselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckableSkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned list; addItems appends to it, so repeated calls keep earlier entries.
     */
    private List<SkinCheckWrapper> items = new ArrayList<>();

    /**
     * Copied into each holder at creation, so changing it later affects only holders created
     * afterwards; the same holds for clickable and both listeners.
     */
    private boolean checkable = true;

    private boolean clickable = true;

    private Function1<? super Skin, Unit> onInfoClickListener = skin -> Unit.INSTANCE;

    private Function1<? super SkinCheckWrapper, Unit> onItemClickListener = item -> Unit.INSTANCE;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void uncheckSkin(Skin skin) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Skins are compared with Skin.equals. Only the first matching row is unchecked and
            // redrawn; later duplicates keep their flag.
            if (Objects.equals(items.get(i).getSkin(), skin)) {
                items.get(i).setChecked(false);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public final void addItems(List<SkinCheckWrapper> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public final void setOnInfoClickListener(Function1<? super Skin, Unit> listener) {
        onInfoClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_skin, parent, false);
        return new ViewHolder(view, checkable, clickable, onItemClickListener, onInfoClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(items.get(position));
    }

    public final void setCheckedSkins(List<? extends Skin> skins) {
        // uncheck all
        Iterator<SkinCheckWrapper> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().setChecked(false);
        }
        // Each given skin checks every matching row, duplicates included, and the cost grows with
        // skins times items: 3 skins over 50 items means 150 comparisons.
        for (Skin skin : skins) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (Objects.equals(items.get(i).getSkin(), skin)) {
                    items.get(i).setChecked(true);
                }
            }
        }
        // One full refresh after all flags change, rather than a notification per row.
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(Function1<? super SkinCheckWrapper, Unit> listener) {
        onItemClickListener = listener;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public final void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public final boolean isEmpty() {
        return items.size() == 0;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final boolean checkable;
        private final boolean clickable;
        private Function1<? super SkinCheckWrapper, Unit> onItemClickListener;
        private Function1<? super Skin, Unit> onInfoClickListener;

        public ViewHolder(View itemView, boolean checkable, boolean clickable,
                Function1<? super SkinCheckWrapper, Unit> onItemClickListener,
                Function1<? super Skin, Unit> onInfoClickListener) {
            super(itemView);
            this.checkable = checkable;
            this.clickable = clickable;
            this.onItemClickListener = onItemClickListener;
            this.onInfoClickListener = onInfoClickListener;
        }

        public final void bind(SkinCheckWrapper skinCheckWrapper) {
            View itemView = this.itemView;
            // Built on every bind so it captures this row's wrapper; a recycled row gets a
            // listener for its new wrapper.
            Function1<Skin, Unit> onSkinClickListener = skin -> {
                // only tradable skins can be checked
                if (Boolean.TRUE.equals(skin.getTradable()) && checkable) {
                    // The flag is flipped on the wrapper and only this row's overlay is updated,
                    // without notifying the adapter. A null tradable value counts as not tradable.
                    skinCheckWrapper.setChecked(!skinCheckWrapper.isChecked());
                    FrameLayout layoutChecked = (FrameLayout) itemView.findViewById(R.id.layoutChecked);
                    layoutChecked.setVisibility(skinCheckWrapper.isChecked() ? View.VISIBLE : View.GONE);
                }
                // When clickable, the item listener fires on every tap whether or not the flag
                // changed, for example for a non-tradable skin.
                if (clickable) {
                    onItemClickListener.invoke(skinCheckWrapper);
                }
                return Unit.INSTANCE;
            };
            ((SkinInfoView) itemView.findViewById(R.id.skinInfoViewTrade)).bind(
                    skinCheckWrapper.getSkin(), onInfoClickListener, onSkinClickListener, ColorMode.DEFAULT);
            // When not checkable, the overlay's visibility is left untouched.
            if (checkable) {
                FrameLayout layoutChecked = (FrameLayout) itemView.findViewById(R.id.layoutChecked);
                layoutChecked.setVisibility(skinCheckWrapper.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
