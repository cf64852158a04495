package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import java.util.ArrayList;
import java.util.List;

import n.t_2;
import n.z.c.l_2;
import n.z.d.i_2;

/**
 * Lists skins for a bet and shows an overlay on checked ones. Items are only appended or checked
 * here and are never removed.
 */
public final class SkinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private l_2<? super Skin, t_2> infoClickListener;
    private List<SkinCheckWrapper> skinCheckWrappers;

    public static final class SkinViewHolder extends RecyclerView.ViewHolder {
        private l_2<? super Skin, t_2> infoClickListener;

        public SkinViewHolder(View view, l_2<? super Skin, t_2> onInfoClickListener) {
            super(view);
            i_2.b(view, "itemView");
            i_2.b(onInfoClickListener, "onInfoClickListener");
            this.infoClickListener = onInfoClickListener;
        }

        /**
         * Shows the check overlay only for checked wrappers. Visibility 0 is VISIBLE and 8 is
         * GONE, so unchecked items take up no space for it.
         */
        public final void bind(SkinCheckWrapper skinCheckWrapper) {
            l_2 listener;
            i_2.b(skinCheckWrapper, "skinCheckWrapper");
            View view = this.a_4;
            listener = this.infoClickListener;
            SkinInfoView.bindWithDefaults$default((SkinInfoView) view.findViewById(R.id.skinInfoViewTrade), skinCheckWrapper.getSkin(), listener, null, null, 12, null);
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.layoutChecked);
            i_2.a((Object) frameLayout, "layoutChecked");
            frameLayout.setVisibility(skinCheckWrapper.isChecked() ? 0 : 8);
        }
    }

    public SkinsAdapter() {
        // Starts with a do-nothing listener so that holders never receive a null callback.
        l_2 noOpSkinClickListener = NoOpSkinClickListener.INSTANCE;
        this.skinCheckWrappers = new ArrayList<>();
        this.infoClickListener = noOpSkinClickListener;
    }

    public int getItemCount() {
        return this.skinCheckWrappers.size();
    }

    /**
     * Checks only the first matching skin and refreshes only that position. A skin that is not in
     * the list is ignored without any signal.
     */
    public final void checkSkin(Skin skin) {
        i_2.b(skin, "skin");
        int size = this.skinCheckWrappers.size();
        for (int i = 0; i < size; i++) {
            if (i_2.a((Skin) this.skinCheckWrappers.get(i).getSkin(), (Skin) skin)) {
                ((SkinCheckWrapper) this.skinCheckWrappers.get(i)).setChecked(true);
                c(i);
                return;
            }
        }
    }

    public final void addItems(List<SkinCheckWrapper> list) {
        i_2.b(list, "items");
        // Appends instead of replacing, so repeated calls add each new page to the list.
        this.skinCheckWrappers.addAll(list);
        d();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        i_2.b(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        l_2 listener = this.infoClickListener;
        View inflate = from.inflate(R.layout.item_create_bet_skin, viewGroup, false);
        i_2.a((Object) inflate, "inflater.inflate(R.layou\u2026_bet_skin, parent, false)");
        return new SkinViewHolder(inflate, listener);
    }

    /**
     * The cast relies on onCreateViewHolder, which only ever builds SkinViewHolder.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        i_2.b(holder, "holder");
        ((SkinViewHolder) holder).bind(this.skinCheckWrappers.get(i));
    }
}
