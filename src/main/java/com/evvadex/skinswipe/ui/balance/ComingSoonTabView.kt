package com.evvadex.skinswipe.ui.balance

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.evvadex.skinswipe.R

/** A tab title with a "coming soon" label under it, for a tab that cannot be opened yet. */
class ComingSoonTabView(context: Context) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_coming_soon_tab, this, true)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.textViewComingSoonTitle).text = text
    }
}
