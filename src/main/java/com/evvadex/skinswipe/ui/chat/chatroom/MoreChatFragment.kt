/*
 * Shows a bottom sheet of actions for one chat room, received as a parcelable ChatItem in the
 * fragment arguments. setupListeners reads that item, passes it to a fragment-scoped
 * ChatRoomViewModel and wires the buttons. The buttons either call that view model or update an
 * activity-scoped ChatItemViewModel. initViews observes events from the fragment view model and
 * turns each one into a share chooser or a new activity, then closes the sheet.
 */
package com.evvadex.skinswipe.ui.chat.chatroom

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseBottomSheetFragment
import com.evvadex.skinswipe.model.chat.ChatItem
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.chat.ChatItemViewModel
import com.evvadex.skinswipe.ui.chat.statistic.StatisticActivity
import com.evvadex.skinswipe.ui.support.SupportWebViewActivity
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

class MoreChatFragment : BaseBottomSheetFragment() {

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Set only in setupListeners, and only when the arguments hold a ChatItem; the block button's
     * handler reads it.
     */
    private lateinit var chatRoom: ChatItem

    private val viewModel: ChatRoomViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChatRoomViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so every fragment of that activity using this factory gets the
     * same instance; null when the fragment is detached, and then the calls on it are skipped.
     */
    private val sharedChatViewModel: ChatItemViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, viewModelFactory).get(ChatItemViewModel::class.java)
        }
    }

    companion object {
        fun newInstance(chatRoom: ChatItem) : MoreChatFragment {
            val fragment = MoreChatFragment()
            val bundle = Bundle()
            // setupListeners reads the item back under this same key.
            bundle.putParcelable("com.evvadex.skinswipe.extras.chat_room", chatRoom)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Finds the sheet container inside the material dialog and sets its behavior to expanded; if
     * the view is not found, the state is left unchanged.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheetView ->
            BottomSheetBehavior.from(bottomSheetView).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun shareProfileUrl(steamId: String) {
        // Does nothing when the fragment is detached; the steam id fills the share string's format
        // argument.
        activity?.let { activity ->
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.profile_info_share_profile_url, steamId))
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more_chat, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs each time the dialog is shown, so the sheet opens fully expanded.
        bottomSheetDialog.setOnShowListener {
            expandBottomSheet(it)
        }
        return bottomSheetDialog
    }

    override fun setupListeners() {
        arguments?.getParcelable<ChatItem>("com.evvadex.skinswipe.extras.chat_room")?.let {
            chatRoom = it
            viewModel.setChatRoom(it)

            // An item that is already blacklisted gets the unblock label.
            requireView().findViewById<FontTextView>(R.id.textViewBlockText).text = getString(
                if (!it.blackListed) R.string.chat_more_block else R.string.chat_more_unblock
            )
        }
        requireView().findViewById<LinearLayout>(R.id.buttonBlock).setOnClickListener {
            // The sheet closes before the shared view model is updated; the branch follows the
            // blackListed value read from the arguments.
            dismiss()
            if (!chatRoom.blackListed) {
                sharedChatViewModel?.postChatItem(chatRoom)
            } else {
                sharedChatViewModel?.clearFailure()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.buttonShare).setOnClickListener {
            viewModel.openChat()
        }
        requireView().findViewById<LinearLayout>(R.id.buttonTrade).setOnClickListener {
            dismiss()
            sharedChatViewModel?.clearSuccess()
        }
        requireView().findViewById<LinearLayout>(R.id.buttonUserStats).setOnClickListener {
            viewModel.blockUser()
        }
    }

    override fun initViews() {
        observe(viewModel.openChatEvent) { it.consume {
            shareProfileUrl(it)
            dismiss()
        }}
        observe(viewModel.subscribed) { subscribed ->
            requireView().findViewById<LinearLayout>(R.id.buttonReport).setOnClickListener {
                viewModel.reportUser(subscribed ?: false)
            }
        }
        observe(viewModel.reportEvent) {
            it.consume { reportWrapper ->
                context?.let { context ->
                    if (reportWrapper.isSub()) {
                        viewModel.getUser().value?.steamId?.let {
                            startActivity(
                                ChatActivity.createComplainIntent(
                                    context,
                                    getString(R.string.chat_support_name, it),
                                    reportWrapper.steamId
                                )
                            )
                        }
                    } else {
                        val url = getString(R.string.support_url)
                        startActivity(SupportWebViewActivity.createIntent(context, url, reportWrapper.steamId))
                    }
                    dismiss()
                }
            }
        }
        observe(viewModel.blockEvent) {
            it.consume {
                context?.let {context ->
                    startActivity(StatisticActivity.createIntent(context, it))
                }
            }
            // This sits outside consume, so the sheet closes on every emission whether or not the
            // consume block ran.
            dismiss()
        }
    }
}
