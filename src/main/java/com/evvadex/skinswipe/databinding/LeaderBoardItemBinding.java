/*
 * Fills one leaderboard row from a LeaderBoardItem and uses the LeaderBoardViewModel only to
 * format the item's points. setItem and setViewModel set bits 2 and 1 in mDirtyFlags, bit 8 marks
 * a full invalidation, and each request schedules a rebind. executeBindings rereads item fields
 * when bit 2 or 8 is set and reformats the score when any of the three is. Places up to 3 show the
 * rank icon and hide the number; higher places do the reverse.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.LeaderBoardItem;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.LeaderBoardViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaderBoardItemBinding extends BaseLeaderBoardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding tags take slots 6 to 8 of the 9-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_avatar, 6);
        sViewsWithIds.put(R.id.frame_end, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
    }

    /**
     * Tagged views in slots 0 to 5; slot 0 is the row root.
     */
    private final FrameLayout avatarFrame;
    private final CircleImageView avatarImage;
    private final FontTextView nameText;
    private final FontTextView scoreText;
    private final FontTextView placeText;
    private final ImageView rankIcon;
    /**
     * Bit set of pending updates; it is read and cleared only under synchronized(this).
     */
    private long mDirtyFlags;

    public LeaderBoardItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LeaderBoardItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 6 to 8 go to the base constructor.
        super(bindingComponent, view, 1, (FrameLayout) bindings[6], (LinearLayout) bindings[7], (FrameLayout) bindings[8]);
        this.mDirtyFlags = -1L;
        this.avatarFrame = (FrameLayout) bindings[0];
        this.avatarFrame.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (FontTextView) bindings[2];
        this.nameText.setTag(null);
        this.scoreText = (FontTextView) bindings[3];
        this.scoreText.setTag(null);
        this.placeText = (FontTextView) bindings[4];
        this.placeText.setTag(null);
        this.rankIcon = (ImageView) bindings[5];
        this.rankIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field 0, meaning the whole model changed, counts, and it leads to the score being
     * reformatted; any other property returns false.
     */
    private boolean onChangeViewModel(final LeaderBoardViewModel localViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 makes the next pass reread avatar, name, place and score.
     */
    public void setItem(final LeaderBoardItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Takes variable id 34 but keeps nothing and sets no bit; the place shown comes from the item.
     */
    public void setPlace(final Integer place) {
    }

    /**
     * Moves the local field 0 observer to the new model; bit 1 only causes the score to be
     * reformatted.
     */
    public void setViewModel(final LeaderBoardViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            {
                setItem((LeaderBoardItem) variable);
            }
        } else if (34 == variableId) {
            {
                setPlace((Integer) variable);
            }
        } else if (32 == variableId) {
            {
                setViewModel((LeaderBoardViewModel) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LeaderBoardViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags in one locked step, so later changes start a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LeaderBoardItem localItem = item;
        final LeaderBoardViewModel localViewModel = viewModel;
        String firstItemAvatarmedium = null;
        int placeTextVisibility = 0;
        Integer firstItemPlace = null;
        String secondViewModelFormatNumber = null;
        String firstItemPersonaname = null;
        String firstItemPlaceText = null;
        int rankIconVisibility = 0;
        // 11 is bits 1, 2 and 8, and 10 is bits 2 and 8. A new view model alone (bit 1) skips the
        // item block and only recomputes the score string.
        if ((dirtyFlags & 11L) != 0) {
            if ((dirtyFlags & 10L) != 0) {
                if (localItem != null) {
                    firstItemPlace = localItem.getPlace();
                    firstItemAvatarmedium = localItem.getAvatarmedium();
                    firstItemPersonaname = localItem.getPersonaname();
                }
                // A null place unboxes to 0, which counts as a top place: the number view is
                // hidden, with null text, and the icon is shown.
                final int placeValue = ViewDataBinding.safeUnbox(firstItemPlace);
                firstItemPlaceText = firstItemPlace != null ? firstItemPlace.toString() : null;
                // Trace: place 3 gives 3 < 4 true and 3 > 3 false, so placeText is GONE and
                // rankIcon VISIBLE; place 4 gives the reverse.
                final boolean firstLess4 = placeValue < 4;
                final boolean afterTopThree = placeValue > 3;
                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= firstLess4 ? 32L : 16L;
                }
                if ((dirtyFlags & 10L) != 0) {
                    dirtyFlags |= afterTopThree ? 128L : 64L;
                }
                // the top three places show an icon instead of the number
                placeTextVisibility = firstLess4 ? View.GONE : View.VISIBLE;
                rankIconVisibility = afterTopThree ? View.GONE : View.VISIBLE;
            }
            // Points are read whenever this block runs, even if only the model changed, because
            // the score depends on both item and model; with a null model the score text stays
            // null.
            final Integer secondItemPoints = localItem != null ? localItem.getTopPoints() : null;
            if (localViewModel != null) {
                secondViewModelFormatNumber = localViewModel.formatNumber(secondItemPoints);
            }
        }
        if ((dirtyFlags & 10L) != 0) {
            // Item-driven views refresh on bit 2 or 8; the rank icon's image is picked from the
            // raw place, which may be null.
            BindingAdaptersKt.loadImage(this.avatarImage, firstItemAvatarmedium);
            TextViewBindingAdapter.setText(this.nameText, firstItemPersonaname);
            this.placeText.setVisibility(placeTextVisibility);
            TextViewBindingAdapter.setText(this.placeText, firstItemPlaceText);
            this.rankIcon.setVisibility(rankIconVisibility);
            BindingAdaptersKt.setPlaceholder(rankIcon, firstItemPlace);
        }
        if ((dirtyFlags & 11L) != 0) {
            // The score refreshes on any of bits 1, 2 and 8.
            TextViewBindingAdapter.setText(this.scoreText, secondViewModelFormatNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both masks in executeBindings (8 & 10 and 8 & 11 are nonzero).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
