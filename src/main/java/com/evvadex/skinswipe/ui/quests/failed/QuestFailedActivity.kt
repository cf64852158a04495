/*
 * Shows a quest-failed screen with a background image loaded from a URL passed in the launch
 * intent. The close button and the back key both set RESULT_OK and finish, so the caller sees the
 * same result either way.
 */
package com.evvadex.skinswipe.ui.quests.failed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.util.loadImage
import kotlinx.android.synthetic.main.activity_quest_failed.*

class QuestFailedActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, imageUrl: String) =
            Intent(context, QuestFailedActivity::class.java)
            .apply { putExtra("com.evvadex.skinswipe.extras.image_url", imageUrl) }
    }

    private lateinit var imageUrl: String

    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // imageUrl is assigned only when the extra is present, and setupViews reads it right
        // after, so the screen must be launched with an intent from createIntent.
        intent?.getStringExtra("com.evvadex.skinswipe.extras.image_url")?.let { imageUrl = it }

        setContentView(R.layout.activity_quest_failed)
        setupViews()
    }

    fun setupViews() {
        btnClose.setOnClickListener { onBackPressed() }
        imageViewBackground.loadImage(imageUrl)
    }

}
