/*
 * Shows a fully expanded bottom sheet with two notification tabs, comments and updates, that swap
 * a child fragment into one container. Tab clicks only post the chosen type to the view model. The
 * observer in initViews then marks the matching tab and replaces the container content, so both
 * changes follow one path. initViews ends by posting the comments type, which makes comments the
 * first tab shown.
 */
package com.evvadex.skinswipe.ui.news.notifications

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseBottomSheetFragment
import com.evvadex.skinswipe.ui.news.comments.CommentsAdapter
import com.evvadex.skinswipe.ui.news.comments.CommentsFragment
import com.evvadex.skinswipe.ui.news.updates.UpdatesFragment
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

class NotificationsFragment : BaseBottomSheetFragment() {

    companion object {

        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Created on first use, so viewModelFactory must be injected before setupListeners or
     * initViews touch it.
     */
    private val viewModel: NotificationsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]
    }

    lateinit var commentsAdapter: CommentsAdapter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class returns a dialog that is not a BottomSheetDialog. The
        // listener expands the sheet each time the dialog is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }
        return dialog
    }

    // Opens the bottom sheet fully as soon as the dialog is shown
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val sheetDialog = dialogInterface as BottomSheetDialog
        val sheetInternal: View? = sheetDialog.findViewById(R.id.design_bottom_sheet)
        // design_bottom_sheet is the Material sheet container id; if it is not found, the sheet
        // keeps its default state.
        sheetInternal?.let {
            val behavior = BottomSheetBehavior.from(sheetInternal)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun updateTabs(type: NotificationType) {
        // The selected state drives the tab look: the tab equal to type is set and the other is
        // cleared.
        requireView().findViewById<FontTextView>(R.id.textViewNotificationsComments).isSelected =
            type == NotificationType.COMMENTS
        requireView().findViewById<FontTextView>(R.id.textViewNotificationsUpdates).isSelected =
            type == NotificationType.UPDATES
    }

    override fun setupListeners() {
        // Clicks go through the view model instead of switching here, so the switch happens only
        // in the observer in initViews.
        requireView().findViewById<FontTextView>(R.id.textViewNotificationsComments).setOnClickListener {
            viewModel.postNotificationType(NotificationType.COMMENTS)
        }
        requireView().findViewById<FontTextView>(R.id.textViewNotificationsUpdates).setOnClickListener {
            viewModel.postNotificationType(NotificationType.UPDATES)
        }
    }

    override fun initViews() {
        observe(viewModel.notificationEvents) { event ->
            event.handle { type ->
                updateTabs(type)
                // Each event builds a new child fragment, so choosing the tab that is already open
                // still replaces it with a fresh instance.
                when (type) {
                    NotificationType.COMMENTS -> replaceFragment(
                        R.id.containerNotifications,
                        CommentsFragment.create()
                    )
                    NotificationType.UPDATES -> replaceFragment(
                        R.id.containerNotifications,
                        UpdatesFragment.newInstance()
                    )
                }
            }
        }
        viewModel.postNotificationType(NotificationType.COMMENTS)
    }
}
