package com.evvadex.skinswipe.ui.profile.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.data.model.Review
import com.evvadex.skinswipe.data.model.SortReview
import com.evvadex.skinswipe.ui.profile.ProfileRepository
import javax.inject.Inject

/**
 * The reviews of one user in the chosen order; a review opens its author's profile.
 */
class RatingViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 50
    }

    private var steamId: String? = null

    private val reviewsData = MutableLiveData<List<Review>>()
    private val stateData = MutableLiveData<LoadState>()
    private val sortEventData = MutableLiveData<Event<Boolean>>()
    private val closeData = MutableLiveData<Event<Boolean>>()
    private val sortData = MutableLiveData<SortReview>(SortReview.NEW)
    private val openProfileData = MutableLiveData<Event<String>>()

    val reviews: LiveData<List<Review>> = reviewsData
    val state: LiveData<LoadState> = stateData
    /** Opens the sort sheet. */
    val sortEvent: LiveData<Event<Boolean>> = sortEventData
    /** Leaves the screen. */
    val errorToolbarEvent: LiveData<Event<Boolean>> = closeData
    val openProfile: LiveData<Event<String>> = openProfileData

    fun getSortReviews(): LiveData<SortReview> = sortData

    fun getReviews(steamId: String) {
        this.steamId = steamId
        downloadFirstPage()
    }

    /** Loads the first page again, in the current order. */
    fun downloadFirstPage() {
        val id = steamId ?: return
        stateData.value = LoadState.START_LOADING
        subscribe(profileRepository.getReviews(id, sortData.value ?: SortReview.NEW, 0, PAGE_SIZE),
            { list: List<Review> ->
                reviewsData.value = list
                stateData.value = LoadState.SUCCESS
            },
            { _: Throwable -> stateData.value = LoadState.START_ERROR })
    }

    fun onSortClick() {
        sortEventData.value = Event(true)
    }

    /** A new order reloads the reviews. */
    fun onSortChecked(sort: SortReview) {
        if (sortData.value != sort) {
            sortData.value = sort
            downloadFirstPage()
        }
    }

    fun onReviewClick(review: Review) {
        review.steamId?.let { openProfileData.value = Event(it) }
    }

    fun onBackClick() {
        closeData.value = Event(true)
    }
}
