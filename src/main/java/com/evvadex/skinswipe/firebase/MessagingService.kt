/*
 * Receives Firebase push messages and reads the "event" entry of the data map to pick one handler
 * per event code. Most codes only post a notification when a boolean preference is true
 * (TRADES_CHECKED, EVENT_CHECKED or MESSAGE_CHECKED, each false when absent), so nothing shows
 * until that preference has been set. Each notification handler follows the same path: it builds
 * an Intent to MainActivity with an action and extras and wraps it in a PendingIntent with
 * FLAG_UPDATE_CURRENT. It then builds the notification on channel
 * "com.evvadex.skinswipe.SkinSwipe", ensures the channel exists and posts it under a fixed id, so
 * a later push of the same kind replaces the earlier one. Some handlers also send app broadcasts
 * to refresh trades or auctions. onNewToken uploads a new token for a signed-in user through a
 * subscription held in disposables, which onDestroy disposes.
 */
package com.evvadex.skinswipe.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.repository3.UserRepository
import com.evvadex.skinswipe.services.CheckService
import com.evvadex.skinswipe.ui.main.MainActivity
import io.reactivex.disposables.CompositeDisposable
class MessagingService : FirebaseMessagingService() {

    /**
     * Event codes as they arrive in the "event" string. There is no constant for "9", so that
     * code, like any other unmatched value, falls through the when with no effect.
     */
    private val typeTradeCheck = "0"
    private val typeCheckService = "1"
    private val typePushBalance = "2"
    private val typeTradeDone = "3"
    private val typeTradeError = "4"
    private val typeAutoTrade = "5"
    private val typeTradesRefresh = "6"
    private val typeInfo = "7"
    private val typeNewBet = "8"
    private val typeTradeInfo = "10"
    private val typeAuctionInfo = "11"
    private val typeRaffleInfo = "12"
    private val typeNewMessage = "13"
    private val typeSkinInfo = "14"

    /**
     * Holds the token upload subscriptions from onNewToken. Once onDestroy has disposed it, RxJava
     * disposes anything added later immediately.
     */
    private val disposables = CompositeDisposable()

    /**
     * Dispatches one push by its event code. It is only called from onMessageReceived, which
     * swallows any exception thrown here.
     */
    private fun handleEvent(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data ?: return
        // A push without an event entry gets the string "null". That matches no constant, so the
        // message is ignored.
        val event = data["event"] ?: "null"

        val m = mapOf("type" to event)
        Log.d("myLogs", "event = $event")

        when (event) {
            // This gate repeats in most branches. With no application context nothing happens, and
            // with the preference unset or false the push is dropped silently.
            typeTradeCheck -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("TRADES_CHECKED", false)) showTradeNotification(remoteMessage)
            }

            // This branch is not gated by any preference, so the check service starts whenever
            // this code arrives.
            typeCheckService -> startCheckService(remoteMessage)

            typePushBalance -> logBalancePush(remoteMessage)

