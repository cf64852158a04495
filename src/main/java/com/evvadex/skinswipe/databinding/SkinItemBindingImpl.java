/*
 * Fills one skin card from a Skin: image, quality border, stickers, price, exterior and amount,
 * plus the tradable, checked and paint-wear overlays. setSkin stores the skin, sets dirty bit 0x1
 * and requests a rebind. When the skin or the initial bind is dirty, executeBindings recomputes
 * every value from the skin and applies them all together. The Skin is not observed, so edits
 * inside it appear only after setSkin or invalidateAll.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Price;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.intersection.Steam;
import com.evvadex.skinswipe.ui.views.SkinSquareCardView;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public class SkinItemBindingImpl extends SkinItemBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These four ids fill slots 11 to 14 of the 15-slot array, which the constructor passes to the
    // base class.
    sViewsWithIds.put(R.id.right_layout, 11);
    sViewsWithIds.put(R.id.layoutInformation, 12);
    sViewsWithIds.put(R.id.image_container, 13);
    sViewsWithIds.put(R.id.amount, 14);
  }

  // Bits: 0x1 skin, 0x4 initial bind
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @NonNull
  private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView10;
  @NonNull
  private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView3;
  @NonNull
  private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView4;
  @NonNull
  private final android.widget.FrameLayout mboundView5;
  @NonNull
  private final android.widget.FrameLayout mboundView8;

  public SkinItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SkinItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
    // Slots 7, 6, 1, 2 and 9 become the public tradableLayout, qualityView, cardView, imageView
    // and paintWearView.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[14]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[6]
        , (SkinSquareCardView) bindings[1]
        , (LinearLayout) bindings[13]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[12]
        , (FrameLayout) bindings[9]
        , (LinearLayout) bindings[11]
        );
    this.tradableLayout.setTag(null);
    this.qualityView.setTag(null);
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.paintWearView.setTag(null);
    // Slot 0 is the root frame; slots 3, 4 and 10 are text views and slots 5 and 8 are overlay
    // frames, all filled or toggled in executeBindings.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView10 = (FontTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (FontTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (FontTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (FrameLayout) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Sets the initial-bind bit, so the first pass fills every view even with no skin, leaving the
    // texts null.
    invalidateAll();
  }
  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Nothing is registered for observation, so no field change triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
      // Id 23 goes to setSkin and id 34 to setCount; any other id returns false.
      if (23 == variableId) {
        setSkin((com.evvadex.skinswipe.model.intersection.Skin) variable);
      }
      else if (34 == variableId) {
        setCount((java.lang.Integer) variable);
      }
      else {
        variableSet = false;
        }
    return variableSet;
  }

  public void setSkin(@Nullable final com.evvadex.skinswipe.model.intersection.Skin skin) {
    this.mSkin = skin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setCount(@Nullable final java.lang.Integer count) {
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which the 0x5 mask treats the same as a skin change.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps a setSkin made during this pass pending for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Skin skin = mSkin;
    Integer appid = null;
    // 0x5 joins the skin bit and the initial-bind bit; every view here depends on the skin, so one
    // mask gates the whole pass.
    final long skinFlags = dirtyFlags & 0x5L;
    String qualityColor;
    String imageSmall;
    String exteriorMin;
    Double paintWear;
    int tradableVisibility;
    int paintWearVisibility;
    String meanPrice;
    String amountText;
    int checkedVisibility;

    if (skinFlags != 0) {
      Boolean tradable;
      Integer amount;
      boolean checked;
      Steam price;
      // With no skin every value is null, and checked defaults to false, which hides the checked
      // overlay.
      if (skin != null) {
        qualityColor = skin.getQualityColor();
        imageSmall = skin.getImageSmall();
        tradable = skin.getTradable();
        exteriorMin = skin.getExteriorMin();
        paintWear = skin.getPaintWear();
        appid = skin.getAppid();
        amount = skin.getAmount();
        checked = skin.getChecked();
        price = skin.getPrice();
      } else {
        qualityColor = null;
        imageSmall = null;
        tradable = null;
        exteriorMin = null;
        paintWear = null;
        appid = null;
        amount = null;
        price = null;
        checked = false;
      }
      if (skinFlags != 0) {
        dirtyFlags |= checked ? 0x40L : 0x20L;
      }
      // safeUnbox maps a null tradable flag to false, which shows the tradable layout.
      final boolean isTradable = ViewDataBinding.safeUnbox(tradable);
      final boolean noPaintWear = paintWear == null;
      checkedVisibility = checked ? View.VISIBLE : View.GONE;
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= isTradable ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= noPaintWear ? 0x10L : 0x8L;
      }
      // A null amount gives null text rather than the string "null".
      amountText = amount != null ? amount.toString() : null;
      Price steam;
      if (price != null) {
        steam = price.getSteam();
      } else {
        steam = null;
      }
      // The tradable layout shows when the skin is not tradable. Example: tradable true gives
      // GONE, while false or null gives VISIBLE.
      tradableVisibility = isTradable ? View.GONE : View.VISIBLE;
      // This tests only for null, so a paintWear of 0.0 still shows the paint-wear overlay.
      paintWearVisibility = noPaintWear ? View.GONE : View.VISIBLE;
      // The chain from price to getSteam to getMeanString stops at the first null and leaves the
      // price text null.
      meanPrice = steam != null ? steam.getMeanString() : null;
    } else {
      qualityColor = null;
      imageSmall = null;
      amountText = null;
      meanPrice = null;
      exteriorMin = null;
      paintWear = null;
      tradableVisibility = 0;
      checkedVisibility = 0;
      paintWearVisibility = 0;
    }

    // All views are applied together because they share the one skin mask; showStickers,
    // loadSkinImage and setLayoutBias receive the raw values, null included.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tradableLayout.setVisibility(tradableVisibility);
      BindingAdaptersKt.setBorderColor(this.qualityView, qualityColor);
      BindingAdaptersKt.showStickers(this.cardView, skin);
      BindingAdaptersKt.loadSkinImage(this.imageView, imageSmall, appid);
      BindingAdaptersKt.setLayoutBias(this.paintWearView, paintWear);
      TextViewBindingAdapter.setText(this.mboundView10, amountText);
      TextViewBindingAdapter.setText(this.mboundView3, meanPrice);
      TextViewBindingAdapter.setText(this.mboundView4, exteriorMin);
      this.mboundView5.setVisibility(checkedVisibility);
      this.mboundView8.setVisibility(paintWearVisibility);
    }
  }
}
