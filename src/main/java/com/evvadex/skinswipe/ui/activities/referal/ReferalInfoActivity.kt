/*
 * Runs the referral task screen: it builds the view model, optionally tied to a raffle, and turns
 * each view model event into a dialog, a web view script run or the launch of another screen with
 * a fixed request code. Before most launches it stores the task's Link in link. When the launched
 * screen returns, onActivityResult maps the request code to completing that stored task, reporting
 * success or clearing the loading state. The Steam edit path loads a page, waits for the last
 * navigation to finish, runs a script and parses its JSON reply. Coupon saving goes through a
 * storage permission request, with the coupon parked in pendingCouponText until the answer
 * arrives.
 */
package com.evvadex.skinswipe.ui.activities.referal

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.CoinFormatter
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.adapters.ImagePagerAdapter
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.databinding.ActivityReferalInfoBinding
import com.evvadex.skinswipe.databinding.DialogReferalFriendBinding
import com.evvadex.skinswipe.model.Result
import com.evvadex.skinswipe.model.referal.Link
import com.evvadex.skinswipe.model.referal.Network
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.util.AppUtils
import com.evvadex.skinswipe.ui.activities.referal.login.FacebookRepostActivity
import com.evvadex.skinswipe.ui.activities.referal.login.FacebookSubscribeActivity
import com.evvadex.skinswipe.ui.activities.referal.login.GoogleAuthActivity
import com.evvadex.skinswipe.ui.activities.referal.login.InstagramSubscribeActivity
import com.evvadex.skinswipe.ui.activities.referal.login.TwitchAuthActivity
import com.evvadex.skinswipe.ui.activities.referal.login.VKAuthActivity
import com.evvadex.skinswipe.ui.activities.web.ReferalRulesActivity
import com.evvadex.skinswipe.viewmodel.ReferalViewModel

import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_referal_info.*

class ReferalInfoActivity : BaseBindingActivity<ActivityReferalInfoBinding, ReferalViewModel>() {

