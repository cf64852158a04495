/*
 * Shows the user's profile screen, binding a ProfileViewModel to the layout and acting as its
 * navigator, with handlers for mail, support chat, premium purchase, a premium status dialog and
 * clipboard copy. The fragment and its receiver share the `ready` flag: initViewModel sets it once
 * the view model and binding are wired, and the receiver does nothing until then. onBindingReady
 * registers the refresh receiver and onDestroyView unregisters it, so each view registers it once.
 * Each refresh broadcast updates the status button's visibility and reloads the view model.
 */
package com.evvadex.skinswipe.info

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.databinding.BaseDialogBeginTryBinding
import com.evvadex.skinswipe.databinding.ProfileBindingBase
import com.evvadex.skinswipe.model.common.UserState
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.ui.activities.auth.MailActivity
import com.evvadex.skinswipe.base2.BaseBindingFragment
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.viewmodel.profile.ProfileViewModel

class InnerProfileFragment : BaseBindingFragment<ProfileBindingBase, ProfileViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_inner_profile_new
    /**
     * Passed to startForResult so onActivityResult can tell which screen returned.
     */
    private var premiumRequestCode = 4
    private var mailRequestCode = 5
    /**
     * Only ever set to true, at the end of initViewModel.
     */
    private var ready = false
    /**
     * Keeps the latest status dialog so closePremiumDialog can cancel it. Each call to
     * showStatusDialog replaces it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Attached to the status_click frame in onBindingReady.
     */
    private val statusClickListener = View.OnClickListener {
        showStatusDialog()
    }

    /**
     * Refresh events reach this receiver only while it is registered. It checks isReady() so it
     * does not touch viewModel before initViewModel has assigned it.
     */
    private val premiumReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (isReady()) {
                updateStatusVisibility()
                viewModel.refresh()
            }
        }
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        viewModel = ProfileViewModel()

        binding.setViewModel(viewModel)
        binding.setNavigator(this)

        // Set last, so the receiver cannot act until the view model and binding are both in place.
        ready = true
    }

    fun updateStatusVisibility() {
        binding.root.apply {
            // The status button is visible only when UserState.sub() is false. It is re-checked on
            // every refresh broadcast, so it disappears once the user subscribes.
            if (!UserState.sub()) {
                findViewById<FrameLayout>(R.id.status_click).visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.status_click).visibility = View.GONE
            }
        }
    }

    fun isReady(): Boolean {
        return ready
    }

    fun openMail() {
        context?.let {
            MailActivity.LAUNCHER.startForResult(it, this, mailRequestCode)
        }
    }

    fun openSupportChat() {
        context?.let {
            val userId = Profile.get()?.user?.steamId
            val name = getString(R.string.chat_support_name, userId)
            startActivity(ChatActivity.createIntent(it, name))
        }
    }

    fun openPremium() {
        // Tracked on every tap, including by subscribers. Premiumopen is tracked only when the
        // purchase screen actually opens.
        Analytics.trackEvent2(context, AnalyticsEvent.Profilegetpremium)
        if (UserState.sub()) {
            Dialogs.showMessage(requireContext(), getString(R.string.d13))
        } else {
            context?.let {
                Analytics.trackEvent2(it, AnalyticsEvent.Premiumopen, hashMapOf("from" to "profile"))
                NewPremiumActivity.startForResult(it, this, premiumRequestCode)
            }
        }
    }

    fun closePremium() {
        // only reads the host activity, the result is not used
        activity
    }

    /**
     * Opens the premium screen without waiting for a result, then cancels the status dialog. If no
     * dialog was ever created, the safe call skips the cancel.
     */
    fun closePremiumDialog() {
        context?.let {
            NewPremiumActivity.start(it)
        }
        dialog?.cancel()
    }

    fun showStatusDialog() {
        context?.let {
            // A fresh binding and dialog are built on each call.
            val bindingDialog: BaseDialogBeginTryBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(it),
                    R.layout.dialog_prem_status,
                    null,
                    false
                )
            val builder = AlertDialog.Builder(it).setView(bindingDialog.root)
            dialog = builder.create()
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
            // Falls back to false when the profile, user or subscription history is missing.
            val premium = Profile.get()?.user?.subsHistory?.android ?: false
            bindingDialog.setIsPremium(premium)
            bindingDialog.setDialog(dialog)
            bindingDialog.setPresenter(this)
            try {
                // If activity is null, `null == false` is false, so the dialog is not shown on a
                // detached fragment.
                if (activity?.isFinishing == false) dialog?.show()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Undoes the registration made in onBindingReady, once per view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.unregisterReceiver(premiumReceiver)
        // The view model is cleared together with the view, not with the fragment.
        viewModel.onCleared()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == premiumRequestCode -> {
            }
            resultCode == Activity.RESULT_OK && requestCode == mailRequestCode -> {
            }
        }
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        // This uses viewModel, so initViewModel must already have run.
        viewModel.attach(requireContext())

        binding.root.run {
            findViewById<FrameLayout>(R.id.status_click).setOnClickListener(statusClickListener)
            // Sets the starting visibility. Later updates come from the receiver.
            updateStatusVisibility()
        }

        // Listens for premium refresh broadcasts. Unregistered in onDestroyView.
        // From API 33 it is not exported, so only the app's own broadcasts reach it.
        val filter = IntentFilter("com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION")
        activity?.registerNotExportedReceiver(premiumReceiver, filter)
    }

    fun copyToClipboard(text: String) {
        val clipboard: ClipboardManager? =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("code", text)
        clipboard?.setPrimaryClip(clip)
        context?.let {
            // The confirmation toast is skipped when the fragment has no context.
            Dialogs.showToast(it, resources.getString(R.string.copied))
        }
    }
}
