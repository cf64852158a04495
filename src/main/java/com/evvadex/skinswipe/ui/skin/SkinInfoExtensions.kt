package com.evvadex.skinswipe.ui.skin

import android.widget.ImageView
import android.widget.TextView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.util.ImageViewExtensionsKt
import java.math.BigDecimal

/** A price string such as "12.50" shown as "$12.50"; no price leaves the view empty. */
fun TextView.setPrice(price: String?) {
    text = price?.let { context.getString(R.string.common_price, it) }
}

/** A discount percent without trailing zeros: 12.0 gives "12", 12.5 gives "12.5". */
fun formatPercent(percent: Float?): String =
    BigDecimal((percent ?: 0f).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()

/** The large Steam picture of the skin. */
fun ImageView.loadSkinImage(skin: Skin) {
    ImageViewExtensionsKt.loadImage(this, skin.imageLargeUrl)
}
