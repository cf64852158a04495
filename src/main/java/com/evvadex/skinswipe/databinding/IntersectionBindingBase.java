/*
 * Declares the view references and two variables for an intersection item layout, leaving all
 * binding logic to a subclass. Six views are kept as public final fields; the container
 * FrameLayout passed to the constructor is not stored. mIntersection holds the item and mHandler
 * an IntersectionsViewModel; neither is set or read here, so a subclass must assign and use them.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IntersectionBindingBase extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final FontTextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RoundedImageView skinImageView;

  @NonNull
  public final FontTextView subtitleView;

  @NonNull
  public final FontTextView detailView;

  protected Intersection mIntersection;

  protected IntersectionsViewModel mHandler;

  /**
   * Arguments must come in this exact order. Swapping two views of the same type, such as
   * titleView and subtitleView, still compiles but binds the wrong views.
   */
  protected IntersectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, FontTextView titleView, ImageView iconView,
      RoundedImageView skinImageView, FontTextView subtitleView, FrameLayout container,
      FontTextView detailView) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed slots the
    // subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.skinImageView = skinImageView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }
}
