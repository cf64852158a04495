/*
 * Shows a list of auction bets. Each row has the bettor's avatar, name and premium marker, plus a
 * horizontal nested list of the bet's skins. setBets replaces the whole list, and removeBet drops
 * the first bet whose trade id matches; both redraw every row. The three click listeners start as
 * do-nothing singletons and are handed to each row holder when it is created. Each holder then
 * passes the skin-info and bet listeners on to the BetSkinsAdapter it builds on every bind.
 * Listeners must be set before rows are first laid out, because holders already created keep the
 * ones they were given.
 */
package com.evvadex.skinswipe.ui.auction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.data.model.Partner;
import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AuctionBetsAdapter extends RecyclerView.Adapter<AuctionBetsAdapter.AuctionBetViewHolder> {

    /**
     * The adapter owns this list: setBets copies the caller's elements into it, so later edits to
     * the caller's list are not seen here.
     */
    private final List<Bet> bets = new ArrayList<>();

    /**
     * The defaults do nothing, so a click before a screen sets its own listener has no effect.
     */
    private Function1<? super Skin, Unit> skinInfoClickListener = SkinInfoNoOp.INSTANCE;

    private Function1<? super Bet, Unit> betClickListener = BetClickNoOp.INSTANCE;

    private Function1<? super String, Unit> userClickListener = BetUserNoOp.INSTANCE;

    /**
     * A new listener reaches only holders created after this call; existing rows keep the listener
     * they were built with.
     */
    public final void setSkinInfoClickListener(@NotNull Function1<? super Skin, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.skinInfoClickListener = listener;
    }

    public final void setBetClickListener(@NotNull Function1<? super Bet, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.betClickListener = listener;
    }

    public final void setUserClickListener(@NotNull Function1<? super String, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.userClickListener = listener;
    }

    public int getItemCount() {
        return this.bets.size();
    }

    @NotNull
    public final AuctionBetViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated without attaching (false) because RecyclerView adds the row to the parent
        // itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auction_bet, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(item, "inflater.inflate(R.layou…ction_bet, parent, false)");
        // Passes the listeners current at this moment; the holder keeps them across every later
        // rebind.
        return new AuctionBetViewHolder(item, this.userClickListener, this.skinInfoClickListener, this.betClickListener);
    }

    public final void onBindViewHolder(@NotNull AuctionBetViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Every bind rebuilds the row's nested skin list from the bet at this position.
        holder.bind(this.bets.get(position));
    }

    public final void setBets(@NotNull List<Bet> bets) {
        Intrinsics.checkParameterIsNotNull(bets, "bets");
        // Clearing before copying keeps the adapter from sharing the caller's list;
        // notifyDataSetChanged then redraws all rows, since no per-item change is computed.
        this.bets.clear();
        this.bets.addAll(bets);
        this.notifyDataSetChanged();
    }

    public final void removeBet(@NotNull String betId) {
        Intrinsics.checkParameterIsNotNull(betId, "betId");
        int i = 0;

        // size is read once, and the break right after remove keeps the loop from indexing past
        // the shortened list. Only the first match is removed, so two bets with the same trade id
        // need two calls.
        for (int size = this.bets.size(); i < size; ++i) {
            TradeItem trade = this.bets.get(i).getTrade();
            // A bet without a trade never matches: its id reads as null, and betId is checked
            // non-null.
            if (Intrinsics.areEqual(trade != null ? trade.getId() : null, betId)) {
                this.bets.remove(i);
                this.notifyDataSetChanged();
                break;
            }
        }

    }

    public static final class AuctionBetViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final Function1<String, Unit> userClickListener;
        @NotNull
        private final Function1<Skin, Unit> skinInfoClickListener;
        @NotNull
        private final Function1<Bet, Unit> betClickListener;

        public AuctionBetViewHolder(@NotNull View itemView,
                                    @NotNull Function1<? super String, Unit> onUserClickListener,
                                    @NotNull Function1<? super Skin, Unit> onSkinInfoClickListener,
                                    @NotNull Function1<? super Bet, Unit> onSkinClickListener) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(onUserClickListener, "onUserClickListener");
            Intrinsics.checkParameterIsNotNull(onSkinInfoClickListener, "onSkinInfoClickListener");
            Intrinsics.checkParameterIsNotNull(onSkinClickListener, "onSkinClickListener");
            this.userClickListener = (Function1<String, Unit>) onUserClickListener;
            this.skinInfoClickListener = (Function1<Skin, Unit>) onSkinInfoClickListener;
            this.betClickListener = (Function1<Bet, Unit>) onSkinClickListener;
        }

        /**
         * Returns the nested RecyclerView, or null when the bet has no trade or the trade has no
         * item list. In that case the nested list's adapter is cleared.
         */
        public final RecyclerView bind(@NotNull final Bet bet) {
            Intrinsics.checkParameterIsNotNull(bet, "bet");
            View itemView = this.itemView;
            View premiumView = itemView.findViewById(R.id.viewPremium);
            Intrinsics.checkExpressionValueIsNotNull(premiumView, "viewPremium");
            Partner user = bet.getUser();
            // 0 is View.VISIBLE and 8 is View.GONE. The marker shows only when the user exists and
            // subscriber is exactly true, so a null or false flag hides it and frees its space.
            premiumView.setVisibility(Intrinsics.areEqual(user != null ? user.getSubscriber() : null, true) ? 0 : 8);
            CircleImageView imageViewAvatar = (CircleImageView) itemView.findViewById(R.id.imageViewAvatar);
            Intrinsics.checkExpressionValueIsNotNull(imageViewAvatar, "imageViewAvatar");
            Partner user1 = bet.getUser();
            // Passes null when the bet has no user; what is shown then is up to loadImage.
            ImageViewExtensionsKt.loadImage(imageViewAvatar, user1 != null ? user1.getAvatarMedium() : null);
            ((CircleImageView) itemView.findViewById(R.id.imageViewAvatar)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // The user is read at click time, not bind time; nothing fires when the user
                    // or the steam id is null.
                    Partner clickUser = bet.getUser();
                    if (clickUser != null) {
                        String steamId = clickUser.getSteamId();
                        if (steamId != null) {
                            AuctionBetViewHolder.this.userClickListener.invoke(steamId);
                        }
                    }

                }
            });
            TextView textViewName = (FontTextView) itemView.findViewById(R.id.textViewName);
            Intrinsics.checkExpressionValueIsNotNull(textViewName, "textViewName");
            Partner user2 = bet.getUser();
            // Sets null text when the bet has no user.
            textViewName.setText(user2 != null ? user2.getName() : null);
            TradeItem trade = bet.getTrade();
            RecyclerView recyclerViewBet;
            if (trade != null) {
                List<Skin> skin = trade.getItems();
                if (skin != null) {
                    recyclerViewBet = (RecyclerView) itemView.findViewById(R.id.recyclerViewBet);
                    // A fresh BetSkinsAdapter is built on every bind, capturing this bet, its item
                    // list and the holder's two listeners.
                    BetSkinsAdapter adapter = new BetSkinsAdapter(bet, skin, this.skinInfoClickListener, this.betClickListener);
                    recyclerViewBet.setAdapter(adapter);
                    // Orientation 0 is horizontal and false means not reversed, so skins scroll
                    // sideways inside the row.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerViewBet.getContext(), 0, false);
                    recyclerViewBet.setLayoutManager(layoutManager);
                    return recyclerViewBet;
                }
            }

            ((RecyclerView) itemView.findViewById(R.id.recyclerViewBet)).setAdapter(null);
            return null;
        }
    }
}
