/*
 * Base for an intersection item: exposes the avatar, count, top image and persona name views and
 * keeps the Intersection being shown plus the IntersectionsViewModel used to format its values.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseIntersectionItemBinding extends ViewDataBinding {

    /**
     * Assigned by the concrete binding's setters (IntersectionCardBinding stores its presenter in
     * helper) and read in its executeBindings.
     */
    protected Intersection intersection;
    protected IntersectionsViewModel helper;

    public final CircleImageView avatarView;
    public final FontTextView countView;
    public final RoundedImageView imageTopView;
    public final FontTextView personaNameView;

    /**
     * Stores only the four views shared by item layouts; each subclass keeps its other views
     * itself.
     */
    protected BaseIntersectionItemBinding(Object bindingComponent, View root, int localFieldCount
            , CircleImageView avatarView
            , FontTextView countView
            , RoundedImageView imageTopView
            , FontTextView personaNameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.countView = countView;
        this.imageTopView = imageTopView;
        this.personaNameView = personaNameView;
    }
}
