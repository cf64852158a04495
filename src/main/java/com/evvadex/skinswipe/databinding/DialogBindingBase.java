/*
 * Holds the dialog layout's okLayout, cancelLayout and messageView for outside use, plus the three
 * variables that DialogBinding sets and reads on clicks. The constructor also receives
 * fontTextView2, popular and premium but keeps none of them.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.ui.main.MainActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public abstract class DialogBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout okLayout;

  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final FontTextView messageView;

  protected MainActivity mActivity;

  /**
   * Target of cancel() when listener 1 fires; a null value makes that click do nothing.
   */
  protected androidx.appcompat.app.AlertDialog mDialog;

  /**
   * DialogBinding writes this to messageView; clicks 2 and 3 read the view's text instead of this
   * field.
   */
  protected String mText;

  protected DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout okLayout, FrameLayout cancelLayout, FontTextView messageView,
      FontTextView fontTextView2, FontTextView popular, FontTextView premium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okLayout = okLayout;
    this.cancelLayout = cancelLayout;
    this.messageView = messageView;
  }
}
