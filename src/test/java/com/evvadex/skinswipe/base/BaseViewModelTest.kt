package com.evvadex.skinswipe.base

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private class TestViewModel : BaseViewModel()

    @Before
    fun runRxInline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun failedRequestIsPublishedAsErrorAfterEmpty() {
        val failure = IllegalStateException("offline")
        val states = mutableListOf<Resource<String>>()
        val liveData = MutableLiveData<Resource<String>>()
        liveData.observeForever { states.add(it) }

        TestViewModel().subscribe(Single.error<String>(failure), liveData)

        assertEquals(2, states.size)
        assertTrue(states[0] is Resource.Empty)
        val error = states[1] as Resource.Error
        assertSame(failure, error.throwable)
        assertEquals("offline", error.message)
    }

    @Test
    fun successCarriesTheData() {
        val liveData = MutableLiveData<Resource<String>>()
        TestViewModel().execute(Single.just("trade"), liveData)
        assertEquals("trade", (liveData.value as Resource.Success).data)
        assertEquals("trade", liveData.value?.dataOrNull)
    }
}
