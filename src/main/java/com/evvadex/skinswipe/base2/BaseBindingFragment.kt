package com.evvadex.skinswipe.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evvadex.skinswipe.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Data-binding fragment: onCreateView inflates layoutId into the binding, initViewModel(state)
 * creates the view model, and onBindingReady(binding) runs once the view exists. Subscriptions
 * made through observe(Observable) end with the view.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : Any> : Fragment() {

    lateinit var binding: B

    lateinit var viewModel: VM

    private val disposables = CompositeDisposable()

    private var progressView: View? = null

    abstract val layoutId: Int

    abstract fun initViewModel(savedInstanceState: Bundle?)

    /** The binding follows the view's lifecycle, so LiveData in the layout updates it. */
    open fun onBindingReady(binding: ViewDataBinding) {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        initViewModel(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady(binding)
    }

    override fun onDestroyView() {
        disposables.clear()
        progressView = null
        super.onDestroyView()
    }

    /**
     * Lays the progress overlay over the fragment (its root when that is a FrameLayout, else the
     * activity's content), or takes it away.
     */
    fun setLoading(loading: Boolean) {
        val root = view ?: return
        if (loading) {
            if (progressView?.parent != null) return
            val container = root as? FrameLayout ?: activity?.findViewById(android.R.id.content) ?: return
            val overlay = progressView ?: layoutInflater.inflate(R.layout.progress_view, container, false)
            progressView = overlay
            container.addView(overlay)
        } else {
            progressView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }
    }

    fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer { block(it) })
    }

    /** Values arrive on the main thread; errors end the subscription and are printed. */
    fun <T : Any> observe(observable: Observable<T>, block: (T) -> Unit) {
        disposables.add(
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ block(it) }, { it.printStackTrace() })
        )
    }
}
