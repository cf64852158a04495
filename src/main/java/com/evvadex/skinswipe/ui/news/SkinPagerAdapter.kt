package com.evvadex.skinswipe.ui.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.ui.views.SkinInfoView

/**
 * The skins of a news card, one large skin card per page. A tap on a skin's picture goes to the
 * listener set last, so a card rebound to another item reports that item.
 */
class SkinPagerAdapter(
    private val context: Context,
    val skins: List<Skin>,
    private val onInfoClickListener: (Skin) -> Unit
) : PagerAdapter() {

    private var imageClickListener: () -> Unit = {}

    fun setImageClickListener(listener: () -> Unit) {
        imageClickListener = listener
    }

    override fun getCount(): Int = skins.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.item_pager_skin, container, false)
        page.findViewById<SkinInfoView>(R.id.skinInfoView).apply {
            setCustomLayoutRes(R.layout.view_skin_info_large)
            bind(skins[position], onInfoClickListener, { imageClickListener() })
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
