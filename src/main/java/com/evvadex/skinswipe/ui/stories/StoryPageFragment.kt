package com.evvadex.skinswipe.ui.stories

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.StoryItem
import com.evvadex.skinswipe.util.loadImage

/**
 * One page of a story: its picture, title, text and button. A tap on the left third goes back,
 * elsewhere forward; holding the page pauses its timer.
 */
class StoryPageFragment : Fragment() {

    companion object {
        private const val EXTRA_ITEM = "com.evvadex.skinswipe.extras.story_item"
        private const val EXTRA_POSITION = "com.evvadex.skinswipe.extras.story_position"

        fun newInstance(item: StoryItem, position: Int): StoryPageFragment = StoryPageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_ITEM, item)
                putInt(EXTRA_POSITION, position)
            }
        }
    }

    // The screen's instance: StoriesActivity creates it first.
    private val storiesViewModel: StoriesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StoriesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_story_page, container, false)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = arguments?.getParcelable<StoryItem>(EXTRA_ITEM) ?: return
        view.findViewById<ImageView>(R.id.imageViewStory).loadImage(item.img)
        view.findViewById<TextView>(R.id.textViewStoryTitle).text = item.title
        view.findViewById<TextView>(R.id.textViewStoryText).text = item.text
        view.findViewById<TextView>(R.id.buttonStory).apply {
            val button = item.button
            visibility = if (button == null) View.GONE else View.VISIBLE
            text = button?.text
            setOnClickListener { button?.let { storiesViewModel.onButtonClick(it) } }
        }
        view.findViewById<View>(R.id.layoutStoryTouch).setOnTouchListener { touched, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> storiesViewModel.onHold()
                MotionEvent.ACTION_UP -> {
                    storiesViewModel.onRelease()
                    // A touch held longer than a long press only paused the page; it does not turn it.
                    if (event.eventTime - event.downTime < ViewConfiguration.getLongPressTimeout()) {
                        if (event.x < touched.width / 3f) storiesViewModel.onPreviousClick()
                        else storiesViewModel.onNextClick()
                    }
                }
                MotionEvent.ACTION_CANCEL -> storiesViewModel.onRelease()
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        storiesViewModel.onPageShown(arguments?.getInt(EXTRA_POSITION) ?: 0)
    }
}
