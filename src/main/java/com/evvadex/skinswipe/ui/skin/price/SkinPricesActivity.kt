/*
 * Shows the prices of one skin in tabs and offers detail, copy-link and share actions. The launch
 * Intent carries the skin and two optional ids. onCreate reads them into fields, and after that
 * the view setup and the view-model observers read those fields. The view model loads the prices,
 * and a successful result builds the tab pager. The finish, copy and share requests come back from
 * the view model as events. A share event first asks for storage permission and then starts either
 * an image share or a text share.
 */
package com.evvadex.skinswipe.ui.skin.price

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.AppId
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.SkinPrices
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.ShareIntentsKt
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SkinPricesActivity : BaseActivity() {

    companion object {

        /**
         * steamId and assetId may be null. They later decide whether the copy and share icons are
         * shown.
         */
        fun newIntent(context: Context, skin: Skin, steamId: String?, assetId: String?): Intent {
            return Intent(context, SkinPricesActivity::class.java)
                .apply {
                    putExtra("com.evvadex.skinswipe.extras.skin", skin as Parcelable)
                    putExtra("com.evvadex.skinswipe.extras.steam_id", steamId)
                    putExtra("com.evvadex.skinswipe.extras.asset_id", assetId)
                }
        }
    }

    /**
     * This must be assigned from the intent extra before bindSkinViews reads it. If the extra is
     * missing, the field stays unassigned.
     */
    private lateinit var skin: Skin
    private var steamId: String? = null
    private var assetId: String? = null

    // The running storage-permission request of the share button.
    private var disposable: Disposable? = null

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * The view model is created on first use, so viewModelFactory must already be injected by
     * then. The first use is observeViewModel, which runs at the end of onCreate.
     */
    private val viewModel: SkinPricesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(SkinPricesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skin_prices)

        // The extras are read first because both calls below depend on skin, steamId and assetId.
        intent?.getParcelableExtra<Skin>("com.evvadex.skinswipe.extras.skin")?.let { skin = it }
        intent?.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let { steamId = it }
        intent?.getStringExtra("com.evvadex.skinswipe.extras.asset_id")?.let { assetId = it }

        bindSkinViews()
        observeViewModel()
    }

    private fun bindSkinViews() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)

        setupCollapsingToolbar(appBarLayout, collapsingToolbarLayout, true)

        findViewById<AppCompatTextView>(R.id.textViewName).text = skin.name

        findViewById<FrameLayout>(R.id.buttonDetails).setOnClickListener { onDetailsClick(it) }

        findViewById<AppCompatImageView>(R.id.imageViewSkinCopy).apply {
            // The copy icon is shown only for a CS_GO skin that has both ids non-empty. For
            // example, CS_GO with steamId "a" and assetId null gives GONE.
            visibility = (skin.appId == AppId.CS_GO && !steamId.isNullOrEmpty() && !assetId.isNullOrEmpty()).let {
                if (it) View.VISIBLE else View.GONE
            }
        }
        // The click handler is attached to every CS_GO skin, even when the icon is GONE. A GONE
        // view receives no taps, so the handler only fires when the icon is visible.
        if (skin.appId == AppId.CS_GO) {
            findViewById<AppCompatImageView>(R.id.imageViewSkinCopy).setOnClickListener { onCopyUrlClick(it) }
        }

        findViewById<AppCompatImageView>(R.id.imageViewSkinShare).apply {
            // Unlike the copy icon, the share icon is shown for any app id as long as both ids are
            // present.
            visibility = (!steamId.isNullOrEmpty() && !assetId.isNullOrEmpty())
                .let { if (it) View.VISIBLE else View.GONE }
        }
        findViewById<AppCompatImageView>(R.id.imageViewSkinShare).setOnClickListener {
            onShareClick(it)
        }
    }

    private fun onDetailsClick(view: View) {
        viewModel.openDetails()
    }

    private fun onCopyUrlClick(view: View) = viewModel.copyUrl(skin)

    private fun onShareClick(view: View) = viewModel.share(skin)

    private fun setupPricePager(prices: SkinPrices) {
        val adapter = SkinPricesPagerAdapter(prices, supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // Keeps up to three pages on each side of the current one in memory, so switching between
        // nearby tabs does not rebuild them.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 3
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    private fun observeViewModel() {
        observe(viewModel.prices) { result ->
            if (result is Resource.Success) {
                setupPricePager(result.data)
            }

            findViewById<StateViewFlipper>(R.id.stateViewFlipper).setStateFromResult(result)
        }
        observe(viewModel.finishEvent) { it.consume { finish() } }
        observe(viewModel.skinEvent) { it.consume { requestStoragePermission(it) } }
        observe(viewModel.copyEvent) {
            it.consume {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is the skin_info_copy_url string, filled with the event's
                // userSteamId, assetId and action in that order.
                val clip = ClipData.newPlainText(
                    "url",
                    getString(R.string.skin_info_copy_url, it.userSteamId, it.assetId, it.action)
                )
                clipboard.setPrimaryClip(clip)

                Dialogs.showToast(this, resources.getString(R.string.skin_info_copied))
            }
        }

        // Prices are requested only when the skin has a name. With a null name, no load starts and
        // the flipper keeps its initial state.
        skin.name?.let { fullName ->
            viewModel.loadSkinPrices(skin.appId, fullName)
        }
    }

    private fun shareSkinUrl(skin: Skin, hasPermission: Boolean) {
        // isMySkin chooses the URL template. Both templates are filled from the userSteamId and
        // assetId of the skin passed in, not from the extras.
        val shareUrl = if (viewModel.isMySkin(steamId)) {
            getString(R.string.skin_info_share_my_skin_url, skin.userSteamId, skin.assetId)
        } else {
            getString(R.string.skin_info_share_skin_url, skin.userSteamId, skin.assetId)
        }
        // If permission was granted, the shared content includes an image made from rootView. If
        // it was denied, only the URL is shared as text.
        if (hasPermission) {
            startActivity(
                ShareIntentsKt.createShareIntentWithImage(
                    this,
                    findViewById<CoordinatorLayout>(R.id.rootView),
                    shareUrl
                )
            )
        } else {
            startActivity(ShareIntentsKt.createShareTextIntent(shareUrl))
        }
    }

    private fun requestStoragePermission(skin: Skin) {
        val rxPermissions = RxPermissions(this)
        // Disposing the previous request means only the most recent tap can deliver a share
        // result.
        disposable?.dispose()
        disposable = rxPermissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ isGranted ->
                shareSkinUrl(skin, isGranted)
            }) {
                shareSkinUrl(skin, false)
            }
    }

    override fun onDestroy() {
        // Disposing here stops a late permission result from starting a share after the screen is
        // destroyed.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }
}
