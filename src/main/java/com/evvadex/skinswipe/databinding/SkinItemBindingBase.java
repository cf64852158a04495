package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.ProfileCardView;

/**
 * Abstract binding for a skin card, exposing the container, frame, profile card and skin image
 * views. mSkin is the layout's only variable, and this class declares no setter for it.
 */
public abstract class SkinItemBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final ProfileCardView profileCard;

  @NonNull
  public final ImageView skinImageView;

  protected Skin mSkin;

  protected SkinItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardContainer, FrameLayout cardFrame, ProfileCardView profileCard,
      ImageView skinImageView, FrameLayout firstOverlay, FrameLayout secondOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardFrame = cardFrame;
    this.profileCard = profileCard;
    this.skinImageView = skinImageView;
  }
}
