package com.evvadex.skinswipe.ui.chat

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import com.evvadex.skinswipe.AppLaunch
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.firebase.MessagingService
import com.evvadex.skinswipe.stubserver.RoutesSocial
import com.evvadex.skinswipe.stubserver.StubStore
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Message
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.main.UserSteps
import com.evvadex.skinswipe.ui.main.UserSteps.next
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A chat message goes out on the main screen's socket and comes back to its room, as the backend sends it. */
@RunWith(RobolectricTestRunner::class)
class ChatEchoTest {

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

    @Test
    fun aMessageSentInTheRoomOfAPushComesBackToTheMainScreen() {
        UserSteps.mainScreen()
        AppLaunch.waitUntil("the chat socket") { server.socketConnected() }
        // Alex writes: the chat push, tapped, opens his room from the main screen.
        val app = RuntimeEnvironment.getApplication()
        AppUtils.getDefaultPreferences(app).edit().putBoolean("MESSAGE_CHECKED", true).commit()
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app").addData("event", "13").addData("title", "Alex").addData("content", "Hi!")
                .addData("room", RoutesSocial.roomName(server.store(), StubStore.ALEX_STEAM_ID)).build()
        )
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val main = AppLaunch.start(shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent)
        val chat = next<ChatActivity>(main, "Alex's room")
        AppLaunch.waitUntil("the input") { chat.findViewById<View>(R.id.layoutInputMessage).visibility == View.VISIBLE }
        chat.findViewById<EditText>(R.id.editTextMessage).setText("Deal?")
        chat.findViewById<View>(R.id.buttonSendComment).performClick()

        AppLaunch.waitUntil("the message back from the room") {
            shadowOf(app).broadcastIntents.any {
                it.action == "com.evvadex.skinswipe.actions.message" &&
                    it.getParcelableExtra<Message>("com.evvadex.skinswipe.extras.message")?.message == "Deal?"
            }
        }
    }
}
