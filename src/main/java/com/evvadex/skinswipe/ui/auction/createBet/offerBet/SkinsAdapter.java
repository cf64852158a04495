/*
 * RecyclerView adapter that shows SkinCheckWrapper rows for the create-bet screen. addItems
 * appends wrappers and refreshes the whole list. checkSkin marks the first row holding an equal
 * skin as checked and refreshes only that row. Each row binds a SkinInfoView with the adapter's
 * info listener and shows an overlay when its wrapper is checked.
 */
package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Defaults to the no-op listener until setInfoClickListener replaces it.
     */
    private Function1<? super Skin, Unit> infoClickListener;
    /**
     * Owned by the adapter. addItems only appends to it, and checkSkin changes wrappers inside it
     * in place.
     */
    private List<SkinCheckWrapper> skinCheckWrappers;

    public static final class SkinViewHolder extends RecyclerView.ViewHolder {
        private Function1<? super Skin, Unit> infoClickListener;

        public SkinViewHolder(View view, Function1<? super Skin, Unit> onInfoClickListener) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            Intrinsics.checkParameterIsNotNull(onInfoClickListener, "onInfoClickListener");
            this.infoClickListener = onInfoClickListener;
        }

        public final void bind(SkinCheckWrapper skinCheckWrapper) {
            Function1 listener;
            Intrinsics.checkParameterIsNotNull(skinCheckWrapper, "skinCheckWrapper");
            View view = this.itemView;
            listener = this.infoClickListener;
            ((SkinInfoView) view.findViewById(R.id.skinInfoViewTrade)).bind(skinCheckWrapper.getSkin(), listener, NoOpSkinClickListener.INSTANCE, ColorMode.DEFAULT);
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.layoutChecked);
            Intrinsics.checkExpressionValueIsNotNull((Object) frameLayout, "layoutChecked");
            // 0 and 8 are View.VISIBLE and View.GONE, so the checked overlay takes no space on
            // unchecked rows.
            frameLayout.setVisibility(skinCheckWrapper.isChecked() ? 0 : 8);
        }
    }

    @Inject
    public SkinsAdapter() {
        Function1 noOpSkinClickListener = NoOpSkinClickListener.INSTANCE;
        this.skinCheckWrappers = new ArrayList<>();
        this.infoClickListener = noOpSkinClickListener;
    }

    public int getItemCount() {
        return this.skinCheckWrappers.size();
    }

    /**
     * A linear scan using Skin equality. It stops at the first match, only ever sets checked to
     * true, and does nothing when no row matches.
     */
    public final void checkSkin(Skin skin) {
        Intrinsics.checkParameterIsNotNull(skin, "skin");
        int size = this.skinCheckWrappers.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual((Skin) this.skinCheckWrappers.get(i).getSkin(), (Skin) skin)) {
                ((SkinCheckWrapper) this.skinCheckWrappers.get(i)).setChecked(true);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The info action of every skin row; set it before the list is first laid out (holders keep
     * the listener they were created with).
     */
    public final void setInfoClickListener(Function1<? super Skin, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.infoClickListener = listener;
    }

    public final void addItems(List<SkinCheckWrapper> list) {
        Intrinsics.checkParameterIsNotNull(list, "items");
        // Appending means that passing the same page twice shows its skins twice.
        this.skinCheckWrappers.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The new holder keeps whatever listener is current at this moment.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Function1 listener = this.infoClickListener;
        View inflate = from.inflate(R.layout.item_create_bet_skin, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou\u2026_bet_skin, parent, false)");
        return new SkinViewHolder(inflate, listener);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SkinViewHolder instances.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ((SkinViewHolder) holder).bind(this.skinCheckWrappers.get(i));
    }
}
