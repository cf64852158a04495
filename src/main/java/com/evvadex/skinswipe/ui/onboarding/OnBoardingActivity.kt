/*
 * Runs the onboarding pager: a padded ViewPager of fragment pages with a tilt transform, arrow
 * buttons, a page indicator, and a title and text that follow the selected page. Every page change
 * goes through updateControls, which picks the visible buttons from the page index and the
 * fromSplash flag read from the launching intent. Start and Skip both show the progress layout and
 * ask OnBoardingViewModel to complete onboarding. Its completed event then either opens the
 * logged-out auction list and finishes, or only finishes.
 */
package com.evvadex.skinswipe.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.data.model.BanReason
import com.evvadex.skinswipe.util.onClick
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity as AuthAuctionsActivity
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import javax.inject.Inject

class OnBoardingActivity :BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    @Inject
    lateinit var analytics: Analytics

    /**
     * Defaults to true and is overwritten in onCreate before any control state is computed. It
     * decides the analytics screen, when Skip is shown and where the activity goes on completion.
     */
    private var fromSplash: Boolean = true

    /**
     * Lazy, so the factory is read on first use; viewModelFactory must be injected by then or the
     * lateinit access throws.
     */
    private val viewModel: OnBoardingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OnBoardingViewModel::class.java)
    }

    companion object {
        /**
         * Every argument has a default, so createIntent(context) builds an intent for a launch
         * from the splash with no ban data.
         */
        fun createIntent(context: Context, fromSplash: Boolean = true, isBanned: Boolean = false, banReason: BanReason? = null): Intent {
            return Intent(context, OnBoardingActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.is_banned", isBanned)
                putExtra("com.evvadex.skinswipe.extras.fromSplash", fromSplash)
                // An intent extra, so BanReason must be Parcelable.
                putExtra("com.evvadex.skinswipe.extras.ban_reason", banReason)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // A missing intent or a missing extra falls back to true, which matches the createIntent
        // default.
        fromSplash = intent?.getBooleanExtra("com.evvadex.skinswipe.extras.fromSplash", true) ?: true
        analytics.trackOnboardingOpened(if (fromSplash) AnalyticsScreen.SPLASH else AnalyticsScreen.MAIN)
        // setupViewPager must run after fromSplash is read, because its closing updateControls(0,
        // ...) call uses the flag to decide Skip visibility.
        setupViewPager()
        observeBanEvents()
    }

    private fun setupViewPager() {
        val shortTitles = resources.getStringArray(R.array.onboarding_short_titles)
        val shortTexts = resources.getStringArray(R.array.onboarding_short_texts)
        val viewPager = findViewById<ViewPager>(R.id.viewPagerOnboarding).apply {
            adapter = OnBoardingPagerAdapter(supportFragmentManager)
            // Keeps up to five pages on each side of the current one attached, so the neighbours
            // showing through the padding stay laid out.
            offscreenPageLimit = 5
            // Side padding with clipToPadding off lets the edges of the neighbouring pages show
            // beside the current one, spaced by pageMargin.
            setPadding(resources.getDimensionPixelSize(R.dimen.onboarding_margin), 0, resources.getDimensionPixelSize(R.dimen.onboarding_margin), 0)
            clipToPadding = false
            pageMargin = resources.getDimensionPixelSize(R.dimen.onboarding_margin_half)
            setPageTransformer(false) { view, position -> transformPage(view, position)
            }
        }
        findViewById<ScrollingPagerIndicator>(R.id.indicatorOnboarding).attachToPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(p0: Int) {
                updateControls(p0, shortTitles, shortTexts)
            }
        })
        findViewById<AppCompatButton>(R.id.buttonOnboardingStart).onClick {
            analytics.trackOnboardingStarted()
            setProgressVisible(findViewById<FrameLayout>(R.id.layoutProgress), true)
            viewModel.completeOnboarding()
        }
        // Takes the same path as Start; only the analytics call differs, and it records the page
        // index Skip was pressed on.
        findViewById<AppCompatButton>(R.id.buttonOnboardingSkip).onClick {
            analytics.trackOnboardingSkipped(viewPager.currentItem)
            setProgressVisible(findViewById<FrameLayout>(R.id.layoutProgress), true)
            viewModel.completeOnboarding()
        }
        findViewById<FrameLayout>(R.id.buttonPrevPage).setOnClickListener { view -> onPrevPageClick(view) }
        findViewById<FrameLayout>(R.id.buttonNextPage).setOnClickListener { view -> onNextPageClick(view) }
        // ViewPager does not report the initial page through onPageSelected, so the first page's
        // controls and texts are set here directly.
        updateControls(0, shortTitles, shortTexts)
    }

    private fun onPrevPageClick(view: View) {
        val viewPager = findViewById<ViewPager>(R.id.viewPagerOnboarding)
        if (viewPager.currentItem > 0) {
            viewPager.currentItem -= 1
        }
    }

    private fun onNextPageClick(view: View) {
        val viewPager = findViewById<ViewPager>(R.id.viewPagerOnboarding)
        // Index 10 is treated as the last page, the same index updateControls uses to hide the
        // next arrow.
        if (viewPager.currentItem < 10) {
            viewPager.currentItem += 1
        }
    }

    // The offset is computed from the page's layout position; the transformer's position argument is not used
    private fun transformPage(page: View, position: Float) {
        val viewPager = findViewById<ViewPager>(R.id.viewPagerOnboarding)
        val pageWidth = viewPager.measuredWidth - viewPager.paddingLeft - viewPager.paddingRight
        // The centred page gives 0, a page one full page width to the right gives 1, and a page
        // halfway there gives 0.5.
        val pageOffset = (page.left - (viewPager.scrollX + viewPager.paddingLeft)).toFloat() / pageWidth.toFloat()
        when {
            // Rotation is in degrees. Between -1 and 1 it equals the offset, so 0.5 gives 0.5.
            // Beyond that range it is doubled with the sign kept, so -1.5 gives -3 and 1.5 gives
            // 3.
            pageOffset < -1F -> page.rotation = -2 * pageOffset * -1
            pageOffset <= 1F -> page.rotation = pageOffset
            else -> page.rotation = 2 * pageOffset
        }
    }

    private fun updateControls(position: Int, shortTitles: Array<String>, shortTexts: Array<String>) {
        // position also indexes both string arrays, so each array needs an entry for every page
        // index or the lookups below throw.
        findViewById<FrameLayout>(R.id.buttonNextPage).visibility = if (position == 10) View.GONE else View.VISIBLE
        findViewById<FrameLayout>(R.id.buttonPrevPage).visibility = if (position == 0) View.GONE else View.VISIBLE
        findViewById<AppCompatButton>(R.id.buttonOnboardingStart).visibility = if (position == 10) View.VISIBLE else View.GONE
        findViewById<AppCompatButton>(R.id.buttonOnboardingSkip).apply {
            visibility = when {
                // From the splash, Skip is hidden on pages 0 to 4 and on page 10, so it shows only
                // on pages 5 to 9. Otherwise it is hidden only on page 10. INVISIBLE keeps its
                // layout space, unlike GONE on the arrows.
                fromSplash && (position == 10 || position <= 4) -> View.INVISIBLE
                !fromSplash && (position == 10) -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }

        findViewById<AppCompatTextView>(R.id.textOnboardingTitle).text = shortTitles[position]
        findViewById<AppCompatTextView>(R.id.textOnboardingDescription).text = shortTexts[position]
    }


    private fun observeBanEvents() {
        // Both Start and Skip end up here once the view model emits its completed event.
        observe(viewModel.completedEvent()) { event -> event.handle {
            // From the splash, sign-in (the logged-out auction list) follows; it takes no ban
            // flags. Otherwise the activity just closes and returns to its caller.
            if (fromSplash) {
                startActivity(AuthAuctionsActivity.companion.intentFor(this))
                finish()
            } else {
                finish()
            }
        }
        }
    }
}
