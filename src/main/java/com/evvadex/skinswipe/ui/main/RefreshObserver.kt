/*
 * On every event, whatever its value, shows the logout sheet through MainActivity's companion.
 */
package com.evvadex.skinswipe.ui.main

internal class RefreshObserver(private val activity: MainActivity) : (Boolean?) -> Unit {
    private fun refresh(value: Boolean?) {
        MainActivity.Companion.showLogoutSheet(activity)
    }

    override fun invoke(p1: Boolean?) {
        refresh(p1)
    }
}
