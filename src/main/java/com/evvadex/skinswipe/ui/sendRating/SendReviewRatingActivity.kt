/*
 * Lets the user rate and review a trading partner that is passed in as a Parcelable extra.
 * onCreate reads the partner and a redirect flag. setupViews then fills the header, asks the view
 * model for the partner's existing reviews, and hands the star count and text to sendReview.
 * observeViewModel shows the average and count, finishes the screen once sending succeeds, and
 * sends close signals through onBackPressed. Because of this, both ways out open Steam first when
 * the redirect flag is set.
 */
package com.evvadex.skinswipe.ui.sendRating

import android.content.ActivityNotFoundException
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.data.model.Partner
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.util.ShareIntentsKt.createSteamIntent
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.util.roundTo
import com.evvadex.skinswipe.util.onClick
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_send_rating_review.*

class SendReviewRatingActivity : BaseActivity() {

    companion object {

        private const val PARTNER_KEY = "com.evvadex.skinswipe.extras.partner"
        /**
         * Read with a default of false, so leaving the screen opens Steam only when the caller set
         * this flag.
         */
        private const val REDIRECT_KEY = "com.evvadex.skinswipe.extras.need_redirect_to_steam"

    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            SendReviewRatingViewModel::class.java
        )
    }

    private lateinit var partner: Partner

    private var needRedirect = false

    override fun onBackPressed() {
        // Opens Steam before leaving when the screen was started with the redirect flag
        if (needRedirect) {
            // If no intent is built, or no app can handle it, the redirect is skipped without
            // notice and the screen still closes.
            try {
                val intent = createSteamIntent(this)
                if (intent != null) {
                    startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) { }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_rating_review)
        // The partner is stored only when the extra is present. setupViews reads it right after
        // this.
        val parcelableExtra = intent.getParcelableExtra<Partner>(PARTNER_KEY)
        if (parcelableExtra != null) {
            partner = parcelableExtra
        }

        needRedirect = intent.getBooleanExtra(REDIRECT_KEY, false)
        setupViews()
        observeViewModel()
    }

    // A white status bar with dark icons over this light screen.
    private fun setupWindow(lightStatusBar: Boolean) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M). On older versions the
        // status bar is left as it is.
        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setupViews() {
        setupWindow(true)
        buttonBack.onClick { viewModel.onBackClick() }
        textName.text = partner.name
        avatar.setImage(partner.avatarMedium)
        // The partner's rating so far comes with their profile.
        viewModel.loadReviews(partner.steamId.orEmpty())

        buttonSendRatingReviewCancel.onClick { viewModel.onBackClick() }
        buttonSendRatingReview.onClick {
            // RatingBar returns a Float and toInt truncates it, so 3.5 stars become 3.
            val rating = ratingBar.rating.toInt()
            val review = editText.text.toString()
            // A null steamId is sent as an empty string.
            viewModel.sendReview(partner.steamId.orEmpty(), rating, review)
        }
    }

    fun observeViewModel() {
        val vm = viewModel
        observe(vm.reviewResultLiveData) { result ->
            when (result) {
                is Resource.Loading -> {}
                is Resource.Error -> {}
                is Resource.Success -> {
                    // On success the screen ends through finish rather than onBackPressed, so the
                    // Steam redirect has to be repeated here.
                    if (needRedirect) {
                        try {
                            val intent = createSteamIntent(this)
                            if (intent != null) {
                                startActivity(intent)
                            }
                        } catch (e: ActivityNotFoundException) { }
                    }
                    finish()
                }
                else -> {}
            }
            // Runs for every state after the when block, so the progress layout also reflects
            // loading and errors.
            handleResource(layoutProgress, result)
        }
        // A missing response or a missing average shows zero. A missing count also shows zero.
        observe(vm.reviewsLiveData) { reviews ->
            textRating.text = reviews?.avg?.roundTo(2).orZero().toString()
            textReviewCount.text = reviews?.count.orZero().toString()
        }
        observe(vm.isClosedObservable) {
            it.handle {
                // Closing goes through onBackPressed rather than finish, so a close signal gets
                // the same Steam redirect as the system back key.
                onBackPressed()
            }
        }
    }

}
