/*
 * Base type for a leaderboard row binding, holding the item and view model that the concrete row
 * binding reads when it binds.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.model.LeaderBoardItem;
import com.evvadex.skinswipe.viewmodel.LeaderBoardViewModel;

public abstract class BaseLeaderBoardItemBinding extends ViewDataBinding {

    /**
     * Stored by the subclass setters, which also set the matching dirty bits.
     */
    protected LeaderBoardItem item;
    protected LeaderBoardViewModel viewModel;

    protected BaseLeaderBoardItemBinding(final Object bindingComponent, final View view, final int localFieldCount
            , final FrameLayout frameAvatar
            , final LinearLayout frameEnd
            , final FrameLayout topDivider
    ) {
        super(bindingComponent, view, localFieldCount);
    }
}
