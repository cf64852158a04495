/*
 * Shows a profile screen laid out from launch extras. The "offset" extra shifts the app bar, and
 * the "balance" extra fills a text view. Bottom-navigation sizes are scaled from dimension
 * resources. When the view model signals it, the two wtf layers are hidden and a flag is set so
 * that onResume hides them again. A successful result from the activity started with
 * activityRequestCode makes the view model refresh.
 */
package com.evvadex.skinswipe.ui.activities

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.notifier.Notifier
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.databinding.ProfileOldBinding
import com.evvadex.skinswipe.viewmodel.ProfileOldViewModel
import kotlinx.android.synthetic.main.activity_profile_old.*

class ProfileActivityOld : BaseBindingActivity<ProfileOldBinding, ProfileOldViewModel>() {

    companion object

    override fun getLayoutId() = R.layout.activity_profile_old

    override fun initViewModel() {
        viewModel = ProfileOldViewModel()
        registry.register(viewModel)
        registry.registerActivity(this)
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        // Both helpers end with bringToFront, so the app bar and the bottom navigation draw above
        // the other views.
        applyOffsetAndBalance()
        scaleBottomNavigation()

        viewModel.skinEvents().subscribe {}

        viewModel.hideWtfLayers().subscribe {
            wtf1.visibility = View.GONE
            wtf2.visibility = View.GONE
            setWtfLayersHidden(true)
        }
    }

    // Set only through setWtfLayersHidden. Once it is true, every onResume hides wtf1 and wtf2
    // again.
    private var wtfLayersHidden = false

    fun applyOffsetAndBalance() {
        // Missing extras give an offset of 0 and a balance of "0". translationY moves the app bar
        // down by that many pixels.
        appbar.translationY = (intent?.extras?.getInt("offset") ?: 0).toFloat()
        text_view_fake_balance.text = intent?.extras?.getString("balance") ?: "0"
        appbar.bringToFront()
    }

    fun scaleBottomNavigation() {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        val density: Float = metrics.density
        // getDimension returns pixels, so dividing by density gives dp. For example, a 24dp
        // dimension on a 3.0-density screen is 72 px, and 72 / 3 passes 24 to setIconSize.
        val sizePx = resources.getDimension(R.dimen.bnve_icon_size) / density
        val textSizePx = resources.getDimension(R.dimen.bnve_text_size) / density
        bnve.setIconSize(sizePx, sizePx)
        bnve.setTextSize(textSizePx)
        bnve.bringToFront()
    }

    fun navigateBack(){
        onBackPressed()
    }

    fun setWtfLayersHidden(wtfLayersHidden: Boolean) {
        this.wtfLayersHidden = wtfLayersHidden
    }

    fun showDefaultNotice() {
        Notifier.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and other request codes leave the view model's data unchanged.
        if (requestCode == activityRequestCode && resultCode == RESULT_OK) {
            viewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        if (wtfLayersHidden) {
            wtf1.visibility = View.GONE
            wtf2.visibility = View.GONE
        }
    }
}
