package com.evvadex.skinswipe.util

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.widget.ImageView
import java.util.Date

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

/** Rounded to that many digits after the point, as RoundingKt.roundTo does. */
fun Double.roundTo(digits: Int): Double = RoundingKt.roundTo(this, digits)

fun Float.roundTo(digits: Int): Float = RoundingKt.roundTo(toDouble(), digits).toFloat()

/** Cents to dollars; null counts as zero. */
fun Int?.centsToDollars(): Double = IntExtensionsKt.centsToDollars(this)

fun ImageView.loadImage(url: String?) = ImageViewExtensionsKt.loadImage(this, url)

fun ImageView.loadImageWithCallback(url: String?, onImageLoaded: () -> Unit) =
    ImageViewExtensionsKt.loadImageWithCallback(this, url, onImageLoaded)

fun Date.formatDate(dateFormat: String = "dd.MM.yy HH:mm"): String = DateFormatsKt.formatDate(this, dateFormat)

/** A date as the server writes it; null when it is not one. */
fun String.parseDate(): Date? = DateParser.parse(this)

/** Puts the text on the clipboard under the label. */
fun Context.copyToClipboard(text: String?, label: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** Registers the receiver so that only the app's own broadcasts reach it (not exported from API 33). */
fun Context.registerNotExportedReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
}
