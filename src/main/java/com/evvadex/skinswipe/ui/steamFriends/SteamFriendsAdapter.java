/*
 * Shows Steam friends as rows with name, skin count and avatar, and turns taps into callbacks that
 * carry the friend's Steam ID. onCreateViewHolder gives each new holder the two listeners held at
 * that moment, and bind wires them to the avatar and the add button. Both listeners start as no-op
 * functions, so taps before any setter call do nothing. Set listeners before the list creates its
 * holders, because existing holders keep the ones they were built with. removeFriend edits the
 * shared item list in place and then redraws.
 */
package com.evvadex.skinswipe.ui.steamFriends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.ItemListAdapter;
import com.evvadex.skinswipe.data.model.SteamFriend;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;

import java.util.Iterator;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SteamFriendsAdapter extends ItemListAdapter<SteamFriend, SteamFriendsAdapter.SteamFriendViewHolder> {

    private Function1<? super String, Unit> addFriendListener = NoOpStringListenerOne.INSTANCE;
    private Function1<? super String, Unit> userClickListener = NoOpStringListenerTwo.INSTANCE;

    @Override
    public SteamFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_steam_friend, parent, false);
        return new SteamFriendViewHolder(view, addFriendListener, userClickListener);
    }

    @Override
    public void onBindViewHolder(SteamFriendViewHolder holder, int position) {
        // The cast assumes getItems holds SteamFriend objects, and position, which comes from
        // RecyclerView, must lie within that list.
        SteamFriend steamFriend = (SteamFriend) getItems().get(position);
        holder.bind(steamFriend);
    }

    public final void setAddFriendListener(Function1<? super String, Unit> addFriendListener) {
        this.addFriendListener = addFriendListener;
    }

    public final void setUserClickListener(Function1<? super String, Unit> userClickListener) {
        this.userClickListener = userClickListener;
    }

    /**
     * Removes every entry whose Steam ID equals steamId, with null matching null; for items with
     * IDs A, B, A, removeFriend("A") leaves only B. Removal goes through the iterator so the list
     * is not changed under a running loop, which means getItems must return a list that supports
     * removal.
     */
    public final void removeFriend(String steamId) {
        Iterator<SteamFriend> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            SteamFriend friend = iterator.next();
            if (friend.getSteamId() == null ? steamId == null : friend.getSteamId().equals(steamId)) {
                iterator.remove();
            }
        }
        // This redraws all rows even when nothing matched.
        notifyDataSetChanged();
    }

    public static final class SteamFriendViewHolder extends RecyclerView.ViewHolder {

        private final Function1<? super String, Unit> addFriendListener;
        private final Function1<? super String, Unit> userClickListener;

        public SteamFriendViewHolder(View itemView,
                Function1<? super String, Unit> addFriendListener,
                Function1<? super String, Unit> userClickListener) {
            super(itemView);
            this.addFriendListener = addFriendListener;
            this.userClickListener = userClickListener;
        }

        /**
         * Runs on every bind, including when a recycled row gets a new friend, so views are looked
         * up and click listeners replaced each time. The listeners capture this steamFriend, so a
         * tap always reports the row's current friend.
         */
        public final void bind(final SteamFriend steamFriend) {
            View itemView = this.itemView;
            TextView textViewName = (AppCompatTextView) itemView.findViewById(R.id.textViewName);
            textViewName.setText(steamFriend.getName());
            TextView textViewSkins = (AppCompatTextView) itemView.findViewById(R.id.textViewSkins);
            Context context = itemView.getContext();
            // The skin count both picks the plural form and fills in the number, so a count of 1
            // and a count of 5 can use different wording.
            textViewSkins.setText(context.getResources().getQuantityString(
                    R.plurals.news_auction_created,
                    steamFriend.getAllSkinsCount(),
                    Integer.valueOf(steamFriend.getAllSkinsCount())));
            CircleImageView imageViewAvatar = (CircleImageView) itemView.findViewById(R.id.imageViewAvatar);
            ImageViewExtensionsKt.loadImage(imageViewAvatar, steamFriend.getAvatar());
            ((CircleImageView) itemView.findViewById(R.id.imageViewAvatar))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    userClickListener.invoke(steamFriend.getSteamId());
                }
            });
            ((FrameLayout) itemView.findViewById(R.id.buttonAdd))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    addFriendListener.invoke(steamFriend.getSteamId());
                }
            });
        }
    }
}
