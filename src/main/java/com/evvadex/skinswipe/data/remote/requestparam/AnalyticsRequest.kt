/*
 * Request body of five optional strings, each left null unless the caller sets it.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class AnalyticsRequest(
    val screen: String? = null,
    val url: String? = null,
    val script: String? = null,
    val scriptResult: String? = null,
    val pageContent: String? = null
)
