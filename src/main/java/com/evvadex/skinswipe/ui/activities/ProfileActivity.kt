/*
 * Shows a profile for the Steam id passed in the launch intent and lets the user open a chat room
 * with that id. The view model gets the id when it is built. After binding, its streams show toast
 * messages and hide the progress bar once loading is done. createRoom asks the server for a room
 * over the app socket and opens ChatActivity with the room JSON when the reply reports success.
 */
package com.evvadex.skinswipe.ui.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.databinding.ProfileBinding
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.viewmodel.ProfileViewModel
import kotlinx.android.synthetic.main.activity_profile.*
import org.json.JSONObject

class ProfileActivity : BaseBindingActivity<ProfileBinding, ProfileViewModel>() {

    override fun getLayoutId() = R.layout.activity_profile

    override fun initViewModel() {
        // A missing "steamId" extra becomes an empty string, so the view model is always built
        // with a non-null id.
        viewModel = ProfileViewModel(intent?.getStringExtra("steamId") ?: "")
        registry.register(viewModel)
        registry.registerActivity(this)
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)

        // The room id stream is subscribed with an empty handler, so its values are never used
        // here.
        viewModel.roomIds().subscribe {}

        viewModel.messageEvents().subscribe { AppUtils.showToast(this, it.text()) }

        viewModel.progressDone().subscribe {
            recycler_progress.visibility = View.GONE
        }
    }

    fun startRoomForSteamId() {
        if (viewModel.steamId() != null)
            createRoom(viewModel.steamId()!!)
    }

    fun finishActivity() {
        finish()
    }

    fun createRoom(steamId: String) {
        setLoading(true)
        // The server's reply arrives in args through the acknowledgement callback. When
        // getSocket() returns null, nothing is sent and the loading state set above is not
        // cleared.
        App.getSocket()?.emit("createRoom", steamId) { args ->
            try {
                // The chat opens only when the first reply argument is a JSONObject with status
                // "success" and a "room" entry. Any other reply falls through to the general clear
                // below.
                if (args.isNotEmpty() && args[0] is JSONObject) {
                    val result = args[0] as JSONObject
                    if (result.has("status")) {
                        val status = result.getString("status")
                        if (status == "success" && result.has("room")) {
                            startActivity(ChatActivity.newIntent(this, result.getJSONObject("room").toString()))
                            // Loading is cleared on the main looper 100 ms after the chat is
                            // started. return@emit then skips the clear that follows.
                            Handler(Looper.getMainLooper()).postDelayed({
                                setLoading(false)
                            }, 100)
                            return@emit
                        }
                    }
                }
                Handler(Looper.getMainLooper()).post { setLoading(false) }
            } catch (e: Exception) {
                setLoading(false)
                AppUtils.showErrorToast(this)
            }
        }
    }

    companion object
}
