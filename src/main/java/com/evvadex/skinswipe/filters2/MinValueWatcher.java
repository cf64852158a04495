/*
 * Keeps the lower end of a range filter in step with the typed "from" text. After each edit it
 * parses the field, reading ',' as '.', and if the number differs from the seekbar's min thumb and
 * lies within the filter's bounds, it stores it as the selected lower value and moves the thumbs.
 * Text that does not parse is replaced by the thumb's current min.
 */
package com.evvadex.skinswipe.filters2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.util.RoundingKt;

import kotlin.text.StringsKt;

public final class MinValueWatcher implements TextWatcher {
    final View view;
    final RangeFilter filter;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
            // Null and empty text both count as empty and leave the filter and seekbar untouched.
            boolean isEmpty;
            if (s != null) {
                if (s.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
            } else {
                isEmpty = true;
            }

            if (!isEmpty) {
                try {
                    // A comma separator is turned into a dot before parsing, so "0,25" gives 0.25.
                    double value = Double.parseDouble(StringsKt.replace(s.toString(), ",", ".", false));

                    CrystalRangeSeekbar seekbar = (CrystalRangeSeekbar)this.view.findViewById(R.id.crystalRangeSeekbar);
                    // The min thumb is rounded to four fraction digits for CS_FLOAT and two
                    // otherwise. For CS_FLOAT, a thumb at 0.123456 rounds to 0.1235, so a field
                    // reading "0.1235" causes no update.
                    if (RoundingKt.roundTo(seekbar.getSelectedMinValue().doubleValue(), this.filter.getId() == FilterKey.CS_FLOAT ? 4 : 2) != value) {
                        // A value outside the filter's bounds is ignored silently; the field keeps
                        // the typed text.
                        if (value >= this.filter.getFrom() && value <= this.filter.getTo()) {
                            this.filter.setSelectedFrom(value);
                            float valueFloat = (float)value;
                            // the max thumb only moves along when the new min reaches the selected max
                            ((CrystalRangeSeekbar)this.view.findViewById(R.id.crystalRangeSeekbar)).setMinStartValue(valueFloat).setMaxStartValue(value >= this.filter.getSelectedTo() ? valueFloat : ((CrystalRangeSeekbar)this.view.findViewById(R.id.crystalRangeSeekbar)).getSelectedMaxValue().floatValue()).apply();
                        }
                    }
                } catch (NumberFormatException e) {
                    ((AppCompatEditText)this.view.findViewById(R.id.editTextRangeFrom)).setText(((CrystalRangeSeekbar)this.view.findViewById(R.id.crystalRangeSeekbar)).getSelectedMinValue().toString());
                }
            }

    }

    public MinValueWatcher(View view, FilterSettings.Listener listener, RangeFilter filter, boolean flag) {
        this.view = view;
        this.filter = filter;
    }
}
