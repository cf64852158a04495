package com.evvadex.skinswipe.common.preferences

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's shared preferences file ("DefaultKey", the one AppUtils.getPrefs and the settings
 * screens use).
 */
@Singleton
class PreferenceStorage @Inject constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("DefaultKey", Context.MODE_PRIVATE)

    /**
     * Removes every stored preference, as a hard logout does.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }
}
