/*
 * Top-level helpers that push model values into Android views: Picasso image loading, border,
 * text, colour and size styling, listener wiring for RecyclerView, SwipeRefreshLayout, the tab
 * strip and a checkbox, and filling sticker rows and flow chips. Every function takes the target
 * view as its first argument, and several near the end only forward to an earlier function with
 * the same arguments. JvmName fixes the name of the Java class these functions compile into. Flow
 * chips are built off the main thread by FlowInflateTask, which populateFlow starts.
 */
@file:JvmName("BindingAdaptersKt")

package com.evvadex.skinswipe

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gigamole.navigationtabstrip.NavigationTabStrip
import com.evvadex.skinswipe.AppUtils.dpToPx
import com.evvadex.skinswipe.AppUtils.getStatusBarHeight
import com.evvadex.skinswipe.model.Flow
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.ui.views.LoadingRecyclerView
import com.evvadex.skinswipe.ui.views.PaginateLinearHeaderRecyclerView
import com.evvadex.skinswipe.ui.views.PaginateLinearRecyclerView
import com.evvadex.skinswipe.viewmodel.filter.CompletionListener
import com.nex3z.flowlayout.FlowLayout
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import java.util.HashSet

fun setBackgroundRes(view: View, res: Int) {
    // Replaces the whole background; res must name an existing drawable, or getDrawable throws
    // Resources.NotFoundException.
    view.setBackgroundDrawable(view.context.resources.getDrawable(res))
}

/**
 * The view must already carry layout params; reassigning them requests a new layout pass.
 */
fun setHeightByRatio(view: View, width: Int, ratio: Float) {
    val layoutParams = view.layoutParams
    // The product is truncated by toInt, e.g. width 300 with ratio 0.333 gives 99.9 and so a
    // height of 99.
    val height = width * ratio
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
}

/**
 * One inflated sticker view is added per picture URL; stickerNames must be non-empty for the row
 * to show, but only the pictures are used.
 */
fun showStickers(root: View, skin: Skin?) {
    val inflater = LayoutInflater.from(root.context)
    val layout = root.findViewById<LinearLayout>(R.id.image_container)
    // The container is cleared before any checks, so a null skin or one that fails them leaves the
    // row empty rather than showing the previously bound stickers.
    layout?.removeAllViews()
    if (skin != null) {
        // Each list must be non-null and non-empty; for example, an appid of 730 with two pictures
        // but an empty name list shows nothing.
        if (skin.appid == 730 && skin.stickerPics != null && (skin.stickerPics?.isEmpty() != true && skin.stickerNames != null && (skin.stickerNames?.isEmpty() != true))) {
            skin.stickerPics?.forEach { sticker ->
                val view = inflater.inflate(R.layout.sticker_skin_view, null)
                val image = view.findViewById<ImageView>(R.id.imageView)
                // Picasso rejects an empty path, so an empty entry still gets a blank slot and
                // positions stay aligned with the list.
                if (sticker.isNotEmpty()) {
                    Picasso.get().load(sticker).into(image)
                }
                layout!!.addView(view)
            }
        }
    }
}


/**
 * Same rules as showStickers; only the inflated layout differs.
 */
fun showProfileStickers(root: View, skin: Skin?) {
    val inflater = LayoutInflater.from(root.context)
    val layout = root.findViewById<LinearLayout>(R.id.image_container)
    layout?.removeAllViews()
    if (skin != null) {
        if (skin.appid == 730 && skin.stickerPics != null && (skin.stickerPics?.isEmpty() != true && skin.stickerNames != null && (skin.stickerNames?.isEmpty() != true))) {
            skin.stickerPics?.forEach { sticker ->
                val view = inflater.inflate(R.layout.sticker_skin_view_profile, null)
                val image = view.findViewById<ImageView>(R.id.imageView)
                if (sticker.isNotEmpty()) {
                    Picasso.get().load(sticker).into(image)
                }
                layout!!.addView(view)
            }
        }
    }
}

