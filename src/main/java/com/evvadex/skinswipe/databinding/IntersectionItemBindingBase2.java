/*
 * Declares the abstract binding for one intersection list row. It holds the row's circular avatar
 * view and two font text views as public final fields, set once in the constructor. It also keeps
 * the Intersection and FriendsViewModel variables, which a subclass stores and reads when it
 * binds.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.FriendsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IntersectionItemBindingBase2 extends ViewDataBinding {
  protected IntersectionItemBindingBase2(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, FontTextView nameText,
      FontTextView skinsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.skinsText = skinsText;
  }

  protected Intersection mIntersection;

  protected FriendsViewModel mViewModel;

  public final CircleImageView avatarImage;

  public final FontTextView nameText;

  public final FontTextView skinsText;
}
