package com.evvadex.skinswipe.ui.comments

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Comment
import com.evvadex.skinswipe.data.model.EType
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.stubserver.StubStore
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentsActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewCommentOnASkinIsPostedAndListedUnderTheEarlierOne() {
        val assetId = RoutesSocial.firstAssetId(server.store(), StubStore.ALEX_STEAM_ID)
        val earlier = Comment("c1", null, "nice knife", StubStore.ALEX_STEAM_ID, "Alex", null, false)
        // the skin screen (ui.skin.Navigator) opens the comments with the skin's own comments
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), CommentsActivity::class.java.name)
            .putExtra("com.evvadex.skinswipe.extras.id", assetId)
            .putExtra("com.evvadex.skinswipe.extras.type", EType.SKIN)
            .putExtra("com.evvadex.skinswipe.extras.comments", arrayListOf(earlier))
            .putExtra("com.evvadex.skinswipe.extras.is_my_entity", false)
        val activity = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter?.itemCount)

        activity.findViewById<EditText>(R.id.editTextComment).setText("how much?")
        activity.findViewById<FrameLayout>(R.id.buttonSend).performClick()
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf("how much?"), RoutesSocial.commentTexts(server.store(), assetId))
    }
}
