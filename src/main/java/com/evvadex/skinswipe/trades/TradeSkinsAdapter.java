/*
 * RecyclerView adapter over the skin list that ItemListAdapter holds, binding each row's
 * SkinInfoView with an info callback, an item callback and a color mode taken from a monochrome
 * flag. The callbacks start as do-nothing instances and are copied into each holder when it is
 * created, while the flag is read again on every bind. setMonochrome rebinds all rows, but the
 * listener setters leave existing holders unchanged.
 */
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

import kotlin.Unit;

public final class TradeSkinsAdapter extends ItemListAdapter<Skin, TradeSkinsAdapter.TradeSkinViewHolder> {
    private boolean monochrome;
    /**
     * Inside this class NoOpInfoClickListener means the nested class below, which hides the
     * package-level class of the same name.
     */
    private kotlin.jvm.functions.Function1<? super Skin, Unit> onInfoClickListener = NoOpInfoClickListener.INSTANCE;
    /**
     * There is no nested class with this name, so this is the package-level instance.
     */
    private kotlin.jvm.functions.Function1<? super Skin, Unit> onItemClickListener = NoOpItemClickListener.INSTANCE;

    public static final class TradeSkinViewHolder extends RecyclerView.ViewHolder {
        private kotlin.jvm.functions.Function1<? super Skin, Unit> onInfoClickListener;
        private kotlin.jvm.functions.Function1<? super Skin, Unit> onItemClickListener;

        /**
         * The parameters come item listener first, then info listener, the opposite of the
         * info-then-item order that SkinInfoView.bind takes.
         */
        public TradeSkinViewHolder(View itemView, kotlin.jvm.functions.Function1<? super Skin, Unit> onItemClickListener,
                kotlin.jvm.functions.Function1<? super Skin, Unit> onInfoClickListener) {
            super(itemView);
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(onInfoClickListener, "onInfoClickListener");
            this.onItemClickListener = onItemClickListener;
            this.onInfoClickListener = onInfoClickListener;
        }

        /**
         * skinInfoViewTrade is looked up on every bind; true gives ColorMode.MONOCHROME and false
         * gives DEFAULT, so no other mode can come from this adapter.
         */
        public final void bind(Skin skin, boolean monochrome) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(skin, "skin");
            ((SkinInfoView) this.itemView.findViewById(R.id.skinInfoViewTrade)).bind(skin, this.onInfoClickListener, this.onItemClickListener, monochrome ? ColorMode.MONOCHROME : ColorMode.DEFAULT);
        }
    }

    /**
     * A do-nothing default for info clicks that rejects only a null skin, kept private to this
     * adapter.
     */
    static final class NoOpInfoClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public static final NoOpInfoClickListener INSTANCE = new NoOpInfoClickListener();

        NoOpInfoClickListener() {
            super(1);
        }

        public final void handleSkin(Skin skin) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(skin, "it");
        }

        @Override
        public Object invoke(Object obj) {
            handleSkin((Skin) obj);
            return Unit.INSTANCE;
        }
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public TradeSkinViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exchange_trade_skin, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…rade_skin, parent, false)");
        // The current listeners are copied into the holder here, so a holder made before a setter
        // call keeps the older callback.
        return new TradeSkinViewHolder(inflate, this.onItemClickListener, this.onInfoClickListener);
    }

    @Override
    public void onBindViewHolder(TradeSkinViewHolder tradeSkinViewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tradeSkinViewHolder, "holder");
        // position comes from RecyclerView, within 0 until getItemCount(), which matches the size
        // of the same list.
        tradeSkinViewHolder.bind((Skin) getItems().get(position), this.monochrome);
    }

    public final void setMonochrome(boolean monochrome) {
        this.monochrome = monochrome;
        // Rebinds every row so the new color mode applies at once; without this, only rows bound
        // later would change.
        notifyDataSetChanged();
    }

    public final void setOnInfoClickListener(kotlin.jvm.functions.Function1<? super Skin, Unit> listener) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        // Only holders created after this call get the new listener, since notifyDataSetChanged
        // rebinds but does not replace holders.
        this.onInfoClickListener = listener;
    }

    public final void setOnItemClickListener(kotlin.jvm.functions.Function1<? super Skin, Unit> listener) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        // As with the info listener, existing holders keep whatever item callback they were
        // created with.
        this.onItemClickListener = listener;
    }
}
