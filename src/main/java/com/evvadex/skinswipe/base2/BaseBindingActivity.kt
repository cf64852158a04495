package com.evvadex.skinswipe.base2

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Data-binding activity: onCreate inflates getLayoutId() into the binding and shows it, then
 * initViewModel() creates the view model (and usually hands it to the binding), then
 * onBindingReady(binding) runs. Subscriptions made through observe(Observable) end with the
 * activity.
 */
abstract class BaseBindingActivity<B : ViewDataBinding, VM : Any> : BaseProgressActivity() {

    lateinit var binding: B

    lateinit var viewModel: VM

    private val disposables = CompositeDisposable()

    abstract fun getLayoutId(): Int

    abstract fun initViewModel()

    /** The binding follows this activity's lifecycle, so LiveData in the layout updates it. */
    open fun onBindingReady(binding: ViewDataBinding) {
        binding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        setContentView(binding.root)
        initViewModel()
        onBindingReady(binding)
    }

    fun <T> observe(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(this, Observer { block(it) })
    }

    /** Values arrive on the main thread; errors end the subscription and are printed. */
    fun <T : Any> observe(observable: Observable<T>, block: (T) -> Unit) {
        disposables.add(
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ block(it) }, { it.printStackTrace() })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
