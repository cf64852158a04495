package com.evvadex.skinswipe.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.evvadex.skinswipe.BR
import com.evvadex.skinswipe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingRuntimeTest {

    @Test
    fun boundVariableReachesTheTaggedViewOnTheNextMainLoopTurn() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.item_add_coin_premium, null) as LinearLayout
        val binding = SkinTextBinding(null, root)
        val text = root.getChildAt(0) as TextView

        binding.setVariable(BR.item, "Premium for 3 months")
        // the rebind is only scheduled; the view changes when the main looper runs it
        assertEquals("", text.text.toString())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Premium for 3 months", text.text.toString())
        // mapBindings found the views by their tags, which the binding then cleared
        assertNull(root.tag)
        assertNull(text.tag)
    }
}
