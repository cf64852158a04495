/*
 * A FrameLayout that inflates a skin card and fills it from a Skin in bind. The card is either the
 * layout given through the SkinInfoView styled attribute or view_skin_info. Every constructor runs
 * init, which stores the inflated layout id in layoutRes; bind later reads it to choose the
 * sticker size. bind sets the click callbacks, texts, image, paint-wear bar, background and
 * sticker row, and can grey the images under ColorMode.MONOCHROME. Views are looked up by id on
 * each bind, so the inflated layout needs every id that bind uses.
 */
package com.evvadex.skinswipe.ui.views

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.ui.views.font.FontTextView
import com.evvadex.skinswipe.util.loadImageWithCallback

class SkinInfoView : FrameLayout {

    /**
     * Id of the inflated layout, or -1. bind compares it with view_skin_info_large to pick the
     * sticker layout.
     */
    private var layoutRes = -1

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.SkinInfoView, 0, 0).apply {
                try {
                    // Index 0 of the SkinInfoView styleable array, with -1 when unset. In that
                    // fallback, layoutRes stays -1, while the attrs-free path below stores
                    // view_skin_info.
                    layoutRes = getResourceId(0, -1)
                    if (layoutRes != -1) {
                        LayoutInflater.from(context)
                            .inflate(layoutRes, this@SkinInfoView, true)
                    } else {
                        LayoutInflater.from(context)
                            .inflate(R.layout.view_skin_info, this@SkinInfoView, true)
                    }
                } finally {
                    // Recycling in finally releases the TypedArray even if inflation throws.
                    recycle()
                }
            }
        } ?: apply {
            layoutRes = R.layout.view_skin_info
            LayoutInflater.from(context)
                .inflate(R.layout.view_skin_info, this@SkinInfoView, true)
        }
    }

    fun bind(
        skin: Skin,
        onSkinInfoClickListener: (Skin) -> Unit = {},
        onSkinClickListener: (Skin) -> Unit = {},
        imageFilter: ColorMode = ColorMode.DEFAULT
    ) {

        // setOnClickListener replaces any earlier listener, so rebinding a reused view drops the
        // previous skin's callbacks.
        setOnClickListener {
            onSkinClickListener(skin)
        }

        findViewById<FrameLayout>(R.id.layoutSkinInformation).setOnClickListener {
            onSkinInfoClickListener(skin)
        }

        findViewById<FontTextView>(R.id.textViewSkinExterior).text = skin.ExteriorMin

        // The safe-call chain passes null as the format argument when price, steam or meanString
        // is missing.
        findViewById<FontTextView>(R.id.textViewSkinPrice).text = context?.getString(
            R.string.profile_info_skin_price,
            skin.price?.steam?.meanString
        )

        findViewById<AppCompatImageView>(R.id.imageViewSkin).apply {
            // Clearing the filter first stops a grey filter from an earlier bind staying on a
            // colour card. The grey filter itself is set only once the image load callback runs.
            colorFilter = null
            loadImageWithCallback(skin.imageSmall) {
                if (imageFilter == ColorMode.MONOCHROME) {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    val filter = ColorMatrixColorFilter(matrix)
                    findViewById<ImageView>(R.id.imageViewSkin)
                        .colorFilter = filter
                }
            }
        }

        // Skins whose appid equals GAME_ID fill and crop the frame; all others are fitted whole.
        findViewById<ImageView>(R.id.imageViewSkin).scaleType = when (skin.appid) {
            GAME_ID -> ImageView.ScaleType.CENTER_CROP
            else -> ImageView.ScaleType.FIT_CENTER
        }

        // Comparing with false keeps a null tradable hidden; only an explicit false shows the
        // badge.
        findViewById<FrameLayout>(R.id.layoutNonTradable).visibility =
            if (skin.tradable == false) View.VISIBLE else View.GONE

        findViewById<FrameLayout>(R.id.layoutPaint).visibility =
            if (skin.paintWear != null) View.VISIBLE else View.GONE

        // A paintWear of 0.25 sets matchConstraintPercentWidth to 0.25, a quarter of the
        // constrained width. Values of 1 or more skip this update.
        skin.paintWear?.let { paintWear ->
            if (paintWear < 1) {
                val layoutParams =
                    findViewById<FrameLayout>(R.id.layoutPaintPercentage).layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintPercentWidth = paintWear.toFloat()

                // Assigning layoutParams back makes the view request layout, so the new percentage
                // takes effect.
                findViewById<FrameLayout>(R.id.layoutPaintPercentage).layoutParams =
                    layoutParams
            }
        }

        when (imageFilter) {
            ColorMode.MONOCHROME -> findViewById<FrameLayout>(R.id.layoutSkin).setBackgroundResource(
                R.drawable.bg_skin_gradient_monochrome
            )
            else -> findViewById<FrameLayout>(R.id.layoutSkin).setBackgroundResource(R.drawable.skin_gradient)
        }

        // Stickers show only when both lists are non-empty, though only stickerPics is iterated.
        // The container is cleared in both branches, so rebinding never stacks old stickers.
        if (skin.stickerPics.isNullOrEmpty() || skin.stickerNames.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.imageViewStickersContainer).removeAllViews()
        } else {
            findViewById<LinearLayout>(R.id.imageViewStickersContainer).removeAllViews()
            skin.stickerPics?.forEachIndexed { _, s ->
                val stickerView =
                    when (layoutRes) {
                        // The view is inflated with a null parent because addView attaches it
                        // below. Only the large card uses full-size stickers; any other layoutRes,
                        // including -1, gets the small one.
                        R.layout.view_skin_info_large -> LayoutInflater.from(context).inflate(R.layout.view_sticker, null)
                        else -> LayoutInflater.from(context).inflate(R.layout.view_sticker_small, null)
                    }

                stickerView.findViewById<AppCompatImageView>(R.id.imageViewSticker).apply {
                    loadImageWithCallback(s) {
                        if (imageFilter == ColorMode.MONOCHROME) {
                            val matrix = ColorMatrix()
                            matrix.setSaturation(0f)
                            val filter = ColorMatrixColorFilter(matrix)
                            stickerView.findViewById<ImageView>(R.id.imageViewSticker)
                                .colorFilter = filter
                        }
                    }
                }

                findViewById<LinearLayout>(R.id.imageViewStickersContainer)
                    .addView(stickerView)
            }
        }
    }

    /**
     * This only stores the id and requests layout, with nothing re-inflated. It affects which
     * sticker layout the next bind chooses.
     */
    fun setCustomLayoutRes(layoutRes: Int) {
        this.layoutRes = layoutRes
        requestLayout()
    }

    companion object {
        const val GAME_ID = 570
    }
}
