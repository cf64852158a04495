/*
 * Turns the outcome of adding a comment into screen updates: a successful result appends the
 * comment to the activity's comments adapter, rewrites the comments title from the skin held in
 * the view model, and then scrolls the page down. A failure is routed to the activity's error
 * handling and stops there. The activity and the view model must already hold the adapter, the
 * views and the skin data when a result arrives.
 */
package com.evvadex.skinswipe.ui.skin

import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Comment
import com.evvadex.skinswipe.util.NumberUtils
import com.evvadex.skinswipe.base.Resource
/**
 * Handles the result of adding a new comment. On success it appends the comment to the
 * adapter, updates the comments-count title, and scrolls to the bottom. Errors are passed
 * to the activity; loading is ignored.
 */
internal class CommentAddedHandler(
    private val viewModel: SkinInfoViewModel,
    private val activity: SkinInfoActivity
) : (Resource<Comment>) -> Unit {

    override fun invoke(p1: Resource<Comment>) {
        handleCommentResult(p1)
    }

    fun handleCommentResult(result: Resource<Comment>) {
        val comment = when (result) {
            is Resource.Loading -> null
            is Resource.Error -> activity.handleErrorOf(result.throwable).let { null }
            is Resource.Success -> result.data
        }
        // The count in the title comes from the skin's own comment list, not from the adapter; if
        // the skin or its list is missing, the format argument is null.
        val skin = viewModel.skinLiveData.value?.data
        if (comment != null) {
            activity.getCommentsAdapter().addComment(comment)
            activity.findViewById<AppCompatTextView>(R.id.tv_comments_title).text = activity.getString(
                R.string.trade_comments_title,
                skin?.comments?.let { NumberUtils.format(it.size) }
            )

            // Posting queues the scroll to run after the current UI work instead of scrolling
            // right away.
            activity.findViewById<CoordinatorLayout>(R.id.playground).post {
                scrollToBottom(activity)
            }
        }
    }

    private companion object {
        /**
         * Targets y equal to the scroll view's bottom edge, with x fixed at 0.
         */
        private fun scrollToBottom(activity: SkinInfoActivity) {
            activity.findViewById<NestedScrollView>(R.id.nsv_container).smoothScrollTo(
                0,
                activity.findViewById<NestedScrollView>(R.id.nsv_container).bottom
            )
        }
    }
}
