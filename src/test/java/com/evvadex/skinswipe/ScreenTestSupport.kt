package com.evvadex.skinswipe

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/** Hosts fragment screens the way the app shows them: in an activity, on the main looper. */
object ScreenTestSupport {

    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    fun <F : Fragment> add(activity: AppCompatActivity, fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    fun idle() = AppLaunch.idle()

    /** The session the login flow leaves behind: the stand-in's user, stored as the app stores it. */
    fun signIn(server: StubServer) {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        (Profile.Companion).updateUser(Profile().apply {
            user = User().apply { steamId = StubStore.MY_STEAM_ID; personaname = "Tester" }
            xAccessToken = server.store().token
        })
    }

    fun waitUntil(what: String, condition: () -> Boolean) = AppLaunch.waitUntil(what, condition)
}
