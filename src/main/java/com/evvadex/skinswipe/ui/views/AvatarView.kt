/*
 * A FrameLayout that shows a round avatar image, a badge shown for subscribed users and an
 * online-status dot. At construction it inflates either the layout named in its XML attributes or
 * view_avatar, and records which one in layoutResId, since setOnline later picks normal or small
 * dot drawables from that value. update sets the image, badge and dot in one call. Every child is
 * reached through findCachedView, which keeps each looked-up view by id.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Online
import com.evvadex.skinswipe.util.ImageViewExtensionsKt as ImageLoader
import de.hdodenhof.circleimageview.CircleImageView

class AvatarView : FrameLayout {

    /**
     * Maps a child view id to the view found for it; only non-null results are ever stored.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Stays -1 until inflateLayout runs, then holds the layout actually inflated.
     */
    @LayoutRes
    private var layoutResId: Int = -1


    /**
     * The two-argument constructor is the one XML inflation calls, so the layout is inflated as
     * soon as the view is created from XML.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {
        inflateLayout(context, attributeSet)
    }

    private fun inflateLayout(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {

            context.obtainStyledAttributes(
                attributeSet, R.styleable.AvatarView, 0, 0
            ).apply {
                try {
                    // -1 means the attribute is absent. layoutResId then falls back to
                    // view_avatar, the layout that is inflated.
                    layoutResId = getResourceId(0, -1)
                    if (layoutResId != -1) {
                        // attachToRoot is true, so the layout's children become direct children of
                        // this FrameLayout.
                        LayoutInflater.from(context).inflate(layoutResId, this@AvatarView, true)
                    } else {
                        layoutResId = R.layout.view_avatar
                        LayoutInflater.from(context)
                            .inflate(R.layout.view_avatar, this@AvatarView, true)
                    }
                } finally {
                    // Recycled in finally so the TypedArray is returned even if inflation throws.
                    recycle()
                }
            }
        } else {
            layoutResId = R.layout.view_avatar
            LayoutInflater.from(context).inflate(R.layout.view_avatar, this@AvatarView, true)
        }
    }

    /**
     * Requires a viewOnline child in the inflated layout, or the !! throws.
     */
    private fun setOnline(online: Online?) {

        val onlineView = findCachedView(R.id.viewOnline)!!

        // Only a non-null value other than OFFLINE shows the dot; null and OFFLINE both hide it.
        onlineView.visibility = when (online) {
            Online.OFFLINE -> View.GONE
            null -> View.GONE
            else -> View.VISIBLE
        }

        // For any layout other than these two, the dot's visibility changes but its background
        // does not.
        when (layoutResId) {
            R.layout.view_avatar -> {
                // ONLINE gets the active drawable, and every other value gets the idle one,
                // including hidden states.
                onlineView.background = ContextCompat.getDrawable(
                    context,
                    if (online == Online.ONLINE) R.drawable.view_online else R.drawable.view_online_idle
                )
            }
            R.layout.view_avatar_small -> {
                onlineView.background = ContextCompat.getDrawable(
                    context,
                    if (online == Online.ONLINE) R.drawable.view_online_small else R.drawable.view_online_idle_small
                )
            }
        }
    }

    fun setImage(url: String?) {
        val imageView = findCachedView(R.id.imageViewAvatar)
        ImageLoader.loadImage(imageView as CircleImageView, url)
    }

    /**
     * All arguments default to null, so update() with no arguments hides the badge and the dot and
     * passes a null URL to the loader.
     */
    fun update(url: String? = null, subscribed: Boolean? = null, online: Online? = null) {
        setImage(url)
        setSubscribe(subscribed)
        setOnline(online)
    }


    fun setSubscribe(subscribe: Boolean?) {
        val imageView = findCachedView(R.id.viewPremium)!!
        // Only true shows the badge; false and null both hide it.
        imageView.visibility = when (subscribe) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * findViewById runs on the receiver, which is this view when called without one. A missing id
     * is not cached, so it is searched again on every call.
     */
    private fun View.findCachedView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = findViewById(resId)
            if (cachedView != null) viewCache[resId] = cachedView
        }
        return cachedView
    }

    companion object
}
