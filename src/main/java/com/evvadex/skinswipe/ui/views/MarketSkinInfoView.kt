/*
 * A compound view that inflates one of several skin card layouts and fills their child views from
 * a Skin: image, background gradient, characteristics line, price, trade ban, badges, buttons and
 * a sticker list. bindSkin is the general binding and can grey out the image. bindMarketSkin is
 * the market binding: the myInventory flag and the screen decide which labels, badges and price
 * show. The bind methods find children by id, so they rely on readStyleAttributes having inflated
 * the layout in the constructor. The layoutId chosen there also decides whether bindSkin loads the
 * large or the small image. The small bind*Click methods and setSkinNonTradable change a single
 * part of the view without a full rebind.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.AppId
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.SkinType
import com.evvadex.skinswipe.i.DateFormatter
import com.evvadex.skinswipe.i.ImageLoader
import com.evvadex.skinswipe.i.NumberUtils
import com.evvadex.skinswipe.i.ViewUtils

/**
 * Whatever layout is inflated must contain every id the bind methods look up, because findViewById
 * returns null for a missing id and the calls made on its result would then throw.
 */
class MarketSkinInfoView : ConstraintLayout {

    companion object

    /**
     * Stays -1 when the XML sets no layout attribute; bindSkin compares it with the large layout
     * to pick the image URL.
     */
    private var layoutId: Int = -1

    /**
     * Item layout handed to StickerAdapter; attribute index 1 can replace this default.
     */
    private var stickerLayoutId: Int = R.layout.view_market_sticker

    /**
     * Only the XML-inflation constructor exists, so the child layout is inflated as soon as the
     * view is created.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readStyleAttributes(context, attrs)
    }

    /**
     * Each call rebinds the whole card and resets state, such as the color filter and price text,
     * that an earlier skin may have left behind; the listeners default to no-ops.
     */
    fun bindSkin(
        skin: Skin,
        onSkinInfoClickListener: (Skin) -> Unit = {},
        onSkinClickListener: (Skin) -> Unit = {},
        imageFilter: ImageFilter = ImageFilter.DEFAULT
    ) {
        setOnClickListener {
            onSkinClickListener(skin)
        }
        findViewById<FrameLayout>(R.id.layoutSkinInfo).setOnClickListener {
            onSkinInfoClickListener(skin)
        }

        findViewById<FrameLayout>(R.id.layoutNonTradable).apply {
            // A null tradable counts as not tradable, so the overlay hides only when the flag is
            // explicitly true.
            visibility = if (skin.tradable != true) View.VISIBLE else View.GONE
        }

        // The filter is applied only after a MONOCHROME load finishes, so it is cleared first;
        // otherwise a reused view would stay grey for a DEFAULT binding.
        findViewById<AppCompatImageView>(R.id.imageViewSkin).colorFilter = null
        // The large URL is used only for the large layout, and the small one for every other
        // layout, including the default.
        ImageLoader.loadImageWithCallback(findViewById<AppCompatImageView>(R.id.imageViewSkin), if (layoutId == R.layout.view_market_skin_info_large) skin.imageLargeUrl else skin.imageSmallUrl) {
            if (imageFilter == ImageFilter.MONOCHROME) {
                val cm = ColorMatrix()
                // A saturation of 0 turns the loaded image into grayscale.
                cm.setSaturation(0f)

                val f = ColorMatrixColorFilter(cm)
                findViewById<AppCompatImageView>(R.id.imageViewSkin).colorFilter = f
            }
        }

        when (imageFilter) {
            ImageFilter.MONOCHROME -> {
                findViewById<ConstraintLayout>(R.id.layoutSkinBackground).setBackgroundResource(R.drawable.bg_skin_gradient_monochrome)
            }
            else -> {
                findViewById<ConstraintLayout>(R.id.layoutSkinBackground).setBackgroundResource(R.drawable.skin_gradient)
            }
        }

        val characteristics = buildCharacteristics(skin)
        findViewById<AppCompatTextView>(R.id.textViewSkinCharacteristics).apply {
            visibility = if (characteristics.isNotEmpty()) View.VISIBLE else View.GONE
            text = characteristics
        }

        findViewById<AppCompatImageView>(R.id.imageViewSkin).scaleType = if (skin.appId == AppId.DOTA) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER

        // Cleared first so a skin with no mean price shows an empty price instead of the previous
        // skin's price.
        findViewById<AppCompatTextView>(R.id.textViewSkinPrice).text = null
        skin.price?.price?.meanString?.let {
            findViewById<AppCompatTextView>(R.id.textViewSkinPrice).text = context.getString(
                R.string.common_price_with_value,
                it
            )
        }

        findViewById<AppCompatTextView>(R.id.textViewSkinTradeBan).apply {
            val tradeBan = skin.tradeBan
            // An empty ban date counts as no ban and hides the label. The text is still set
            // whenever tradeBan is non-null, even while the label is hidden.
            visibility = if (tradeBan == null || DateFormatter.isEmptyDate(tradeBan)) View.GONE else View.VISIBLE
            text = tradeBan?.let { DateFormatter.format(tradeBan, context) }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewSkinStickers)
        val stickerNames = skin.stickerNames
        val stickerPics = skin.stickerPics
        // Both lists must be non-empty, yet only the picture list reaches the adapter; the names
        // serve only as this check.
        recyclerView.visibility = if (stickerNames.isNullOrEmpty() || stickerPics.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!stickerPics.isNullOrEmpty() && !stickerNames.isNullOrEmpty()) {
            // A new layout manager and adapter are created on every bind, so stale sticker items
            // never carry over.
            recyclerView.layoutManager = LinearLayoutManager (recyclerView.context)
            recyclerView.adapter = StickerAdapter(stickerLayoutId, imageFilter).apply {
                setItems(skin.stickerPics)
            }
        }
    }

