/*
 * Binds the premium screen to a PremiumViewModel that is observed in slot 0. Replacing the view
 * model sets bit 0x1, a change to its field 27 sets 0x2, and a full refresh sets 0x4. Each pass
 * walks viewModel.state down to its AppString. It writes the title, a subtitle built with the root
 * view's context, and a question title. Two click listeners call emitClose when rootLayout is
 * tapped and emitUpgrade from the frame in slot 6, and each acts only while a view model is set.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvadex.skinswipe.R;

public class PremiumFragmentBinding extends PremiumFragmentBindingBase implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids of views that carry no binding expression are mapped to slots 7 to 11 of the
        // twelve-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topArrow, 7);
        sViewsWithIds.put(R.id.recyclerViewPremiumQuestions, 8);
        sViewsWithIds.put(R.id.textViewPremiumDate, 9);
        sViewsWithIds.put(R.id.recyclerViewPremium, 10);
        sViewsWithIds.put(R.id.progressLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView3;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView4;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public PremiumFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all twelve views in one pass over the layout before the private constructor
        // distributes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PremiumFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: rootLayout is slot 2 and progressContainer is slot 0, the root view
        // itself. The base class keeps only those two of the seven views it receives.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.rootLayout.setTag(null);
        // The mboundView fields take slots 1 and 3 to 6. These views are reached only by this
        // binding's expressions and listeners.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks in executeBindings include. The next pass therefore attaches
     * listeners and rewrites all three texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Only id 32 is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.evvadex.skinswipe.ui.premium.PremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evvadex.skinswipe.ui.premium.PremiumViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole view model changed and marks it like a replacement. Field 27 sets
     * 0x2. Any other field returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.evvadex.skinswipe.ui.premium.PremiumViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 27:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }


    /**
     * Moves observation to the new view model, or drops it for null, so that its field changes
     * reach onFieldChange through slot 0.
     */
    @Override
    public void setViewModel(@Nullable com.evvadex.skinswipe.ui.premium.PremiumViewModel ViewModel) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock so that a change arriving during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppStringQuestionTitle = null;
        com.evvadex.skinswipe.ui.premium.PremiumViewModel viewModel = this.viewModel;
        java.lang.CharSequence viewModelStateBuildSubtitleCInRootLayoutGetRootContext = null;
        com.evvadex.skinswipe.ui.premium.PremiumBindingWrapper viewModelState = null;
        java.lang.String viewModelAppStringTitle = null;
        com.evvadex.skinswipe.model.AppString viewModelStateAppString = null;

        // Mask 0x7 covers all three bits, so any change rereads the whole chain. Example: a field
        // 27 change gives 0x2 & 0x7 != 0, so the texts are rewritten; 0x2 & 0x4 == 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

                if (viewModelState != null) {
                    // read viewModel.state.appString
                    viewModelStateAppString = viewModelState.getAppString();
                    // read viewModel.state.buildSubtitle(getRoot().getContext())
                    viewModelStateBuildSubtitleCInRootLayoutGetRootContext = viewModelState.buildSubtitle(getRoot().getContext());
                }

                // A null view model, state or AppString leaves the title and question title null,
                // and they are written as null.
                if (viewModelStateAppString != null) {
                    // read viewModel.state.appString.title
                    viewModelAppStringTitle = viewModelStateAppString.getTitle();
                    // read viewModel.state.appString.questionTitle
                    viewModelAppStringQuestionTitle = viewModelStateAppString.getQuestionTitle();
                }
        }
        // Listeners and status-bar padding are applied only on a full refresh, because they do not
        // depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            com.evvadex.skinswipe.BindingAdaptersKt.setLinearStatusBarPadding(this.mboundView1, true);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAppStringTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStateBuildSubtitleCInRootLayoutGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAppStringQuestionTitle);
        }
    }

    /**
     * The view model is read at click time. Clicks before setViewModel, or after it is set to
     * null, are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.evvadex.skinswipe.ui.premium.PremiumViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitClose();
                }
                break;
            }
            case 2: {
                com.evvadex.skinswipe.ui.premium.PremiumViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitUpgrade();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel field 27
        flag 2 (0x4L): all
    flag mapping end*/
}
