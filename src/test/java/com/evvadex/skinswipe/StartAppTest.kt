package com.evvadex.skinswipe

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.WindowManager
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.Token
import com.evvadex.skinswipe.model.user.User
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the app as Android would (the Application of the manifest, the
 * activity of its MAIN/LAUNCHER intent filter, the main looper run), follows the screens it opens and
 * writes a PNG of the screen that stays. The backend is the stand-in.
 *   -Dskinswipe.token=<any>      start with a stored session (the main screen shows), else a fresh install
 *   -Dskinswipe.screenshot=<png> where the PNG goes (default target/start-screen.png)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {

    @Test
    fun startTheApp() {
        val server = StubServer.startForApp()
        try {
            val app = RuntimeEnvironment.getApplication()
            System.getProperty("skinswipe.token")?.takeIf { it.isNotBlank() }?.let { storeSession(it) }

            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcherActivity = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
            var screen = start(launcher.setClassName(app, launcherActivity))
            // A screen that finishes at once hands over to the one it started (launcher -> first screen).
            var handovers = 0
            while (screen.isFinishing && handovers++ < MAX_HANDOVERS) {
                screen = start(shadowOf(screen).nextStartedActivity ?: break)
            }
            settle()
            println("start: ${screen.javaClass.name} is showing")

            val out = File(System.getProperty("skinswipe.screenshot") ?: "target/start-screen.png").absoluteFile
            screenshot(screen, out)
            println("start: wrote ${out.path}")
            assertTrue(out.length() > 0)
        } finally {
            server.stop()
        }
    }

    /** What a finished login leaves behind: the session token and the signed-in user (the stand-in's). */
    private fun storeSession(token: String) {
        (Token.Companion).updateToken(Token().apply { xAccessToken = token })
        (Profile.Companion).updateUser(Profile().apply {
            xAccessToken = token
            user = User().apply { steamId = StubStore.MY_STEAM_ID }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper while the stand-in answers, so the screen shows its data. */
    private fun settle() {
        repeat(SETTLE_STEPS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun screenshot(activity: Activity, out: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog or sheet the screen shows is a window of its own, drawn over the screen.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            val attributes = dialog.window!!.attributes
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val window = dialog.window!!.decorView
            val at = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_HANDOVERS = 3
        const val SETTLE_STEPS = 40
    }
}
