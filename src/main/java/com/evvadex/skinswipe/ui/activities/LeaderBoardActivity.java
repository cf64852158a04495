package com.evvadex.skinswipe.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.databinding.LeaderBoardBindingBase;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity;
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.viewmodel.LeaderBoardViewModel;

import kotlin.Unit;

/**
 * Leaderboard of the older app version: the players ranked by top points, loaded page by page by
 * LeaderBoardViewModel, with the user's own place and points in the header. A row opens that
 * player's profile.
 */
public final class LeaderBoardActivity extends BaseBindingActivity<LeaderBoardBindingBase, LeaderBoardViewModel> {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, LeaderBoardActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_board;
    }

    @Override
    public void initViewModel() {
        setViewModel(new LeaderBoardViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        getViewModel().attach(this);
        observe(getViewModel().getProgressSubject(), show -> {
            toggleProgress(show);
            return Unit.INSTANCE;
        });
        // A failed page ends the progress too; the retry frame loads the first page again.
        observe(getViewModel().getErrorSubject(), message -> {
            toggleProgress(false);
            Dialogs.showError(this, message);
            return Unit.INSTANCE;
        });
        observe(getViewModel().getSteamIdSubject(), steamId -> {
            ProfileInfoActivity.Companion.start(this, steamId);
            return Unit.INSTANCE;
        });
        getViewModel().refresh();
    }

    /** The retry frame: loads the first page again. */
    public final void onEmptyFrameClick() {
        getViewModel().refresh();
    }

    /** The user's own place: scrolls the list to it when that row is loaded, else to the last loaded row. */
    public final void onFrameEndClick() {
        Profile profile = getViewModel().getProfile();
        Integer place = profile != null ? profile.getPlace() : null;
        int loaded = getViewModel().getUsers().size();
        if (place == null || place < 1 || loaded == 0) {
            return;
        }
        getBinding().recyclerView.scrollToPosition(Math.min(place, loaded) - 1);
    }

    /** The close frame. */
    public final void onContentFrameClick() {
        finish();
    }

    public final void openAddCoin() {
        startActivity(AddCoinsActivity.createIntent(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getViewModel().onCleared();
    }
}
