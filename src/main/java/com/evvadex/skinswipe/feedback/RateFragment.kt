package com.evvadex.skinswipe.feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.base.BaseBottomSheetFragment
import com.evvadex.skinswipe.util.ShareIntentsKt
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/**
 * Shown after a good rating: asks the user to rate the app in the store. "Rate" opens the store
 * page, "Later" only closes the sheet. Every close is reported to the activity's
 * FeedbackSuccessViewModel, like the feedback form does.
 */
class RateFragment : BaseBottomSheetFragment() {

    companion object {
        fun newInstance(): RateFragment = RateFragment()
    }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel: FeedbackSendViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedbackSendViewModel::class.java]
    }

    private val sharedRateViewModel: FeedbackSuccessViewModel? by lazy {
        activity?.let { ViewModelProvider(it, viewModelFactory)[FeedbackSuccessViewModel::class.java] }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rate, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sharedRateViewModel?.notifyDone()
    }

    override fun setupListeners() {
        requireView().findViewById<FrameLayout>(R.id.buttonRate).setOnClickListener { viewModel.send() }
        requireView().findViewById<FrameLayout>(R.id.buttonLater).setOnClickListener { viewModel.reset() }
    }

    override fun initViews() {
        observe(viewModel.sendResult) {
            // The event carries no value, so it is handled even though its content is null.
            it.handleNullable {
                context?.let { context -> startActivity(ShareIntentsKt.createMarketIntent(context)) }
                dismissSheet()
            }
        }
        observe(viewModel.resetEvent) {
            it.handleNullable { dismissSheet() }
        }
    }
}
