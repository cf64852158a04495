package com.evvadex.skinswipe.ui.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Story
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import javax.inject.Inject

/** The story shown: passed in whole, or loaded by its id. */
class StoryViewModel @Inject constructor(private val api: SkinSwipeApi) : BaseViewModel() {

    private val story = MutableLiveData<Resource<Story>>()
    private val finishEvent = MutableLiveData<Event<Boolean>>()

    fun story(): LiveData<Resource<Story>> = story

    fun finishEvent(): LiveData<Event<Boolean>> = finishEvent

    fun setStory(value: Story) {
        story.value = Resource.success(value)
    }

    fun loadStoryById(storyId: String) {
        subscribe(api.getStory(storyId).map { response ->
            val loaded = response.result
            if (!response.isSuccess() || loaded == null) throw ErrorNetworkThrowable(response.code, response.message)
            loaded
        }, story)
    }

    fun close() {
        finishEvent.value = Event(true)
    }
}
