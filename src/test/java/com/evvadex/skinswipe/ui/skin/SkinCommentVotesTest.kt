package com.evvadex.skinswipe.ui.skin

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.main.MainViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Likes and dislikes of the comments on a skin, from the main screen: the drawer's avatar, the own profile, a skin. */
@RunWith(RobolectricTestRunner::class)
class SkinCommentVotesTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        AppLaunch.storeSession(server)
    }

    @After
    fun tearDown() {
        AppLaunch.finishAll()
        server.stop()
    }

    private fun openOwnSkin(): SkinInfoActivity {
        val main = AppLaunch.launch() as MainActivity
        val mainViewModel = ViewModelProvider(main, main.viewModelFactory).get(MainViewModel::class.java)
        AppLaunch.waitUntil("the main screen's profile") { mainViewModel.profile.value != null }
        passTime()
        main.findViewById<View>(R.id.avatarView).performClick()
        val profile = AppLaunch.openNext(main)!!
        val skins = profile.findViewById<RecyclerView>(R.id.recyclerViewProfileSkins)
        AppLaunch.waitUntil("the own skins") { (skins.adapter?.itemCount ?: 0) > 0 }
        layOut(skins)
        skins.getChildAt(0).findViewById<View>(R.id.layoutSkinInformation).performClick()
        return AppLaunch.openNext(profile) as SkinInfoActivity
    }

    /** The app's buttons ignore taps within 500 ms of the last one (and of the clock's start). */
    private fun passTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun comment(skin: SkinInfoActivity, text: String) {
        skin.findViewById<EditText>(R.id.editTextSkinComment).setText(text)
        passTime()
        skin.findViewById<View>(R.id.buttonSkinSendComment).performClick()
    }

    /** The like and dislike counts of the comment rows, top down. */
    private fun counts(skin: SkinInfoActivity): List<String> {
        val list = skin.findViewById<RecyclerView>(R.id.recyclerViewSkinComments)
        layOut(list)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.textViewCommentLikes).text.toString() + " / " +
                row.findViewById<TextView>(R.id.textViewCommentDislikes).text.toString()
        }
    }

    private fun row(skin: SkinInfoActivity, index: Int): View {
        val list = skin.findViewById<RecyclerView>(R.id.recyclerViewSkinComments)
        layOut(list)
        return list.getChildAt(index)
    }

    @Test
    fun aLikeAndADislikeChangeTheCountsOfTheirCommentsAndAVoteOnARemovedCommentFails() {
        val skin = openOwnSkin()
        AppLaunch.waitUntil("the skin") { skin.findViewById<TextView>(R.id.textViewSkinName).text.isNotEmpty() }
        val title = skin.findViewById<TextView>(R.id.textViewSkinCommentsTitle)
        comment(skin, "clean float")
        AppLaunch.waitUntil("the first comment") { title.text.toString() == "Comments (1)" }
        comment(skin, "overpriced")
        AppLaunch.waitUntil("the second comment") { title.text.toString() == "Comments (2)" }
        assertEquals(listOf("Like 0 / Dislike 0", "Like 0 / Dislike 0"), counts(skin))

        row(skin, 0).findViewById<View>(R.id.textViewCommentLikes).performClick()
        AppLaunch.waitUntil("the like") { counts(skin)[0] == "Like 1 / Dislike 0" }
        row(skin, 1).findViewById<View>(R.id.textViewCommentDislikes).performClick()
        AppLaunch.waitUntil("the dislike") { counts(skin)[1] == "Like 0 / Dislike 1" }
        // A second like takes the first one back.
        row(skin, 0).findViewById<View>(R.id.textViewCommentLikes).performClick()
        AppLaunch.waitUntil("the like taken back") { counts(skin)[0] == "Like 0 / Dislike 0" }

        // The second comment is removed elsewhere (its author on another device): a vote on it fails.
        val shown = ViewModelProvider(skin, skin.viewModelFactory).get(SkinInfoViewModel::class.java).skinResult.value
        val removedId = (shown as Resource.Success<Skin>).data.comments!![1].id
        val delete = URL(server.apiUrl() + "comment/$removedId").openConnection() as HttpURLConnection
        delete.requestMethod = "DELETE"
        assertEquals(200, delete.responseCode)
        row(skin, 1).findViewById<View>(R.id.textViewCommentLikes).performClick()
        AppLaunch.waitUntil("the error") { ShadowToast.getTextOfLatestToast() == skin.getString(R.string.error) }
        assertEquals(listOf("Like 0 / Dislike 0", "Like 0 / Dislike 1"), counts(skin))
    }
}
