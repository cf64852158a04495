package com.evvadex.skinswipe.steamweb

import android.annotation.SuppressLint
import android.content.res.Resources
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable

private const val API_KEY_SCRIPT = "(document.querySelector('#bodyContents_ex p') || {}).innerText"

/**
 * Reads the Steam Web API key on Steam's key page in [webView] with [script] (the server's script,
 * or the page's own key paragraph when there is none) and posts the key, or an error when the page
 * shows none, to [result].
 */
@SuppressLint("SetJavaScriptEnabled")
fun readSteamApiKey(webView: WebView, script: String?, resources: Resources, result: MutableLiveData<Resource<String>>) {
    result.value = Resource.Loading()
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            view.evaluateJavascript(script ?: API_KEY_SCRIPT) { value ->
                val key = value?.trim()?.removeSurrounding("\"")?.substringAfter("Key:")?.trim()
                result.value =
                    if (key.isNullOrEmpty() || key == "null") {
                        Resource.Error(ErrorNetworkThrowable(0, resources.getString(R.string.main_api_key_missing)))
                    } else {
                        Resource.Success(key)
                    }
            }
        }
    }
    webView.loadUrl(resources.getString(R.string.steam_api_key_url))
}
