/*
 * Abstract binding for an intersection layout: the constructor hands the component, root and local
 * field count to ViewDataBinding and keeps six of the passed views in public final fields.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntersectionBinding
        extends ViewDataBinding {
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView coinsText;
    public final android.widget.ImageView subscriberIcon;
    public final com.makeramen.roundedimageview.RoundedImageView topImage;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView nameText;
    public final com.evvadex.skinswipe.ui.views.font.FontTextView skinsCountText;
    // variables
    protected com.evvadex.skinswipe.model.intersection.Intersection intersection;
    /**
     * The intersection and presenter variables are protected so that a subclass's setters can
     * assign them and its executeBindings can read them.
     */
    protected com.evvadex.skinswipe.intersection.IntersectionsViewModel presenter;

    protected IntersectionBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView avatarImage
            , com.evvadex.skinswipe.ui.views.font.FontTextView coinsText
            , android.widget.ImageView subscriberIcon
            , com.makeramen.roundedimageview.RoundedImageView topImage
            , com.evvadex.skinswipe.ui.views.font.FontTextView nameText
            , android.widget.FrameLayout frameLayout
            , com.evvadex.skinswipe.ui.views.font.FontTextView skinsCountText
            ) {
        // The views are assigned only after super returns, because Java requires the base
        // constructor to run first and the final fields can be set just once.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.coinsText = coinsText;
        this.subscriberIcon = subscriberIcon;
        this.topImage = topImage;
        this.nameText = nameText;
        this.skinsCountText = skinsCountText;
    }
}
