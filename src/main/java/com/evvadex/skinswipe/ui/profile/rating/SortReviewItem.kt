package com.evvadex.skinswipe.ui.profile.rating

import com.evvadex.skinswipe.data.model.SortReview

/** One row of the review sort sheet; a disabled row cannot be picked. */
data class SortReviewItem(val sort: SortReview, val enabled: Boolean)
