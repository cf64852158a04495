package com.evvadex.skinswipe.dialog;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.R;
import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.functions.Function1;

/**
 * Handles the apply button of showPriceInputDialog. It rebuilds a price from the two number
 * wheels, parses it as a double, passes it to onDoneClick, and dismisses the sheet in every
 * outcome.
 */
final class PriceApplyClickListener implements View.OnClickListener {
    final View rootView;
    final Context context;
    final Function1 onDoneClick;
    final BottomSheetDialog bottomSheetDialog;

    PriceApplyClickListener(View rootView, Context context, Function1 onDoneClick, BottomSheetDialog bottomSheetDialog) {
        this.rootView = rootView;
        this.context = context;
        this.onDoneClick = onDoneClick;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        NumberPicker numberPickerDecimal = this.rootView.findViewById(R.id.numberPickerDecimal);
        int value = numberPickerDecimal.getValue();
        String decimalString;
        // Hundredths below 10 go through the create_auction_formatter resource instead of
        // String.valueOf, so a value such as 5 is shaped by that resource rather than printed as
        // the bare digit.
        if (value < 10) {
            decimalString = this.context.getString(R.string.create_auction_formatter, new Object[]{Integer.valueOf(value)});
        } else {
            decimalString = String.valueOf(value);
        }
        NumberPicker numberPickerInt = this.rootView.findViewById(R.id.numberPickerInt);
        String intString = String.valueOf(numberPickerInt.getValue());
        // The create_auction_format_price resource joins the whole and fractional strings, and the
        // result must parse as a double.
        String priceString = this.context.getString(R.string.create_auction_format_price, new Object[]{intString, decimalString});
        // If parsing throws, the sheet still closes but onDoneClick is never called, so the caller
        // receives no value.
        try {
            this.onDoneClick.invoke(Double.valueOf(Double.parseDouble(priceString)));
            this.bottomSheetDialog.dismiss();
        } catch (NumberFormatException unused) {
            this.bottomSheetDialog.dismiss();
        }
    }
}
