package com.evvadex.skinswipe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.Token
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.rules.ExternalResource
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

    /** A test's rule: the stand-in server with the stored session; after the test every screen closes and it stops. */
    class Session : ExternalResource() {
        lateinit var server: StubServer
            private set

        override fun before() {
            server = StubServer.startForApp()
            storeSession(server)
        }

        override fun after() {
            finishAll()
            server.stop()
        }
    }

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

    /** A tap a second after the last one (the app's buttons drop taps within 500 ms of the last and of the clock's start). */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    /** Lays [list] out as on a phone's screen (or one [height] tall), so the rows it holds are there to read. */
    fun laidOut(list: RecyclerView, height: Int = 1920): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
        return list
    }

    /** The rows [list] shows, laid out first. */
    fun rows(list: RecyclerView, height: Int = 1920): List<View> =
        laidOut(list, height).let { laid -> (0 until laid.childCount).map { laid.getChildAt(it) } }

    /** The row of adapter [position] in [list] (laid out), once it is there. */
    fun row(list: RecyclerView, position: Int): View {
        var row: View? = null
        waitUntil("row $position") { row = laidOut(list).findViewHolderForAdapterPosition(position)?.itemView; row != null }
        return row!!
    }

    /** The texts [view] shows, top down (a list laid out first). */
    fun texts(view: View): List<String> {
        fun collect(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
            else -> emptyList()
        }
        return collect(if (view is RecyclerView) laidOut(view) else view)
    }

    /** The text of view [id] in each row of [list] that has one. */
    fun texts(list: RecyclerView, id: Int, height: Int = 1920): List<String> =
        rows(list, height).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }
}
