/*
 * Text view that picks one of three Open Sans weights from a custom XML attribute. Each
 * constructor lets AppCompatTextView apply its styling first and then calls applyStyle. Only
 * inflation with an AttributeSet changes the typeface. A view built in code with the one-argument
 * constructor keeps its default typeface.
 */
package com.evvadex.skinswipe.ui.views.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvadex.skinswipe.R;

public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
        applyStyle(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context, attrs);
    }

    /**
     * Reads the first entry of the font_style styleable: 0 selects regular, 1 semibold and 2 bold.
     * If the attribute is absent, getInt falls back to 0, so the view gets regular. Any other
     * value leaves typeface null, and setTypeface(null) puts back the system default.
     */
    private void applyStyle(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.font_style);
            Typeface typeface = null;
            switch (typedArray.getInt(0, 0)) {
                case 0:
                    typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/openSans_regular.ttf");
                    break;
                case 1:
                    typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/openSans_semibold.ttf");
                    break;
                case 2:
                    typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/openSans_bold.ttf");
                    break;
            }
            setTypeface(typeface);
            // Releases the TypedArray once its value has been read, as obtainStyledAttributes
            // requires.
            typedArray.recycle();
        }
    }
}
