/*
 * Abstract binding for an intersection list item that keeps the avatar image, its frame and two
 * custom-font text views as public fields, with intersection, presenter and position variables for
 * a subclass to bind.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemIntersectionBinding extends ViewDataBinding {

    // views
    public final CircleImageView avatarImage;
    public final FrameLayout avatarFrame;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView titleText;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView subtitleText;
    // variables
    protected com.evvadex.skinswipe.model.intersection.Intersection intersection;
    protected IntersectionsViewModel presenter;
    /**
     * Boxed Integer, so it may hold null.
     */
    protected Integer position;

    /**
     * contentLayout, iconFrame and rootLayout are accepted but not stored, so they cannot be
     * reached through this binding.
     */
    protected ItemIntersectionBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, FrameLayout avatarFrame, LinearLayout contentLayout, FontTextView titleText, FrameLayout iconFrame, LinearLayout rootLayout, FontTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarFrame = avatarFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
