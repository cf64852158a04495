package com.evvadex.skinswipe.trades;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.base.ItemListAdapter;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import n.t_2;

/**
 * Lists a trade's skins from getItems(); every row shares the adapter's listeners and monochrome
 * flag.
 */
public final class TradeSkinsAdapter extends ItemListAdapter<Skin, TradeSkinsAdapter.TradeSkinViewHolder> {
    private boolean monochrome;
    /**
     * This resolves to the nested NoOpInfoClickListener below, not the package-level class with
     * the same name.
     */
    private n.z.c.l_2<? super Skin, t_2> onInfoClickListener = NoOpInfoClickListener.INSTANCE;
    private n.z.c.l_2<? super Skin, t_2> onItemClickListener = NoOpItemClickListener.INSTANCE;

    public static final class TradeSkinViewHolder extends RecyclerView.d0 {
        private n.z.c.l_2<? super Skin, t_2> onInfoClickListener;
        private n.z.c.l_2<? super Skin, t_2> onItemClickListener;

        public TradeSkinViewHolder(View itemView, n.z.c.l_2<? super Skin, t_2> onItemClickListener,
                n.z.c.l_2<? super Skin, t_2> onInfoClickListener) {
            super(itemView);
            n.z.d.i_2.b(itemView, "itemView");
            n.z.d.i_2.b(onItemClickListener, "onItemClickListener");
            n.z.d.i_2.b(onInfoClickListener, "onInfoClickListener");
            this.onItemClickListener = onItemClickListener;
            this.onInfoClickListener = onInfoClickListener;
        }

        /**
         * monochrome selects ColorMode.MONOCHROME; otherwise ColorMode.DEFAULT is used.
         */
        public final void bind(Skin skin, boolean monochrome) {
            n.z.d.i_2.b(skin, "skin");
            ((SkinInfoView) this.a_4.findViewById(R.id.skinInfoViewTrade)).bind(skin, this.onInfoClickListener, this.onItemClickListener, monochrome ? ColorMode.MONOCHROME : ColorMode.DEFAULT);
        }
    }

    static final class NoOpInfoClickListener extends n.z.d.j_2 implements n.z.c.l_2 {
        public static final NoOpInfoClickListener INSTANCE = new NoOpInfoClickListener();

        NoOpInfoClickListener() {
            super(1);
        }

        public final void handleSkin(Skin skin) {
            n.z.d.i_2.b(skin, "it");
        }

        @Override
        public Object a(Object obj) {
            handleSkin((Skin) obj);
            return t_2.a;
        }
    }

    @Override
    public int a() {
        return getItems().size();
    }

    @Override
    public TradeSkinViewHolder b(ViewGroup viewGroup, int viewType) {
        n.z.d.i_2.b(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exchange_trade_skin, viewGroup, false);
        n.z.d.i_2.a(inflate, "inflater.inflate(R.layou…rade_skin, parent, false)");
        // Listeners are captured when the holder is created, so later setter calls don't reach
        // holders that already exist.
        return new TradeSkinViewHolder(inflate, this.onItemClickListener, this.onInfoClickListener);
    }

    @Override
    public void b(TradeSkinViewHolder tradeSkinViewHolder, int position) {
        n.z.d.i_2.b(tradeSkinViewHolder, "holder");
        // position must be below getItems().size(), the count this adapter reports.
        tradeSkinViewHolder.bind((Skin) getItems().get(position), this.monochrome);
    }

    public final void setMonochrome(boolean monochrome) {
        // The flag is stored before the refresh call, so any rows rebound afterwards read the new
        // value.
        this.monochrome = monochrome;
        d();
    }

    /**
     * Call this before holders are created; holders that already exist keep the listener they were
     * given.
     */
    public final void setOnInfoClickListener(n.z.c.l_2<? super Skin, t_2> listener) {
        n.z.d.i_2.b(listener, "<set-?>");
        this.onInfoClickListener = listener;
    }

    public final void setOnItemClickListener(n.z.c.l_2<? super Skin, t_2> listener) {
        n.z.d.i_2.b(listener, "<set-?>");
        this.onItemClickListener = listener;
    }
}
