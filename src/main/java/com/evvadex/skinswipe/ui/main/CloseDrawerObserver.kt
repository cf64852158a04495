/*
 * On each event, whatever its value, calls C on the drawer with Gravity.RIGHT. If that returns
 * true, calls d on the same drawer 300 ms later through a Handler on the calling thread's looper.
 */
package com.evvadex.skinswipe.ui.main

import android.os.Handler
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import com.evvadex.skinswipe.R

internal class CloseDrawerObserver(private val activity: MainActivity) : (Boolean?) -> Unit {

    private fun closeDrawer(activity: MainActivity) {
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).d(Gravity.RIGHT)
    }

    private fun handle(value: Boolean?) {
        if (activity.findViewById<DrawerLayout>(R.id.drawerLayout).C(Gravity.RIGHT)) {
            Handler().postDelayed({

                closeDrawer(activity)

            }, 300)
        }
    }

    override fun invoke(p1: Boolean?) {
        handle(p1)
    }
}
