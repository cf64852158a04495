/*
 * Performs a hard logout as queued background work. enqueueHardLogout packs the ban flag and
 * optional reason into an intent, and onHandleWork reads those extras back and calls hardLogout.
 * hardLogout clears the web controller data, all database tables and the preferences, resets the
 * shared token and profile to empty instances, then broadcasts the ban state.
 */
package com.evvadex.skinswipe.data.remote

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.evvadex.skinswipe.common.preferences.PreferenceStorage
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.data.model.BanReason
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.model.user.Token
import com.evvadex.skinswipe.steamweb.TradeWebController

import dagger.android.AndroidInjection

import javax.inject.Inject

class HttpUnauthorizedJobIntentService : JobIntentService() {

    @Inject
    lateinit var webviewManager: TradeWebController

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var databaseStorage: DatabaseStorage

    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit fields, which must happen before onHandleWork touches any of them.
        AndroidInjection.inject(this)
    }

    // Wipes the local session state and notifies the app that the user was logged out
    private fun hardLogout(isBanned: Boolean, reason: BanReason?) {
        webviewManager.clearData(this)
        databaseStorage.clearAllTables()
        preferenceStorage.clear()
        // The session the launcher reads
        (Token.Companion).updateToken(Token())
        (Profile.Companion).updateUser(Profile())
        // Receivers get the same extra keys the job intent used, so the ban flag and reason pass
        // through unchanged.
        sendBroadcast(Intent("com.evvadex.skinswipe.actions.ACTION_HARD_LOGOUT").apply {
            putExtra("com.evvadex.skinswipe.extras.is_banned", isBanned)
            putExtra("com.evvadex.skinswipe.extras.ban_reason", reason)
        })
    }

    override fun onHandleWork(intent: Intent) {
        with(intent) {
            // A missing ban flag defaults to false and a missing reason arrives as null.
            hardLogout(
                getBooleanExtra("com.evvadex.skinswipe.extras.is_banned", false),
                getParcelableExtra("com.evvadex.skinswipe.extras.ban_reason")
            )
        }
    }

    companion object {
        fun enqueueHardLogout(
            context: Context,
            isBanned: Boolean = false,
            reason: BanReason? = null
        ) {
            // The intent carries no action or component because enqueueWork targets the service by
            // its class.
            val intent = Intent().apply {
                putExtra("com.evvadex.skinswipe.extras.is_banned", isBanned)
                putExtra("com.evvadex.skinswipe.extras.ban_reason", reason)
            }
            // JobIntentService expects the same job id, here 1001, for every enqueue of this
            // service class.
            enqueueWork(
                context,
                HttpUnauthorizedJobIntentService::class.java,
                1001,
                intent
            )
        }
    }
}
