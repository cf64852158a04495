/*
 * Shows the extra actions for a chat room that arrives in the launching intent: block or unblock
 * the other user, report, share a profile link and open statistics. Clicks are passed to
 * MoreChatViewModel. The activity then reacts to the events and results the view model publishes
 * by navigating, showing dialogs or closing. Blocking takes two steps: the block-click event
 * either toggles the blacklist at once or first asks for confirmation in a bottom sheet. A
 * successful blacklist result relabels the button, sends broadcasts and finishes the screen. The
 * room must be set before setupViews runs, because setupViews and several observers read it.
 */
package com.evvadex.skinswipe.ui.chat.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Room
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.LoginIntents
import com.evvadex.skinswipe.util.NumberUtils
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.ui.chat.statistic.StatisticActivity
import com.evvadex.skinswipe.ui.profile.settings.report.ReportDialogFragment
import com.evvadex.skinswipe.ui.support.SupportWebViewActivity
import com.evvadex.skinswipe.ui.views.AvatarView
import javax.inject.Inject

class MoreChatActivity : BaseActivity() {

    companion object {

        /**
         * The room travels as a Parcelable extra under the same key that onCreate reads, so the
         * two strings must stay identical.
         */
        fun createIntent(context: Context, room: Room): Intent {
            return Intent(context, MoreChatActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.chat_room", room)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Resolved on first access, which setupViews triggers. viewModelFactory must be injected by
     * then, or reading the lateinit throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MoreChatViewModel::class.java]
    }

    private lateinit var room: Room

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chat_more)

        // If the extra is missing, room stays uninitialized and the first read of it in setupViews
        // throws.
        intent.getParcelableExtra<Room>("com.evvadex.skinswipe.extras.chat_room")?.let {
            room = it
        }

        setupViews()
        observeViewModel()
    }

    fun setupViews() {
        setupStatusBar(true)

        // The view model receives the room before any observer is attached.
        viewModel.setup(room)

        // blackListed is nullable; both null and false count as not blacklisted, so the label
        // offers to block.
        findViewById<AppCompatTextView>(R.id.tv_block_chat).text = if (room.blackListed == true) {
            getString(R.string.profile_more_unblock)
        } else {
            getString(R.string.profile_more_block)
        }

        findViewById<FrameLayout>(R.id.fl_back).setOnClickListener {
            viewModel.onBackClick()
        }

        findViewById<LinearLayout>(R.id.buttonChatMoreBlock).onClick {
            viewModel.onBlockClick(room.blackListed)
        }

        findViewById<LinearLayout>(R.id.buttonChatMoreComplain).onClick {
            // If the profile has not loaded yet, the user is treated as a non-subscriber.
            val isSubscriber = viewModel.getProfile().value?.user?.subscriber ?: false
            viewModel.onComplainClick(isSubscriber)
        }

        findViewById<LinearLayout>(R.id.buttonChatMoreShare).onClick {
            viewModel.onShareClick()
        }

        findViewById<LinearLayout>(R.id.buttonChatMoreStatistic).onClick {
            viewModel.onStatisticClick()
        }
    }

    fun observeViewModel() {
        observe(viewModel.getBlacklistResult()) {
            // The progress overlay sees every state, but only Success changes the label and leaves
            // the screen.
            handleProgress(findViewById<FrameLayout>(R.id.layoutProgress), it)
            when (it) {
                is Resource.Success -> {
                    // data true means the user is now blacklisted, so the label offers to unblock.
                    findViewById<AppCompatTextView>(R.id.tv_block_chat).text = when (it.data == true) {
                        true -> {
                            getString(R.string.profile_more_unblock)
                        }
                        false -> {
                            getString(R.string.profile_more_block)
                        }
                    }
                    // Both action strings are sent, so receivers registered for either one are
                    // notified before finish closes the screen.
                    sendBroadcast(Intent("com.evvadex.skinswipe.action.blacklist"))
                    sendBroadcast(Intent("com.evvadex.skinswipe.actions.blacklist"))
                    finish()
                }
            }
        }

        observe(viewModel.getShareEvent()) { event ->
            event.handle { steamId ->
                startActivity(LoginIntents.createShareIntent(getString(R.string.profile_info_share_profile_url, steamId)))
            }
        }

        observe(viewModel.getReportEvent()) { event ->
            event.handle { reportWrapper ->
                if (reportWrapper.useDialog) {
                    // The same payload goes either to an in-app report dialog or, as an extra, to
                    // the support web page.
                    ReportDialogFragment.newInstance(reportWrapper.payload)
                        .show(supportFragmentManager, "javaClass")
                } else {
                    startActivity(
                        SupportWebViewActivity.createIntent(
                            context = this,
                            url = getString(R.string.support_url),
                            extra = reportWrapper.payload
                        )
                    )
                }
            }
        }

        observe(viewModel.getStatisticEvent()) { event ->
            event.handleEvent {
                // A room without a steamId makes the statistics click do nothing.
                room.steamId?.let {
                    startActivity(StatisticActivity.createIntent(this, it))
                }
            }
        }

        observe(viewModel.getBlacklistClickEvent()) { event ->
            event.handleEvent {
                // onBlockClick receives room.blackListed. When this event carries true, the toggle
                // runs without confirmation. False or null opens the confirmation sheet first.
                if (it == true) {
                    viewModel.toggleBlacklist()
                } else {
                    showAddToBlacklistDialog(room)
                }
            }
        }

        observe(viewModel.getCloseEvent()) { event ->
            event.handleEvent {
                finish()
            }
        }
    }

    private fun showAddToBlacklistDialog(room: Room) {
        // rootView is passed only for layout params; attachToRoot is false so that the bottom
        // sheet dialog, not the activity, holds the view.
        val bottomSheetView = LayoutInflater.from(this)
            .inflate(
                R.layout.bottom_sheet_add_to_blacklist,
                findViewById<CoordinatorLayout>(R.id.rootView),
                false
            )

        val bottomSheetDialog = BottomSheetHelper.createDialog(this, bottomSheetView)

        // The non-null assertions require the sheet layout to contain every one of these ids; a
        // missing id throws when the sheet opens.
        bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_sheet_title)!!.text =
            getString(R.string.blacklist_add_to_blacklist_title, room.userName)
        bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_sheet_message)!!.text =
            getString(R.string.blacklist_add_to_blacklist_text, room.userName)

        bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_user_name)!!.text =
            room.userName
        // allSkinsCount is used twice: through NumberUtils.toQuantity to choose the plural form,
        // and directly as the formatted value.
        bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tv_skins_worth)!!.text =
            resources.getQuantityString(
                R.plurals.news_auction_created, NumberUtils.toQuantity(room.allSkinsCount), room.allSkinsCount
            )
        bottomSheetDialog.findViewById<AvatarView>(R.id.iv_avatar)!!.setImage(room.avatar)

        bottomSheetDialog.findViewById<AppCompatButton>(R.id.btn_cancel)!!.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.findViewById<AppCompatButton>(R.id.btn_add)!!.setOnClickListener {
            // The result comes back through the blacklist result observer, which relabels,
            // broadcasts and finishes the activity. The sheet is dismissed here so it does not
            // outlive the confirmation.
            viewModel.toggleBlacklist()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

}
