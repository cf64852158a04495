package com.evvadex.skinswipe.ui.skin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.util.Dialogs
/**
 * Copies the skin URL to the clipboard and shows a confirmation message. The URL is
 * built from the owner's Steam id, the asset id and the skin's action.
 */
internal class CopyUrlHandler(
    private val activity: SkinInfoActivity,
) : (Skin) -> Unit {

    override fun invoke(it: Skin) {
        copySkinUrl(it)
    }

    fun copySkinUrl(it: Skin) {
        val userSteamId = it.userSteamId
        val action = it.action
        val assetId = it.assetId

        // The clipboard manager is fetched from the activity each time the URL is copied.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // "url" is only the clip label. The arguments go in the order steam id, asset id, action,
        // and must match the placeholders in skin_info_copy_url.
        val clip = ClipData.newPlainText(
            "url",
            activity.getString(
                R.string.skin_info_copy_url,
                userSteamId,
                assetId,
                action
            )
        )
        clipboard.setPrimaryClip(clip)
        // The toast is shown only after the clip has been set.
        Dialogs.showToast(
            activity,
            activity.resources.getString(R.string.skin_info_copied)
        )
    }
}