/**
 * hexColor has no leading '#' because one is prepended; null becomes "ffffff", and a value such as
 * "#ff0000" turns into "##ff0000", fails to parse and leaves the stroke white.
 */
fun setBorderColor(view: View, hexColor: String?) {
    val result = hexColor ?: "ffffff"
    val resources = view.resources
    // v is declared non-null, so a root without an R.id.border view (the root itself counts)
    // throws here.
    val v: View = view.findViewById(R.id.border)
    // Dimensions are divided by the app-wide scale factor before conversion to pixels
    val borderDp = resources.getDimension(R.dimen.a1_5)/(App.getScaleFactor() ?: 1f)
    val borderPx = dpToPx(borderDp, view.context).toInt()
    // The corner radius is scaled the same way, and a null scale factor is treated as 1.
    val cornerRadiusDp = resources.getDimension(R.dimen.skin_corner_radius)/(App.getScaleFactor() ?: 1f)
    val cornerRadiusPx = dpToPx(cornerRadiusDp, view.context).toFloat()

    var color: Int = Color.WHITE
    try {
        color = Color.parseColor("#$result")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Only the outline is drawn: the fill is transparent, the stroke is borderPx wide, and each
    // call builds a fresh drawable, so border views share no mutable state.
    val backgroundGradient = GradientDrawable()
    backgroundGradient.setColor(Color.TRANSPARENT)
    backgroundGradient.cornerRadius = cornerRadiusPx
    backgroundGradient.setStroke(borderPx, color)
    v.background = backgroundGradient
}

/**
 * Null or values above 1 leave the previous bias, and negative values are not filtered; e.g. 0.25
 * sets a horizontal bias of 0.25. The layout must sit inside a ConstraintLayout, or the cast
 * throws ClassCastException.
 */
fun setLayoutBias(layout:ViewGroup,bias:Double?) {
    if (bias != null && (bias <= 1)) {
        (layout.layoutParams as ConstraintLayout.LayoutParams).run {
            horizontalBias = bias.toFloat()
            layout.layoutParams = this
        }
    }
}

/**
 * All four paddings are replaced (top = status bar height, others 0), whatever the flag's value.
 */
fun setStatusBarPadding(viewGroup: ViewGroup, dummy: Boolean){
    viewGroup.setPadding(0,getStatusBarHeight(viewGroup.context),0,0)
}

/**
 * A null text leaves the field as it was, so a field disabled by an earlier call stays disabled.
 */
fun setReadOnlyText(editText: EditText, text: String?) {
    if (text != null) {
        editText.setText(text)
        editText.isEnabled = false
    }
}

fun setImageRes(imageView: ImageView, res: Int) {
    imageView.setImageResource(res)
}

fun setImage(imageView: ImageView, src: Drawable) {
    imageView.setImageDrawable(src)
}

/**
 * Null maps to 4 and returns early, as does anything above 3. Values 1 to 3 choose place1 to
 * place3, and zero or negative values fall to place1; e.g. 2 gives place2 and 5 keeps the current
 * image.
 */
fun setPlaceholder(imageView: ImageView, integer: Int?) {
    if ((integer ?: 4) > 3) return
    val resources = imageView.resources
    imageView.setImageResource(when (integer) {
        1 -> R.drawable.place1
        2 -> R.drawable.place2
        3 -> R.drawable.place3
        else -> R.drawable.place1
    })
}

/**
 * Null or empty URLs leave whatever image was there. fit defers the load until the view is
 * measured, and centerCrop then fills its bounds.
 */
fun loadImage(imageView: ImageView, url: String?) {
    if (url != null) if (url.isNotEmpty()) Picasso.get().load(url)
            .run {
                fit()
                centerCrop()
                into(imageView)
            }
}

fun loadImageScaled(imageView: ImageView, url: String?, category: Int?) {
    if (url != null) if (url.isNotEmpty()) {
            // The scale type is set before loading; without fit, Picasso delivers the full bitmap
            // and the view scales it.
            imageView.scaleType = if (category == 570 ) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            Picasso.get().load(url)
                    .into(imageView)
    }
}

fun loadImageUrl(imageView: ImageView, url: String?) {
    // No resizing is requested, so the view's own scaleType decides how the bitmap is shown.
    if (url != null) if (url.isNotEmpty()) Picasso.get().load(url)
            .into(imageView)
}

fun setBackgroundOrColor(layout: LinearLayout, gradient: GradientDrawable?, color: Int) {
    // The colour is used only when no gradient is given.
    if (gradient != null) layout.background = gradient else layout.setBackgroundColor(color)
}

fun setLinearStatusBarPadding(viewGroup: LinearLayout, dummy: Boolean) {
    viewGroup.setPadding(0, getStatusBarHeight(viewGroup.context), 0, 0)
}

fun setPremiumText(textView: TextView, premium: Boolean?) {
    // The string depends only on the profile's subsHistory.android flag; any null along the chain
    // selects the free text.
    val id = if (Profile.get()?.user?.subsHistory?.android == true) R.string.prem_card else R.string.prem_card_free
    textView.text = textView.context.getString(id)
}

fun setPriceText(textView: TextView, price: Double?) {
    if (price != null) {
        // The pattern has no grouping and up to eleven fraction digits, with trailing zeros
        // dropped, so the only comma possible is a locale's decimal separator; e.g. 3.0 gives "3"
        // and 0.75 gives "0.75" even where the locale writes "0,75". A null price keeps the old
        // text.
        textView.text = DecimalFormat("0.###########").format(price).replace(",", ".")
    }
}

/**
 * Type 1 picks a30, type 2 picks a20, and anything else, including null, picks a14. getDimension
 * returns pixels, and dividing by density gives a plain number that textSize applies as sp; a 20dp
 * dimension on a density 3.0 screen gives 60 and then 20 sp.
 */
fun setTextSizeByType(textView: TextView, type: Int?) {
    val context = textView.context
    val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    mWindowManager.defaultDisplay.getMetrics(metrics)
    val scaledDensity = metrics.density

    val resId = when(type ?: 0) {
        1 -> R.dimen.a30
        2 -> R.dimen.a20
        else -> R.dimen.a14
    }

    val fp = context.resources.getDimension(resId)
    textView.textSize = fp / scaledDensity
}

fun setHtmlText(textView: TextView, s: String) {
        // The single-argument fromHtml parses the markup, and the resulting Spanned replaces the
        // text.
        textView.text = Html.fromHtml(s)
}

/**
 * parseColor needs a '#' prefix or a colour name such as "red"; null, "ff0000" or any other
 * failure falls back to defaultColor.
 */
fun setTextColorHex(textView: TextView, colorName: String?, defaultColor: Int) {
    var color: Int = defaultColor
    try {
        color = Color.parseColor(colorName)
    } catch (e: Exception) {
    }

    textView.setTextColor(color)
}

fun setStrikeThrough(textView: TextView, value: Boolean) {
    // Only the strike-through bit is set or cleared; other paint flags are kept.
    textView.paintFlags = if (value) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun setOnCheckedListener(checkBox: AppCompatCheckBox, listener: CompoundButton.OnCheckedChangeListener) {
    checkBox.setOnCheckedChangeListener(listener)
}

/**
 * The count is read once, and removing index 0 that many times clears every decoration, so
 * rebinding never stacks duplicates; a null decoration just clears them.
 */
fun replaceItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
    repeat(recyclerView.itemDecorationCount) {
        recyclerView.removeItemDecorationAt(0)
    }
    decoration?.let { recyclerView.addItemDecoration(it) }
}

fun setLayoutManager(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager?) {
    recyclerView.layoutManager = layoutManager
}

fun setOnRefresh(layout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) {
    layout.setOnRefreshListener(listener)
}

fun setRefreshingState(layout: SwipeRefreshLayout, state: Boolean?) {
    // A null state leaves the spinner as it is.
    state?.let {
        layout.isRefreshing = it
    }
}

fun setOnTabSelected(view: NavigationTabStrip, listener: NavigationTabStrip.OnTabStripSelectedIndexListener) {
    view.setOnTabStripSelectedIndexListener(listener)
}

fun setMaxItems(recyclerView: PaginateLinearHeaderRecyclerView, max: Int) {
    recyclerView.max = max
}

fun setOnLoadMore(view: PaginateLinearHeaderRecyclerView, listener: LoadingRecyclerView.PositionListener) {
    view.onLoadMoreListener = listener
}

fun setOnLoadMoreRecycler(view: PaginateLinearRecyclerView, listener: LoadingRecyclerView.PositionListener) {
    view.onLoadMoreListener = listener
}

fun setLoadingState(recyclerView: LoadingRecyclerView, state: Boolean) {
    recyclerView.setLoading(state)
}

/**
 * A null list keeps the existing chips. Otherwise the children are cleared on the calling thread,
 * and each checked flow's view is added to set before completionListener runs.
 */
fun populateFlow(layout: FlowLayout, flows: List<Flow>?, listener: View.OnClickListener, set: HashSet<View>, completionListener: CompletionListener?) {
    if (flows == null) return
    val context = layout.context
    layout.removeAllViews()
    Log.d("myLogs", "preEnd")
    // Each call starts a new plain thread that inflates the chips and posts them back to the main
    // looper.
    Thread(FlowInflateTask(flows, context, set, listener, layout, completionListener)).start()
}

/**
 * The rarity count decides the text size, as setTextSizeByType does for the other feed items.
 */
fun bindCount(textView: TextView, count: Int?) {
    // Counts of 1 and 2 pick the a30 and a20 sizes; null or any other count uses a14.
    setTextSizeByType(textView, count)
}

/**
 * Loads the avatar URL; without one the default user picture is shown.
 */
fun loadAvatar(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        imageView.setImageResource(R.drawable.ic_user)
    } else {
        // ic_user is also the placeholder while a real URL loads, so a rebound view does not keep
        // the previous avatar during the load.
        Picasso.get().load(url).placeholder(R.drawable.ic_user).into(imageView)
    }
}

