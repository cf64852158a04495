/*
 * Extension helpers for screens and view models. getNewFilter reads the checked filter options
 * saved in Realm for one filter context and builds a JSON request string from them, along with
 * preference values stored under the same context id. onLogout chains the other helpers: it clears
 * cookies, wipes Realm tables, deletes the Firebase instance id, resets preference flags and
 * restarts at a new task. The rest post snackbars and toasts to the main thread, hide the keyboard
 * and open the skin info screen. Filter state is shared through Realm Flow rows and context-keyed
 * preferences, so logout's Flow wipe empties what getNewFilter later reads.
 */
package com.evvadex.skinswipe.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.iid.FirebaseInstanceId
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.model.Flow
import com.evvadex.skinswipe.model.common.Balance
import com.evvadex.skinswipe.model.common.UserState
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel
import com.evvadex.skinswipe.viewmodel.filter.FilterType
import io.realm.Realm
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

/**
 * Returns JSON shaped like
 * {"570":{"Rarity":[...],...},"730":{...},"252490":{...},"753":{...},"name":...,"price":{"min":...,"max":...}}.
 * Each array holds the titles of the Flow rows whose context equals the context id, whose type
 * matches that group's FilterType code and whose checked flag is true.
 */
fun BaseViewModel.getNewFilter(contextId: String?): String {
    // A null contextId falls back to the class name of the view model's context, so callers that
    // pass null share one set of saved filters and preferences.
    val idContext = contextId ?: context.javaClass.name
    // This one Realm instance serves every query below and is closed only after the last copy, so
    // nothing read from it may be touched after the close.
    val realm = Realm.getDefaultInstance()
    val rdDota = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.RARITY_DOTA.code)
        equalTo("checked", true)
    }.findAll()
    // Copying detaches the rows from Realm, so the title lists built later stay readable after
    // realm.close().
    val rDota = realm.copyFromRealm(rdDota)

    val qdDota = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.QUALITY_DOTA.code)
        equalTo("checked", true)
    }.findAll()
    val qDota = realm.copyFromRealm(qdDota)


    val hdDota = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.HERO_DOTA.code)
        equalTo("checked", true)
    }.findAll()
    val hDota = realm.copyFromRealm(hdDota)


    val sdDota = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.SLOT_DOTA.code)
        equalTo("checked", true)
    }.findAll()
    val sDota = realm.copyFromRealm(sdDota)

    val tdDota = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.TYPE_DOTA.code)
        equalTo("checked", true)
    }.findAll()
    val tDota = realm.copyFromRealm(tdDota)

    val rsDota = ArrayList<String>().apply {
        // A null title becomes an empty string rather than being skipped, and duplicate titles are
        // both kept, so each array has one entry per checked row.
        rDota.forEach { this.add(it.title ?: "") }
    }

    val qsDota = ArrayList<String>().apply {
        qDota.forEach { this.add(it.title ?: "") }
    }

    val hsDota = ArrayList<String>().apply {
        hDota.forEach { this.add(it.title ?: "") }
    }

    val ssDota = ArrayList<String>().apply {
        sDota.forEach { this.add(it.title ?: "") }
    }

    val tsDota = ArrayList<String>().apply {
        tDota.forEach { this.add(it.title ?: "") }
    }


    val rdCS = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.RARITY_CS.code)
        equalTo("checked", true)
    }.findAll()
    val rCS = realm.copyFromRealm(rdCS)


    val qdCS = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.QUALITY_CS.code)
        equalTo("checked", true)
    }.findAll()
    val qCS = realm.copyFromRealm(qdCS)

    val isdCS = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.ITEM_SET_CS.code)
        equalTo("checked", true)
    }.findAll()
    val isCS = realm.copyFromRealm(isdCS)

    val wdCS = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.WEAPON_CS.code)
        equalTo("checked", true)
    }.findAll()
    val wCS = realm.copyFromRealm(wdCS)

    val tdCS = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.TYPE_CS.code)
        equalTo("checked", true)
    }.findAll()
    val tCS = realm.copyFromRealm(tdCS)

    val edCS = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.EXTERIOR_CS.code)
        equalTo("checked", true)
    }.findAll()
    val eCS = realm.copyFromRealm(edCS)

    val rsCS = ArrayList<String>().apply {
        rCS.forEach { this.add(it.title ?: "") }
    }
    val qsCS = ArrayList<String>().apply {
        qCS.forEach { this.add(it.title ?: "") }
    }
    val isSCS = ArrayList<String>().apply {
        isCS.forEach { this.add(it.title ?: "") }
    }
    val wsCS = ArrayList<String>().apply {
        wCS.forEach { this.add(it.title ?: "") }
    }
    val tsCS = ArrayList<String>().apply {
        tCS.forEach { this.add(it.title ?: "") }
    }
    val esCS = ArrayList<String>().apply {
        eCS.forEach { this.add(it.title ?: "") }
    }


    val itdRUST = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.RUST_ITEM_TYPE.code)
        equalTo("checked", true)
    }.findAll()
    val itRUST = realm.copyFromRealm(itdRUST)

    val ictdRUST = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.RUST_CATEGORY.code)
        equalTo("checked", true)
    }.findAll()
    val ictRUST = realm.copyFromRealm(ictdRUST)

    val itsRUST = ArrayList<String>().apply {
        itRUST.forEach { this.add(it.title ?: "") }
    }
    val ictsRUST = ArrayList<String>().apply {
        ictRUST.forEach { this.add(it.title ?: "") }
    }


    val tdSTEAM = realm.where(
        Flow::class.java
    ).apply {
        equalTo("context", idContext)
        equalTo("type", FilterType.STEAM_TYPE.code)
        equalTo("checked", true)
    }.findAll()
    val tSTEAM = realm.copyFromRealm(tdSTEAM)
    // Closed here because every query result has already been copied out; the JSON building below
    // uses only detached objects and preferences.
    realm.close()

    val tsSTEAM = ArrayList<String>().apply {
        tSTEAM.forEach { this.add(it.title ?: "") }
    }



    val json = JSONObject()

    val dota = JSONObject()

    val cs = JSONObject()

    val rust = JSONObject()

    val steam = JSONObject()

    // Groups are filled even when nothing is checked, so an active game with no selections is sent
    // with empty arrays such as "Rarity":[].
    dota.put("Rarity", JSONArray(rsDota))
    dota.put("Quality", JSONArray(qsDota))
    dota.put("Hero", JSONArray(hsDota))
    dota.put("Type", JSONArray(tsDota))
    dota.put("Slot", JSONArray(ssDota))

    cs.put("Rarity", JSONArray(rsCS))
    cs.put("Quality", JSONArray(qsCS))
    cs.put("Type", JSONArray(tsCS))
    cs.put("Weapon", JSONArray(wsCS))
    cs.put("ItemSet", JSONArray(isSCS))
    cs.put("Exterior", JSONArray(esCS))

    rust.put("itemclass", JSONArray(itsRUST))
    rust.put("steamcat", JSONArray(ictsRUST))

    steam.put("item_class", JSONArray(tsSTEAM))

    // Each game's block is included unless its "<contextId><game>" flag was saved as false; with
    // no saved flag, all four blocks are sent.
    val isActiveAppDota =
        AppUtils.getDefaultPreferences(context)
            .getBoolean("${idContext}dota", true)
    val isActiveAppCS =
        AppUtils.getDefaultPreferences(context).getBoolean("${idContext}cs", true)

    val isActiveAppRUST =
        AppUtils.getDefaultPreferences(context).getBoolean("${idContext}rust", true)

    val isActiveAppSTEAM =
        AppUtils.getDefaultPreferences(context).getBoolean("${idContext}steam", true)


    // Filters are keyed by Steam app id
    if (isActiveAppDota) {
        json.put("570", dota)
    }
    if (isActiveAppCS) {
        json.put("730", cs)
    }
    if (isActiveAppRUST) {
        json.put("252490", rust)
    }
    if (isActiveAppSTEAM) {
        json.put("753", steam)
    }

    // A missing or empty saved name leaves the "name" key out entirely.
    val name =
        AppUtils.getDefaultPreferences(context).getString("${idContext}name", "") ?: ""
    if (name.isNotEmpty()) {
        json.put("name", name)
    }

    val from =
        AppUtils.getDefaultPreferences(context).getString("${idContext}from", "") ?: ""
    val to =
        AppUtils.getDefaultPreferences(context).getString("${idContext}to", "") ?: ""

    // Prices are sent in hundredths; unparsable values count as unset
    val price = JSONObject()
    // For example, a saved from of "12.5" gives 1250. Text that does not parse leaves f at 0, and
    // so does a value under 0.01, such as "0.004", which truncates to 0.
    var f = 0
    if (from.isNotEmpty()) {
        try {
            f = (from.toFloat() * 100).toInt()
        } catch (e: Exception) {

        }
    }

    var t = 0
    if (to.isNotEmpty()) {
        try {
            t = (to.toFloat() * 100).toInt()
        } catch (e: Exception) {

        }
    }
    // Zero doubles as "unset", so an entered price of 0 is dropped the same way as an empty field.
    if (f != 0) {
        price.put("min", f)
    }
    if (t != 0) {
        price.put("max", t)
    }

    // The price object is attached only if at least one bound survived; with both at 0 no "price"
    // key appears.
    if (f != 0 || t != 0) {
        json.put("price", price)
    }

    return json.toString()
}

