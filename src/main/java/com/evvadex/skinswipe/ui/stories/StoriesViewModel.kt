package com.evvadex.skinswipe.ui.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.data.model.StoryButton
import javax.inject.Inject

/**
 * What the story pages ask of the screen: next or previous page, holding (pause) and releasing
 * (resume) the page timer, a page button, and the first page being shown (the timer starts).
 */
class StoriesViewModel @Inject constructor() : ViewModel() {

    private val nextPage = MutableLiveData<Event<Boolean>>()
    private val previousPage = MutableLiveData<Event<Boolean>>()
    private val closeIndicator = MutableLiveData<Event<Boolean>>()
    private val storyButton = MutableLiveData<Event<StoryButton>>()
    private val resumeIndicator = MutableLiveData<Event<Boolean>>()
    private val pauseIndicator = MutableLiveData<Event<Boolean>>()

    fun showNextPage(): LiveData<Event<Boolean>> = nextPage
    fun showPreviousPage(): LiveData<Event<Boolean>> = previousPage
    /** The first page is on screen: the page timer is set up and started. */
    fun closeIndicator(): LiveData<Event<Boolean>> = closeIndicator
    fun storyButton(): LiveData<Event<StoryButton>> = storyButton
    fun resumeIndicator(): LiveData<Event<Boolean>> = resumeIndicator
    fun pauseIndicator(): LiveData<Event<Boolean>> = pauseIndicator

    fun onNextClick() {
        nextPage.value = Event(true)
    }

    fun onPreviousClick() {
        previousPage.value = Event(true)
    }

    fun onPageShown(position: Int) {
        if (position == 0) closeIndicator.value = Event(true)
    }

    fun onButtonClick(button: StoryButton) {
        storyButton.value = Event(button)
    }

    fun onHold() {
        pauseIndicator.value = Event(true)
    }

    fun onRelease() {
        resumeIndicator.value = Event(true)
    }
}
