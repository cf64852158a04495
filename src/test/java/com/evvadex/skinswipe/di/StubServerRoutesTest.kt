package com.evvadex.skinswipe.di

import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.trade.api.ChatApi
import com.evvadex.skinswipe.trade.api.GeneralApi
import com.evvadex.skinswipe.trade.api.IntersectionApi
import com.evvadex.skinswipe.trade.api.PurchaseApi
import com.evvadex.skinswipe.trade.api.SocialApi
import com.evvadex.skinswipe.trade.api.TradeApi
import com.evvadex.skinswipe.trade.api.UserApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

/** The backend stand-in answers every endpoint the app's Retrofit interfaces declare. */
class StubServerRoutesTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun everyApiEndpointHasARoute() {
        val apis = listOf(SkinSwipeApi::class.java, ChatApi::class.java, GeneralApi::class.java, IntersectionApi::class.java,
            PurchaseApi::class.java, SocialApi::class.java, TradeApi::class.java, UserApi::class.java)
        val missing = apis.flatMap { api ->
            api.methods.mapNotNull { method ->
                val (verb, path) = method.getAnnotation(GET::class.java)?.let { "GET" to it.value }
                    ?: method.getAnnotation(POST::class.java)?.let { "POST" to it.value }
                    ?: method.getAnnotation(PUT::class.java)?.let { "PUT" to it.value }
                    ?: method.getAnnotation(DELETE::class.java)?.let { "DELETE" to it.value }
                    ?: method.getAnnotation(PATCH::class.java)?.let { "PATCH" to it.value }
                    ?: method.getAnnotation(HTTP::class.java)?.let { it.method to it.path }
                    ?: return@mapNotNull null
                val filled = path.trim().replace(Regex("\\{[^}]+\\}"), "x1")
                if (server.answers(verb, filled)) null else "${api.simpleName}.${method.name}: $verb $path"
            }
        }
        assertEquals(emptyList<String>(), missing)
    }
}
