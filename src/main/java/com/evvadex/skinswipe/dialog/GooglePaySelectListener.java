/*
 * Selects the first payment option in the sheet from showPaymentMethodDialog, mirroring
 * QiwiSelectListener. It sets the shared flag read by ContinuePayClickListener and restyles the
 * sheet to match. Every view is looked up in rootView on each click, so the layout must contain
 * each id used here.
 */
package com.evvadex.skinswipe.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import kotlin.jvm.internal.Ref;

final class GooglePaySelectListener implements View.OnClickListener {
    final Ref.BooleanRef isGooglePaySelected;
    final View rootView;
    final Context context;

    GooglePaySelectListener(Ref.BooleanRef isGooglePaySelected, View rootView, Context context) {
        this.isGooglePaySelected = isGooglePaySelected;
        this.rootView = rootView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Setting true routes the continue button to onGooglePayClick.
        this.isGooglePaySelected.element = true;
        AppCompatImageView imageViewGooglePayPaymentSystems = this.rootView.findViewById(R.id.imageViewGooglePayPaymentSystems);
        imageViewGooglePayPaymentSystems.setVisibility(View.VISIBLE);
        AppCompatImageView imageViewYandexPaymentSystems = this.rootView.findViewById(R.id.imageViewYandexPaymentSystems);
        imageViewYandexPaymentSystems.setVisibility(View.INVISIBLE);
        FrameLayout buttonGooglePay = this.rootView.findViewById(R.id.buttonGooglePay);
        // switch_on_bg marks the chosen option and switch_bg the other; QiwiSelectListener swaps
        // them back.
        buttonGooglePay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.switch_on_bg));
        FrameLayout buttonQiwi = this.rootView.findViewById(R.id.buttonQiwi);
        buttonQiwi.setBackground(ContextCompat.getDrawable(this.context, R.drawable.switch_bg));
        FontTextView textViewContinuePay = this.rootView.findViewById(R.id.textViewContinuePay);
        // 8 is View.GONE: the priced text label leaves the layout and the continue image shows
        // instead, the reverse of what QiwiSelectListener does.
        textViewContinuePay.setVisibility(8);
        AppCompatImageView imageViewContinuePay = this.rootView.findViewById(R.id.imageViewContinuePay);
        imageViewContinuePay.setVisibility(View.VISIBLE);
    }
}
