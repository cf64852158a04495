package com.evvadex.skinswipe.ui.skin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.ui.main.UserSteps
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Likes and dislikes of the comments on a skin, from the main screen: the drawer's avatar, the own profile, a skin. */
@RunWith(RobolectricTestRunner::class)
class SkinCommentVotesTest {

    @get:Rule
    val session = AppLaunch.Session()
    private val server get() = session.server

    private fun comment(skin: SkinInfoActivity, text: String) {
        skin.findViewById<EditText>(R.id.editTextSkinComment).setText(text)
        AppLaunch.click(skin.findViewById(R.id.buttonSkinSendComment))
    }

    /** The like and dislike counts of the comment rows, top down. */
    private fun counts(skin: SkinInfoActivity): List<String> =
        AppLaunch.rows(skin.findViewById(R.id.recyclerViewSkinComments)).map { row ->
            row.findViewById<TextView>(R.id.textViewCommentLikes).text.toString() + " / " +
                row.findViewById<TextView>(R.id.textViewCommentDislikes).text.toString()
        }

    private fun row(skin: SkinInfoActivity, index: Int): View = AppLaunch.rows(skin.findViewById(R.id.recyclerViewSkinComments))[index]

    @Test
    fun aLikeAndADislikeChangeTheCountsOfTheirCommentsAndAVoteOnARemovedCommentFails() {
        val skin = UserSteps.openOwnSkin()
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
