package com.evvadex.skinswipe.ui.activities

import android.app.NotificationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.common.SyncManager
import com.evvadex.skinswipe.model.common.WishListDone
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.onboarding.OnBoardingActivity
import com.evvadex.skinswipe.ui.onboarding.OnBoardingViewModel

class IntroActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Handler(Looper.getMainLooper()).postDelayed(
            { },
            3000L
        )

        Analytics.trackEvent2(this, AnalyticsEvent.Launch)

        // The access token decides the next screen: with no profile or no token, AuctionActivity
        // opens (after the onboarding pages on a fresh install).
        val profile = (Profile.Companion).get()
        var token: String? = null
        if (profile != null) {
            token = profile.xAccessToken
            val steamId = profile.user?.steamId
        }
        (WishListDone.Companion).isDone()
        AppUtils.ensureNotificationChannel(getSystemService(NotificationManager::class.java))
        if (token != null) {
            val steamid = profile?.user?.steamId
            // A steamId containing "vk" (the VK start variant) opens the same main screen.
            if (steamid?.contains("vk") == true)
                startActivity(MainActivity.createIntent(this))
            else
                startActivity(MainActivity.createIntent(this))
        } else if (!AppUtils.getDefaultPreferences(this).getBoolean(OnBoardingViewModel.ONBOARDING_COMPLETED_KEY, false)) {
            // A fresh install sees the onboarding pages first; they lead on to the auction list.
            startActivity(OnBoardingActivity.createIntent(this))
        } else {
            AuctionActivity.companion.start(this)
        }

        // Bootstrap runs after the next screen is started. Finishing keeps this screen out of the
        // back stack.
        SyncManager().syncAll()
        finish()
    }
}
