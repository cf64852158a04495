package com.evvadex.skinswipe.ui.profile.friends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Intersection
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.util.loadImage

/**
 * Friend rows: avatar, name, status, their top skins and the chat and trade buttons. Pages are
 * appended with [addItems]; [clear] empties the list for a reload.
 */
class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.FriendViewHolder>() {

    private val items = arrayListOf<Intersection>()

    private var onChatClick: (Intersection) -> Unit = {}
    private var onProfileClick: (Intersection) -> Unit = {}
    private var onSkinClick: (Skin) -> Unit = {}
    private var onTradeClick: (Intersection) -> Unit = {}

    fun setOnChatClickListener(listener: (Intersection) -> Unit) {
        onChatClick = listener
    }

    fun setOnProfileClickListener(listener: (Intersection) -> Unit) {
        onProfileClick = listener
    }

    fun setOnSkinClickListener(listener: (Skin) -> Unit) {
        onSkinClick = listener
    }

    fun setOnTradeClickListener(listener: (Intersection) -> Unit) {
        onTradeClick = listener
    }

    fun addItems(friends: List<Intersection>) {
        val start = items.size
        items.addAll(friends)
        notifyItemRangeInserted(start, friends.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun isEmpty() = items.isEmpty()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder =
        FriendViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_friend_row, parent, false))

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val friend = items[position]
        holder.avatar.loadImage(friend.avatar)
        holder.name.text = friend.name
        holder.status.text = friend.statusMessage
        holder.status.visibility = if (friend.statusMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.skins.adapter = FriendSkinsAdapter(friend.top10Items.orEmpty(), onSkinClick)
        holder.itemView.setOnClickListener { onProfileClick(friend) }
        holder.chat.setOnClickListener { onChatClick(friend) }
        holder.trade.setOnClickListener { onTradeClick(friend) }
    }

    class FriendViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.imageViewFriendAvatar)
        val name: TextView = view.findViewById(R.id.textViewFriendName)
        val status: TextView = view.findViewById(R.id.textViewFriendStatus)
        val chat: View = view.findViewById(R.id.buttonFriendChat)
        val trade: View = view.findViewById(R.id.buttonFriendTrade)
        val skins: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewFriendSkins).apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }
    }

    /** A friend's top skins as small pictures; a tap opens the skin. */
    private class FriendSkinsAdapter(
        private val skins: List<Skin>,
        private val onSkinClick: (Skin) -> Unit
    ) : RecyclerView.Adapter<FriendSkinsAdapter.SkinViewHolder>() {

        override fun getItemCount() = skins.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinViewHolder =
            SkinViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_friend_skin, parent, false))

        override fun onBindViewHolder(holder: SkinViewHolder, position: Int) {
            val skin = skins[position]
            holder.image.loadImage(skin.imageSmall)
            holder.itemView.setOnClickListener { onSkinClick(skin) }
        }

        class SkinViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.imageViewFriendSkin)
        }
    }
}
