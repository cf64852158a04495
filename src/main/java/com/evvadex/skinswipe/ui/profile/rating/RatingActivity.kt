/*
 * Shows a user's rating screen: a collapsing header with avatar, name, review count and average
 * score, a list of reviews, and a bottom sheet for choosing the sort order. onCreate reads the
 * ProfileInfo extra, bindProfile fills the header and wires the list and buttons to the view
 * model, and observeViewModel subscribes to its streams before asking it to load reviews for the
 * profile's steamId. User actions go to the view model, whose reviews, load state, sort value and
 * events update the list, the state flipper and the sort label, or open the sort dialog, open
 * another profile or close the screen.
 */
package com.evvadex.skinswipe.ui.profile.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.evvadex.skinswipe.data.model.SortReview
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.util.roundTo
import com.evvadex.skinswipe.util.clickWithDebounce
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.ui.profile.ProfileActivity
import com.evvadex.skinswipe.ui.profile.rating.adapter.ReviewDiffCallback
import com.evvadex.skinswipe.ui.views.AvatarView
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.util.BottomSheetHelper
import javax.inject.Inject

class RatingActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Built on first access, not at construction; the first access is in observeViewModel, after
     * super.onCreate has run.
     */
    private val viewModel: RatingViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(RatingViewModel::class.java)
    }

    private lateinit var ratingAdapter: RatingAdapter

    /**
     * Set only from the intent extra in onCreate, so the screen must be started with that extra
     * (see createIntent); otherwise the first read in bindProfile fails because the property was
     * never set.
     */
    private lateinit var profileInfo: ProfileInfo

    /**
     * Keyed by view id. Only views that were found are stored, so an id that findViewById cannot
     * resolve is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rating)

        intent?.let {
            it.getParcelableExtra<ProfileInfo?>(EXTRA_PROFILE_INFO)?.let {
                profileInfo = it
            }
        }

        // bindProfile must run first because it creates ratingAdapter, which the reviews observer
        // in observeViewModel submits lists to.
        bindProfile()
        observeViewModel()
    }

    // Looks a view up once and remembers it for later calls
    private fun findViewCached(@IdRes viewId: Int): View? {
        return viewCache[viewId]
            ?: findViewById<View?>(viewId)?.also {
                viewCache[viewId] = it
            }
    }

    fun bindProfile() {
        setupCollapsingToolbar(
            findViewCached(R.id.appBarLayout) as AppBarLayout,
            findViewCached(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout,
            true
        )

        (findViewCached(R.id.avatar) as AvatarView).apply {
            setImage(profileInfo.avatar)
        }
        (findViewCached(R.id.nameTextView) as AppCompatTextView).apply {
            text = profileInfo.name
        }
        (findViewCached(R.id.votesTextView) as AppCompatTextView).apply {
            // The votes text and the reviews-count string both use the same count, falling back
            // through orZero when the profile has no reviews data.
            text = profileInfo.reviews?.count.orZero().toString()
        }
        (findViewCached(R.id.rateTextView) as AppCompatTextView).apply {
            text = profileInfo.reviews?.avg?.roundTo(2).orZero().toString()
        }
        (findViewCached(R.id.reviewsCountTextView) as AppCompatTextView).apply {
            text = getString(R.string.rating_reviews, profileInfo.reviews?.count.orZero())
        }

        // Created here rather than at declaration so the click listener can be attached before the
        // list is shown.
        ratingAdapter = RatingAdapter(ReviewDiffCallback())
        (findViewCached(R.id.recyclerViewRating) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@RatingActivity)
            ratingAdapter.setOnItemClickListener {
                viewModel.onReviewClick(it)
            }
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(context, R.drawable.bg_filters_separator)?.let { separator ->
                divider.setDrawable(separator)
            }
            addItemDecoration(divider)
            setHasFixedSize(true)
            adapter = ratingAdapter
            // With no item animator, lists submitted from the view model replace the rows without
            // change animations.
            itemAnimator = null
        }

        (findViewCached(R.id.buttonBack) as FrameLayout).clickWithDebounce {
            viewModel.onBackClick()
        }

        (findViewCached(R.id.layoutRatingSortReviews) as LinearLayout).clickWithDebounce {
            viewModel.onSortClick()
        }

        (findViewCached(R.id.swipeRefreshLayout) as SwipeRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh and the flipper's retry button both reload from the first page, so a
            // retry after an error and a manual refresh take the same path.
            viewModel.downloadFirstPage()
        }

        (findViewCached(R.id.stateViewFlipperRating) as StateViewFlipper).setRetryMethod {
            viewModel.downloadFirstPage()
        }
    }

    fun observeViewModel() {
        observe(viewModel.reviews) {
            ratingAdapter.submitList(it)
        }

        observe(viewModel.state) { state ->
            if (state != LoadState.START_LOADING) {
                stopRefreshing()
            }

            val flipper = findViewCached(R.id.stateViewFlipperRating) as StateViewFlipper
            // Only three states change the flipper; any other state leaves the current view as it
            // is.
            when (state) {
                LoadState.START_LOADING -> flipper.showLoading()
                LoadState.SUCCESS -> flipper.showData()
                LoadState.START_ERROR -> flipper.setStateError(null)
                else -> {}
            }
        }

        observe(viewModel.sortEvent) { event ->
            event.consume {
                showSortDialog()
            }
        }

        observe(viewModel.errorToolbarEvent) { event ->
            event.consume {
                // An event on the error toolbar stream closes the screen.
                finish()
            }
        }

        observe(viewModel.getSortReviews()) {
            (findViewCached(R.id.sortTextView) as AppCompatTextView).apply {
                // The when covers each of the three SortReview values, so the label always gets a
                // string.
                text = when (it) {
                    SortReview.NEW -> getString(R.string.rating_reviews_sort_new)
                    SortReview.ASCENDING -> getString(R.string.rating_reviews_sort_ascending)
                    SortReview.DESCENDING -> getString(R.string.rating_reviews_sort_descending)
                }
            }
        }

        observe(viewModel.openProfile) { event ->
            event.consumeContent { steamId ->
                startActivity(ProfileActivity.createIntent(this@RatingActivity, steamId))
            }
        }

        // Loading is requested only after every observer is attached, so the first loading state
        // reaches the flipper and the spinner logic.
        viewModel.getReviews(profileInfo.steamId)
    }

    private fun showSortDialog() {
        // The coordinator is passed only to supply layout parameters; with attachToRoot false, the
        // view is handed to the bottom sheet instead of being added to the coordinator.
        val contentView = LayoutInflater.from(this).inflate(
            R.layout.bottom_sheet_reviews_select_sort,
            findViewCached(R.id.coordinatorLayout) as CoordinatorLayout,
            false
        )

        val bottomSheetDialog = BottomSheetHelper.createBottomSheet(this, contentView)
        // Assumes the sheet layout contains a view with id recyclerView; without it this line
        // throws.
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.recyclerView)!!

        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RatingActivity)
            val adapter =
                SortReviewsAdapter().apply {
                    // Options are listed as NEW, DESCENDING, ASCENDING, each built with the flag
                    // set to true.
                    setAllItems(
                        arrayListOf(
                            SortReviewItem(
                                SortReview.NEW,
                                true
                            ),
                            SortReviewItem(
                                SortReview.DESCENDING,
                                true
                            ),
                            SortReviewItem(
                                SortReview.ASCENDING,
                                true
                            )
                        )
                    )
                    setOnItemClickListener {
                        // The chosen sort goes to the view model first, and the sheet is dismissed
                        // afterwards.
                        viewModel.onSortChecked(it)
                        bottomSheetDialog.dismiss()
                    }
                }

            // Highlights the current sort, or NEW when the view model has not set a value yet.
            adapter.setSelected(viewModel.getSortReviews().value ?: SortReview.NEW)
            this.adapter = adapter
        }

        bottomSheetDialog.show()
    }

    private fun stopRefreshing() {
        with(findViewCached(R.id.swipeRefreshLayout) as SwipeRefreshLayout) {
            // Changes the flag only while a refresh is showing, so non-loading states that arrive
            // without a pull leave the layout untouched.
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    companion object {

        /**
         * onCreate reads the extra with the same key, so both sides of the intent must keep it
         * unchanged.
         */
        private const val EXTRA_PROFILE_INFO = "com.evvadex.skinswipe.extras.profile_info"

        /**
         * Packs the ProfileInfo as a parcelable extra; this is the way to start the screen so that
         * profileInfo gets set.
         */
        fun createIntent(context: Context, profileInfo: ProfileInfo): Intent {
            return Intent(context, RatingActivity::class.java).apply {
                putExtra(EXTRA_PROFILE_INFO, profileInfo)
            }
        }
    }
}
