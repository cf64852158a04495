package com.evvadex.skinswipe.steamweb

/**
 * True when a script result read from a Steam page tells that Steam showed a captcha instead of
 * the page content (the result names the captcha), so the page gave no data.
 */
fun String.isCaptchaScript(): Boolean = contains("captcha", ignoreCase = true)
