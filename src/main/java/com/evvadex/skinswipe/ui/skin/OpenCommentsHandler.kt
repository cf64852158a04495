/*
 * Starts the comments screen for a skin and waits for a result. The skin's asset id becomes the
 * item id, and the skin is flagged as the user's own when its owner id matches the loaded
 * profile's Steam id.
 */
package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.data.model.EType
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.ui.comments.CommentsActivity

/**
 * Launches [CommentsActivity] for the current skin, passing its existing comments and whether
 * the current user is its author.
 */
internal class OpenCommentsHandler(private val activity: SkinInfoActivity) : (Skin) -> Unit {

    override fun invoke(it: Skin) {
        openComments(it)
    }

    fun openComments(skin: Skin) {
        // A skin without an asset id opens nothing.
        skin.assetId?.let {
            // The result comes back to the activity under request code 11; comments are copied
            // into a new list, which is empty when the skin has none.
            activity.startActivityForResult(
                CommentsActivity.createIntent(
                    context = activity,
                    type = EType.SKIN,
                    id = it,
                    isMyItem = skin.userSteamId == activity.getViewModelOf().profileLiveData.value?.user?.steamId,
                    comments = ArrayList(skin.comments ?: arrayListOf())
                ),
                11
            )
        }
    }
}