    /**
     * myInventory hides the seller-type icon and the percent change. It enables the non-tradable
     * overlay and the withdraw and put-on-sale buttons. The screen decides whether a manual price
     * takes the place of the mean price.
     */
    fun bindMarketSkin(
        skin: Skin,
        myInventory: Boolean,
        screen: Screen,
        onSkinInfoClickListener: (Skin) -> Unit = {},
        onSkinClickListener: (Skin) -> Unit = {},
        onWithdrawVirtualItemClickListener: (Skin) -> Unit = {}
    ) {
        setOnClickListener {
            onSkinClickListener(skin)
        }
        findViewById<FrameLayout>(R.id.layoutSkinInfo).setOnClickListener {
            onSkinInfoClickListener(skin)
        }
        // Always the large image, with no filter handling and no scale reset before loading.
        ImageLoader.loadImage(findViewById(R.id.imageViewSkin), skin.imageLargeUrl)

        val characteristics = buildCharacteristics(skin)
        findViewById<AppCompatTextView>(R.id.textViewSkinCharacteristics).apply {
            visibility = if (characteristics.isNotEmpty()) View.VISIBLE else View.GONE
            text = characteristics
        }

        findViewById<AppCompatImageView>(R.id.imageViewSkin).scaleType = if (skin.appId == AppId.DOTA) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER

        findViewById<AppCompatTextView>(R.id.textViewSkinPercentPrice).apply {
            // Shown only for other users' items whose percent is not 0. The sign picks the string,
            // so -5 uses the negative text and 12 the positive one.
            visibility = if (!myInventory && NumberUtils.orZero(skin.price?.price?.percent) != 0
            ) View.VISIBLE else View.GONE
            text = resources.getString(
                if (NumberUtils.orZero(skin.price?.price?.percent) >= 0) R.string.skin_info_percent_positive else R.string.skin_info_percent_negative,
                NumberUtils.orZero(skin.price?.price?.percent)
            )
        }

        findViewById<AppCompatImageView>(R.id.imageViewSkinType).apply {
            visibility = if (myInventory) View.GONE else View.VISIBLE
            setImageDrawable(ContextCompat.getDrawable(
                context,
                when (skin.skinType) {
                    SkinType.BOT -> {
                        R.drawable.ic_bot
                    }
                    else -> {
                        R.drawable.ic_user
                    }
                }
            ))
        }

        findViewById<FrameLayout>(R.id.layoutNonTradable).apply {
            // In the user's own inventory the overlay shows for overstocked or unstable items. It
            // also shows for a non-virtual item that is not explicitly tradable, so virtual items
            // are never blocked by the tradable flag.
            visibility = if (myInventory && (skin.overstock == true || skin.unstable == true || (!skin.isVirtual && skin.tradable != true))) View.VISIBLE else View.GONE
        }

        findViewById<AppCompatTextView>(R.id.textViewSkinPriceOut).apply {
            // The price-out label and the normal price are switched in opposite ways, so exactly
            // one of them is visible.
            visibility = if (skin.overstock == true || skin.unstable == true) View.VISIBLE else View.GONE
        }

        findViewById<AppCompatTextView>(R.id.textViewSkinPrice).apply {
            visibility = if (skin.overstock == true || skin.unstable == true) View.GONE else View.VISIBLE
        }

        // Overstock is checked first, so when both flags are true the overstock text wins.
        if (skin.overstock == true) {
            findViewById<AppCompatTextView>(R.id.textViewSkinPriceOut).apply {
                text = context.getString(R.string.skin_info_overstock)
            }
        } else if (skin.unstable == true) {
            findViewById<AppCompatTextView>(R.id.textViewSkinPriceOut).apply {
                text = context.getString(R.string.skin_info_unstable)
            }
        }

        // On the user's own market items, a manual price wins. Its presence is checked through
        // manual, but it is shown through manualString.
        if (screen == Screen.MARKET_MY_ITEMS) {
            if (skin.price?.price?.manual != null) {
                findViewById<AppCompatTextView>(R.id.textViewSkinPrice).apply {
                    text = context.getString(
                        R.string.common_price_with_value,
                        skin.price?.price?.manualString
                    )
                }
            } else {
                skin.price?.price?.meanString?.let {
                    findViewById<AppCompatTextView>(R.id.textViewSkinPrice).apply {
                        text = context.getString(
                            R.string.common_price_with_value,
                            it
                        )
                    }
                }
            }
        } else {
            skin.price?.price?.meanString?.let {
                findViewById<AppCompatTextView>(R.id.textViewSkinPrice).apply {
                    text = context.getString(
                        R.string.common_price_with_value,
                        it
                    )
                }
            }
        }

        findViewById<AppCompatTextView>(R.id.textViewSkinTradeBan).apply {
            val tradeBan = skin.tradeBan
            // Only visibility is set here; the text is set further down, and the two steps do not
            // depend on each other.
            visibility = if (tradeBan == null || DateFormatter.isEmptyDate(tradeBan)) View.GONE else View.VISIBLE
        }

        findViewById<AppCompatTextView>(R.id.textViewSkinSteamWithdraw).apply {
            val tradeBan = skin.tradeBan
            // Withdrawal is offered only for virtual items in the user's own inventory that have
            // no trade ban; a ban with an empty date counts as none, as for the ban label.
            visibility = if ((tradeBan == null || DateFormatter.isEmptyDate(tradeBan)) && skin.isVirtual && myInventory) View.VISIBLE else View.GONE
        }

        findViewById<AppCompatTextView>(R.id.textViewSkinPutOnSale).apply {
            val tradeBan = skin.tradeBan
            // This checks skin.price?.manual on the outer price object, which is a different field
            // from the skin.price?.price?.manual used for the price text.
            visibility = if (skin.price?.manual == true && myInventory && !skin.isVirtual && (tradeBan == null || DateFormatter.isEmptyDate(tradeBan))) View.VISIBLE else View.GONE
        }

        val withdrawButton = findViewById<AppCompatTextView>(R.id.textViewSkinSteamWithdraw)
        // The listener is attached even when the button is hidden, so it only takes effect once
        // the visibility rule above shows the button.
        ViewUtils.setSafeClickListener(withdrawButton) {
            onWithdrawVirtualItemClickListener(skin)
        }

        findViewById<AppCompatTextView>(R.id.textViewSkinTradeBan).apply {
            text = skin.tradeBan?.let { DateFormatter.format(it, context) }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewSkinStickers)
        val stickerNames = skin.stickerNames
        val stickerPics = skin.stickerPics
        recyclerView.visibility = if (stickerNames.isNullOrEmpty() || stickerPics.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!stickerPics.isNullOrEmpty() && !stickerNames.isNullOrEmpty()) {
            recyclerView.layoutManager = LinearLayoutManager (recyclerView.context)
            // No image filter is passed here, so the adapter's default applies.
            recyclerView.adapter = StickerAdapter(stickerLayoutId).apply {
                setItems(skin.stickerPics)
            }
        }
    }

