/*
 * Binds a dialog layout with a message and three tappable areas to a String, an AlertDialog and a
 * MainActivity. Each setter stores its variable, sets one dirty bit and requests a rebind.
 * executeBindings writes the message when the text changed or on a full rebind, and attaches
 * listeners only on a full rebind. Clicks route by listener id: 1 cancels the dialog, 2 copies the
 * shown message to the clipboard through the activity, and 3 passes the message to saveCoupon. No
 * variable is observed, so changes made inside the variables themselves are not picked up.
 */
package com.evvadex.skinswipe.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.ui.main.MainActivity;
public class DialogBinding extends DialogBindingBase implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three slots hold views found by id that the binding never writes to. They fill the
        // base constructor's last three parameters: slot 7 fontTextView2, slot 5 popular and slot
        // 6 premium.
        sViewsWithIds.put(R.id.popular, 5);
        sViewsWithIds.put(R.id.premium, 6);
        sViewsWithIds.put(R.id.fontTextView2, 7);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Bit 0x1 is text, 0x2 dialog, 0x4 activity and 0x8 full rebind; the starting value of -1 sets
     * them all.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout premiumLayout;
    /**
     * Listener 1 goes on cancelLayout, 2 on okLayout and 3 on premiumLayout, as attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Highest slot index 7, hence an array of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[2]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[7]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[5]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[6]
            );
        // okLayout, cancelLayout and messageView were stored by super, so their tags are cleared
        // after it returns.
        this.okLayout.setTag(null);
        this.cancelLayout.setTag(null);
        this.messageView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.premiumLayout = (FrameLayout) bindings[4];
        this.premiumLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        // Runs after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks in executeBindings (0x9 and 0x8), so a full rebind
                // rewrites the message and the listeners.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23, 44 and 12 select text, dialog and activity. A value of the wrong type fails the
        // cast with ClassCastException; an unknown id returns false.
        if (23 == variableId) {
            setText((String) variable);
        }
        else if (44 == variableId) {
            setDialog((androidx.appcompat.app.AlertDialog) variable);
        }
        else if (12 == variableId) {
            setActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in neither mask of executeBindings, so the rebind it requests writes nothing. The
     * stored dialog matters only when click 1 reads it.
     */
    public void setDialog(@Nullable androidx.appcompat.app.AlertDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise unchecked by executeBindings; the activity is read only by clicks 2 and
     * 3.
     */
    public void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so every callback reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock keeps a setter call made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        java.lang.String text = mText;

        // Mask 0x9 covers text (0x1) and a full rebind (0x8); setText alone gives 0x1 & 0x9 = 0x1,
        // so the message is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, text);
        }
        // Listeners are attached only on a full rebind, since no setter sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.okLayout.setOnClickListener(mCallback2);
            this.cancelLayout.setOnClickListener(mCallback1);
            this.premiumLayout.setOnClickListener(mCallback3);
        }
    }
    // Dispatches clicks of the listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Cases read the fields when the click happens, so setters called after binding take
        // effect on the next tap. Any id other than 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                Dialog dialog = mDialog;
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.cancel();
                }
                break;
            }
            // Copies the text currently shown in messageView, not mText, so a message set on the
            // view directly is what gets copied. Nothing happens if the activity or the text is
            // null.
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                MainActivity activity = mActivity;
                // text.text != null
                boolean textTextJavaLangObjectNull = false;
                // text
                AppCompatTextView text = messageView;
                // text.text.toString()
                java.lang.String textTextToString = null;
                // text.text
                java.lang.CharSequence textText = null;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // text != null
                    textTextJavaLangObjectNull = (text) != (null);
                    if (textTextJavaLangObjectNull) {


                        textText = text.getText();

                        textTextJavaLangObjectNull = (text.getText()) != (null);
                        if (textTextJavaLangObjectNull) {



                            textTextToString = text.getText().toString();
                            // A String is passed, so the activity receives plain text even if the
                            // view holds styled text.
                            activity.copyToClipboard(text.getText().toString());
                        }
                    }
                }
                break;
            }
            // Same null checks as case 2, but the shown text goes to the activity's saveCoupon.
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // text.text != null
                boolean textTextJavaLangObjectNull = false;
                // activity
                MainActivity activity = mActivity;
                // text.text.toString()
                java.lang.String textTextToString = null;
                // text
                AppCompatTextView text = messageView;
                // text.text
                java.lang.CharSequence textText = null;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // text != null
                    textTextJavaLangObjectNull = (text) != (null);
                    if (textTextJavaLangObjectNull) {


                        textText = text.getText();

                        textTextJavaLangObjectNull = (text.getText()) != (null);
                        if (textTextJavaLangObjectNull) {



                            textTextToString = text.getText().toString();
                            activity.saveCoupon(text.getText().toString());
                        }
                    }
                }
                break;
            }
        }
    }
}
