/*
 * Gives an AppCompat edit text the regular Open Sans typeface, loaded from the app's font assets,
 * whichever constructor creates it.
 */
package com.evvadex.skinswipe.ui.views.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FontEditText extends AppCompatEditText {

    public FontEditText(Context context) {
        super(context);
        setupTypeface();
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTypeface();
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTypeface();
    }


    /**
     * Called as the last step of each constructor, so the asset font replaces any typeface the
     * superclass set from XML attributes. Each new instance loads the font file again with
     * createFromAsset.
     */
    private void setupTypeface() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/openSans_regular.ttf"));
    }
}
