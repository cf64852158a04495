package com.evvadex.skinswipe.feedback

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.ScreenTestSupport.host
import com.evvadex.skinswipe.ScreenTestSupport.idle
import com.evvadex.skinswipe.ScreenTestSupport.waitUntil
import com.evvadex.skinswipe.feedback.input.FeedbackFragment
import com.evvadex.skinswipe.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feedback form sends to the server or marks the fields the checks reject; the rate sheet opens the store. */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreensTest {

    companion object {
        // Started before the app is created, so every client the app builds reaches it.
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.startForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun openForm(): FeedbackFragment {
        val activity = host()
        val form = FeedbackFragment.newInstance()
        form.show(activity.supportFragmentManager, "feedback")
        idle()
        return form
    }

    private fun FeedbackFragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    @Test
    fun filledFormIsSentToTheServer() {
        val sent = server.store().feedback().size
        val form = openForm()
        form.type(R.id.editTextFeedbackName, "Alex")
        form.type(R.id.editTextFeedbackEmail, "alex@example.com")
        form.type(R.id.editTextFeedbackText, "The trade list does not refresh")
        idle()
        // the name typed first counts too: the send button is enabled once all three are filled
        assertTrue(form.requireView().findViewById<View>(R.id.buttonSend).isEnabled)
        assertTrue(form.requireView().findViewById<View>(R.id.buttonSend).performClick())
        waitUntil("the feedback to arrive") { server.store().feedback().size == sent + 1 }
        assertTrue(server.requests().contains("POST feedback"))
        waitUntil("the form to close") { form.dialog == null || !form.isAdded }
    }

    @Test
    fun tooShortEmailAndTextAreMarkedAndNothingIsSent() {
        val sent = server.store().feedback().size
        val form = openForm()
        form.type(R.id.editTextFeedbackName, "Alex")
        form.type(R.id.editTextFeedbackEmail, "a@b")
        form.type(R.id.editTextFeedbackText, "hi")
        idle()
        form.requireView().findViewById<View>(R.id.buttonSend).performClick()
        idle()
        assertEquals(View.VISIBLE, form.requireView().findViewById<View>(R.id.textViewFeedbackEmailError).visibility)
        assertEquals(View.VISIBLE, form.requireView().findViewById<View>(R.id.textViewFeedbackTextError).visibility)
        assertEquals(View.GONE, form.requireView().findViewById<View>(R.id.textViewFeedbackNameError).visibility)
        assertEquals(sent, server.store().feedback().size)
    }

    @Test
    fun rateSheetOpensTheStoreAndReportsThatItIsDone() {
        val activity = host()
        val shared = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(FeedbackSuccessViewModel::class.java)
        var done = false
        shared.resultEvent.observeForever { event -> event.handleNullable { done = true } }
        val sheet = RateFragment.newInstance()
        sheet.show(activity.supportFragmentManager, "rate")
        idle()
        sheet.requireView().findViewById<View>(R.id.buttonRate).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.evvadex.skinswipe", started.dataString)
        assertTrue(done)
    }
}
