package com.evvadex.skinswipe.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.CodeType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

/**
 * Bottom sheets in the app's sheet style (R.style.SheetDialog), opened fully expanded.
 */
object BottomSheetHelper {

    /** The sheet with the view as its content; the caller shows it. */
    @JvmStatic
    fun createBottomSheet(context: Context, contentView: View): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.SheetDialog)
        dialog.setContentView(contentView)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.dismissWithAnimation = true
        return dialog
    }

    /** The layout, inflated with root's layout params, as the content of a new (not shown) sheet. */
    @JvmStatic
    fun createBottomSheet(context: Context, root: ViewGroup?, layoutRes: Int): BottomSheetDialog =
        createBottomSheet(context, LayoutInflater.from(context).inflate(layoutRes, root, false))

    /** A sheet with a title, a message and an OK button that closes it. */
    @JvmStatic
    fun showErrorSheet(context: Context, root: ViewGroup?, title: String?, message: String?) {
        val dialog = createBottomSheet(context, root, R.layout.bottom_sheet_error)
        dialog.findViewById<TextView>(R.id.textViewErrorSheetTitle)?.text = title ?: context.getString(R.string.error_title)
        dialog.findViewById<TextView>(R.id.textViewErrorSheetMessage)?.text = message ?: context.getString(R.string.error)
        dialog.findViewById<FrameLayout>(R.id.buttonErrorSheetOk)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The premium offer in contentView (R.layout.bottom_sheet_need_premium): title and text (when
     * given, else the layout's own), a try button and a back button; each button closes the sheet
     * and then runs its action. callbackOnDismiss runs whenever the sheet closes.
     */
    @JvmStatic
    @JvmOverloads
    fun showBottomSheet(
        context: Context,
        contentView: View,
        titleRes: Int = 0,
        textRes: Int = 0,
        onTryClick: (() -> Unit)? = null,
        onBackClick: (() -> Unit)? = null,
        callbackOnDismiss: (() -> Unit)? = null
    ) {
        val dialog = createBottomSheet(context, contentView)
        if (titleRes != 0) contentView.findViewById<TextView>(R.id.textViewNeedPremiumTitle)?.setText(titleRes)
        if (textRes != 0) contentView.findViewById<TextView>(R.id.textViewNeedPremiumText)?.setText(textRes)
        contentView.findViewById<View>(R.id.buttonNeedPremiumTry)?.setOnClickListener {
            dialog.dismiss()
            onTryClick?.invoke()
        }
        contentView.findViewById<View>(R.id.buttonNeedPremiumBack)?.setOnClickListener {
            dialog.dismiss()
            onBackClick?.invoke()
        }
        if (callbackOnDismiss != null) dialog.setOnDismissListener { callbackOnDismiss() }
        dialog.show()
    }

    /**
     * What an activated promo code (or a reward) gave: title, description and, for coins, the new
     * balance.
     */
    @JvmStatic
    fun showPromoCodeSheet(context: Context, root: ViewGroup?, codeType: CodeType?, title: String?, description: String?, balance: Int?) {
        val dialog = createBottomSheet(context, root, R.layout.bottom_sheet_promo_code)
        dialog.findViewById<TextView>(R.id.textViewPromoCodeTitle)?.text = title
        dialog.findViewById<TextView>(R.id.textViewPromoCodeDescription)?.apply {
            text = description
            visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        dialog.findViewById<TextView>(R.id.textViewPromoCodeBalance)?.apply {
            val showBalance = codeType == CodeType.COINS && balance != null
            text = if (showBalance) context.getString(R.string.promo_code_sheet_balance, balance) else null
            visibility = if (showBalance) View.VISIBLE else View.GONE
        }
        dialog.findViewById<FrameLayout>(R.id.buttonPromoCodeOk)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    @JvmStatic
    fun showSnackbar(context: Context, root: View, message: String?) {
        Snackbar.make(root, message ?: context.getString(R.string.error), Snackbar.LENGTH_LONG).show()
    }
}
