package com.evvadex.skinswipe.ui.skin

import android.app.Activity
import android.content.Intent
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.EType
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.ui.skin.price.SkinPricesActivity

/** Where the skin screen leads. */
object Navigator {

    /**
     * The comments screen (ui.comments.CommentsActivity) answers with the changed comment list for
     * this request code. It is named by class name with the extras of its createIntent, because it
     * opens profile screens that open this screen.
     */
    const val REQUEST_COMMENTS = 11

    /** The profile screen (ui.profile.ProfileInfoActivity) opens this screen, so it is named by class name. */
    fun openOtherProfile(activity: Activity, steamId: String) {
        activity.startActivity(
            Intent().setClassName(activity, "com.evvadex.skinswipe.ui.profile.ProfileInfoActivity").putExtra("steamId", steamId)
        )
    }

    /** A Steam page (market listing or inspect link) in the in-app browser. */
    fun openLink(activity: Activity, link: String) {
        activity.startActivity(ViewInSteamActivity.newIntent(activity, link))
    }

    fun toCommentsListScreen(activity: Activity, skin: Skin) {
        val assetId = skin.assetId ?: return
        val comments = skin.comments.orEmpty()
        activity.startActivityForResult(
            Intent().setClassName(activity, "com.evvadex.skinswipe.ui.comments.CommentsActivity")
                .putExtra("com.evvadex.skinswipe.extras.id", assetId)
                .putExtra("com.evvadex.skinswipe.extras.type", EType.SKIN)
                .putExtra("com.evvadex.skinswipe.extras.comments", ArrayList(comments))
                .putExtra("com.evvadex.skinswipe.extras.is_my_entity", false),
            REQUEST_COMMENTS
        )
    }

    /** A trade with the skin's owner. */
    fun openTrade(activity: Activity, steamId: String) {
        activity.startActivity(TakeItemsActivity.createIntent(activity, steamId))
    }

    fun openPrices(activity: Activity, skin: Skin) {
        activity.startActivity(SkinPricesActivity.newIntent(activity, skin, skin.userSteamId, skin.assetId))
    }

    /**
     * The market cart is the market tab of the main screen. The main screen opens this screen, so
     * it is named by class name.
     */
    fun openCartScreen(activity: Activity) {
        activity.startActivity(
            Intent().setClassName(activity, "com.evvadex.skinswipe.ui.main.MainActivity")
                .setAction("com.evvadex.skinswipe.actions.market")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }
}
