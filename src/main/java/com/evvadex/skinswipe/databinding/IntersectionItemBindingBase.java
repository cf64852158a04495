package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a full feed card with a banner: the avatar, the coin count, the subscriber icon,
 * the top skin photo, the user's name and the date. The intersection and presenter variables are
 * bound by the subclass. The online indicator is passed in but kept only by the layout.
 */
public abstract class IntersectionItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FontTextView nameView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RoundedImageView photoView;

  @NonNull
  public final FontTextView priceView;

  @NonNull
  public final FontTextView dateView;

  protected Intersection intersection;

  protected IntersectionsViewModel presenter;

  protected IntersectionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, FontTextView nameView, ImageView iconView,
      RoundedImageView photoView, FontTextView priceView, FrameLayout online,
      FontTextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.iconView = iconView;
    this.photoView = photoView;
    this.priceView = priceView;
    this.dateView = dateView;
  }
}
