/*
 * Declares the abstract binding for the filter screen. It holds direct references to five frames,
 * a linear container and four custom-font text views, plus activity and view model variables that
 * a concrete subclass fills and binds. The constructor receives every view the layout yields, and
 * only the ones kept here become public fields.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.ui.activities.filter.FilterActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.filter.FilterViewModel;

public abstract class FilterActivityBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameOne;
    public final android.widget.LinearLayout linearContainer;
    public final android.widget.FrameLayout frameTwo;
    public final android.widget.FrameLayout frameThree;
    public final android.widget.FrameLayout frameFour;
    public final android.widget.FrameLayout frameFive;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView textA;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView textB;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView textC;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView textD;
    // variables
    protected FilterActivity mActivity;
    protected FilterViewModel mViewModel;

    /**
     * Of the view arguments, only frameOne, linearContainer, frameTwo to frameFive and the text
     * views passed as textA1, textB, textC and textD are stored. The rest, including the textA
     * parameter, are not kept by this class.
     */
    protected FilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameOne, LinearLayout linearContainer, FrameLayout frameTwo, FontTextView textA, FrameLayout frameThree, FrameLayout frameFour, FrameLayout frameFive, LinearLayout linearLayout, FontTextView textA1, FontTextView textB, FontTextView textC, FontTextView textD, FontTextView linearContainer1, FontTextView frameTwo1, FontTextView textA2, FontTextView textB1, FontTextView textC1, FontTextView textD1, FontTextView frameFive1, FontTextView frameFour1, FontTextView frameThree1, FontTextView frameOne1, FontTextView textE) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameOne = frameOne;
        this.linearContainer = linearContainer;
        this.frameTwo = frameTwo;

        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.textA = textA1;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;

    }

    public abstract void setActivity(FilterActivity activity);

    public abstract void setViewModel(FilterViewModel viewModel);

}
