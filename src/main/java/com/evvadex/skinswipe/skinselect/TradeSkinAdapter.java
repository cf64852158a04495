/*
 * RecyclerView adapter over its own list of skins, with an optional trailing add button as a
 * second view type. When the button is shown it is the last position, so skin positions match list
 * indexes. Every mutator changes the list and rebinds all rows, and listeners are copied into
 * holders when they are created, so setters affect only holders built afterwards.
 */
package com.evvadex.skinswipe.skinselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TradeSkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Function1<? super Skin, Unit> infoClickListener;
    private List<Skin> skins = new ArrayList<>();
    /**
     * Set by showAddButton; no method here clears it.
     */
    private boolean hasAddButton;
    private Function0<Unit> addClickListener = NoOpAction.INSTANCE;
    private Function1<? super Skin, Unit> itemClickListener = NoOpSkinTradeListener.INSTANCE;

    static {
        new Companion(null);
    }

    public TradeSkinAdapter() {
    }

    @Override
    public int getItemCount() {
        // The button adds one position after the skins, so two skins with the button give a count
        // of 3.
        return hasAddButton ? skins.size() + 1 : skins.size();
    }

    // 0 = skin item, 1 = trailing "add" button
    @Override
    public int getItemViewType(int position) {
        // Example: three skins with the button give count 4; position 3 returns 1 and positions 0
        // to 2 return 0. Without the button every position returns 0.
        if (position != getItemCount() - 1 || !hasAddButton) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkParameterIsNotNull(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_bottom_trade_skin, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…rade_skin, parent, false)");
                return new SkinTradeViewHolder(view, this.itemClickListener, this.infoClickListener);
            case 1:
                View addView = inflater.inflate(R.layout.item_bottom_trade_add_skin, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(addView, "inflater.inflate(R.layou…_add_skin, parent, false)");
                return new AddItemViewHolder(addView, this.addClickListener);
            // Only types 0 and 1 come from getItemViewType, so any other value throws.
            default:
                throw new IllegalArgumentException("Unknown View Type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        switch (getItemViewType(position)) {
            // Type 0 is never the button position, so position is a valid index into skins.
            case 0:
                ((SkinTradeViewHolder) holder).bind((Skin) skins.get(position));
                return;
            case 1:
                ((AddItemViewHolder)holder).bindAddButton();
                return;
            default:
                return;
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * show until it is passed again.
     */
    public final void setSkins(List<? extends Skin> list) {
        Intrinsics.checkParameterIsNotNull(list, "items");
        skins.clear();
        skins.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first equal skin; with no match the list stays as is but rows still rebind.
     */
    public final void removeSkin(Skin skin) {
        Intrinsics.checkParameterIsNotNull(skin, "item");
        skins.remove(skin);
        notifyDataSetChanged();
    }

    public final void clearSkins() {
        skins.clear();
        notifyDataSetChanged();
    }

    public final void addSkin(Skin skin) {
        Intrinsics.checkParameterIsNotNull(skin, "item");
        this.skins.add(skin);
        this.notifyDataSetChanged();
    }

    public final void addSkins(List<? extends Skin> list) {
        Intrinsics.checkParameterIsNotNull(list, "items");
        this.skins.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Once shown, the button stays at the end for every later count.
     */
    public final void showAddButton() {
        this.hasAddButton = true;
        notifyDataSetChanged();
    }

    /**
     * Read only in onCreateViewHolder, so an add-button holder built before this call keeps the
     * old action.
     */
    public final void setAddClickListener(Function0<Unit> action) {
        Intrinsics.checkParameterIsNotNull(action, "<set-?>");
        this.addClickListener = action;
    }

    /**
     * Accepts null, and applies only to holders created afterwards.
     */
    public final void setInfoClickListener(Function1<? super Skin, Unit> callback) {
        this.infoClickListener = callback;
    }

    public final void setItemClickListener(Function1<? super Skin, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
        this.itemClickListener = callback;
    }

    public static final class SkinTradeViewHolder extends RecyclerView.ViewHolder {
        private Function1<? super Skin, Unit> infoClickListener;
        private Function1<? super Skin, Unit> unselectClickListener;

        public SkinTradeViewHolder(View view, Function1<? super Skin, Unit> onInfoClickListener, Function1<? super Skin, Unit> onUnselectClickListener) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            Intrinsics.checkParameterIsNotNull(onInfoClickListener, "onInfoClickListener");
            this.infoClickListener = onInfoClickListener;
            this.unselectClickListener = onUnselectClickListener;
        }

        /**
         * The third SkinInfoView callback is NoOpSkinInfoListener, so that callback does nothing
         * for trade items.
         */
        public final void bind(final Skin skin) {
            Intrinsics.checkParameterIsNotNull(skin, "skin");
            View itemView = this.itemView;
            SkinInfoView view = (SkinInfoView) itemView.findViewById(R.id.skinInfoViewTrade);
            view.bind(skin, this.infoClickListener, NoOpSkinInfoListener.INSTANCE, ColorMode.DEFAULT);
            FrameLayout unselectBtn;

            // The unselect button is shown and wired only when an unselect listener exists;
            // otherwise it is hidden. The click handler is replaced on each bind so it reports the
            // skin bound now.
            if (this.unselectClickListener != null) {
                unselectBtn = (FrameLayout) itemView.findViewById(R.id.buttonUnselect);
                Intrinsics.checkExpressionValueIsNotNull(unselectBtn, "buttonUnselect");
                unselectBtn.setVisibility(View.VISIBLE);

                unselectBtn = (FrameLayout) itemView.findViewById(R.id.buttonUnselect);
                unselectBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Function1 listener = SkinTradeViewHolder.this.unselectClickListener;
                        if (listener != null) {
                            Unit invoke = (Unit) listener.invoke(skin);
                        }
                    }
                });
                // Returning here skips the hide step below.
                return;
            }

            unselectBtn = (FrameLayout) itemView.findViewById(R.id.buttonUnselect);
            Intrinsics.checkExpressionValueIsNotNull(unselectBtn, "buttonUnselect");
            // The hidden button keeps any click handler from an earlier bind of this recycled
            // view.
            unselectBtn.setVisibility(View.GONE);
        }
    }

    public static final class AddItemViewHolder extends RecyclerView.ViewHolder {
        private final Function0<Unit> onAddItemClickListener;

        public AddItemViewHolder(View view, Function0<Unit> action) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            Intrinsics.checkParameterIsNotNull(action, "onAddItemClickListener");
            this.onAddItemClickListener = action;
        }

        /**
         * Runs on every bind and sets a fresh click listener that calls the action captured at
         * creation.
         */
        public final void bindAddButton() {
            View itemView = this.itemView;
            CardView card = (CardView) itemView.findViewById(R.id.layoutAddItem);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onAddItemClickListener.invoke();
                }
            });
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
