/*
 * Feedback form payload in which every field is nullable, so any of them may be left unset.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class FeedbackRequest(
    val name: String?,
    val phone: String?,
    val email: String?,
    val comment: String?
)
