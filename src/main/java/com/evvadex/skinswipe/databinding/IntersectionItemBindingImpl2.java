/*
 * Binds one intersection row. The setters store the Intersection or the FriendsViewModel, set a
 * bit in mDirtyFlags and request a rebind. Later, executeBindings takes those bits and refreshes
 * only the views that depend on them. Bit 0x1 is the view model, 0x2 is the intersection and 0x8
 * is a full rebind. The avatar and name depend only on the intersection, while the skins text
 * needs both, because the view model formats the intersection's count. The view model is also
 * observed, so its change notifications set the same bit as replacing it does.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.viewmodel.FriendsViewModel;

public class IntersectionItemBindingImpl2 extends IntersectionItemBindingBase2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout rootFrame;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public IntersectionItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Collects four view slots from the layout: slot 0 is the root frame, and slots 1 to 3 are
        // the avatar, name and skins views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IntersectionItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which setViewModel uses at index 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[2]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[3]
            );
        // Each view reference is already stored, so its lookup tag is cleared.
        this.avatarImage.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.nameText.setTag(null);
        this.skinsText.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so every view is written even before any data is set, to null
        // text and image in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed, because 0x8 is part of both masks tested in
        // executeBindings and so already covers every partial change.
        synchronized(this) {
                // 0x8 marks a full rebind
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; an id not listed here returns false, which tells the
        // caller this layout has no such variable.
        if (23 == variableId) {
            setIntersection((Intersection) variable);
        }
        else if (34 == variableId) {
            setAllSkinsCount((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FriendsViewModel ViewModel) {
        // Registering at slot 0 makes the view model's change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // The flag writes are synchronized because executeBindings reads and clears the same field
        // under this lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setIntersection(Intersection Intersection) {
        this.mIntersection = Intersection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setAllSkinsCount(Integer AllSkinsCount) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FriendsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FriendsViewModel ViewModel, int fieldId) {
        // Only property id 0 is handled, and it marks the whole view model dirty; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Intersection intersection = this.mIntersection;
        FriendsViewModel viewModel = this.mViewModel;
        String viewModelFormatFriendCount = null;
        String intersectionAvatar;
        String intersectionPersonaname;

        // 0xb is the view model, intersection and full-rebind bits together; any of them means the
        // skins text must be recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa is the intersection and full-rebind bits; a change to the view model alone (0x1)
            // skips these reads.
            if ((dirtyFlags & 0xaL) != 0 && intersection != null) {
                // read intersection.avatar
                intersectionAvatar = intersection.getAvatar();
                // read intersection.personaname
                intersectionPersonaname = intersection.getPersonaname();
            }
            else {
                intersectionAvatar = null;
                intersectionPersonaname = null;
            }
            // read intersection.allSkinsCount
            int intersectionAllSkinsCount = ViewDataBinding.safeUnbox(intersection != null ? intersection.getAllSkinsCount() : null);
            if (viewModel != null) {
                viewModelFormatFriendCount = viewModel.formatFriendCount(intersectionAllSkinsCount);
            }
        }
        else {
            intersectionAvatar = null;
            intersectionPersonaname = null;
        }
        // This uses the same 0xa test as the reads, so the avatar and name are written only in the
        // passes where they were read.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdaptersKt.loadImageUrl(this.avatarImage, intersectionAvatar);
            TextViewBindingAdapter.setText(this.nameText, intersectionPersonaname);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.skinsText, viewModelFormatFriendCount);
        }
    }
}
