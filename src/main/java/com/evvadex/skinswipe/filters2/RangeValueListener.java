/*
 * Reacts to thumb movement on the range seekbar by syncing the "from" and "to" text fields and the
 * filter's selected bounds. Each call rounds both thumb values to four fraction digits for
 * CS_FLOAT, or two otherwise, and compares them with the parsed field text. If a field matches,
 * the rounded value is simply recorded in the filter. If it differs, the field is rewritten from
 * the thumb and the value is recorded. An empty field is filled from the thumb without touching
 * the filter.
 */
package com.evvadex.skinswipe.filters2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.util.FilterExtensionsKt;
import com.evvadex.skinswipe.util.RoundingKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;

import kotlin.text.StringsKt;

final class RangeValueListener implements com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener {
    final View view;
    final RangeFilter filter;

    RangeValueListener(View view, FilterSettings.Listener listener, RangeFilter filter, boolean flag) {
        this.view = view;
        this.filter = filter;
    }

    /**
     * Unparseable text gives NaN, and NaN equals nothing, so such text never counts as matching
     * and is overwritten by the differing-text steps below.
     */
    private static double parseOrNaN(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final void valueChanged(Number minValue, Number maxValue) {
        // Allows at most four fraction digits for CS_FLOAT and two otherwise, and forces '.' as the
        // separator, so the output always parses back with Double.parseDouble in any locale. For
        // example, with two digits 12.3456 formats as "12.35".
        DecimalFormat nf = new DecimalFormat(this.filter.getId() == FilterKey.CS_FLOAT ? "##.####" : "##.##");
        // The symbols come from the default locale, and only the decimal separator is overridden.
        DecimalFormatSymbols sym = DecimalFormatSymbols.getInstance();
        sym.setDecimalSeparator('.');
        nf.setDecimalFormatSymbols(sym);
        // The rounded copies are only used for comparing and storing; the text written into the
        // fields is built from the unrounded thumb values through nf.
        double minValueRound = RoundingKt.roundTo(minValue.doubleValue(), this.filter.getId() == FilterKey.CS_FLOAT ? 4 : 2);
        double maxValueRound = RoundingKt.roundTo(maxValue.doubleValue(), this.filter.getId() == FilterKey.CS_FLOAT ? 4 : 2);
        AppCompatEditText editTextRangeTo = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeTo);
        // This step and the next only record values the fields already show. With two digits, a
        // max thumb at 49.999 rounds to 50.0, and a To field reading "50" or "50,0" makes 50.0 the
        // selected upper bound.
        if (String.valueOf(editTextRangeTo.getText()).length() > 0) {
            AppCompatEditText editTextRangeTo2 = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeTo);
            if (maxValueRound == parseOrNaN(StringsKt.replace(String.valueOf(editTextRangeTo2.getText()), ",", ".", false))) {
                this.filter.setSelectedTo(maxValueRound);
            }
        }

        AppCompatEditText editTextRangeFrom = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeFrom);
        if (String.valueOf(editTextRangeFrom.getText()).length() > 0) {
            AppCompatEditText editTextRangeFrom2 = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeFrom);
            if (minValueRound == parseOrNaN(StringsKt.replace(String.valueOf(editTextRangeFrom2.getText()), ",", ".", false))) {
                this.filter.setSelectedFrom(minValueRound);
            }
        }

        // Differing text is replaced. With two digits, a thumb at 3.14159 and a field reading "3"
        // give minValueRound 3.14, which differs from 3.0. The field is rewritten through nf to
        // 3.14 and then the resource format, and 3.14 becomes the selected lower bound.
        AppCompatEditText editText = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeFrom);
        if (String.valueOf(editText.getText()).length() > 0) {
            editText = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeFrom);
            if (minValueRound != parseOrNaN(StringsKt.replace(String.valueOf(editText.getText()), ",", ".", false))) {
                EditText fromField = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeFrom);
                String fromFormat = FilterExtensionsKt.getDigitsAfterDotString(this.filter, this.view.getResources());
                Object[] fromArgs = new Object[1];
                // Formatting and then parsing trims the raw value to the filter's fraction digits
                // before the resource format string is applied.
                fromArgs[0] = Double.parseDouble(nf.format(minValue));
                String fromText = String.format(fromFormat, Arrays.copyOf(fromArgs, fromArgs.length));
                fromField.setText(fromText);
                this.filter.setSelectedFrom(minValueRound);
            }
        }

        // The same step for the upper field, using the max thumb and setSelectedTo.
        editText = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeTo);
        if (String.valueOf(editText.getText()).length() > 0) {
            editText = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeTo);
            if (maxValueRound != parseOrNaN(StringsKt.replace(String.valueOf(editText.getText()), ",", ".", false))) {
                EditText toField = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeTo);
                String toFormat = FilterExtensionsKt.getDigitsAfterDotString(this.filter, this.view.getResources());
                Object[] toArgs = new Object[1];
                toArgs[0] = Double.parseDouble(nf.format(maxValue));
                String toText = String.format(toFormat, Arrays.copyOf(toArgs, toArgs.length));
                toField.setText(toText);
                this.filter.setSelectedTo(maxValueRound);
            }
        }

        // Empty fields were skipped by every check above and are handled only here, where they get
        // the formatted thumb value. Unlike the branches above, this path leaves the filter's
        // selected values unchanged.
        editText = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeFrom);
        CharSequence currentText = editText.getText();
        boolean fromEmpty;
        if (currentText != null) {
            if (currentText.length() == 0) {
                fromEmpty = true;
            } else {
                fromEmpty = false;
            }
        } else {
            fromEmpty = true;
        }

        if (fromEmpty) {
            EditText emptyFromField = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeFrom);
            String emptyFromFormat = FilterExtensionsKt.getDigitsAfterDotString(this.filter, this.view.getResources());
            Object[] emptyFromArgs = new Object[1];
            emptyFromArgs[0] = Double.parseDouble(nf.format(minValue));
            String emptyFromText = String.format(emptyFromFormat, Arrays.copyOf(emptyFromArgs, emptyFromArgs.length));
            emptyFromField.setText(emptyFromText);
        }

        // The same fill for an empty "to" field, built from the max thumb.
        editText = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeTo);
        currentText = editText.getText();
        boolean toEmpty;
        if (currentText != null) {
            if (currentText.length() == 0) {
                toEmpty = true;
            } else {
                toEmpty = false;
            }
        } else {
            toEmpty = true;
        }

        if (toEmpty) {
            EditText emptyToField = (AppCompatEditText)this.view.findViewById(R.id.editTextRangeTo);
            String emptyToFormat = FilterExtensionsKt.getDigitsAfterDotString(this.filter, this.view.getResources());
            Object[] emptyToArgs = new Object[1];
            emptyToArgs[0] = Double.parseDouble(nf.format(maxValue));
            String emptyToText = String.format(emptyToFormat, Arrays.copyOf(emptyToArgs, emptyToArgs.length));
            emptyToField.setText(emptyToText);
        }

    }
}
