package com.evvadex.skinswipe.ui.profile.rating.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evvadex.skinswipe.data.model.Review

/** A review is the same item when it comes from the same reviewer. */
class ReviewDiffCallback : DiffUtil.ItemCallback<Review>() {

    override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean =
        oldItem.steamId == newItem.steamId

    override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean = oldItem == newItem
}
