/*
 * A button that loads one of the Open Sans font files from the app's assets and applies it as its
 * typeface. The choice comes from the first integer attribute of the ButtonWithFont styleable when
 * XML attributes exist; otherwise it falls back to the semibold file.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.evvadex.skinswipe.R;

public final class ButtonWithFont extends AppCompatButton {

    private final void applyFont(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.ButtonWithFont);
            Typeface face = null;
            // Maps the value to a file: 0 regular, 2 bold, and 1 or any other value semibold.
            // Example: a value of 2 passes the first two checks and lands in the bold branch.
            int fontType = typedArray.getInt(0, 0);
            Context context;
            if (fontType != 0) {
                if (fontType != 1) {
                    if (fontType != 2) {
                        context = this.getContext();
                        AssetManager assetManager = context.getAssets();
                        face = Typeface.createFromAsset(assetManager, "fonts/openSans_semibold.ttf");
                    } else {
                        context = this.getContext();
                        AssetManager assetManager = context.getAssets();
                        face = Typeface.createFromAsset(assetManager, "fonts/openSans_bold.ttf");
                    }
                } else {
                    context = this.getContext();
                    AssetManager assetManager = context.getAssets();
                    face = Typeface.createFromAsset(assetManager, "fonts/openSans_semibold.ttf");
                }
            } else {
                context = this.getContext();
                AssetManager assetManager = context.getAssets();
                face = Typeface.createFromAsset(assetManager, "fonts/openSans_regular.ttf");
            }

            this.setTypeface(face);
            // Recycled only after the value is read, since a recycled TypedArray must not be read.
            typedArray.recycle();
        } else {
            // Without attributes the button still gets a custom face, the same semibold file as
            // value 1.
            Context context = this.getContext();
            AssetManager assetManager = context.getAssets();
            Typeface face = Typeface.createFromAsset(assetManager, "fonts/openSans_semibold.ttf");
            this.setTypeface(face);
        }

    }

    public ButtonWithFont(Context context) {
        this(context, (AttributeSet)null);
        this.applyFont((AttributeSet)null);
    }

    public ButtonWithFont(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.applyFont(attrs);
    }

    /**
     * Every construction path reaches this constructor, so the font is set before the button is
     * returned.
     */
    public ButtonWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyFont(attrs);
    }

    static {
        new ButtonFontCompanion();
    }

    public static final class ButtonFontCompanion {
        private ButtonFontCompanion() {
        }
    }
}
