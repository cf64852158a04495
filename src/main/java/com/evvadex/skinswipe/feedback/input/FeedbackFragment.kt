/*
 * Shows a four-field feedback form in a bottom sheet dialog that always opens fully expanded. Each
 * edit is reported to FeedbackInputViewModel as a field type plus a flag for whether that field
 * has text, and the fragment renders what the view model sends back. The inputChange stream sets
 * each field's highlight and icon tint, buttonState enables the send button, and submitResult
 * controls the progress overlay, whether the sheet can be dismissed, and the final message or
 * field errors. setupListeners and initViews call requireView throughout, so they must run while
 * the layout from onCreateView is attached, or requireView throws IllegalStateException.
 */
package com.evvadex.skinswipe.feedback.input

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.remote.errors.ApiException
import com.evvadex.skinswipe.base.BaseBottomSheetFragment
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.feedback.FeedbackSuccessViewModel
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import javax.inject.Inject

/**
 * Feedback form in a bottom sheet. The user types name, phone, email and text, and server
 * validation errors are shown under the matching fields. Dismissal, successful or not, is reported
 * to the activity's FeedbackSuccessViewModel.
 */
class FeedbackFragment : BaseBottomSheetFragment() {

    /**
     * Both lazy view models read this factory on first access, so injection must finish before
     * either is touched; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Scoped to this fragment, so the form's input and submit state belong to this fragment's
     * ViewModelStore and are not shared with other screens.
     */
    private val viewModel: FeedbackInputViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedbackInputViewModel::class.java]
    }

    /**
     * Scoped to the hosting activity so the screen that opened the sheet can share the same
     * instance. If the fragment is not attached when this is first read, the lazy value is cached
     * as null and stays null for the fragment's lifetime.
     */
    private val sharedRateViewModel: FeedbackSuccessViewModel? by lazy {
        activity?.let { ViewModelProvider(it, viewModelFactory)[FeedbackSuccessViewModel::class.java] }
    }

    /**
     * The cast holds because onCreateDialog returns a BottomSheetDialog. If the material container
     * design_bottom_sheet is not found, the sheet keeps its default state.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        (di as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet)
            ?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                // Forcing STATE_EXPANDED stops the form from first appearing in the collapsed peek
                // height.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    /**
     * An ApiException carries a list of coded field errors, and any other throwable only produces
     * a generic message dialog. Example: errors with codes 111 and 116 show the email label with
     * feedback_error_email_empty and the phone label with feedback_error_phone_invalid.
     */
    private fun showErrors(e: Throwable) {
        if (e is ApiException) {
            val errors = e.response.errors

            // Server error codes are shown under the matching input field; unknown codes are skipped
            errors.forEach {
                // Each matched branch first makes the label visible and then yields that label, so
                // the second when below only has to fill in its text. Codes 111 and 113 share the
                // email label, and 112 and 115 share the text label. When both codes of a pair
                // come back, the one later in the list sets the text.
                val error = when(it.code) {
                    110 -> {
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackNameError)
                            .apply {
                                visibility = View.VISIBLE
                            }
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackNameError)
                    }
                    111 -> {
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackEmailError)
                            .apply {
                                visibility = View.VISIBLE
                            }
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackEmailError)
                    }
                    112 -> {
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackTextError)
                            .apply {
                                visibility = View.VISIBLE
                            }
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackTextError)
                    }
                    113 -> {
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackEmailError)
                            .apply {
                                visibility = View.VISIBLE
                            }
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackEmailError)
                    }
                    115 -> {
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackTextError)
                            .apply {
                                visibility = View.VISIBLE
                            }
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackTextError)
                    }
                    116 -> {
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackPhoneError)
                            .apply {
                                visibility = View.VISIBLE
                            }
                        requireView()
                            .findViewById<AppCompatTextView>(R.id.textViewFeedbackPhoneError)
                    }
                    else -> null
                }

                // For an unknown code, error is already null, so the assignment would do nothing
                // anyway; return@forEach simply moves on to the next error.
                error?.text = when(it.code) {
                    110 -> getString(R.string.feedback_error_name_empty)
                    111 -> getString(R.string.feedback_error_email_empty)
                    112 -> getString(R.string.feedback_error_text_empty)
                    113 -> getString(R.string.feedback_error_email_invalid)
                    115 -> getString(R.string.feedback_error_text_invalid)
                    116 -> getString(R.string.feedback_error_phone_invalid)
                    else -> return@forEach
                }
            }
        } else {
            // With no context the fragment is detached, and the failure is dropped without any
            // message.
            context?.let { context ->
                    Dialogs.showMessage(context)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_feedback_rate, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog builds the dialog, and onCreate runs
        // before it, so the custom bottom sheet theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion waits for the show callback, because the sheet container is looked up inside
        // the dialog only once it is showing.
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whether after a successful send or when the user closes
        // the sheet, so the shared view model hears about both.
        sharedRateViewModel?.notifyDone()
    }

    override fun setupListeners() {

        // Send starts disabled, and only the buttonState observer in initViews turns it on.
        requireView()
            .findViewById<FrameLayout>(R.id.buttonSend)
            .apply {
                isEnabled = false
            }

        requireView()
            .findViewById<AppCompatEditText>(R.id.editTextFeedbackName)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Any edit hides this field's server error at once, then reports whether the field
                // is non-empty. Example: deleting the last character gives length 0, so false is
                // sent; a null sequence also counts as false. The other three watchers work the
                // same way for their own field.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView()
                        .findViewById<AppCompatTextView>(R.id.textViewFeedbackNameError)
                        .apply {
                            visibility = View.GONE
                        }
                    viewModel.onInputChanged(FeedbackInputType.NAME, s?.run { this.length > 0 } ?: false)
                }

            })

        requireView()
            .findViewById<AppCompatEditText>(R.id.editTextFeedbackEmail)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView()
                        .findViewById<AppCompatTextView>(R.id.textViewFeedbackEmailError)
                        .apply {
                            visibility = View.GONE
                        }
                    viewModel.onInputChanged(FeedbackInputType.EMAIL, s?.run { this.length > 0 } ?: false)
                }

            })

        requireView()
            .findViewById<AppCompatEditText>(R.id.editTextFeedbackPhone)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView()
                        .findViewById<AppCompatTextView>(R.id.textViewFeedbackPhoneError)
                        .apply {
                            visibility = View.GONE
                        }
                    viewModel.onInputChanged(FeedbackInputType.PHONE, s?.run { this.length > 0 } ?: false)
                }

            })

        requireView()
            .findViewById<AppCompatEditText>(R.id.editTextFeedbackText)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView()
                        .findViewById<AppCompatTextView>(R.id.textViewFeedbackTextError)
                        .apply {
                            visibility = View.GONE
                        }
                    viewModel.onInputChanged(FeedbackInputType.TEXT, s?.run { this.length > 0 } ?: false)
                }

            })

        requireView()
            .findViewById<FrameLayout>(R.id.buttonSend)
            .setOnClickListener {
                // Values are read only at click time, and whitespace is not trimmed. A result can
                // be null only if the view or its text is missing, and submit receives it as it
                // is.
                val name = requireView().findViewById<AppCompatEditText>(R.id.editTextFeedbackName)?.text?.toString()
                val phone = requireView().findViewById<AppCompatEditText>(R.id.editTextFeedbackPhone)?.text?.toString()
                val email = requireView().findViewById<AppCompatEditText>(R.id.editTextFeedbackEmail)?.text?.toString()
                val comment = requireView().findViewById<AppCompatEditText>(R.id.editTextFeedbackText)?.text?.toString()

                // The outcome does not come back from this call; it arrives later through the
                // submitResult observer.
                viewModel.submit(name, phone, email, comment)
            }
    }

    override fun initViews() {
        // Resource.Empty is treated as the in-flight state. It shows the progress overlay and
        // blocks dismissal so the sheet cannot close during the request. Success and Error both
        // hide the overlay and allow dismissal again, and any other Resource subtype is ignored.
        observe(viewModel.submitResult) {
            when (it) {
                is Resource.Success -> {
                    requireView()
                        .findViewById<FrameLayout>(R.id.layoutProgress)
                        .isVisible = false
                    // Dismissal is re-enabled first, undoing the setDismissible(false) from the
                    // Empty state, and only then is the sheet closed.
                    setDismissible(true)
                    // The success message is skipped if the fragment has no context, but the sheet
                    // is still dismissed.
                    context?.let { context ->
                            Dialogs.showMessage(context, message = getString(R.string.feedback_review_sent))
                    }
                    dismissSheet()
                }
                is Resource.Error -> {
                    requireView()
                        .findViewById<FrameLayout>(R.id.layoutProgress)
                        .isVisible = false
                    setDismissible(true)
                    // Field errors appear under the inputs, and the form stays open so the user
                    // can correct them and send again.
                    showErrors(it.throwable)
                }
                is Resource.Empty -> {
                    requireView()
                        .findViewById<FrameLayout>(R.id.layoutProgress)
                        .isVisible = true
                    setDismissible(false)
                }
                else -> {}
            }
        }

        observe(viewModel.inputChange) {
            // The whole update is skipped when there is no context, because the tint colors are
            // resolved from it. handleIfNotConsumed wraps the update, so the event's own check
            // decides whether it is applied.
            context?.let { context ->
                it.handleIfNotConsumed {
                    // Every type follows the same pattern: the field's row gets the selected flag,
                    // and its icon is tinted with colorFeedbackImageActive when selected and
                    // colorFeedbackImageInactive otherwise.
                    when (it.type) {
                        FeedbackInputType.NAME -> {
                            requireView()
                                .findViewById<LinearLayout>(R.id.layoutFeedbackName)
                                .apply {
                                    isSelected = it.isSelected
                                }
                            requireView()
                                .findViewById<AppCompatImageView>(R.id.imageViewFeedbackName)
                                .setColorFilter(if (it.isSelected) ContextCompat.getColor(context, R.color.colorFeedbackImageActive) else ContextCompat.getColor(context, R.color.colorFeedbackImageInactive))
                        }
                        FeedbackInputType.PHONE -> {
                            requireView()
                                .findViewById<LinearLayout>(R.id.layoutFeedbackPhone)
                                .apply {
                                    isSelected = it.isSelected
                                }
                            requireView()
                                .findViewById<AppCompatImageView>(R.id.imageViewFeedbackPhone)
                                .setColorFilter(if (it.isSelected) ContextCompat.getColor(context, R.color.colorFeedbackImageActive) else ContextCompat.getColor(context, R.color.colorFeedbackImageInactive))
                        }
                        FeedbackInputType.EMAIL -> {
                            requireView()
                                .findViewById<LinearLayout>(R.id.layoutFeedbackEmail)
                                .apply {
                                    isSelected = it.isSelected
                                }
                            requireView()
                                .findViewById<AppCompatImageView>(R.id.imageViewFeedbackEmail)
                                .setColorFilter(if (it.isSelected) ContextCompat.getColor(context, R.color.colorFeedbackImageActive) else ContextCompat.getColor(context, R.color.colorFeedbackImageInactive))
                        }
                        FeedbackInputType.TEXT -> {
                            requireView()
                                .findViewById<LinearLayout>(R.id.layoutFeedbackText)
                                .apply {
                                    isSelected = it.isSelected
                                }
                            requireView()
                                .findViewById<AppCompatImageView>(R.id.imageViewFeedbackText)
                                .setColorFilter(if (it.isSelected) ContextCompat.getColor(context, R.color.colorFeedbackImageActive) else ContextCompat.getColor(context, R.color.colorFeedbackImageInactive))
                        }
                    }

                }
            }
        }

        observe(viewModel.buttonState) {
            requireView()
                .findViewById<FrameLayout>(R.id.buttonSend)
                .apply {
                    // isAllFilled on the emitted state alone decides whether send is enabled; this
                    // observer is the only thing that can turn it on after setupListeners disabled
                    // it.
                    isEnabled = it.isAllFilled()
                }
        }
    }

    companion object Factory {
        /**
         * Takes no arguments and sets no arguments Bundle, so the fragment has no state to restore
         * when the system recreates it.
         */
        fun newInstance(): FeedbackFragment {
            return FeedbackFragment()
        }
    }
}
