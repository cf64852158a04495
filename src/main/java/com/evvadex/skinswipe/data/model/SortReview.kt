/*
 * Lists review sort orders, each holding its string: new, desc or asc.
 */
package com.evvadex.skinswipe.data.model

enum class SortReview(val type: String) {
    NEW("new"),
    DESCENDING("desc"),
    ASCENDING("asc")
}
