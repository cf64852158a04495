/*
 * Shows a loaded ban list in the ban WebView: showBanList unwraps each Resource, and only a
 * successful, non-empty list reaches viewModel.loadBans along with that view.
 */
package com.evvadex.skinswipe.ui.main

import android.webkit.WebView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.Resource
internal class BanListObserver(
    private val viewModel: MainViewModel,
    private val activity: MainActivity
) : (Resource<List<String>>) -> Unit {
    private fun showBanList(result: Resource<List<String>>) {
        when (result) {
            is Resource.Loading -> {
                // do nothing
            }
            is Resource.Error -> {
                // do nothing
            }
            is Resource.Success -> {
                val banList = result.data
                // A null or empty list leaves the WebView untouched, so whatever it last showed
                // stays on screen.
                if (banList?.isNotEmpty() == true) {
                    val banListWebView = activity.findViewById<WebView>(R.id.webViewBan)
                    viewModel.loadBans(banListWebView, banList)
                }
            }
        }
    }

    override fun invoke(p1: Resource<List<String>>) {
        showBanList(p1)
    }
}
