/*
 * Holds the parts shared by skin list-item bindings: the bound Skin and the five views a subclass
 * exposes as public fields.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.SkinSquareCardView;

public abstract class SkinItemBaseBinding extends ViewDataBinding {
  protected Skin mSkin;

  public final FrameLayout tradableLayout;

  public final FrameLayout qualityView;

  public final SkinSquareCardView cardView;

  public final ImageView imageView;

  public final FrameLayout paintWearView;

  /**
   * Takes nine layout views in a fixed order but keeps only five; amount, imageContainer,
   * layoutInformation and rightLayout are accepted and not stored.
   */
  protected SkinItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amount, FrameLayout tradableLayout, FrameLayout qualityView,
      SkinSquareCardView cardView, LinearLayout imageContainer, ImageView imageView,
      FrameLayout layoutInformation, FrameLayout paintWearView, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tradableLayout = tradableLayout;
    this.qualityView = qualityView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.paintWearView = paintWearView;
  }
}
