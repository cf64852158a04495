/*
 * Binds a dialog layout whose title, HTML body text and three click targets come from four
 * variables. These are an AlertDialog, a title string, a string passed to setImageUrl, and an
 * InnerProfileFragment. Two click targets cancel the dialog and the third asks the fragment to
 * open the support chat; all three listeners are attached on the initial bind. Setters store into
 * inherited fields, set a dirty bit and request a rebind, and executeBindings then updates only
 * the texts whose inputs changed.
 */
package com.evvadex.skinswipe.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.info.InnerProfileFragment;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public class SkinDialogBinding extends AuthDialogBindingBase implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the popular view's id to slot 5, so mapBindings stores that view where the private
        // constructor reads it.
        sViewsWithIds.put(R.id.popular, 5);
    }

    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on
     * to choose the action.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final FrameLayout mboundView4;
    // Bits: 0x1 dialog, 0x2 title, 0x4 image url, 0x8 callback, 0x10 initial bind
    private long mDirtyFlags = -1L;

    public SkinDialogBinding(
            @NonNull
            final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, SkinDialogBinding.sIncludes, SkinDialogBinding.sViewsWithIds));
    }

    private SkinDialogBinding(
            @NonNull
            final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // Slot 1 is the outer frame, 2 the title, 5 the view mapped from the popular id and 3 the
        // subtitle. A localFieldCount of 0 means nothing is observed, so only the setters trigger
        // rebinds.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FontTextView) bindings[2], (FontTextView) bindings[5], (FontTextView) bindings[3]);
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The three listeners are created once here, and every later pass reuses the same
        // instances.
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable slots are registered, so no field change requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
        // Ids 1 and 3 both cancel the dialog, and id 2 opens the support chat. The fields are read
        // at click time, so a dialog or callback set after binding still takes effect, and a null
        // one makes the click do nothing.
        switch (sourceId) {
            case 1: {
                final Dialog dialog = this.dialog;

                if (dialog != null) {
                    dialog.cancel();
                }
                break;
            }
            case 2: {
                final InnerProfileFragment callback = this.authCallback;

                if (callback != null) {
                    callback.openSupportChat();
                }
                break;
            }
            case 3: {
                final Dialog dialog = this.dialog;

                if (dialog != null) {
                    dialog.cancel();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Routes ids 44, 37, 15 and 12 to their setters; any other id returns false.
        if (44 == variableId) {
            // The variable must be an AlertDialog or null; any other type fails the cast.
            setDialog(
                    (androidx.appcompat.app.AlertDialog) variable);
        } else if (37 == variableId) {
            setTitle(
                    (java.lang.String) variable);
        } else if (15 == variableId) {
            setImageUrl(
                    (java.lang.String) variable);
        } else if (12 == variableId) {
            setCallback(
                    (InnerProfileFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable final androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setCallback(@Nullable final InnerProfileFragment callback) {
        this.authCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setTitle(@Nullable final java.lang.String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * The value goes into the inherited subtitle field, and executeBindings renders it as HTML
     * into subtitleView.
     */
    public void setImageUrl(@Nullable final java.lang.String imageUrl) {
        this.subtitle = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both the 0x12 title mask and the 0x14 subtitle mask, so an
            // invalidate re-applies both texts and also re-attaches the click listeners.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final java.lang.String title = this.title;
        final java.lang.String imageUrl = this.subtitle;
        // Example: after setTitle alone the flags are 0x2. Then 0x2 & 0x12 is nonzero and 0x2 &
        // 0x14 is zero, so only the title is rewritten.
        final long titleFlags = dirtyFlags & 0x12L;
        final long imageUrlFlags = dirtyFlags & 0x14L;

        // The listeners depend on no variable, so they are attached only on the initial or
        // invalidated pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.frameLayout.setOnClickListener(this.mCallback1);
            this.mboundView4.setOnClickListener(this.mCallback3);
            this.subtitleView.setOnClickListener(this.mCallback2);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (imageUrlFlags != 0) {
            BindingAdaptersKt.setHtmlText(this.subtitleView, imageUrl);
        }
    }
}
