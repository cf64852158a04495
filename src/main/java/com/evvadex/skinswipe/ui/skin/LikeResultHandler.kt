package com.evvadex.skinswipe.ui.skin

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.Resource
/**
 * Handles the result of toggling the "like" state for the current skin. Updates the skin's
 * like count and `didILikeThis` flag locally and flips the heart icon accordingly.
 * Loading and error states are ignored.
 */
internal class LikeResultHandler(
    private val viewModel: SkinInfoViewModel,
    private val activity: SkinInfoActivity
) : (Resource<Boolean>) -> Unit {

    override fun invoke(p1: Resource<Boolean>) {
        handleLikeResult(p1)
    }

    fun handleLikeResult(result: Resource<Boolean>) {
        val like = when (result) {
            is Resource.Loading -> null
            is Resource.Error -> null
            is Resource.Success -> result.data
        }
        val skin = viewModel.skinLiveData.value?.data
        // A null like count counts as 0. This value is only used when the skin is non-null.
        val likeCount = skin?.likes ?: 0
        if (like != null) {
            skin?.didILikeThis = like
            // Adjusts from the count read before this result. For example, 5 likes becomes 6 on
            // true and 4 on false.
            skin?.let { it.likes = likeCount + if (like) 1 else -1 }

            // The icon depends only on the result, so it is updated even when no skin is loaded.
            activity.findViewById<AppCompatImageView>(R.id.iv_like).setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    if (like == true) R.drawable.ic_like_on_large else R.drawable.ic_like_off_large
                )
            )
        }
    }
}
