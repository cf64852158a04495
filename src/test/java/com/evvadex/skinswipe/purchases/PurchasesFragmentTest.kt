package com.evvadex.skinswipe.purchases

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.stubserver.StubServer
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The purchase-history sheet asks the server and shows the list, or the error state. */
@RunWith(RobolectricTestRunner::class)
class PurchasesFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startForApp()
    }

    @After
    fun tearDown() = server.stop()

    private fun openSheet(): PurchasesFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = PurchasesFragment.create()
        sheet.show(activity.supportFragmentManager, "purchases")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    private fun waitForState(sheet: PurchasesFragment, state: StateViewFlipper.State) {
        val flipper = sheet.requireView().findViewById<StateViewFlipper>(R.id.stateViewFlipperPurchases)
        val end = System.currentTimeMillis() + 10_000
        while (flipper.state != state) {
            check(System.currentTimeMillis() < end) { "still ${flipper.state}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun historyFromTheServerIsShown() {
        val sheet = openSheet()
        waitForState(sheet, StateViewFlipper.State.DATA)
        assertTrue(server.requests().contains("GET purchases"))
        assertEquals(0, sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewPurchases).adapter!!.itemCount)
    }

    @Test
    fun failedRequestShowsTheErrorState() {
        server.failNext("purchases", 500, 500, "backend down")
        waitForState(openSheet(), StateViewFlipper.State.ERROR)
    }
}