            typeTradeDone -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("EVENT_CHECKED", false)) showTradeDoneNotification(remoteMessage)
            }

            typeTradeError -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("EVENT_CHECKED", false)) showTradeErrorNotification(remoteMessage)
            }

            typeAutoTrade -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("TRADES_CHECKED", false)) showAutoTradeNotification(remoteMessage)
            }

            // Only tells listeners inside the app to reload trades; no notification is posted.
            typeTradesRefresh -> sendBroadcast(Intent("com.evvadex.skinswipe.actions.trades_refresh"))

            typeInfo -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("EVENT_CHECKED", false)) showInfoNotification(remoteMessage)
            }

            typeNewBet -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("EVENT_CHECKED", false)) showNewBetNotification(remoteMessage)
            }

            // Trade, auction, raffle and skin info pushes all go through showTypedNotification
            // with their own code, and that code selects the action and id extras.
            typeTradeInfo -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("EVENT_CHECKED", false)) showTypedNotification(
                    remoteMessage,
                    typeTradeInfo
                )
            }

            typeAuctionInfo -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("EVENT_CHECKED", false)) showTypedNotification(
                    remoteMessage,
                    typeAuctionInfo
                )
            }

            typeRaffleInfo -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("EVENT_CHECKED", false)) showTypedNotification(
                    remoteMessage,
                    typeRaffleInfo
                )
            }

            // Chat messages use their own MESSAGE_CHECKED preference rather than EVENT_CHECKED.
            typeNewMessage -> if (App.getContext() != null) {
                if (AppUtils.getDefaultPreferences(App.getContext()!!).getBoolean("MESSAGE_CHECKED", false)) showMessageNotification(remoteMessage)
            }

            // This is the same gate as the other branches, written with let instead of a null
            // check and !!.
            typeSkinInfo -> App.getContext()?.let {
                if (AppUtils.getDefaultPreferences(it).getBoolean("EVENT_CHECKED", false))
                    showTypedNotification(remoteMessage, typeSkinInfo)
            }
        }
    }

    /**
     * Any exception from startService is caught and discarded, so a refused start leaves no trace
     * beyond the earlier log line. One example is the platform rejecting a service start while the
     * app is in the background.
     */
    fun startCheckService(remoteMessage: RemoteMessage) {
        Log.d("myLogs", "Event!")

        try {
            startService(Intent(this, CheckService::class.java))
        } catch (e: Exception) {

        }
    }

    /**
     * Builds an info notification whose tap target depends on type. Title and content come from
     * the push and may be null. A type other than the four handled still gets title and content
     * extras, but no action.
     */
    fun showTypedNotification(remoteMessage: RemoteMessage, type: String) {

        val data = remoteMessage.data
        val title = data["title"]
        val content = data["content"]
        val intent = Intent(this, MainActivity::class.java)

        when (type) {
            // The id extra carries the push's tradeId, which the main screen reads under the
            // prefixed extra key.
            typeTradeInfo -> {
                intent.action = "com.evvadex.skinswipe.actions.info_trade"
                intent.putExtra("com.evvadex.skinswipe.extras.id", data["tradeId"])
            }
            typeAuctionInfo -> {
                intent.action = "com.evvadex.skinswipe.actions.info_auction"
                intent.putExtra("com.evvadex.skinswipe.extras.id", data["auctionId"])
            }
            // Unlike the other branches, this one uses the unprefixed action "info_raffle" and
            // extra key "id", so the receiver must read exactly these names.
            typeRaffleInfo -> {
                intent.action = "info_raffle"
                intent.putExtra("id", data["raffleId"])
            }
            // Skin info carries two extras, steamId and assetId, instead of a single id.
            typeSkinInfo -> {
                intent.action = "com.evvadex.skinswipe.actions.skin_info"
                intent.putExtra("com.evvadex.skinswipe.extras.steam_id", data["steamId"])
                intent.putExtra("com.evvadex.skinswipe.extras.asset_id", data["assetId"])
            }
        }
        // Title and content are added for every type, after the type-specific extras.
        intent.putExtra("com.evvadex.skinswipe.extras.title", title)
        intent.putExtra("com.evvadex.skinswipe.extras.content", content)
        // CLEAR_TOP makes an existing MainActivity in the task come to the front instead of
        // stacking a new copy on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 16 is shared with showInfoNotification. PendingIntents only match when
        // their actions also match, and for a match FLAG_UPDATE_CURRENT overwrites the old extras
        // with these.
        val pendingIntent =
            PendingIntent.getActivity(this, 16, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Every notification in this service uses this one channel id, which
        // AppUtils.ensureNotificationChannel is expected to create.
        val builder = NotificationCompat.Builder(this, "com.evvadex.skinswipe.SkinSwipe").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(title)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            setContentIntent(pendingIntent)
        }

        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On Android 8 and later, notify shows nothing unless the channel
        // "com.evvadex.skinswipe.SkinSwipe" exists by then.
        AppUtils.ensureNotificationChannel(manager)
        // Notification id 16 is shared with showInfoNotification, so a typed info push and a
        // generic info push replace each other.
        manager?.notify(16, builder.build())
    }

    /**
     * Generic info push. Title and content pass through to MainActivity under the action
     * "com.evvadex.skinswipe.actions.info" (the extras title and content).
     */
    fun showInfoNotification(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        val title = data["title"]
        val content = data["content"]
        val intent = Intent(this, MainActivity::class.java)

        intent.run {
            action = "com.evvadex.skinswipe.actions.info"
            putExtra("com.evvadex.skinswipe.extras.title", title)
            putExtra("com.evvadex.skinswipe.extras.content", content)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // This uses the same request code and notification id, 16, as showTypedNotification, so
        // only the latest of the two stays visible.
        val pendingIntent =
            PendingIntent.getActivity(this, 16, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, "com.evvadex.skinswipe.SkinSwipe").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(title)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            setContentIntent(pendingIntent)
        }

        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AppUtils.ensureNotificationChannel(manager)
        manager?.notify(16, builder.build())
    }

    /**
     * Chat message notification. The room id passes to MainActivity so the tap can open that
     * conversation.
     */
    fun showMessageNotification(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        val title = data["title"]
        val content = data["content"]
        val room = data["room"]
        Log.d("myLogs", "room = $room")

        val intent = Intent(this, MainActivity::class.java)

        intent.run {
            action = "com.evvadex.skinswipe.actions.new_message"
            putExtra("com.evvadex.skinswipe.extras.title", title)
            putExtra("com.evvadex.skinswipe.extras.content", content)
            putExtra("com.evvadex.skinswipe.extras.room", room)
            // from_name is always true for pushes built here.
            putExtra("com.evvadex.skinswipe.extras.from_name", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Request code and notification id 18 belong to messages only, so a new message replaces
        // the previous message notification.
        val pendingIntent =
            PendingIntent.getActivity(this, 18, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, "com.evvadex.skinswipe.SkinSwipe").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(title)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            setContentIntent(pendingIntent)
        }

        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AppUtils.ensureNotificationChannel(manager)
        manager?.notify(18, builder.build())
    }

    /**
     * New trade notification. The title is a fixed string resource, and the body appends
     * personaName to new_trade_user. A missing name is printed as "null" by the string template.
     */
    fun showTradeNotification(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val tradeId = data["tradeId"]
        val personaName = data["personaName"]

        val intent = Intent(this, MainActivity::class.java)

        intent.run {
            action = "com.evvadex.skinswipe.actions.info_trade"
            putExtra("com.evvadex.skinswipe.extras.id", tradeId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Request code and notification id 13 make each new trade push replace the last one.
        val pendingIntent =
            PendingIntent.getActivity(this, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, "com.evvadex.skinswipe.SkinSwipe").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(getString(R.string.new_trade))
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText("${getString(R.string.new_trade_user)}$personaName"))
            setContentIntent(pendingIntent)
        }
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AppUtils.ensureNotificationChannel(manager)
        manager?.notify(13, builder.build())

        // Sent after notify so that open trade lists reload the incoming trade. This happens even
        // though the notification itself is shown regardless of any listener.
        sendBroadcast(Intent("com.evvadex.skinswipe.actions.trades_refresh"))
    }

    /**
     * Trade finished. The main screen shows the title and content; a missing name appears as
     * "null".
     */
    fun showTradeDoneNotification(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val personaName = data["personaName"]
        // Title and content are built once so the notification and the screen opened by the tap
        // show the same text.
        val title = getString(R.string.complete_trade)
        val content = "${getString(R.string.complete_trade_user)}$personaName"

        val intent = Intent(this, MainActivity::class.java)

        intent.run {
            action = "com.evvadex.skinswipe.actions.info"
            putExtra("com.evvadex.skinswipe.extras.title", title)
            putExtra("com.evvadex.skinswipe.extras.content", content)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Request code and notification id 12 are used only for finished trades.
        val pendingIntent =
            PendingIntent.getActivity(this, 12, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, "com.evvadex.skinswipe.SkinSwipe").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            setContentTitle(title)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }

        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AppUtils.ensureNotificationChannel(manager)
        manager?.notify(12, builder.build())

        // A finished trade changes trade state, so trade lists are told to reload, just as for a
        // new trade.
        sendBroadcast(Intent("com.evvadex.skinswipe.actions.trades_refresh"))
    }

    /**
     * Balance pushes are only logged; no notification or broadcast follows.
     */
    fun logBalancePush(remoteMessage: RemoteMessage) {
        Log.d("myLogs", "push balance")
    }

    /**
     * The auto-trade notification uses no push data and has a title with no body text; its tap
     * opens the trades tab.
     */
    fun showAutoTradeNotification(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val intent = Intent(this, MainActivity::class.java)

        intent.run {
            action = "com.evvadex.skinswipe.actions.new_trade"
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Request code and notification id 15 are shared with no other handler.
        val pendingIntent =
            PendingIntent.getActivity(this, 15, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, "com.evvadex.skinswipe.SkinSwipe").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(getString(R.string.new_trade))
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }

        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AppUtils.ensureNotificationChannel(manager)
        manager?.notify(15, builder.build())
    }

    /**
     * New bet on an auction. The tap opens that auction by auctionId, and afterwards auction lists
     * are told to refresh.
     */
    fun showNewBetNotification(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // This reads the lowercase key "personaname", unlike "personaName" in the trade handlers.
        // A payload using the other spelling shows "null" in the body.
        val auctionOwner = data["personaname"]

        val intent = Intent(this, MainActivity::class.java)

        intent.run {
            action = "com.evvadex.skinswipe.actions.info_auction"
            putExtra("com.evvadex.skinswipe.extras.id", data["auctionId"])
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Request code and notification id 17 make a newer bet push replace the older one.
        val pendingIntent =
            PendingIntent.getActivity(this, 17, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, "com.evvadex.skinswipe.SkinSwipe").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(getString(R.string.new_bet))
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText("${getString(R.string.new_bet_content)}$auctionOwner"))
            setContentIntent(pendingIntent)
        }

        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AppUtils.ensureNotificationChannel(manager)
        manager?.notify(17, builder.build())
        // Auction screens listen for this action to reload bets; it is sent after the notification
        // is posted.
        sendBroadcast(Intent("com.evvadex.skinswipe.actions.update_auctions"))
    }

    /**
     * Trade error notification. The text depends on what steamTradeInfo contains, and the tap
     * opens MainActivity with that text as content.
     */
    fun showTradeErrorNotification(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        val steamTradeInfo = data["steamTradeInfo"]
        val personaName = data["personaName"]
        // "not_found" is checked before "seven_days", so a value containing both gets
        // not_found_error. For example, "x_seven_days" gets seven_days_error formatted with
        // R.string.your. Anything else, including null, goes into error_message with personaName
        // and steamTradeInfo, where String.format prints a null as "null".
        var content =
            if (steamTradeInfo?.contains("not_found") == true) getString(R.string.not_found_error)
            else if (steamTradeInfo?.contains("seven_days") == true) String.format(
                getString(R.string.seven_days_error),
                getString(R.string.your)
            )
            else String.format(getString(R.string.error_message), personaName, steamTradeInfo)

        val intent = Intent(this, MainActivity::class.java)

        intent.run {
            action = "com.evvadex.skinswipe.actions.error_trade"
            putExtra("com.evvadex.skinswipe.extras.content", content)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Request code and notification id 14 are used only for trade errors.
        val pendingIntent =
            PendingIntent.getActivity(this, 14, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, "com.evvadex.skinswipe.SkinSwipe").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(getString(R.string.error))
            // Content text is set as well as BigTextStyle, so the collapsed notification also
            // shows the error text.
            setContentText(content)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            setContentIntent(pendingIntent)
        }

        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AppUtils.ensureNotificationChannel(manager)
        manager.notify(14, builder.build())
    }

    /**
     * Disposing here cancels any token upload still running when the service is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Every exception from handling is swallowed. A malformed payload therefore ends in no
     * notification and no log entry.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            handleEvent(remoteMessage)
        } catch (e: Exception) {

        }
    }

    /**
     * Runs when Firebase issues a new token. Without a signed-in profile the token is not sent
     * here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The token is sent to the server only for a signed-in user
        Profile.get()?.xAccessToken ?: return
        // The device description is Build.MODEL and Build.DISPLAY joined by one space.
        val info =
            "${Build.MODEL}${" "}${Build.DISPLAY}"
        // Both result and error handlers are empty, so a failed upload is not retried or reported.
        // The subscription is kept in disposables until onDestroy.
        disposables.add(
            UserRepository().setFirebaseToken(token, info).subscribe({ }, { })
        )
    }

    companion object
}
