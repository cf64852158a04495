/*
 * Shows the FAQ page in a web view and turns view model results into navigation, snackbars and a
 * reward bottom sheet. onCreate binds the back button, attaches every observer, and only then asks
 * the view model to load the FAQ URL into webViewFaq. Navigation results pick a section: support
 * opens a separate web view screen, while terms and onboarding go back to the view model. Reward
 * results toggle the progress overlay and end in either the promo sheet or an error snackbar. The
 * coin balance shown in the sheet is read from the profile stream's current value.
 */
package com.evvadex.skinswipe.ui.settings.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.CodeType
import com.evvadex.skinswipe.data.model.FaqReward
import com.evvadex.skinswipe.data.model.FaqRewardType
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import androidx.core.view.isVisible
import com.evvadex.skinswipe.ui.support.SupportWebViewActivity
import com.evvadex.skinswipe.util.BottomSheetHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_faq.*

class FaqActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    // Built on first use through the injected factory, so it must not be touched before
    // viewModelFactory is set.
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, FaqActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        bindViews()
        observeViewModel()
    }

    // Network errors with code 1 get a fixed local string in place of the server message; other
    // network errors show their own message, and non-network errors pass null.
    private fun showError(e: Throwable?) {
        if (e is ErrorNetworkThrowable) {
            when (e.code) {
                1 -> BottomSheetHelper.showSnackbar(this, rootView, getString(R.string.onboarding_received_award))
                else -> BottomSheetHelper.showSnackbar(this, rootView, e.message)
            }
        } else {
            BottomSheetHelper.showSnackbar(this, rootView, null)
        }
    }

    // Both reward types share one plural resource and differ only in the outer format string;
    // getQuantityString picks the plural form from amount, so 1 and 5 can produce different
    // wording.
    private fun showRewardDialog(reward: FaqReward) {
        val message = if (reward.type == FaqRewardType.COINS) {
            getString(R.string.give_faq_coins,
                resources.getQuantityString(R.plurals.give_faq_coins_plurals, reward.amount, reward.amount)
            )
        } else {
            getString(R.string.give_faq_skins_coins,
                resources.getQuantityString(R.plurals.give_faq_coins_plurals, reward.amount, reward.amount)
            )
        }

        // The sheet is shown only while the activity is not finishing, because a reward result can
        // still arrive after finish() has been called.
        if (!this@FaqActivity.isFinishing) {
            BottomSheetHelper.showPromoCodeSheet(
                this@FaqActivity,
                rootView,
                CodeType.COINS,
                message,
                null,
                viewModel.profile().value?.fireCoins
            )
        }
    }

    private fun openSupport(url: String) {
        startActivity(SupportWebViewActivity.createIntent(this, url))
    }

    fun bindViews() {
        imageBack.setOnClickListener { viewModel.onBackClick() }
    }

    fun observeViewModel() {
        observe(viewModel.navigation()) { result ->
            when (result) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                }
                is Resource.Success -> {
                    when (result.data.item) {
                        // A support result with a null url does nothing.
                        FaqSection.SUPPORT -> result.data.url?.let { openSupport(it) }
                        FaqSection.TERMS -> viewModel.openTerms()
                        FaqSection.ONBOARDING -> viewModel.openOnboarding()
                    }
                }
                else -> {}
            }
        }
        // Every terminal state hides layoutProgress again, so the overlay never stays up after a
        // success or an error.
        observe(viewModel.rewardState()) { result ->
            when (result) {
                is Resource.Loading -> layoutProgress.isVisible = true
                is Resource.Success -> {
                    layoutProgress.isVisible = false
                    showRewardDialog(result.data)
                }
                is Resource.Error -> {
                    layoutProgress.isVisible = false
                    showError(result.error)
                }
                else -> {}
            }
        }
        // The event is consumed with no action, which marks it as handled.
        observe(viewModel.booleanEvent()) { event -> event.consume { } }
        observe(viewModel.finishEvent()) { event -> event.consume { finish() } }
        // Observed with an empty body; showRewardDialog reads this stream's current value for
        // fireCoins.
        observe(viewModel.profile()) {}
        // Runs after all observers are attached, so the results it produces reach them.
        viewModel.loadFaq(webViewFaq, getString(R.string.support_faq_url))
    }
}
