package com.evvadex.skinswipe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.Token
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as a user does: a stored session (what a finished login leaves), the activity of the
 * manifest's MAIN/LAUNCHER filter, then each screen the app starts on a click. Call [finishAll] after.
 */
object AppLaunch {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The session the login flow stores: the stand-in's token and user. */
    fun storeSession(server: StubServer) {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        (Token.Companion).updateToken(Token().apply { xAccessToken = server.store().token })
        (Profile.Companion).updateUser(Profile().apply {
            xAccessToken = server.store().token
            user = User().apply { steamId = StubStore.MY_STEAM_ID; personaname = "Tester" }
        })
    }

    /** Starts the launcher activity and follows the screens it hands over to; returns the one that stays. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        launcher.setClassName(app, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)
        var screen = start(launcher)
        while (screen.isFinishing) screen = start(shadowOf(screen).nextStartedActivity ?: break)
        idle()
        return screen
    }

    /** Starts, as Android would, the activity [from] asked for last (a click's result); null if none. */
    fun openNext(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /** Starts [intent] as Android delivers it to its activity (a link, a push's tap). */
    fun start(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        if (intent.component == null) {
            val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            intent.setClassName(target.packageName, target.name)
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** Closes every screen started here, as when the user leaves (sockets and receivers let go). */
    fun finishAll() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (the stand-in answers on its own thread). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
