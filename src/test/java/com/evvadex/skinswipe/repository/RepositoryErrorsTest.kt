package com.evvadex.skinswipe.repository

import com.evvadex.skinswipe.data.model.UserLimitType
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.data.remote.response.NotEnoughCoinsThrowable
import com.evvadex.skinswipe.filters.FiltersRequestBuilder
import com.evvadex.skinswipe.repository3.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.io.EOFException

/** How the repositories turn the stand-in's failures into the errors the screens show. */
@RunWith(RobolectricTestRunner::class)
class RepositoryErrorsTest {

    private lateinit var stub: StubApi

    @Before
    fun setUp() {
        stub = StubApi()
    }

    @After
    fun tearDown() {
        stub.stop()
    }

    @Test
    fun httpErrorReachesTheCallerAsHttpException() {
        stub.server.failNext("auction/", 500, 500, "backend down")
        val error = AuctionRepositoryImpl(stub.api, FiltersRequestBuilder()).getAuction("1").blockingGetError()
        assertEquals(500, (error as HttpException).code())
    }

    @Test
    fun errorStatusBecomesErrorNetworkThrowableWithTheServerText() {
        stub.server.failNext("news/wall", 200, 4, "news are off")
        val error = NewsRepositoryImpl(stub.api).getNews(20, 0).blockingGetError() as ErrorNetworkThrowable
        assertEquals(4, error.code)
        assertEquals("news are off", error.message)
    }

    @Test
    fun emptyAnswerIsAnError() {
        stub.server.answerNext("auction/", 200, "{\"status\":\"success\"}")
        assertTrue(AuctionRepositoryImpl(stub.api, FiltersRequestBuilder()).getAuction("1").blockingGetError() is ErrorNetworkThrowable)
        stub.server.answerNext("news/wall", 200, "")
        assertTrue(NewsRepositoryImpl(stub.api).getNews(20, 0).blockingGetError() is EOFException)
    }

    @Test
    fun cooldownResetWithoutCoinsIsNotEnoughCoins() {
        stub.server.store().setCoins(0)
        val error = UserRepository().resetLimits(UserLimitType.AUCTION_RISE).blockingGet()
        assertTrue(error is NotEnoughCoinsThrowable)
    }
}
