package com.evvadex.skinswipe.util

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.evvadex.skinswipe.R

/**
 * Short messages for the user: toasts, and message dialogs with an OK button. A message left out
 * (null) is the generic error text, since most callers report a failed request. A dialog needs an
 * activity; from any other context the message comes as a toast instead.
 */
object Dialogs {

    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context?, message: String? = null, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null) return
        Toast.makeText(context, message ?: context.getString(R.string.error), duration).show()
    }

    /** Java form with the mask of the parameters left out: 1 = message, 2 = duration (or title). */
    @JvmStatic
    fun showToast(context: Context?, message: String?, duration: Int, mask: Int, marker: Any?) =
        showToast(context, if (mask and 1 != 0) null else message, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration)

    /** An error toast: the message, or the generic error text. */
    @JvmStatic
    @JvmOverloads
    fun showError(context: Context?, message: String? = null, duration: Int = Toast.LENGTH_SHORT) =
        showToast(context, message, duration)

    @JvmStatic
    fun showError(context: Context?, message: String?, duration: Int, mask: Int, marker: Any?) =
        showToast(context, message, duration, mask, marker)

    /** A dialog with the message (with a title when titleRes is not 0) and an OK button. */
    @JvmStatic
    @JvmOverloads
    fun showMessage(context: Context?, message: String? = null, titleRes: Int = 0) {
        if (context == null) return
        val text = message ?: context.getString(R.string.error)
        if (context !is Activity || context.isFinishing) {
            showToast(context, text)
            return
        }
        val builder = AlertDialog.Builder(context)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        if (titleRes != 0) builder.setTitle(titleRes)
        builder.show()
    }

    @JvmStatic
    fun showMessage(context: Context?, message: String?, titleRes: Int, mask: Int, marker: Any?) =
        showMessage(context, if (mask and 1 != 0) null else message, if (mask and 2 != 0) 0 else titleRes)

    /** showMessage under the error title. */
    @JvmStatic
    @JvmOverloads
    fun showErrorDialog(context: Context?, message: String? = null, titleRes: Int = R.string.error_title) =
        showMessage(context, message, titleRes)

    @JvmStatic
    fun showErrorDialog(context: Context?, message: String?, titleRes: Int, mask: Int, marker: Any?) =
        showErrorDialog(context, if (mask and 1 != 0) null else message, if (mask and 2 != 0) R.string.error_title else titleRes)
}

fun Context.showToast(message: String? = null, duration: Int = Toast.LENGTH_SHORT) =
    Dialogs.showToast(this, message, duration)

fun Context.showError(message: String? = null) = Dialogs.showError(this, message)

fun Context.showMessage(message: String? = null) = Dialogs.showMessage(this, message)

fun Context.showErrorDialog(message: String? = null) = Dialogs.showErrorDialog(this, message)
