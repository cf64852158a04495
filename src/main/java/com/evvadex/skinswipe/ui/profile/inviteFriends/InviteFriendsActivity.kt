/*
 * Shows the promo code passed in by the launching intent and lets the user share it, copy it or
 * leave. Each button only reports the click to InviteFriendsViewModel. The activity then observes
 * the view model's finish, copy and share events and does the Android-side work: finishing,
 * writing the clipboard with a toast, or starting a share intent. The promo code must be read from
 * the intent before the buttons are set up.
 */
package com.evvadex.skinswipe.ui.profile.inviteFriends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.util.copyToClipboard
import com.evvadex.skinswipe.util.ShareIntentsKt.createShareTextIntent
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.util.showToast
import javax.inject.Inject

class InviteFriendsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_PROMO_CODE = "com.evvadex.skinswipe.extras.promo_code"

        /**
         * Callers should open this screen through this method, because onCreate reads the promo
         * code only from EXTRA_PROMO_CODE.
         */
        fun createIntent(
            context: Context,
            promoCode: String
        ): Intent =
            Intent(context, InviteFriendsActivity::class.java).apply {
                putExtra(EXTRA_PROMO_CODE, promoCode)
            }
    }

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    private lateinit var promoCode: String

    /**
     * The view model is created on first access in setupButtons, after viewModelFactory has been
     * set, and ViewModelProvider keeps it across recreation of this activity.
     */
    private val viewModel: InviteFriendsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[InviteFriendsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_friends)

        // promoCode has to be assigned here before setupButtons, since the click handlers and the
        // text view both read it.
        intent?.let {
            it.getStringExtra(EXTRA_PROMO_CODE)?.let {
                promoCode = it
            }
        }

        setupButtons()
        observeEvents()
    }

    fun setupButtons() {
        findViewById<FrameLayout>(R.id.buttonBack).onClick {
            viewModel.onBackClick()
        }

        // The click only forwards the code; the share itself runs in observeEvents when shareEvent
        // delivers it.
        findViewById<AppCompatButton>(R.id.buttonShareMyPromoCode).onClick {
            viewModel.sharePromoCode(promoCode)
        }

        findViewById<AppCompatButton>(R.id.buttonCopyMyPromoCode).onClick {
            viewModel.copyPromoCode(promoCode)
        }

        findViewById<AppCompatTextView>(R.id.textPromoCode).apply {
            text = promoCode
        }
    }

    fun observeEvents() {
        observe(viewModel.finishEvent()) { event ->
            event.handle {
                finish()
            }
        }
        observe(viewModel.copyEvent()) { event ->
            event.consume { promoCode ->
                showToast(getString(R.string.invite_friends_promo_code_copied))
                copyToClipboard(
                    promoCode,
                    label = "PromoCode"
                )
            }
        }
        observe(viewModel.shareEvent()) { event ->
            event.consume { promoCode ->
                startActivity(
                    createShareTextIntent(getString(R.string.invite_friends_share_my_promo_code, promoCode))
                )
            }
        }
    }
}
