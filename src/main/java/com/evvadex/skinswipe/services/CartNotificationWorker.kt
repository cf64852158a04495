/*
 * Posts a reminder notification from a WorkManager job when the database holds market-taken skins.
 * The nested factory creates each worker and passes in the DatabaseStorage. doWork calls
 * showCartNotification, which builds a tap intent for MainActivity and the notification, then
 * posts it with id 100, so a later post replaces the earlier one.
 */
package com.evvadex.skinswipe.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.ui.main.MainActivity
import javax.inject.Inject

class CartNotificationWorker(
    private val databaseStorage: DatabaseStorage,
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Supplies the storage the worker reads besides its context and parameters.
     */
    class CartNotificationWorkerFactory @Inject constructor(
        private val databaseStorage: DatabaseStorage
    ) : ChildWorkerFactory {
        /**
         * Builds a new worker on each call, and every worker shares the one injected storage.
         */
        override fun createWorker(appContext: Context, params: WorkerParameters): Worker =
            CartNotificationWorker(databaseStorage, appContext, params)
    }

    override fun doWork(): Result {
        showCartNotification()
        // Reports success whether or not a notification was posted, so an empty cart does not make
        // the job retry.
        return Result.success()
    }

    fun showCartNotification() {
        if (databaseStorage.getMarketTakenSkins().isNotEmpty()) {
            // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is added
            // there. FLAG_UPDATE_CURRENT replaces the extras of an existing intent with request
            // code 100.
            val pendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    appContext,
                    100,
                    MainActivity.createIntent(appContext),
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    appContext,
                    100,
                    MainActivity.createIntent(appContext),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            val uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Auto-cancel dismisses the notification when it is tapped, and the tap opens
            // MainActivity. The channel id must name a channel the manager has when notify runs,
            // so the channel step is chained before notify below.
            var builder = NotificationCompat.Builder(
                appContext,
                "com.evvadex.skinswipe.SkinSwipe"
            )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(appContext.getString(R.string.cart_notification_title))
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(appContext.getString(R.string.cart_notification_text))
                )
                .setAutoCancel(true)
                .setSound(uri)
                .setContentIntent(pendingIntent)

            (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .also { AppUtils.ensureNotificationChannel(it) }
                .notify(100, builder.build())
        }
    }
}
