/*
 * Abstract base holding four views of an intersection list item and the three variables a subclass
 * binds into them: the intersection, its position and the IntersectionsViewModel presenter. It
 * declares no setters or binding logic of its own, so a subclass must supply both.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public abstract class IntersectionItemBinding3 extends ViewDataBinding{
    public final FrameLayout avatarContainer;
    public final FontTextView countText;
    public final FontTextView nameText;
    public final FrameLayout subscriberContainer;

    protected Intersection intersection;
    protected Integer position;
    protected IntersectionsViewModel presenter;

    /**
     * Only avatarContainer, countText, nameText and subscriberContainer are kept; the other view
     * arguments are passed in but not stored.
     */
    protected IntersectionItemBinding3(Object bindingComponent, View root_, int localFieldCount
        , FrameLayout bottomFrame, FrameLayout avatarContainer, LinearLayout bottomLayout, FrameLayout subscriberContainer, View rootLayout2, View statusImage, FontTextView countText, FrameLayout rootLayout, LinearLayout layout1, FontTextView nameText) {
        super(bindingComponent, root_, localFieldCount);

            this.avatarContainer = avatarContainer;
            this.countText = countText;
            this.nameText = nameText;
            this.subscriberContainer = subscriberContainer;
    }
}
