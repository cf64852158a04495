package com.evvadex.skinswipe.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection

/**
 * Bottom sheet base: the sheet gets its dependencies injected when attached, then initViews and
 * setupListeners run once its view exists.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    abstract fun initViews()

    abstract fun setupListeners()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
    }

    /** While not dismissible, neither back nor a touch outside closes the sheet. */
    fun setDismissible(dismissible: Boolean) {
        isCancelable = dismissible
    }

    /** Also works from a result that arrives after the state was saved. */
    fun dismissSheet() {
        dismissAllowingStateLoss()
    }

    /** Closes the sheet and the keyboard its inputs may have opened. */
    fun closeDialog() {
        hideKeyboard()
        dismissSheet()
    }

    fun hideKeyboard() {
        val target = view ?: dialog?.currentFocus ?: return
        val inputMethodManager = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(target.windowToken, 0)
    }

    fun replaceFragment(containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    /** Observes for as long as the sheet's view lives. */
    fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer { block(it) })
    }
}
