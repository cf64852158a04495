/*
 * Declares the abstract binding for the leaderboard screen. It exposes the content, empty,
 * progress and list views as public final fields. It also holds a LeaderBoardViewModel and a
 * LeaderBoardActivity, which callers hand in through the two abstract setters and which a subclass
 * reads while binding.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvadex.skinswipe.ui.activities.LeaderBoardActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.LeaderBoardViewModel;

public abstract class LeaderBoardBindingBase extends ViewDataBinding {
  protected LeaderBoardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout cocksFrame, FrameLayout contentFrame,
      FrameLayout emptyFrame, CollapsingToolbarLayout collapsingToolbar, FontTextView headerTitle,
      LinearLayout headerLayout, ImageView leaderBoardImage, FrameLayout progressFrame,
      FrameLayout restFrame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.emptyFrame = emptyFrame;
    this.progressFrame = progressFrame;
    this.recyclerView = recyclerView;
  }

  /**
   * Protected so the implementing subclass can read it while binding; it is null until a subclass
   * assigns it.
   */
  protected LeaderBoardViewModel viewModel;

  protected LeaderBoardActivity activity;

  public abstract void setViewModel(LeaderBoardViewModel viewModel);

  public abstract void setActivity(LeaderBoardActivity activity);

  /**
   * Assigned once in the constructor, so callers can keep these view references for the whole life
   * of the binding.
   */
  public final FrameLayout contentFrame;

  public final FrameLayout emptyFrame;

  public final FrameLayout progressFrame;

  public final RecyclerView recyclerView;
}
