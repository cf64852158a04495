/*
 * Lists the skins of a single bet, one cell per skin, inside a row of the auction bets list. Each
 * cell hands its skin to SkinInfoView with two callbacks. The skin-info listener receives the skin
 * itself, while a wrapper turns a skin click into a call of the bet listener with the whole bet.
 * The bet, skin list and listeners are fixed when the adapter is built. AuctionBetsAdapter builds
 * a new adapter on every row bind instead of updating this one.
 */
package com.evvadex.skinswipe.ui.auction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BetSkinsAdapter extends RecyclerView.Adapter<BetSkinsAdapter.BetSkinViewHolder> {

    @NotNull
    private final Bet bet;

    @NotNull
    private final List<Skin> skins;

    @NotNull
    private Function1<? super Skin, Unit> onSkinInfoClickListener;

    @NotNull
    private Function1<? super Bet, Unit> onBetSkinClickListener;

    public final static class BetSkinViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final Function1<Skin, Unit> skinInfoClickListener;
        @NotNull
        private final Function1<Bet, Unit> skinClickListener;

        public BetSkinViewHolder(@NotNull View itemView,
                                 @NotNull Function1<? super Skin, Unit> onSkinInfoClickListener,
                                 @NotNull Function1<? super Bet, Unit> onSkinClickListener) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(onSkinInfoClickListener, "onSkinInfoClickListener");
            Intrinsics.checkParameterIsNotNull(onSkinClickListener, "onSkinClickListener");
            // The casts narrow the wildcard types so the listeners accept a concrete Skin or Bet.
            this.skinInfoClickListener = (Function1<Skin, Unit>) onSkinInfoClickListener;
            this.skinClickListener = (Function1<Bet, Unit>) onSkinClickListener;
        }

        public final void bind(@NotNull final Bet bet,
                               @NotNull final Skin skin) {
            Intrinsics.checkParameterIsNotNull(bet, "bet");
            Intrinsics.checkParameterIsNotNull(skin, "skin");
            // A click on any skin of the bet selects the whole bet.
            final class OnSkinClick extends Lambda implements Function1 {
                OnSkinClick() {
                    super(1);
                }

                public Object invoke(Object value) {
                    this.invoke((Skin) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull Skin it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Ignores the clicked skin and passes the captured bet, so the listener cannot
                    // tell which skin was tapped.
                    BetSkinViewHolder.this.skinClickListener.invoke(bet);
                }
            }
            // A new wrapper is made on each bind and captures that bind's bet, so a recycled cell
            // reports the bet it currently shows.
            SkinInfoView skinInfoView = (SkinInfoView) this.itemView.findViewById(R.id.skinInfoView);
            skinInfoView.bind(skin, skinInfoClickListener, new OnSkinClick(),
                    com.evvadex.skinswipe.ui.views.ColorMode.DEFAULT);
        }
    }

    public int getItemCount() {
        return this.skins.size();
    }

    @NotNull
    public BetSkinViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bet_skin, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(item, "inflater.inflate(R.layou…_bet_skin, parent, false)");
        // Each holder receives the listeners this adapter was constructed with.
        return new BetSkinViewHolder(item, this.onSkinInfoClickListener, this.onBetSkinClickListener);
    }

    public void onBindViewHolder(@NotNull BetSkinViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // position indexes skins directly; getItemCount keeps it within range.
        holder.bind(this.bet, this.skins.get(position));
    }

    public BetSkinsAdapter(@NotNull Bet bet,
                           @NotNull List<? extends Skin> items,
                           @NotNull Function1<? super Skin, Unit> onBetSkinInfoClickListener,
                           @NotNull Function1<? super Bet, Unit> onBetSkinClickListener) {
        Intrinsics.checkParameterIsNotNull(bet, "bet");
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onBetSkinInfoClickListener, "onBetSkinInfoClickListener");
        Intrinsics.checkParameterIsNotNull(onBetSkinClickListener, "onBetSkinClickListener");
        this.bet = bet;
        // The cast only narrows the generic type; the caller's list object itself is stored.
        this.skins = (List<Skin>) items;
        this.onSkinInfoClickListener = onBetSkinInfoClickListener;
        this.onBetSkinClickListener = onBetSkinClickListener;
    }
}
