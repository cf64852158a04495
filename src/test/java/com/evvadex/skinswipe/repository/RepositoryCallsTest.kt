package com.evvadex.skinswipe.repository

import com.evvadex.skinswipe.filters.FiltersRequestBuilder
import com.evvadex.skinswipe.stubserver.StubStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each repository family's calls reach the stand-in and map its answers into the app's models. */
@RunWith(RobolectricTestRunner::class)
class RepositoryCallsTest {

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
    fun auctionsAreListedReadAndRaised() {
        val auctions = AuctionRepositoryImpl(stub.api, FiltersRequestBuilder())
        val listed = auctions.getAuctions(0, 20).blockingGet()
        assertEquals(StubStore.ALEX_STEAM_ID, listed.single().steamId)
        assertEquals("Open to offers", auctions.getAuction(listed[0].id).blockingGet().message)
        stub.server.store().setCoins(10)
        auctions.cancelAuction(listed[0].id).blockingAwait()
        assertTrue(stub.server.requests().contains("POST auction/${listed[0].id}/up"))
    }

    @Test
    fun commentWrittenOnAnAuctionIsListedAndRemoved() {
        val auctionId = AuctionRepositoryImpl(stub.api, FiltersRequestBuilder()).getAuctions(0, 20).blockingGet()[0].id
        val social = SocialRepository(stub.api)
        val comments = CommentsRepositoryImpl(stub.api)
        val comment = social.postComment("auction", auctionId, "Nice knife").blockingGet()
        assertEquals("Nice knife", comments.getComments(20, 0).blockingGet().comments!!.single().comment)
        social.getCommentText(comment.id).blockingGet()
        assertEquals(0, comments.getComments(20, 0).blockingGet().count)
    }

    @Test
    fun updatesScriptsAndRewardsAreRead() {
        assertEquals(StubStore.ALEX_STEAM_ID, UpdatesRepositoryImpl(stub.api).getUpdates(20, 0).blockingGet().updates!!.single().steamId)
        assertTrue(ScriptsRepositoryImpl(stub.api).getScripts().blockingGet() != null)
        stub.server.store().setRewardCoins(7)
        assertEquals(7, RewardRepositoryImpl(stub.api).claimReward("userA").blockingGet().coins)
    }

    @Test
    fun userIsNeverSubscribedAndFriendsChange() {
        assertFalse(PaymentRepository(stub.api).getUserState().blockingGet().sub == true)
        val friends = com.evvadex.skinswipe.repository3.FriendsApi()
        assertEquals("success", friends.addFriend(StubStore.MARIA_STEAM_ID).blockingFirst().status)
        assertEquals(1, friends.getFriends(0, 20).blockingFirst().friends.size)
    }

    @Test
    fun steamTradesAreListedAndTheirStatusPushed() {
        val trades = com.evvadex.skinswipe.repository3.TradeRepository()
        val listed = trades.getAllTrades(0, 20, "all", arrayOf(), false).blockingFirst()
        val tradeId = listed.trades!!.single()._id
        assertEquals("success", trades.pushTradeStatus(tradeId, "1", "", "accepted").blockingFirst().status)
    }
}
