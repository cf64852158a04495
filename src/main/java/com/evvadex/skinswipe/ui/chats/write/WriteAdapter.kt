package com.evvadex.skinswipe.ui.chats.write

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

/** Users to write to: a tap on the row writes, the avatar opens the profile, a skin opens it. */
class WriteAdapter : RecyclerView.Adapter<WriteAdapter.UserViewHolder>() {

    private val users = arrayListOf<Intersection>()
    private var onSkinClick: (Skin) -> Unit = {}
    private var onAvatarClick: (Intersection) -> Unit = {}
    private var onUserClick: (Intersection) -> Unit = {}

    fun setOnSkinClick(listener: (Skin) -> Unit) {
        onSkinClick = listener
    }

    fun setOnAvatarClick(listener: (Intersection) -> Unit) {
        onAvatarClick = listener
    }

    fun setOnUserClick(listener: (Intersection) -> Unit) {
        onUserClick = listener
    }

    fun addItems(items: List<Intersection>) {
        val start = users.size
        users.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun clear() {
        users.clear()
        notifyDataSetChanged()
    }

    fun isEmpty() = users.isEmpty()

    override fun getItemCount() = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_write_user, parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = users[position]
        holder.avatar.loadImage(user.avatar)
        holder.avatar.setOnClickListener { onAvatarClick(user) }
        holder.name.text = user.name
        holder.skins.adapter = SkinsAdapter(user.top10Items.orEmpty(), onSkinClick)
        holder.itemView.setOnClickListener { onUserClick(user) }
    }

    class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.imageViewWriteAvatar)
        val name: TextView = view.findViewById(R.id.textViewWriteName)
        val skins: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewWriteSkins).apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }
    }

    private class SkinsAdapter(
        private val skins: List<Skin>,
        private val onSkinClick: (Skin) -> Unit
    ) : RecyclerView.Adapter<SkinsAdapter.SkinViewHolder>() {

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
