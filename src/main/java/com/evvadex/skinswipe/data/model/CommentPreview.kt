/*
 * Holds the preview attached to a comment in three nullable slots: a skin, an auction or a trade.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.intersection.Skin

data class CommentPreview(
    @SerializedName("skin")
    val skin: Skin?,
    @SerializedName("auction")
    val auction: CommentPreviewItem?,
    @SerializedName("trade")
    val trade: CommentPreviewItem?,
) {
    /**
     * Each check is true when its slot is non-null, and nothing stops more than one from being
     * true.
     */
    fun isSkin(): Boolean {
        return (skin != null)
    }

    fun isAuction(): Boolean {
        return (auction != null)
    }

    fun isTrade(): Boolean {
        return (trade != null)
    }
}
