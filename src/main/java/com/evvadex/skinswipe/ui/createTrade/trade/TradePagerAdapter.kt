package com.evvadex.skinswipe.ui.createTrade.trade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.ui.views.ColorMode
import com.evvadex.skinswipe.ui.views.SkinInfoView

/**
 * One SkinInfoView page per skin of a trade (or auction). A tap on a page or on its information
 * area reports the skin of that page.
 */
class TradePagerAdapter(
    private val context: Context,
    private val skins: MutableList<Skin>,
    private val onSkinInfoClickListener: (Skin) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = skins.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_pager_skin, container, false)
        itemView.findViewById<SkinInfoView>(R.id.skinInfoView)
            ?.bind(skins[position], onSkinInfoClickListener, onSkinInfoClickListener, ColorMode.DEFAULT)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