/**
 * Each key is written through its own edit and apply. A null string for LAST_RATING_KEY removes
 * that entry, and the four flags are reset to false.
 */
fun Activity.clearPreferences() {
    with(AppUtils.getDefaultPreferences(this)) {
        edit().putString("LAST_RATING_KEY", null).apply()
        edit().putBoolean("ALREADY_RATED", false).apply()
        edit().putBoolean("SHIRP_KEY", false).apply()
        edit().putBoolean("PEOPLE_KEY", false).apply()
        edit().putBoolean("PRICE_KEY", false).apply()
    }
}

fun Activity.clearCookies(context: Context) {
    // From API 22 the cookie store is cleared and flushed so the removal is persisted. Older
    // devices go through CookieSyncManager, syncing after the removal.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    } else {
        val cookieSyncMngr = CookieSyncManager.createInstance(context)
        cookieSyncMngr.startSync()
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        cookieManager.removeSessionCookie()
        cookieSyncMngr.stopSync()
        cookieSyncMngr.sync()
    }
}

/**
 * Launches SkinInfoActivity for the skin's asset with Screen.PEOPLE rather than showing a dialog;
 * a null assetid is passed as an empty string.
 */
fun Activity.showSkinDialog(skin: Skin) {
    startActivity(SkinInfoActivity.createIntentForAsset(this, skin.userSteamId, skin.assetid ?: "", Screen.PEOPLE))
}

