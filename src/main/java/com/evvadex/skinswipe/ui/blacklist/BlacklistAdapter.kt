package com.evvadex.skinswipe.ui.blacklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.chat.ChatItem
import com.evvadex.skinswipe.util.loadImage

/** Blocked users: avatar and name open the profile, the button unblocks. */
class BlacklistAdapter : RecyclerView.Adapter<BlacklistAdapter.BlockedViewHolder>() {

    private val rooms = arrayListOf<ChatItem>()
    private var onUnblock: (ChatItem) -> Unit = {}
    private var onProfileClick: (ChatItem) -> Unit = {}

    fun setOnUnblockListener(listener: (ChatItem) -> Unit) {
        onUnblock = listener
    }

    fun setOnProfileClickListener(listener: (ChatItem) -> Unit) {
        onProfileClick = listener
    }

    fun setItems(items: List<ChatItem>) {
        rooms.clear()
        rooms.addAll(items)
        notifyDataSetChanged()
    }

    /** Drops the room of an unblocked user. */
    fun removeRoom(room: ChatItem) {
        val index = rooms.indexOfFirst { it.steamId == room.steamId }
        if (index >= 0) {
            rooms.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount() = rooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedViewHolder =
        BlockedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_blacklist, parent, false))

    override fun onBindViewHolder(holder: BlockedViewHolder, position: Int) {
        val room = rooms[position]
        holder.avatar.loadImage(room.avatar)
        holder.name.text = room.userName
        holder.itemView.setOnClickListener { onProfileClick(room) }
        holder.unblock.setOnClickListener { onUnblock(room) }
    }

    class BlockedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.imageViewBlacklistUserAvatar)
        val name: TextView = view.findViewById(R.id.textViewBlacklistUserName)
        val unblock: View = view.findViewById(R.id.buttonBlacklistUnblock)
    }
}
