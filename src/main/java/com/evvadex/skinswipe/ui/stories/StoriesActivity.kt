/*
 * Shows a story full screen, one pager page per story item, with a progress indicator kept in step
 * with the pager. onCreate passes a story from the intent, or its id, to StoryViewModel, and each
 * Success result rebuilds the pager and the indicator pages. Events from StoriesViewModel then
 * move the pager, pause or resume the indicator and handle button taps. Every close path calls
 * viewModel.close(), and the activity finishes only when finishEvent fires. The indicator also
 * follows the activity's pause, resume and destroy callbacks.
 */
package com.evvadex.skinswipe.ui.stories

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Story
import com.evvadex.skinswipe.data.model.StoryButtonType
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.ui.main.MainActivity
import com.evvadex.skinswipe.ui.views.NoSwipeViewPager
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.ui.views.StoriesIndicator
import javax.inject.Inject

class StoriesActivity : BaseActivity() {

    /**
     * Each builder sets only one of the two extras that onCreate reads. The key strings must match
     * the ones read there.
     */
    companion object {

        /**
         * note привяжите с итему и сами получим данные
         * */
        fun createIntent(context: Context, storyId: String) =
            Intent(context, StoriesActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.story_id", storyId)
            }

        /**
         * note для прямой передачи историй
         * */
        fun createIntent(context: Context, story: Story) =
            Intent(context, StoriesActivity::class.java).apply {
                putExtra("com.evvadex.skinswipe.extras.story", story)
            }
    }


    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Both view models come from the same injected factory and are scoped to this activity. Being
     * lazy, they read viewModelFactory only on first use, which is inside onCreate.
     */
    private val viewModel: StoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StoryViewModel::class.java)
    }

    private val storiesViewModel: StoriesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StoriesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories)
        // If both extras are present, the parcelable story wins. If neither is present, nothing is
        // set or loaded.
        val story = intent?.getParcelableExtra<Story>("com.evvadex.skinswipe.extras.story")
        val storyId = intent?.getStringExtra("com.evvadex.skinswipe.extras.story_id")
        if (story != null) {
            viewModel.setStory(story)
        } else if (storyId != null) {
            viewModel.loadStoryById(storyId)
        }
        setupWindow()
        bindViewModels()
    }

    override fun onDestroy() {
        findViewById<StoriesIndicator>(R.id.storiesIndicator).stop()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        findViewById<StoriesIndicator>(R.id.storiesIndicator).pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<StoriesIndicator>(R.id.storiesIndicator).resume()
    }

    private fun bindViewModels() {
        // Every result, whatever its state, goes to the state flipper. Only a Success sets the
        // indicator pages, a new adapter and a page listener.
        observe(viewModel.story(), { result ->
            if (result is Resource.Success) {
                val story = result.data
                findViewById<StoriesIndicator>(R.id.storiesIndicator).setPages(story.items)

                findViewById<NoSwipeViewPager>(R.id.storiesPager).apply {
                    adapter = StoriesPagerAdapter(story.items, supportFragmentManager)
                    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {}

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        // Any page change restarts the indicator at that index, so the progress
                        // bar follows the pager.
                        override fun onPageSelected(position: Int) {
                            this@StoriesActivity.findViewById<StoriesIndicator>(R.id.storiesIndicator).start(position)
                        }
                    })
                }
            }
            findViewById<StateViewFlipper>(R.id.stateViewFlipper).setStateFromResult(result)
        })

        // Worked example with 3 items: from positions 0 and 1 it advances, and at position 2 it
        // closes. With no loaded story the size is 0, so 0 < -1 is false and it closes.
        observe(storiesViewModel.showNextPage(), {
            it.handle {
                val story = viewModel.story().value?.dataOrNull
                val storyItemsSize = story?.items?.size ?: 0
                findViewById<NoSwipeViewPager>(R.id.storiesPager).apply {
                    if (currentItem < storyItemsSize - 1) {
                        setCurrentItem(currentItem + 1, false)
                    } else {
                        viewModel.close()
                    }
                }
            }
        })

        observe(storiesViewModel.showPreviousPage(), {
            it.handle {
                findViewById<NoSwipeViewPager>(R.id.storiesPager).apply {
                    // On the first page it stays at 0 instead of going to a negative index.
                    if (currentItem > 0) {
                        setCurrentItem(currentItem - 1, false)
                    } else {
                        setCurrentItem(0, false)
                    }
                }
            }
        })

        // This event is what turns on auto-advance. It installs the indicator's next-page listener
        // and starts timing from page 0.
        observe(storiesViewModel.closeIndicator(), {
            it.handle {
                setupSwipeToNext()
            }
        })

        observe(storiesViewModel.storyButton(), {
            it.consume {
                analytics.logStoryButtonClick()
                // Only OPEN_LINK buttons react. Links containing the share path go to
                // MainActivity, and any other link goes to a plain ACTION_VIEW intent. A null link
                // is parsed as an empty string, and the activity finishes after either branch.
                if (it.type == StoryButtonType.OPEN_LINK) {
                    val buttonData = it.data
                    if (buttonData?.contains("itemtrade.example/share") == true) {
                        openLink(buttonData)
                    } else {
                        val deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(buttonData.orEmpty()))
                        startActivity(deepLinkIntent)
                    }
                    finish()
                }
            }
        })

        observe(storiesViewModel.resumeIndicator(), {
            it.handle {
                findViewById<StoriesIndicator>(R.id.storiesIndicator).resume()
            }
        })

        observe(storiesViewModel.pauseIndicator(), {
            it.handle {
                findViewById<StoriesIndicator>(R.id.storiesIndicator).pause()
            }
        })

        observe(viewModel.finishEvent(), {
            it.handle {
                finish()
            }
        })
    }

    /**
     * Sends the link to MainActivity as ACTION_VIEW data, so the app handles it instead of an
     * outside handler.
     */
    private fun openLink(link: String) {
        val mainActivityIntent = MainActivity.createIntent(this)
        mainActivityIntent.data = Uri.parse(link)
        mainActivityIntent.action = Intent.ACTION_VIEW
        startActivity(mainActivityIntent)
    }

    private fun setupSwipeToNext() {
        // The story is captured once, when the listener is installed. If it is null, no page
        // counts as the last one.
        val story = viewModel.story().value?.dataOrNull
        findViewById<StoriesIndicator>(R.id.storiesIndicator).swipeToNextPageListener = { nextPage ->
            val isNotLastPage = story == null || nextPage != story.items.size
            if (isNotLastPage) {
                findViewById<NoSwipeViewPager>(R.id.storiesPager).setCurrentItem(nextPage)
            } else {
                viewModel.close()
            }
        }
        findViewById<StoriesIndicator>(R.id.storiesIndicator).start(0)
    }

    // The story fills the whole screen, status bar included.
    private fun initWindow() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Called from onCreate before the view models are bound.
     */
    fun setupWindow() {
        initWindow()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        findViewById<FrameLayout>(R.id.closeButton).setOnClickListener {
            viewModel.close()
        }
    }

}
