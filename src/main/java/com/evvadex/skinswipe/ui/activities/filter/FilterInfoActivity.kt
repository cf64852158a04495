/*
 * Presents a filter screen opened for a result: start packs a FilterType and a class string into
 * the intent, and initViewModel reads them back to build a FlowFilterViewModel bound to the
 * layout. Loading starts after the enter transition, or after a delayed post on pre-Lollipop
 * devices. The placeholder hides when the selection subject emits.
 */
package com.evvadex.skinswipe.ui.activities.filter

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base2.BaseBindingActivity
import com.evvadex.skinswipe.databinding.ActivityFilterInfoBinding
import com.evvadex.skinswipe.viewmodel.filter.FilterType
import com.evvadex.skinswipe.viewmodel.filter.FlowFilterViewModel

class FilterInfoActivity : BaseBindingActivity<ActivityFilterInfoBinding, FlowFilterViewModel>() {

    companion object Launcher {

        fun start(activity: Activity, type: FilterType, requestCode: Int, clazz: String) {
            val intent = Intent(activity, FilterInfoActivity::class.java)
            // The "type" and "class" keys must match the ones initViewModel reads.
            intent.putExtra("type", type)
            intent.putExtra("class", clazz)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var filterType = FilterType.RARITY_DOTA

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        viewModel.attach(this)
        // Hide the placeholder once the view model reports that its data is loaded
        viewModel.selectionSubject.subscribe {
            val stub = findViewById<FrameLayout>(R.id.stub)
            stub.visibility = View.GONE
        }
        toggleProgress(true)
    }

    /**
     * Loading waits for the enter transition to finish, so only one of this or onStart
     * triggers loadFlows on a given device.
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        viewModel.loadFlows()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter_info
    }

    override fun initViewModel() {
        // The cast throws if the extra is absent, so this screen must be opened through start.
        filterType = intent.getSerializableExtra("type") as FilterType
        // A missing class extra becomes an empty string rather than null.
        val clazz = intent.extras?.getString("class") ?: ""
        viewModel = FlowFilterViewModel(filterType, clazz)

        binding.setViewModel(viewModel)
        binding.setActivity(this)
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Posts loadFlows 500 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.loadFlows()
            }, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is constructed directly here, so its cleanup is called by hand on
        // destroy.
        viewModel.onCleared()
    }

    fun close() {
        finishWithResult()
    }

    fun finishWithResult() {
        // The result carries no data, only RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
