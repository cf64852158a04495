package com.evvadex.skinswipe.di

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.services.CartNotificationWorker
import com.evvadex.skinswipe.ui.main.MainActivity
import com.google.gson.Gson
import com.evvadex.skinswipe.services.AcceptTradeWorker
import com.evvadex.skinswipe.services.ConfirmTradeWorker
import com.evvadex.skinswipe.stubserver.StubServer
import com.google.common.util.concurrent.ListenableFuture
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** The workers, built by the app's WorkManager worker factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    companion object {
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

    private fun run(workerClass: Class<out ListenableWorker>): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication() as App
        val factory = app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val done = object : ProgressUpdater, ForegroundUpdater {
            override fun updateProgress(context: Context, id: UUID, data: Data): ListenableFuture<Void> =
                SettableFuture.create<Void>().apply { set(null) }

            override fun setForegroundAsync(context: Context, id: UUID, info: ForegroundInfo): ListenableFuture<Void> =
                SettableFuture.create<Void>().apply { set(null) }
        }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), factory, done, done)
        val future = factory.createWorker(app, workerClass.name, params)!!.startWork()
        while (!future.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        executor.shutdown()
        return future.get()
    }

    @Test
    fun confirmTradeWorkerSucceedsWhenNoReceivedTradeWaits() {
        assertEquals(ListenableWorker.Result.success(), run(ConfirmTradeWorker::class.java))
        assertTrue(server.requests().contains("GET trade/steam/received"))
    }

    @Test
    fun acceptTradeWorkerFailsWhenTheServerFails() {
        server.failNext("trade/steam/sent", 500, 500, "down")
        assertEquals(ListenableWorker.Result.failure(), run(AcceptTradeWorker::class.java))
    }

    @Test
    fun cartWorkerRemindsOfTheSkinsLeftInTheCart() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(ListenableWorker.Result.success(), run(CartNotificationWorker::class.java))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        DatabaseStorage(app, Gson()).addMarketTakenSkin(Gson().fromJson("{\"assetid\":\"7\"}", Skin::class.java))
        assertEquals(ListenableWorker.Result.success(), run(CartNotificationWorker::class.java))
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(app.getString(R.string.cart_notification_title), shadowOf(posted).contentTitle)
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }
}
