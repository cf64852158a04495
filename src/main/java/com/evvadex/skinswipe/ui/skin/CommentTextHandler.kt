/*
 * Follows the same flow as the comment-added handler, but for a text value: a successful result is
 * pushed into the adapter with setCommentText, then the title is refreshed and the page is
 * scrolled down. Unlike that handler, a failed result is dropped without calling the activity's
 * error handling, so nothing on screen changes.
 */
package com.evvadex.skinswipe.ui.skin

import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.util.NumberUtils
import com.evvadex.skinswipe.base.Resource
/**
 * Handles a text result. On success it stores the text in the comments adapter, updates the
 * comments-count title, and scrolls to the bottom. Loading and error states are ignored.
 */
internal class CommentTextHandler(
    private val viewModel: SkinInfoViewModel,
    private val activity: SkinInfoActivity
) : (Resource<String>) -> Unit {

    override fun invoke(p1: Resource<String>) {
        handleCommentTextResult(p1)
    }

    fun handleCommentTextResult(result: Resource<String>) {
        val text = when (result) {
            is Resource.Loading -> null
            is Resource.Error -> null
            is Resource.Success -> result.data
        }
        // The title again counts the view model's skin comments, so it shows the count before any
        // change unless that list was already updated elsewhere.
        val skin = viewModel.skinLiveData.value?.data
        if (text != null) {
            activity.getCommentsAdapter().setCommentText(text)

            activity.findViewById<AppCompatTextView>(R.id.tv_comments_title).text = activity.getString(
                R.string.trade_comments_title,
                skin?.comments?.let { NumberUtils.format(it.size) }
            )

            // The scroll is deferred through the coordinator layout's post queue so it runs after
            // this update finishes.
            activity.findViewById<CoordinatorLayout>(R.id.playground).post {
                scrollToBottom(activity)
            }
        }
    }

    private companion object {
        private fun scrollToBottom(activity: SkinInfoActivity) {
            activity.findViewById<NestedScrollView>(R.id.nsv_container).smoothScrollTo(
                0,
                activity.findViewById<NestedScrollView>(R.id.nsv_container).bottom
            )
        }
    }
}