    companion object {
        /**
         * Starts the screen with no extras, so initViewModel takes the branch without a raffle id.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ReferalInfoActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_referal_info

    // Task whose result is awaited; completeTask receives it from onActivityResult and from
    // submitPersonaName through getLink. openPartnerBuy and showFriendDialog leave it unchanged.
    private var link: Link? = null
    // Set once a friend dialog is shown and reset only by its cancel listener, so repeated events
    // while a dialog is open are ignored.
    var linkDialogShown: Boolean = false
    private val permissionRequestCode: Int = 1
    // Coupon id kept while the permission prompt is open, then replayed by
    // onRequestPermissionsResult.
    private var pendingCouponText: String = ""

    override fun initViewModel() {
        // The raffle-aware view model is built only when the extra exists and reads as non-null;
        // otherwise the no-argument constructor is used.
        val raffleId = if (intent?.hasExtra("raffleId") == true && intent?.getStringExtra("raffleId") != null)
            ReferalViewModel(true, intent?.getStringExtra("raffleId")) else ReferalViewModel()
        init(raffleId)
        viewModel.imagesEvent.subscribe(Consumer { unit ->  showImages(unit)})
        binding.viewModel = viewModel
        binding.activity = this
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        // Scroll back to the top once the layout is ready
        scrollView.postDelayed({
            scrollView.fullScroll(View.FOCUS_UP)
            scrollView.smoothScrollTo(0,0)
        }, 0)
        // refreshEvent gets an empty consumer; every other subscription below forwards the event's
        // payload to the matching handler in this activity.
        viewModel.refreshEvent.subscribe(Consumer { })
        viewModel.networkAuthEvent.subscribe(Consumer { network -> openNetworkAuth(network)})
        viewModel.activityLinkEvent.subscribe(Consumer { link -> handleActivityLink(link)})
        viewModel.instagramLinkEvent.subscribe(Consumer { link -> handleInstagramLink(link)})
        viewModel.videoLinkEvent.subscribe(Consumer { link -> openVideo(link)})
        viewModel.showLinkEvent.subscribe(Consumer { link -> openLink(link) })
        viewModel.partnerBuyEvent.subscribe(Consumer { link -> openPartnerBuy(link) })
        viewModel.friendDialogEvent.subscribe(Consumer { link -> showFriendDialog(link)})
        viewModel.skinEvent.subscribe(Consumer { skin -> AppUtils.openSkin(this, skin)})
        viewModel.steamEditEvent.subscribe(Consumer { link -> openSteamEdit(link)})
    }

    fun getLink() = link

    fun openRules() {
        // Does nothing when the referral or its rules are absent.
        viewModel.referal?.rules?.let {
            ReferalRulesActivity.Companion.launch(this, it)
        }
    }

    fun showFriendDialog(link: Link) {
        if (linkDialogShown) {
            return
        }
        // The dialog layout is bound to the link, the dialog and this activity, so its own views
        // can call back into the activity and close the dialog.
        val binding = DataBindingUtil.inflate<DialogReferalFriendBinding>(LayoutInflater.from(this),
            R.layout.dialog_referal_friend, null, false)
        val builder = AlertDialog.Builder(this)
        binding.link = link
        builder.setView(binding.root)
        builder.setOnCancelListener {
            linkDialogShown = false
        }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        binding.dialog = dialog
        binding.activity = this
        dialog.show()
        linkDialogShown = true
    }

    fun openSteamEdit(link: Link) {
        this.link = link
        // The URL is the link text followed by the Steam id and "/edit"; for example link.link "A"
        // and steamId "B" give "AB/edit".
        val url = link.link + Profile.get()?.user?.steamId + "/edit"
        webview.settings.javaScriptEnabled = true
        webview.settings.builtInZoomControls = true
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.loadUrl(url)
        // The script runs only once the last requested page has finished loading
        var expectedUrl = url
        webview.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url == expectedUrl) {
                    expectedUrl = ""
                    submitPersonaName()
                }
            }
            // Loading the URL here and returning true keeps navigation inside this web view while
            // recording the target for onPageFinished.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                expectedUrl = url ?: ""
                view?.loadUrl(url)
                return true
            }
        }
    }

    fun openNetworkAuth(network: Network) {
        when (network) {
            // All three auth screens share request code 15, whose OK result calls
            // onNetworkAuthorized; any other network starts nothing.
            Network.VK -> VKAuthActivity.companion.start(this, 15)
            Network.TWITCH -> TwitchAuthActivity.companion.start(this, 15)
            Network.YOUTUBE -> GoogleAuthActivity.companion.start(this, 15)
            else -> {
            }
        }
    }

    // The clip label is "code"; a toast confirms the copy.
    fun copyToClipboard(coupon: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as (android.content.ClipboardManager)
        val clip = ClipData.newPlainText("code", coupon)
        clipboard.setPrimaryClip(clip)
        AppUtils.showToast(this, resources.getString(R.string.copied))
    }

    fun hasStoragePermission(): Boolean {
        // Below API 23 permissions are granted at install time, so the method returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        return true
    }

    // Without permission the coupon is parked and a request made; on grant this method runs again,
    // finds the permission and saves. The toast text is a string resource followed by whatever
    // saveCoupon returns.
    fun saveImageOrRequestPermission(couponId: String) {
        if (!hasStoragePermission()) {
            pendingCouponText = couponId
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
        } else {
            AppUtils.showToast(this, getString(R.string.coupon4) + CoinFormatter.saveCoupon(this, couponId, contentResolver), Toast.LENGTH_LONG)
        }
    }

    fun showImages(list: ArrayList<String>) {
        val adapter = ImagePagerAdapter(this, list, true).apply {
            // Taps open the URL at that position in the view model's imagesUrls, not in the list
            // passed in; getOrNull skips positions that list lacks.
            itemClickEvent.subscribe(Consumer { position ->
                viewModel.referal?.imagesUrls?.getOrNull(position)?.let { url ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
            })
        }
        viewPager.setAdapter(adapter)
        pageIndicatorView.setCount(list.size)
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(p: Int) {
                Log.d("myLogs", "p = $p")
                pageIndicatorView.setSelection(p)
            }

            override fun onPageScrollStateChanged(p: Int) {}

            override fun onPageScrolled(p: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        })
    }

    fun handleInstagramLink(link: Link) {
        // Only "instagramSubscribe" launches a screen, with code 21; other types just store the
        // link. A null url is passed as an empty string.
        this.link = link
        when (link.activityType) {
            "instagramSubscribe" -> InstagramSubscribeActivity.start(this, 21, link.url ?: "")
        }
    }

    fun handleActivityLink(link: Link) {
        // "facebookRepost" uses code 19 and "facebookSubscribe" code 20; any other type only
        // stores the link.
        this.link = link
        when (link.activityType) {
            "facebookRepost" -> FacebookRepostActivity.start(this, 19, link.url ?: "")
            "facebookSubscribe" -> FacebookSubscribeActivity.start(this, 20, link.url ?: "")
        }
    }

    // Request code 16 completes the task whatever result the video screen returns; with no link
    // the loading state is cleared right away.
    fun openVideo(link: Link) {
        if (link.link != null) {
            this.link = link
            (ShowVideoActivity.Companion as ShowVideoActivity.Companion).start(this, 16, link.link!!)
        } else {
            AppUtils.showToast(this, "no link")
            setLoading(false)
        }
    }

    fun openPartnerBuy(link: Link) {
        // This path uses code 18 and leaves link untouched; missing values become an empty string
        // or an empty array.
        val referalId = viewModel.referal?._id ?: ""
        val logo = link.logo ?: ""
        val descriptions = link.descriptions?.toTypedArray() ?: emptyArray()
        // The Java class names both its static field and its nested class Companion; the cast reads the field.
        (PartnerBuyActivity.Companion as PartnerBuyActivity.Companion).start(this, 18, referalId, logo, descriptions)
    }

    fun openLink(link: Link) {
        // Code 17 completes the stored task only on RESULT_OK.
        if (link.link != null) {
            this.link = link
            (ShowLinkActivity.Companion as ShowLinkActivity.Companion).start(this, 17, link.link!!)
        } else {
            AppUtils.showToast(this)
            setLoading(false)
        }
    }

    fun submitPersonaName() {
        // An empty script is run when App.scripts or the entry is absent.
        webview.evaluateJavascript(App.scripts?.setPersonaname?.script ?: "",
            object : ValueCallback<String> {

                override fun onReceiveValue(jsonStr: String?) {
                    // Unparsable JSON gives null here, which falls into the failure branch.
                    val result = (try { GsonBuilder().create().fromJson(jsonStr, Result::class.java) } catch (e: Exception) { null })
                    // Elvis binds tighter than ==, so a null result or status compares "" with
                    // "success" and fails.
                    if (result?.status ?: "" == "success") {
                        viewModel.completeTask(getLink())
                    } else {
                        this@ReferalInfoActivity.setLoading(false)
                        AppUtils.showToast(this@ReferalInfoActivity)
                    }
                }
            })
    }

    // Codes 17 and 19–21 complete the stored task on OK and otherwise clear loading; 15 ignores
    // non-OK results; 16 always completes; 18 reports a partner purchase; other codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            15 -> when (resultCode) {
                Activity.RESULT_OK -> viewModel.onNetworkAuthorized()
                else -> {}
            }

            17 -> when (resultCode) {
                Activity.RESULT_OK -> viewModel.completeTask(link)
                else -> {
                    setLoading(false)
                }
            }

            18 -> when (resultCode) {
                Activity.RESULT_OK -> viewModel.onPartnerBuySuccess()
                else -> {
                    setLoading(false)
                }
            }

            19 -> when (resultCode) {
                Activity.RESULT_OK -> viewModel.completeTask(link)
                else -> {
                    setLoading(false)
                }
            }

            20 -> when (resultCode) {
                Activity.RESULT_OK -> viewModel.completeTask(link)
                else -> {
                    setLoading(false)
                }
            }

            16 -> {
                viewModel.completeTask(link)
            }

            21 -> when (resultCode) {
                Activity.RESULT_OK -> viewModel.completeTask(link)
                else -> {
                    setLoading(false)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; a different request code also reaches the alert
        // branch.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
            saveImageOrRequestPermission(pendingCouponText)
        } else {
            AppUtils.showAlert(this, getString(R.string.coupon5))
        }
    }

}
