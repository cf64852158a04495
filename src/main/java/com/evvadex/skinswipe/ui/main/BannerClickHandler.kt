/*
 * Opens the target of a tapped banner Ad. Links that contain the in-app share path go through
 * activity.screenResolver, and its result becomes an intent, a bottom-navigation tab or a dialog.
 * Any other link is opened as an ACTION_VIEW intent, but only if some app can handle it.
 */
package com.evvadex.skinswipe.ui.main

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Ad
import com.evvadex.skinswipe.common.AnalyticsScreen
internal class BannerClickHandler(private val activity: MainActivity) : (Ad?) -> Unit {
    private fun handleBannerClick(ad: Ad?) {
        // This intent is used only in the else branch. A null ad or link gives an intent with no
        // data, which then fails the resolveActivity check.
        val bannerIntent = Intent(Intent.ACTION_VIEW, ad?.link?.let { Uri.parse(it) })
        val isLink = ad != null && ad.link?.contains("tradehub.example/share") == true
        if (isLink) {
            activity.screenResolver.resolve(
                activity,
                ad?.link,
                AnalyticsScreen.BANNER
            ).also {
                // The first non-null of intent, position and dialog wins, so a result that carries
                // several acts only on its intent. A null result does nothing.
                when {
                    it?.intent != null -> activity.startActivity(it.intent)
                    it?.position != null -> {
                        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId =
                            MainActivity.navigationIdForPosition(activity, it.position)
                    }
                    it?.dialog != null -> {
                        it.dialog?.s2(activity.w(), it.dialog?.Y())
                    }
                }
            }
        } else {
            if (bannerIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(bannerIntent)
            }
        }
    }

    override fun invoke(p1: Ad?) {
        handleBannerClick(p1)
    }
}
