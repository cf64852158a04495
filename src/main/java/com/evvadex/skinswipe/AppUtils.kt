/*
 * Static helpers shared across the app: unit conversion, notification-channel setup, shared
 * preferences access, count words chosen by locale, duration formatting, coupon image generation,
 * list-item styling, email validation and status bar height. The coupon path is the only
 * multi-step flow. createCouponAndShare draws onto a mutable copy of a drawable, hands it to
 * saveBitmapToFile, then broadcasts a media-scan intent for the returned path. The word helpers
 * read App.getLocale(). A null locale falls to English in those helpers, but to Russian in
 * createCouponAndShare.
 */
package com.evvadex.skinswipe

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import com.evvadex.skinswipe.model.Flow
import com.evvadex.skinswipe.ui.views.font.FontTextView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object AppUtils {

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int {
        // applyDimension multiplies by screen density and toInt truncates, so 10dp at density 2.75
        // gives 27.5, returned as 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    /**
     * Returns null below API 26, where NotificationChannel does not exist. The default importance
     * 4 is NotificationManager.IMPORTANCE_HIGH.
     */
    @JvmStatic
    fun makeNotificationChannel(id: String = "com.evvadex.skinswipe.SkinSwipe", name : String = "SkinSwipe",
                                importance : Int = 4) : NotificationChannel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(id, name, importance)
        } else {
            null
        }
    }

    /**
     * Every caller gets the same private preferences file, so keys from different features share
     * one namespace.
     */
    @JvmStatic
    fun getDefaultPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("DefaultKey", Context.MODE_PRIVATE)

    /**
     * Russian forms: counts ending in 11..19 (mod 100) take "монет", otherwise last digit 1 gives
     * "монета" and 2..4 gives "монеты". So 21 gives "монета", 112 gives "монет" and 23 gives
     * "монеты". Kotlin % keeps the sign, so negative counts land in the else branch. In English
     * only exactly 1 is singular, so 0 gives "coins".
     */
    @JvmStatic
    fun getCoinWord(coins: Int) : String {
        return if (App.getLocale()?.language == "ru"){
            if (coins % 100 in 11..19)
                "монет"
            else
                "монет" +  when (coins % 10){
                    1 -> "а"

                    in 2..4 -> "ы"

                    else -> ""
                }
        }else{
            if (coins == 1) "coin" else "coins"
        }
    }

    /**
     * The thresholds treat duration as seconds and pick one unit, truncating: 5400 gives 1 in the
     * hour unit and 200000 gives 2 days. The unit string and the prof12 suffix are joined with no
     * space between them.
     */
    @JvmStatic
    fun formatDuration(context: Context, duration: Long):String{
        val resIdDays = context.resources.getString(R.string.prof12)
        if (duration < 3600) {
            var min = duration / 60
            // Durations under 60 seconds would print 0, so they are shown as 1 minute.
            if (min == 0L) {
                min = 1
            }

            return "$min " + context.resources.getString(R.string.prof9) + resIdDays
        } else if (duration < 86400) {
            var hour = duration / 3600
            if (hour == 0L) {
                hour = 1
            }

            return "$hour " + context.resources.getString(R.string.prof10) + resIdDays
        } else {
            var days = duration / 86400
            if (days == 0L) {
                days = 1
            }

            return "$days " + context.resources.getString(R.string.prof11) + resIdDays
        }
    }

    /**
     * The two locale branches differ only in the paint12 text size (h/7 or h/8) and the wrapped
     * text width (w/2.7 or w/2.5). context may be null for the early nullable calls, but the !! at
     * the save step throws if it is. Returns the saved file's absolute path.
     */
    @JvmStatic
    fun createCouponAndShare(context: Context?, currentCouponCode: String, contentResolver: ContentResolver): String {
        val localeLanguage = App.getLocale()?.language ?: "ru"
        if (localeLanguage == "ru"){
            val imageId =  R.drawable.coupon_bg
            var bitmap = BitmapFactory.decodeResource(context?.resources, imageId)

            val text1 = context?.getString(R.string.coupon1)

            // Resources decode to an immutable bitmap, and Canvas needs a mutable one, so a
            // mutable ARGB_8888 copy replaces it.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

            val w = bitmap.width
            val h = bitmap.height

            val canvas = Canvas(bitmap)
            canvas.save()

            val paintSecondCode = TextPaint()
            // Sizes and positions are fractions of the bitmap's own size, so the layout holds at
            // whatever density the drawable decodes.
            paintSecondCode.textSize = (h / 8.5f).toFloat()
            paintSecondCode.color = Color.WHITE
            paintSecondCode.typeface = Typeface.DEFAULT_BOLD

            val bounds = Rect()
            paintSecondCode.getTextBounds(currentCouponCode, 0, currentCouponCode.length, bounds)
            // Subtracting half the measured width centres the code horizontally on w/1.14.
            val x = bitmap.width / 1.14f - bounds.width() / 2
            val y = bitmap.height / 1.85f

            canvas.translate(x, y)
            paintSecondCode.style = Paint.Style.FILL
            paintSecondCode.style = Paint.Style.STROKE

            canvas.translate(-x, -y)
            // Rotating by -90 degrees about the centre of the text bounds, shifted to the draw
            // origin, makes the code read bottom to top in place.
            canvas.rotate(-90f, bounds.exactCenterX() + x, bounds.exactCenterY() + y)
            paintSecondCode.style = Paint.Style.FILL
            canvas.drawText(currentCouponCode, x, y, paintSecondCode)
            // Restores the state saved before the rotation, so the remaining text is drawn
            // upright.
            canvas.restore()


            val paint12 = TextPaint()
            paint12.textSize = (h / 7f).toFloat()
            paint12.color = Color.WHITE
            paint12.typeface = Typeface.DEFAULT_BOLD


            val text2 = context?.getString(R.string.coupon2) ?: ""
            canvas.drawText(text2, bitmap.width / 2.35f, bitmap.height / 1.28f, paint12)

            val textPaint = TextPaint()
            textPaint.color = Color.WHITE
            textPaint.textSize = (h / 10.7f).toFloat()

            // StaticLayout wraps text1 to a width of w/2.7 and adds h/150 of extra spacing between
            // lines.
            val myStaticLayout = StaticLayout(text1, textPaint, (bitmap.width / 2.7f).toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f, bitmap.height / 150f, true)
            val dx = bitmap.width / 2.35f
            val dy = bitmap.height / 5.7f

            // This translation is never undone, which is harmless here only because nothing is
            // drawn after the layout.
            canvas.translate(dx, dy)
            myStaticLayout.draw(canvas)

            val path = saveBitmapToFile(bitmap, context!!)

            // The scan broadcast asks the media scanner to index the new file so it shows up in
            // galleries.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(File(path))
            context.sendBroadcast(intent)

            return path
        }else{
            // Same drawing as the Russian branch, with a smaller paint12 text and a wider text
            // block.
            val imageId =  R.drawable.coupon_bg
            var bitmap = BitmapFactory.decodeResource(context?.resources, imageId)

            val text1 = context?.getString(R.string.coupon1)

            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

            val w = bitmap.width
            val h = bitmap.height

            val canvas = Canvas(bitmap)
            canvas.save()

            val paintSecondCode = TextPaint()
            paintSecondCode.textSize = (h / 8.5f).toFloat()
            paintSecondCode.color = Color.WHITE
            paintSecondCode.typeface = Typeface.DEFAULT_BOLD

            val bounds = Rect()
            paintSecondCode.getTextBounds(currentCouponCode, 0, currentCouponCode.length, bounds)
            val x = bitmap.width / 1.14f - bounds.width() / 2
            val y = bitmap.height / 1.85f

            canvas.translate(x, y)
            paintSecondCode.style = Paint.Style.FILL
            paintSecondCode.style = Paint.Style.STROKE

            canvas.translate(-x, -y)
            canvas.rotate(-90f, bounds.exactCenterX() + x, bounds.exactCenterY() + y)
            paintSecondCode.style = Paint.Style.FILL
            canvas.drawText(currentCouponCode, x, y, paintSecondCode)
            canvas.restore()


            val paint12 = TextPaint()
            paint12.textSize = (h / 8f).toFloat()
            paint12.color = Color.WHITE
            paint12.typeface = Typeface.DEFAULT_BOLD


            val text2 = context?.getString(R.string.coupon2) ?: ""
            canvas.drawText(text2, bitmap.width / 2.35f, bitmap.height / 1.28f, paint12)

            val textPaint = TextPaint()
            textPaint.color = Color.WHITE
            textPaint.textSize = (h / 10.7f).toFloat()

            val myStaticLayout = StaticLayout(text1, textPaint, (bitmap.width / 2.5f).toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f, bitmap.height / 150f, true)
            val dx = bitmap.width / 2.35f
            val dy = bitmap.height / 5.7f

            canvas.translate(dx, dy)
            myStaticLayout.draw(canvas)

            val path = saveBitmapToFile(bitmap, context!!)

            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(File(path))
            context.sendBroadcast(intent)

            return path
        }
    }



    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, context: Context): String {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bytes)

        val wallpaperDirectory = Environment.getExternalStorageDirectory()
        val f = File(wallpaperDirectory.absolutePath + File.separator + "coupon.jpg")

        var fo: FileOutputStream? = null
        try {
            f.createNewFile()
            fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            val path = f.absolutePath

            try { fo.close() } catch (e: Exception) { }
            return path

        } catch (e1: Exception) {
            e1.printStackTrace()
        } finally {
            try { fo?.close() } catch (e: Exception) { }
        }

        return f.absolutePath
    }

    @JvmStatic
    fun logMemoryUsage() {
        // totalMemory is in bytes, so dividing by 1024 logs kilobytes.
        val s = String.format("Total memory = %s", (Runtime.getRuntime().totalMemory() / 1024).toInt())
        Log.i("myLogs", s)
    }

    /**
     * The view must carry a Flow under the R.integer.model tag, otherwise the cast throws. The
     * checked state is stored back under R.integer.checked so other code can read the current
     * selection from the view.
     */
    @JvmStatic
    fun updateFlowView(view: View, checked: Boolean){
        val context = view.context
        val flow = view.getTag(R.integer.model) as Flow
        val backgroundLayout = view.findViewById<LinearLayout>(R.id.background_layout)
        backgroundLayout.background = context.resources.getDrawable(if (checked) R.drawable.bg_flow_selected else R.drawable.bg_flow)
        view.findViewById<FontTextView>(R.id.text_view_flow).setTextColor(context.resources.getColor(if (checked) R.color.colorWhite else R.color.colorAccent))
        view.findViewById<FontTextView>(R.id.text_view_flow).text = flow.title
        view.setTag(R.integer.checked, checked)
    }

    @JvmStatic
    fun isValidEmail(target: CharSequence): Boolean {
        // An empty sequence is rejected before the platform email pattern is tried.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }


    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val result: Int
        // getIdentifier returns 0 when the system has no such dimension, in which case the height
        // reported is 0.
        val resourceId: Int = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android")
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = 0
        }
        return result
    }

    @JvmStatic
    fun getPointsWord(points: Int) : String {
        return if (App.getLocale()?.language == "ru"){
            if (points % 100 in 11..19)
                "баллов"
            else
                "балл" +  when (points % 10){
                    1 -> ""

                    in 2..4 -> "а"

                    else -> "ов"
                }
        }else{
            if (points == 1) "point" else "points"
        }
    }

    @JvmStatic
    fun getSkinsWord(skins: Int) : String {
        return if (App.getLocale()?.language == "ru"){
            if (skins % 100 in 11..19)
                "скинов"
            else
                "скин" +  when (skins % 10){
                    1 -> ""

                    in 2..4 -> "а"

                    else -> "ов"
                }
        }else{
            if (skins == 1) "skin" else "skins"
        }
    }

    fun ensureNotificationChannel(manager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            makeNotificationChannel()?.run {
                manager.createNotificationChannel(this)
            }
        }
    }
}
