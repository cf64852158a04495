package com.evvadex.skinswipe.util

import android.content.Intent
import android.net.Uri

object LoginIntents {

    /** Steam's help page for users who cannot sign in, in the browser. */
    @JvmStatic
    fun create(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.steampowered.com/en/wizard/HelpWithLogin"))
}
