/*
 * Binds the mail screen's layout to a MailViewModel and a MailActivity, keeping the email field in
 * step with the view model and routing two clicks to the activity. Setters and observed view model
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose mask matches. Bit 0x1 marks a new
 * view model, 0x2 a new activity, 0x4 a change to view model field 59, and 0x8 a full refresh.
 * Each click listener carries an id that selects submitCode or cancel in _internalCallbackOnClick.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvadex.skinswipe.R;

public class MailActivityBinding extends BaseMailBinding implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that carry no binding expression are mapped to slots 5 and 6 of the
        // seven-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_code, 5);
        sViewsWithIds.put(R.id.fontTextView2, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Finds all seven views once with mapBindings and hands the resulting array to the private
     * constructor.
     */
    public MailActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MailActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count of 1 gives the view model slot 0, which setViewModel registers
        // with updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evvadex.skinswipe.ui.views.font.FontEditText) bindings[5]
            , (com.evvadex.skinswipe.ui.views.font.FontEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, then setRootTag marks the
        // root with this binding.
        this.frameFirst.setTag(null);
        this.frameSecond.setTag(null);
        this.rootLayout.setTag(null);
        this.emailEdit.setTag(null);
        this.passwordEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-refresh bit set, so the first pass attaches the listeners and
        // writes the email.
        invalidateAll();
    }

    /**
     * Replaces any pending bits, including the all-ones start value, with 0x8. Every mask tested
     * in executeBindings contains that bit, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still due. The read happens under the same lock that the
     * setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 32 takes the view model and id 12 the activity. Any other id returns false, telling the
     * caller the variable does not belong to this layout. A value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.evvadex.skinswipe.viewmodel.mail.MailViewModel) variable);
        }
        else if (12 == variableId) {
            setActivity((com.evvadex.skinswipe.ui.activities.auth.MailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only local field 0, the view model registered in setViewModel, is observed. Changes reported
     * for any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evvadex.skinswipe.viewmodel.mail.MailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.evvadex.skinswipe.viewmodel.mail.MailViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and sets the same bit as replacing it.
        // Field 59 sets 0x4. Any other field returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 59:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }


    /**
     * Sets only bit 0x2, which no mask in executeBindings tests: 0x2 & 0xd = 0 and 0x2 & 0x8 = 0.
     * No view changes, and the new activity is read only when a click arrives.
     */
    @Override
    public void setActivity(@Nullable com.evvadex.skinswipe.ui.activities.auth.MailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evvadex.skinswipe.viewmodel.mail.MailViewModel ViewModel) {
        // Moves the property observer from any earlier view model to this one, or drops it for
        // null, so that later changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps any bit set by another thread during
        // this pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        com.evvadex.skinswipe.viewmodel.mail.MailViewModel viewModel = this.viewModel;

        // Mask 0xd covers a new view model (0x1), field 59 (0x4) and a full refresh (0x8). With a
        // null view model the email stays null and is written as null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        // Runs only on a full refresh. frameFirst gets id 2, which calls submitCode; frameSecond
        // gets id 1, which calls cancel.
        if ((dirtyFlags & 0x8L) != 0) {
            this.frameFirst.setOnClickListener(mCallback2);
            this.frameSecond.setOnClickListener(mCallback1);
            com.evvadex.skinswipe.BindingAdaptersKt.setLinearStatusBarPadding(this.passwordEdit, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.evvadex.skinswipe.BindingAdaptersKt.setReadOnlyText(this.emailEdit, viewModelEmail);
        }
    }

    /**
     * The activity field is read at click time, so the activity set most recently is used. A click
     * before setActivity, or after it is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.evvadex.skinswipe.ui.activities.auth.MailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.cancel();
                }
                break;
            }
            case 2: {
                com.evvadex.skinswipe.ui.activities.auth.MailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submitCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel field 59
        flag 3 (0x8L): all
    flag mapping end*/
}
