/*
 * Selects the second payment option in the sheet from showPaymentMethodDialog, mirroring
 * GooglePaySelectListener. It clears the shared flag so that ContinuePayClickListener runs
 * onYandexClick. It also swaps which payment-systems image is visible and which button carries
 * switch_on_bg.
 */
package com.evvadex.skinswipe.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import kotlin.jvm.internal.Ref;

final class QiwiSelectListener implements View.OnClickListener {
    final Ref.BooleanRef isGooglePaySelected;
    final View rootView;
    final Context context;
    final String price;

    QiwiSelectListener(Ref.BooleanRef isGooglePaySelected, View rootView, Context context, String price) {
        this.isGooglePaySelected = isGooglePaySelected;
        this.rootView = rootView;
        this.context = context;
        this.price = price;
    }

    @Override
    public final void onClick(View view) {
        // Setting false is the only change that routes continue to onYandexClick.
        this.isGooglePaySelected.element = false;
        AppCompatImageView imageViewYandexPaymentSystems = this.rootView.findViewById(R.id.imageViewYandexPaymentSystems);
        imageViewYandexPaymentSystems.setVisibility(View.VISIBLE);
        AppCompatImageView imageViewGooglePayPaymentSystems = this.rootView.findViewById(R.id.imageViewGooglePayPaymentSystems);
        imageViewGooglePayPaymentSystems.setVisibility(View.INVISIBLE);
        FrameLayout buttonGooglePay = this.rootView.findViewById(R.id.buttonGooglePay);
        buttonGooglePay.setBackground(ContextCompat.getDrawable(this.context, R.drawable.switch_bg));
        FrameLayout buttonQiwi = this.rootView.findViewById(R.id.buttonQiwi);
        buttonQiwi.setBackground(ContextCompat.getDrawable(this.context, R.drawable.switch_on_bg));
        FontTextView textViewContinuePay = this.rootView.findViewById(R.id.textViewContinuePay);
        // The continue label gets price through the premium_dialog_pay format string. This is the
        // only place price is used, so the Google Pay choice shows an image instead of a price.
        textViewContinuePay.setText(this.context.getString(R.string.premium_dialog_pay, new Object[]{this.price}));
        // Looks up the same textViewContinuePay id again to make it visible, undoing the GONE
        // state that GooglePaySelectListener may have set.
        TextView textViewContinuePay2 = this.rootView.findViewById(R.id.textViewContinuePay);
        textViewContinuePay2.setVisibility(View.VISIBLE);
        AppCompatImageView imageViewContinuePay = this.rootView.findViewById(R.id.imageViewContinuePay);
        // GONE removes the continue image from the layout, leaving the priced label in its place.
        imageViewContinuePay.setVisibility(View.GONE);
    }
}
