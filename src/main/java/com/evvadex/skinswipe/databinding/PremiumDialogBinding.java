/*
 * Binds the premium dialog layout, whose only runtime behaviour is a click listener on one
 * FrameLayout that cancels the AlertDialog passed to setDialog. The constructor maps six views,
 * hands five of them to DialogBindingBase2 and schedules an initial pass; the 0x4 bit of that pass
 * attaches the listener. Later setDialog calls mark 0x1, which executeBindings never tests,
 * because the dialog is read only when a click arrives.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public class PremiumDialogBinding extends DialogBindingBase2 implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id-only views fill slots 2 to 5; slot 0 is the scroll view root and slot 1 the
        // tagged frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popular, 2);
        sViewsWithIds.put(R.id.premium, 3);
        sViewsWithIds.put(R.id.button_done, 4);
        sViewsWithIds.put(R.id.fontTextView2, 5);
    }

    // listeners
    private final View.OnClickListener mCallback;
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public PremiumDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PremiumDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // DialogBindingBase2 keeps only its second view argument, bindings[1], as frameLayout.
        // That is the view whose tag is cleared and which gets the listener; bindings[4], with the
        // button_done id, is not stored.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[1]
                , (FontTextView) bindings[5]
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[3]
        );
        this.frameLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 44 sets the dialog and id 12 goes to setOption, which keeps nothing. Both return
        // true.
        if (44 == variableId) {
            setDialog((androidx.appcompat.app.AlertDialog) variable);
        } else if (12 == variableId) {
            setOption((com.evvadex.skinswipe.intersection.TradeFeedFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial pass attaches the listener, since the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.frameLayout.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        // dialog != null
        final boolean dialogJavaLangObjectNull = (dialog) != (null);

        if (dialogJavaLangObjectNull) {
            dialog.cancel();
        }
    }

    public void setDialog(@Nullable androidx.appcompat.app.AlertDialog Dialog) {
        // Bit 0x1 triggers a rebind pass that updates no view, because the click reads the dialog
        // field directly.
        this.dialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setOption(@Nullable com.evvadex.skinswipe.intersection.TradeFeedFragment option) {
    }
}
