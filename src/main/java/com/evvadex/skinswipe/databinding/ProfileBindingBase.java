/*
 * Declares the abstract binding for the profile screen. It exposes six views as public final
 * fields: the avatar, the trades container, the left and right frames, and the nickname and status
 * texts. It also holds a ProfileViewModel and an InnerProfileFragment, which callers pass in
 * through setViewModel and setNavigator. A subclass binds the view model's values into the views
 * and routes clicks to the navigator or the view model.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.info.InnerProfileFragment;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBindingBase extends ViewDataBinding {
  protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout tradesContainer, FrameLayout leftFrame,
      CardView firstClick, LinearLayout layout, FrameLayout rightFrame, FontTextView nicknameText,
      FontTextView statusText, FrameLayout statusClick, FontTextView twEmail, FontTextView twSub,
      FontTextView twSub1, FontTextView twSub15, FontTextView twSub18, FontTextView twSub3,
      FontTextView twSub5, FontTextView twSub6, FontTextView twSub7, FontTextView twSub8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.tradesContainer = tradesContainer;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.nicknameText = nicknameText;
    this.statusText = statusText;
  }

  /**
   * The subclass reads this field both during binding and inside click callbacks, so replacing it
   * changes what later clicks act on.
   */
  protected ProfileViewModel mProfileViewModel;

  /**
   * The subclass in this document checks this for null before each navigation call, so clicks are
   * ignored until it is set.
   */
  protected InnerProfileFragment mProfileNavigator;

  public abstract void setViewModel(ProfileViewModel viewModel);

  public abstract void setNavigator(InnerProfileFragment navigator);

  public final CircleImageView avatarImage;

  public final LinearLayout tradesContainer;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final FontTextView nicknameText;

  public final FontTextView statusText;
}
