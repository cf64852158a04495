/*
 * Holds the add-coin layout's view references shared with its concrete binding, plus the view
 * model slot that subclass fills. The constructor takes every view in a fixed order but keeps only
 * coinsLayout, coinsTitle and coinsValue, so the other views are reachable only during
 * construction. Subclasses must implement setViewModel to store mViewModel and schedule a rebind.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.ui.addCoin.AddCoinStore;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public abstract class AddCoinBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout coinsLayout;

  @NonNull
  public final FontTextView coinsTitle;

  @NonNull
  public final FontTextView coinsValue;

  /**
   * Read by the subclass in executeBindings and in the click dispatcher. Null is allowed: texts
   * are then bound to null and clicks have no effect.
   */
  protected AddCoinStore mViewModel;

  /**
   * Arguments must arrive in exactly this order. Views of the same type, such as the many
   * AppCompatTextView ones, can be swapped without a compile error yet end up in the wrong fields.
   */
  protected AddCoinBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomArrow, FrameLayout buttonBuyPremium,
      AppCompatImageView imageViewAdd, AppCompatImageView imageViewAddNameSkinSwipe,
      AppCompatImageView imageViewCoins, AppCompatImageView imageViewPremium,
      AppCompatImageView imageViewSkinCoins, LinearLayout layoutAds,
      ConstraintLayout layoutNameSkinswipe, FrameLayout progressLayout,
      RecyclerView recyclerViewCoins, RecyclerView recyclerViewPremium,
      RecyclerView recyclerViewUseCoins, FrameLayout coinsLayout, FontTextView coinsTitle,
      FontTextView coinsValue, AppCompatTextView textViewCoins, AppCompatTextView textViewCoinsTitle,
      AppCompatTextView textViewNameSkinCoins, AppCompatTextView textViewNameSkinCoinsTitle,
      AppCompatTextView textViewNameSkinSwipe, AppCompatTextView textViewNameSkinSwipeTitle,
      AppCompatTextView textViewPremiumDate, AppCompatTextView textViewPremiumTitle,
      AppCompatTextView textViewSkinCoins, AppCompatTextView textViewSkinCoinsTitle,
      AppCompatImageView topArrow, View viewSecondSeparator, View viewSeparator) {
    // _localFieldCount tells ViewDataBinding how many observed slots the subclass will register;
    // AddCoinBinding passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsLayout = coinsLayout;
    this.coinsTitle = coinsTitle;
    this.coinsValue = coinsValue;
  }

  /**
   * AddCoinBinding's implementation also registers the model for change callbacks, sets dirty bit
   * 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AddCoinStore viewModel);
}
