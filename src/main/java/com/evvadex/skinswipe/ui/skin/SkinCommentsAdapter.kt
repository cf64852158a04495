package com.evvadex.skinswipe.ui.skin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.util.ImageViewExtensionsKt
import javax.inject.Inject

/**
 * The first comments of a skin with their like and dislike counts. A long press on a comment the
 * user may remove (the own one, or any on the own skin) reports it to [onLongClickListener]; a tap
 * on a count to [onLikeClickListener] or [onDislikeClickListener].
 */
class SkinCommentsAdapter @Inject constructor() : RecyclerView.Adapter<SkinCommentsAdapter.CommentHolder>() {

    private val items = mutableListOf<Comment>()
    private var userSteamId: String? = null
    private var currentUser = false

    var onLongClickListener: (Comment) -> Unit = {}
    var onLikeClickListener: (Comment) -> Unit = {}
    var onDislikeClickListener: (Comment) -> Unit = {}

    fun setItems(comments: List<Comment>) {
        items.clear()
        items.addAll(comments)
        notifyDataSetChanged()
    }

    fun setUserSteamId(steamId: String) {
        userSteamId = steamId
        notifyDataSetChanged()
    }

    /** True on the user's own skin, where every comment may be removed. */
    fun setCurrentUser(isCurrentUser: Boolean) {
        currentUser = isCurrentUser
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommentHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_skin_info_comment, parent, false))

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val comment = items[position]
        ImageViewExtensionsKt.loadImage(holder.avatar, comment.avatar)
        holder.name.text = comment.name
        holder.text.text = comment.comment
        holder.date.text = comment.formattedDate
        holder.likes.text = holder.itemView.context.getString(R.string.skin_comment_likes, comment.likes ?: 0)
        holder.dislikes.text = holder.itemView.context.getString(R.string.skin_comment_dislikes, comment.dislikes ?: 0)
        holder.likes.setOnClickListener { onLikeClickListener(comment) }
        holder.dislikes.setOnClickListener { onDislikeClickListener(comment) }
        val removable = currentUser || (comment.steamId != null && comment.steamId == userSteamId)
        holder.itemView.setOnLongClickListener(
            if (removable) View.OnLongClickListener { onLongClickListener(comment); true } else null
        )
    }

    class CommentHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.imageViewCommentAvatar)
        val name: TextView = view.findViewById(R.id.textViewCommentName)
        val text: TextView = view.findViewById(R.id.textViewCommentText)
        val date: TextView = view.findViewById(R.id.textViewCommentDate)
        val likes: TextView = view.findViewById(R.id.textViewCommentLikes)
        val dislikes: TextView = view.findViewById(R.id.textViewCommentDislikes)
    }
}
