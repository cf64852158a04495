package com.evvadex.skinswipe.ui.trade

import android.os.Looper
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubStore
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the trade screens' tests share: a signed-in user and waiting for the stand-in's answers. */
object TradeTestSupport {

    /** The session the login flow leaves behind: the stored profile of the stand-in's user. */
    fun signIn() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val user = User().apply {
            steamId = StubStore.MY_STEAM_ID
            personaname = "Tester"
        }
        (Profile.Companion).updateUser(Profile().apply {
            this.user = user
            xAccessToken = StubStore.MY_STEAM_ID
        })
    }

    fun idle() = AppLaunch.idle()

    /** Lets a second of clock time pass on the main looper. */
    fun passTime() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    fun waitUntil(what: String, condition: () -> Boolean) = AppLaunch.waitUntil(what, condition)
}
