/*
 * Handles a string passed to a WebView ValueCallback. Gson parses non-empty text as a
 * BaseObjectResponse, and on success its result is sent to setPersonaName on the io scheduler,
 * with MainActivityLa and MainActivityLb as handlers.
 */
package com.evvadex.skinswipe.ui.activities

import android.webkit.ValueCallback
import com.google.gson.Gson
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse
import com.evvadex.skinswipe.repository3.UserRepository
import io.reactivex.schedulers.Schedulers

object MainActivityL : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (value != null && value.isNotEmpty()) {
            val response = Gson().fromJson(value, BaseObjectResponse::class.java)
            if (response != null && response.isSuccess()) {
                // The cast throws ClassCastException if result holds anything but a String or
                // null.
                val link = response.result as String?
                if (link != null)
                    UserRepository().setPersonaName(link)
                        .subscribeOn(Schedulers.io())
                        .subscribe(MainActivityLa, MainActivityLb)
            }
        }
    }
}
