/*
 * Keeps the upper end of a range filter in step with the typed "to" text. After each edit it
 * parses the field, reading ',' as '.', and if the number differs from the seekbar's max thumb and
 * lies within the filter's bounds, it stores it as the selected upper value and moves the thumbs.
 * Text that does not parse is replaced by the thumb's current max.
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

public final class MaxValueWatcher implements TextWatcher {
    /**
     * Root view that holds the seekbar and both range text fields; every widget is looked up from
     * it with findViewById.
     */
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
        // Null and empty text both count as empty and change nothing, so clearing the field keeps
        // the previous selection.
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
                // "1,5" and "1.5" both parse to 1.5; any other text that does not parse goes to
                // the catch block below.
                double value = Double.parseDouble(StringsKt.replace(s.toString(), ",", ".", false));

                CrystalRangeSeekbar seekbar = (CrystalRangeSeekbar)this.view.findViewById(R.id.crystalRangeSeekbar);
                // Text that already shows the rounded thumb value changes nothing: with two
                // digits, a thumb at 12.3456 and a field reading 12.35 skip the update.
                if (RoundingKt.roundTo(seekbar.getSelectedMaxValue().doubleValue(), this.filter.getId() == FilterKey.CS_FLOAT ? 4 : 2) != value) {
                    // A value outside [from, to] is ignored: the typed text stays, and the filter
                    // and thumbs keep their old values.
                    if (value >= this.filter.getFrom() && value <= this.filter.getTo()) {
                        this.filter.setSelectedTo(value);
                        // the min thumb only moves along when the new max drops below the selected min
                        ((CrystalRangeSeekbar)this.view.findViewById(R.id.crystalRangeSeekbar)).setMinStartValue(value >= this.filter.getSelectedFrom() ? ((CrystalRangeSeekbar)this.view.findViewById(R.id.crystalRangeSeekbar)).getSelectedMinValue().floatValue() : (float)value).setMaxStartValue((float)value).apply();
                    }
                }
            } catch (NumberFormatException e) {
                ((AppCompatEditText)this.view.findViewById(R.id.editTextRangeTo)).setText(((CrystalRangeSeekbar)this.view.findViewById(R.id.crystalRangeSeekbar)).getSelectedMaxValue().toString());
            }
        }

    }

    public MaxValueWatcher(View view, FilterSettings.Listener listener, RangeFilter filter, boolean flag) {
        this.view = view;
        this.filter = filter;
    }
}