/**
 * Deletes every row of the four tables, not just those for one context. Run through
 * executeTransaction, the deletions commit together or not at all.
 */
private object LogoutTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(Profile::class.java).findAll().deleteAllFromRealm()
        realm.where(UserState::class.java).findAll().deleteAllFromRealm()
        realm.where(Balance::class.java).findAll().deleteAllFromRealm()
        realm.where(Flow::class.java).findAll().deleteAllFromRealm()
    }

}


/**
 * Posted to the main looper, so this may be called from any thread. A null msg falls back to the
 * error string, and any failure while showing is swallowed.
 */
fun Activity.snackBar(msg: String? = resources?.getString(R.string.error)) {
    Handler(Looper.getMainLooper()).post {
        try {
            Snackbar.make(
                window.decorView.rootView,
                msg ?: getString(R.string.error),
                Snackbar.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
        }
    }
}

/**
 * The toast is always shown from the main looper, whatever thread calls this.
 */
fun Context.toast(msg: String? = resources?.getString(R.string.error), duration: Int = Toast.LENGTH_SHORT) {
    try {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(this, msg, duration).show()
        }
    } catch (e: Exception) {
    }
}

/**
 * Shows a toast instead of a snackbar when the fragment has no activity or its activity is
 * finishing; the != false check is true for both null and true. Otherwise the snackbar is anchored
 * to the activity's root view.
 */
fun Fragment.snackBar(msg: String?) {
    Handler(Looper.getMainLooper()).post {
        try {
            if (activity == null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            else if (activity?.isFinishing != false) Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                .show()
            else activity?.window?.decorView?.rootView?.let {
                Snackbar.make(
                    it,
                    msg ?: getString(R.string.error),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
        }
    }
}


/**
 * Stateless and shared by every call; an IOException from deleting the instance id is only
 * printed.
 */
private object TokenDeleter : Runnable {
    override fun run() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}

/**
 * Each call starts a new thread and returns at once, so the caller never waits for the deletion to
 * finish.
 */
fun Activity.deleteFireBaseToken() {
    Thread(TokenDeleter).start()
}

/**
 * Uses the decor view's window token, so it works whichever view has focus; the flags value 0
 * means no extra hide conditions.
 */
fun Activity.hideKeyboard() {
    val imm: InputMethodManager = getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

/**
 * Runs after the session ends: cookies, then local Realm data, then the Firebase id on a
 * background thread, then preference flags. The Realm instance is closed by use even if the
 * transaction throws.
 */
fun Activity.onLogout() {
    clearCookies(this)
    Realm.getDefaultInstance().use { it.executeTransaction(LogoutTransaction) }
    deleteFireBaseToken()
    clearPreferences()
    // NEW_TASK together with CLEAR_TASK drops the existing back stack, so back cannot return to a
    // logged-in screen; finish() then ends this activity as well.
    startActivity(Intent().setClassName(this, "com.evvadex.skinswipe.ui.activities.auth.AuctionActivity").apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
    finish()
}
