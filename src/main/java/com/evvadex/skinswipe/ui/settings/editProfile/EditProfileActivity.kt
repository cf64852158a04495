/*
 * Lets the user edit a status message and save it through EditProfileViewModel, finishing once the
 * save succeeds. onCreate sets the layout, wires the close and save buttons to view-model calls,
 * then observes four streams. result drives the progress overlay, then either finishing or an
 * error toast. closing and subscription are one-shot events, and profile rebinds the form.
 * Subscribers can edit and save. For everyone else the field instead opens a premium bottom sheet
 * whose button calls requestPremium.
 */
package com.evvadex.skinswipe.ui.settings.editProfile

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.util.createPremiumIntent
import com.evvadex.skinswipe.util.showToast
import com.evvadex.skinswipe.util.BottomSheetHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_edit_profile.*

class EditProfileActivity : BaseActivity() {

    // Built on first use, which is in onCreate, so viewModelFactory must already be injected by
    // then.
    private val viewModel: EditProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EditProfileViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        setupToolbar()
        observeViewModel()
    }

    fun observeViewModel() = with(viewModel) {
        observe(result) {
            // The progress overlay is updated for every state; only Success finishes and only
            // Error shows a toast.
            showProgress(layoutProgress, it)
            if (it is Resource.Success) {
                finish()
            }
            if (it is Resource.Error) {
                showToast(it.error.message)
            }
        }

        observe(closing) { event ->
            event.handle {
                finish()
            }
        }

        observe(subscription) { event ->
            event.handle {
                // The analytics flag and the premium intent both use past-subscription status,
                // falling back to false when the profile, user or history is null.
                analytics.logPremiumOpened(AnalyticsScreen.EDIT_PROFILE, profile.value?.user?.subsHistory?.hasBeenSub() ?: false)
                startActivity(
                        this@EditProfileActivity.createPremiumIntent(
                                AnalyticsScreen.EDIT_PROFILE,
                                profile.value?.user?.subsHistory?.hasBeenSub() ?: false
                        )
                )
            }
        }

        observe(profile) { bindProfile(it) }
    }

    fun setupToolbar() {
        setupCollapsingToolbar(
                appBarLayout,
                collapsingToolbar,
                true
        )
        mCloseImageView.setOnClickListener { viewModel.close() }
        mSaveButton.setOnClickListener { viewModel.updateStatusMessage(mStatusMessageEditText.text.toString()) }
    }

    private fun bindProfile(profile: Profile?) {
        // A null profile or user counts as a non-subscriber here, so save is disabled and the
        // field is not focusable.
        mSaveButton.isEnabled = profile?.user?.subscriber ?: false
        mStatusMessageEditText.setText(profile?.user?.statusMessage)
        mStatusMessageEditText.isFocusable = profile?.user?.subscriber ?: false
        // Because this compares with == false, a null user leaves the field not clickable as well,
        // so no sheet can open.
        mStatusMessageEditText.isClickable = profile?.user?.subscriber == false
        // The listener is replaced on each profile emission and captures that emission's profile.
        mStatusMessageEditText.setOnClickListener {
            // Non-subscribers get a bottom sheet offering premium instead of editing
            if (profile?.user?.subscriber == false) {
                // appLayout only supplies layout params; the view is not attached to it.
                val view = LayoutInflater.from(this@EditProfileActivity).inflate(
                        R.layout.bottom_sheet_need_premium,
                        appLayout,
                        false
                )
                BottomSheetHelper.showBottomSheet(this@EditProfileActivity, view, onTryClick = {
                    viewModel.requestPremium()
                })
            }
        }
    }

    companion object
}
