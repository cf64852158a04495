package com.evvadex.skinswipe.ui.profile.rating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.SortReview

/** The review orders to pick from; the selected one is marked. */
class SortReviewsAdapter : RecyclerView.Adapter<SortReviewsAdapter.SortViewHolder>() {

    private val items = arrayListOf<SortReviewItem>()
    private var selected: SortReview? = null
    private var onItemClick: (SortReview) -> Unit = {}

    fun setAllItems(sortItems: List<SortReviewItem>) {
        items.clear()
        items.addAll(sortItems)
        notifyDataSetChanged()
    }

    fun setSelected(sort: SortReview) {
        selected = sort
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (SortReview) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder =
        SortViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sort_review, parent, false))

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        val item = items[position]
        holder.radio.text = holder.itemView.context.getString(
            when (item.sort) {
                SortReview.NEW -> R.string.rating_reviews_sort_new
                SortReview.ASCENDING -> R.string.rating_reviews_sort_ascending
                SortReview.DESCENDING -> R.string.rating_reviews_sort_descending
            }
        )
        holder.radio.isChecked = item.sort == selected
        holder.radio.isEnabled = item.enabled
        holder.radio.setOnClickListener {
            if (item.enabled) {
                setSelected(item.sort)
                onItemClick(item.sort)
            }
        }
    }

    class SortViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val radio: RadioButton = view.findViewById(R.id.radioButtonSort)
    }
}
