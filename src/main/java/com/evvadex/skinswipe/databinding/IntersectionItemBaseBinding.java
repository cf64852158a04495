/*
 * Declares the views and bound variables shared by intersection list-item bindings. A subclass
 * passes the inflated avatar, count, background, name and title views through the constructor. Its
 * setters fill mIntersection and mFormatter, which its binding pass then reads.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IntersectionItemBaseBinding extends ViewDataBinding {
  protected Intersection mIntersection;

  protected IntersectionsViewModel mFormatter;

  public final CircleImageView avatarView;

  public final FontTextView countText;

  public final RoundedImageView backgroundImage;

  public final FontTextView nameText;

  public final FontTextView titleText;

  /**
   * Each view is stored once in a final field, so a binding keeps the same views for its whole
   * life. _localFieldCount tells the parent class how many observable slots to track.
   */
  protected IntersectionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, FontTextView countText, RoundedImageView backgroundImage,
      FontTextView nameText, FontTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.countText = countText;
    this.backgroundImage = backgroundImage;
    this.nameText = nameText;
    this.titleText = titleText;
  }
}
