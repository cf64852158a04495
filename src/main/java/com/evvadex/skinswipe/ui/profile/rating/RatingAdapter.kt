package com.evvadex.skinswipe.ui.profile.rating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Review
import com.evvadex.skinswipe.util.loadImage

/** Reviews: the reviewer, the stars given and the comment; a tap opens the reviewer. */
class RatingAdapter(diffCallback: DiffUtil.ItemCallback<Review>) :
    ListAdapter<Review, RatingAdapter.ReviewViewHolder>(diffCallback) {

    private var onItemClick: (Review) -> Unit = {}

    fun setOnItemClickListener(listener: (Review) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder =
        ReviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_review, parent, false))

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val review = getItem(position)
        holder.avatar.loadImage(review.user?.avatar)
        holder.name.text = review.user?.name
        holder.stars.text = holder.itemView.context.getString(R.string.rating_stars, review.stars ?: 0)
        holder.comment.text = review.comment
        holder.comment.visibility = if (review.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onItemClick(review) }
    }

    class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.imageViewReviewAvatar)
        val name: TextView = view.findViewById(R.id.textViewReviewName)
        val stars: TextView = view.findViewById(R.id.textViewReviewStars)
        val comment: TextView = view.findViewById(R.id.textViewReviewComment)
    }
}