    /**
     * The bind*Click methods replace a single listener without rebinding the rest of the card.
     */
    fun bindSkinClick(skin: Skin, onSkinClickListener: (Skin) -> Unit) {
        setOnClickListener {
            onSkinClickListener(skin)
        }
    }

    fun bindSkinInfoClick(skin: Skin, onSkinInfoClickListener: (Skin) -> Unit) {
        findViewById<FrameLayout>(R.id.layoutSkinInfo).setOnClickListener {
            onSkinInfoClickListener(skin)
        }
    }

    fun bindWithdrawClick(skin: Skin, onWithdrawVirtualItemClickListener: (Skin) -> Unit) {
        val withdrawButton = findViewById<AppCompatTextView>(R.id.textViewSkinSteamWithdraw)
        ViewUtils.setSafeClickListener(withdrawButton) {
            onWithdrawVirtualItemClickListener(skin)
        }
    }

    /**
     * Sets the overlay directly, bypassing the tradable rules; the next bindSkin or bindMarketSkin
     * call overwrites it.
     */
    fun setSkinNonTradable(nonTradable: Boolean) {
        findViewById<FrameLayout>(R.id.layoutNonTradable).apply {
            visibility = if (nonTradable) View.VISIBLE else View.GONE
        }
    }

    /**
     * Joins the exterior, the StatTrak marker and the paint wear, putting "/ " before each part
     * that follows an earlier one. Example: exteriorMin "FN", not StatTrak, wear 0.071234 gives
     * "FN " then "/ " then "0.0712", so the result is "FN / 0.0712". With no parts it returns an
     * empty string, which hides the text view.
     */
    private fun buildCharacteristics(skin: Skin): String {
        val resultCharacteristics = StringBuilder()
        val exteriorMin = skin.exteriorMin
        if (!exteriorMin.isNullOrEmpty()) {
            resultCharacteristics.append(exteriorMin)
            resultCharacteristics.append(" ")
        }
        val name = skin.name
        // StatTrak is found by searching the skin name for the localized skin_info_stattrak
        // string.
        val isStatTrak = name != null && name.contains(context.getString(R.string.skin_info_stattrak))

        if (isStatTrak) {
            if (!exteriorMin.isNullOrEmpty()) {
                resultCharacteristics.append("/")
                resultCharacteristics.append(" ")
            }
            resultCharacteristics.append(context.getString(R.string.skin_info_st))
            resultCharacteristics.append(" ")
        }

        val paintWear = skin.paintWear

        // A wear of 1.0 or more, or none at all, adds nothing, so the string may end with a
        // trailing space.
        if (paintWear != null && paintWear < 1.0) {
            if (exteriorMin.isNullOrEmpty()) {
                if (isStatTrak) {
                    resultCharacteristics.append("/")
                    resultCharacteristics.append(" ")
                }
            } else {
                resultCharacteristics.append("/")
                resultCharacteristics.append(" ")
            }
            var strWear = paintWear.toString()
            // Cuts the string without rounding: 0.123456 becomes "0.1234", while a shorter value
            // such as 0.5 stays "0.5".
            strWear = if (strWear.length >= 6) strWear.substring(0, 6) else strWear
            resultCharacteristics.append(strWear.replace(",", "."))
        }

        return resultCharacteristics.toString()
    }

    /**
     * Must run before any bind call, because it inflates the children those calls look up, and it
     * fixes layoutId and stickerLayoutId.
     */
    private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.marketSkinInfoView, 0, 0)

            try {
                // index 0: main layout, index 1: sticker item layout
                layoutId = typedArray.getResourceId(
                    0,
                    -1
                )
                // With no layout attribute, the default card is inflated but layoutId stays -1,
                // which bindSkin treats as a small-image layout.
                if (layoutId != -1) {
                    LayoutInflater.from(context).inflate(layoutId, this, true)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.view_market_skin_info, this, true)
                }

                stickerLayoutId = typedArray.getResourceId(
                    1,
                    R.layout.view_market_sticker
                )
            } finally {
                // Recycling in finally returns the TypedArray even when inflation throws.
                typedArray.recycle()
            }
        } else {
            // Without attributes, both ids are set to their defaults explicitly, so layoutId is
            // never -1 on this path.
            layoutId = R.layout.view_market_skin_info
            stickerLayoutId = R.layout.view_market_sticker
            LayoutInflater.from(context).inflate(R.layout.view_market_skin_info, this, true)
        }
    }
}