fun loadSkinImage(imageView: ImageView, url: String?, category: Int?) {
    // Scaling follows loadImageScaled's category rule.
    loadImageScaled(imageView, url, category)
}

fun setBackgroundRef(view: View, res: Int) {
    setBackgroundRes(view, res)
}

fun setLoading(recyclerView: LoadingRecyclerView, state: Boolean) {
    setLoadingState(recyclerView, state)
}

fun setOnLoadMoreListener(view: PaginateLinearRecyclerView, listener: LoadingRecyclerView.PositionListener?) {
    // Unlike setOnLoadMoreRecycler, this accepts a null listener.
    view.onLoadMoreListener = listener
}

fun setOnRefreshListener(layout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
    // Unlike setOnRefresh, this accepts null, which removes the refresh listener.
    layout.setOnRefreshListener(listener)
}

fun setRefreshing(layout: SwipeRefreshLayout, state: Boolean?) {
    setRefreshingState(layout, state)
}

/**
 * The paint wear (0 to 1) places the wear marker along its bar, like setLayoutBias.
 */
fun setPaintWearIndicator(layout: ViewGroup, paintWear: Double?) {
    // Null or values above 1 leave the marker where it was.
    setLayoutBias(layout, paintWear)
}

fun setStickers(root: View, skin: Skin?) {
    // Uses the regular sticker layout.
    showStickers(root, skin)
}

fun setProfileStickers(root: View, skin: Skin?) {
    // Uses the profile sticker layout.
    showProfileStickers(root, skin)
}
