package com.evvadex.skinswipe.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.evvadex.skinswipe.CoinFormatter
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.model.common.WishListDone
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.startup.bootstrap.AppBootstrapper
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity

class IntroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Handler(Looper.getMainLooper()).postDelayed(
            { },
            3000L
        )

        Analytics.tracker.track(this, AnalyticsEvent.Launch)

        // The access token decides the next screen: with no profile or no token, AuctionActivity
        // opens.
        val profile = Profile.get()
        var token: String? = null
        if (profile != null) {
            token = profile.xAccessToken
            val steamId = profile.user?.steamId
        }
        WishListDone.isDone()
        CoinFormatter.prepare()
        if (token != null) {
            val steamid = profile?.user?.steamId
            // A steamId containing "vk" routes to the VK start variant.
            if (steamid?.contains("vk") == true)
                MainActivity.startForVk(this)
            else
                MainActivity.start(this)
        } else {
            AuctionActivity.start(this)
        }

        // Bootstrap runs after the next screen is started. Finishing keeps this screen out of the
        // back stack.
        AppBootstrapper(this).bootstrap()
        finish()
    }
}
