/*
 * Binds the filter screen's views to a FilterViewModel and a FilterActivity using the androidx
 * data binding library. The constructor takes views from a 62-slot array, creates one click
 * listener per tappable view and marks everything dirty. setViewModel registers for the view
 * model's property changes, and each change sets a bit in mDirtyFlags. executeBindings later
 * copies and clears those bits, rereads only the view-model values whose bits are set, and writes
 * them into text views, check boxes and visibilities. Edits to the search box, the two price
 * fields and the two check boxes go back through inverse listeners into the view-model setters,
 * while taps land in _internalCallbackOnClick, which routes by callback ID to activity navigation
 * or to view-model clear methods.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the eighteen OnClickListener objects built in the
 * constructor calls back into _internalCallbackOnClick with its own integer ID. Both bound
 * variables, mActivity and mViewModel, may be null; every value read, inverse listener and click
 * case here tests for null and does nothing when the variable is missing.
 */
public class FilterActivityBindingImpl extends FilterActivityBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts are bound by this class, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the IDs of views that have no binding expression to fixed slots in the bindings array.
     * Slots 49 to 61 come from this table; slots 0 to 48 hold the views the library locates
     * through their binding tags. The two ranges must not overlap, and the highest slot, 61, is
     * why the public constructor asks for an array of 62.
     */
    private static final SparseIntArray VIEW_ID_INDEX;
    static {
        VIEW_ID_INDEX = new SparseIntArray();
        // main_content lands in slot 49, which the private constructor hands to the superclass
        // cast as a LinearLayout, so the view with this ID must be one or construction fails.
        VIEW_ID_INDEX.put(R.id.main_content, 49);
        VIEW_ID_INDEX.put(R.id.text_view_type, 50);
        VIEW_ID_INDEX.put(R.id.text_view_type1, 51);
        VIEW_ID_INDEX.put(R.id.text_view_type2, 52);
        VIEW_ID_INDEX.put(R.id.text_view_type4, 53);
        VIEW_ID_INDEX.put(R.id.text_view_type5, 54);
        VIEW_ID_INDEX.put(R.id.text_view_type6, 55);
        VIEW_ID_INDEX.put(R.id.text_view_type7, 56);
        VIEW_ID_INDEX.put(R.id.text_view_type9, 57);
        VIEW_ID_INDEX.put(R.id.text_view_type10, 58);
        VIEW_ID_INDEX.put(R.id.text_view_type11, 59);
        VIEW_ID_INDEX.put(R.id.text_view_type12, 60);
        // fontTextView2 takes slot 61, the last entry of the 62-slot array; mapping one more view
        // by ID would also mean raising that size in the public constructor.
        VIEW_ID_INDEX.put(R.id.fontTextView2, 61);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Slot 1. It gets the status-bar padding adapter once, on a full rebind, and has no binding
     * that depends on the view model.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.RelativeLayout rarityDotaLayout;
    @NonNull
    private final android.widget.RelativeLayout heroDotaLayout;
    /**
     * Slot 15. Shown only while heroDotaCount is above zero; textB carries the number itself.
     */
    @NonNull
    private final android.widget.FrameLayout heroDotaFrame;
    @NonNull
    private final android.widget.RelativeLayout qualityDotaLayout;
    @NonNull
    private final android.widget.FrameLayout qualityDotaFrame;
    @NonNull
    private final android.widget.RelativeLayout typeDotaLayout;
    @NonNull
    private final android.widget.FrameLayout typeDotaFrame;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView typeDotaText;
    @NonNull
    private final android.widget.RelativeLayout slotDotaLayout;
    @NonNull
    private final android.widget.FrameLayout slotDotaFrame;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView slotDotaText;
    /**
     * Slot 27. Two-way bound to csEnabled: setChecked pushes the view-model value in and
     * checkBoxListener pulls the user's toggle back out.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    /**
     * Slot 28. Its visibility is the raw csVisibility value, so with no view model it receives 0,
     * which is View.VISIBLE.
     */
    @NonNull
    private final android.widget.LinearLayout filterLayout;
    @NonNull
    private final android.widget.RelativeLayout rarityCsLayout;
    /**
     * Slot 3. Two-way bound to the view model's name through setText and
     * searchEdittextandroidTextAttrChanged.
     */
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontEditText searchEdit;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView rarityCsText;
    @NonNull
    private final android.widget.RelativeLayout typeCsLayout;
    @NonNull
    private final android.widget.FrameLayout typeCsFrame;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView typeCsText;
    @NonNull
    private final android.widget.RelativeLayout qualityCsLayout;
    @NonNull
    private final android.widget.FrameLayout qualityCsFrame;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView qualityCsText;
    @NonNull
    private final android.widget.RelativeLayout exteriorCsLayout;
    /**
     * Slot 4. Tapping it runs callback 2, which calls clearName on the view model.
     */
    @NonNull
    private final android.widget.FrameLayout resetLayout;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView exteriorCsText;
    @NonNull
    private final android.widget.RelativeLayout itemSetCsLayout;
    @NonNull
    private final android.widget.FrameLayout itemSetCsFrame;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView itemSetCsText;
    @NonNull
    private final android.widget.RelativeLayout weaponCsLayout;
    @NonNull
    private final android.widget.FrameLayout weaponCsFrame;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView weaponCsText;
    /**
     * Slot 47. Tapping it runs callback 17, which calls clearCsFilters.
     */
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView clearButton;
    /**
     * Slot 5. Two-way bound to the view model's from value, passed as text both ways.
     */
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontEditText minPriceEdit;
    /**
     * Slot 6. Tapping it runs callback 3, which calls clearFrom.
     */
    @NonNull
    private final android.widget.FrameLayout sortLayout;
    /**
     * Slot 7. Two-way bound to the view model's to value, passed as text both ways.
     */
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontEditText maxPriceEdit;
    /**
     * Slot 8. Tapping it runs callback 4, which calls clearTo.
     */
    @NonNull
    private final android.widget.FrameLayout priceLayout;
    /**
     * Slot 9. Two-way bound to dotaEnabled, the counterpart of checkBox for the other flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox switchCheckBox;
        /**
         * Pulls checkBox's state into the view model when the user toggles it. It is attached in
         * executeBindings on a full pass; if setCsEnabled makes the view model report a csEnabled
         * change, the next rebind writes the same value back, and setChecked then leaves the box
         * as it is.
         */
        private InverseBindingListener checkBoxListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getCsEnabled()
                //         is viewModel.setCsEnabled((boolean) callbackArg_0)
                boolean callbackArg_0 = checkBox.isChecked();
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = FilterActivityBindingImpl.this.mViewModel;


                // mViewModel is copied into a local before the test, so a setViewModel(null) from
                // another thread cannot land between the null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With no view model the toggle is dropped: the box shows the new state but
                    // nothing records it, and the next full rebind resets it to false.
                    viewModel.setCsEnabled(callbackArg_0);
                }
            }
        };
        /**
         * Sends the whole current text of the search box to setName after each edit; getTextString
         * converts the view's CharSequence to a String.
         */
        private InverseBindingListener searchEdittextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getName()
                //         is viewModel.setName((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = FilterActivityBindingImpl.this.mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Without a view model the typed text stays only in the view; once one is set,
                    // bit 0x1 makes the next pass overwrite the box with that view model's name.
                    viewModel.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        /**
         * The lower price field follows the same pattern: each edit passes the full current text,
         * not a parsed number, to setFrom.
         */
        private InverseBindingListener minPriceEdittextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getFrom()
                //         is viewModel.setFrom((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(minPriceEdit);
                // localize variables for thread safety
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = FilterActivityBindingImpl.this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The value goes over as a String; nothing in this listener parses it or
                    // compares it with the upper price.
                    viewModel.setFrom(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        /**
         * Sends the upper price field's full text to setTo after each edit, in the same way as the
         * lower field.
         */
        private InverseBindingListener maxPriceEdittextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getTo()
                //         is viewModel.setTo((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maxPriceEdit);
                // localize variables for thread safety
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = FilterActivityBindingImpl.this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setTo(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        /**
         * Mirrors checkBoxListener for switchCheckBox, pushing its checked state into
         * setDotaEnabled.
         */
        private InverseBindingListener switchCheckBoxListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getDotaEnabled()
                //         is viewModel.setDotaEnabled((boolean) callbackArg_0)
                boolean callbackArg_0 = switchCheckBox.isChecked();
                // localize variables for thread safety
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = FilterActivityBindingImpl.this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With no view model the toggle is lost, and the next full rebind sets the
                    // switch back to false.
                    viewModel.setDotaEnabled(callbackArg_0);
                }
            }
        };
    /**
     * Pending work as a bit set, read and written only inside synchronized(this). Bit 0x1 means
     * the view model object or all of its properties changed, 0x2 the activity, 0x4 through
     * 0x80000 one view-model property each as mapped in onChangeViewModel, and 0x100000 a full
     * invalidation that also attaches listeners. Starting at -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll replaces the value with 0x100000.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click listeners kept for the lifetime of the binding. The number in a field's name differs
     * from the ID it is built with, for example mCallback16 carries ID 18; only that ID decides
     * which case of _internalCallbackOnClick runs.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Used when the layout is inflated: mapBindings walks root and fills a 62-slot array with the
     * tagged views and the views listed in VIEW_ID_INDEX, then the private constructor takes over.
     */
    public FilterActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 62 must exceed the highest slot number used anywhere in this class, which is 61.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, INCLUDES, VIEW_ID_INDEX));
    }
    /**
     * Casts each slot to its view type; a layout whose view at a given slot has another type fails
     * here with ClassCastException.
     */
    private FilterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can watch; its single slot, 0,
        // holds the view model registered in setViewModel. The remaining arguments give the
        // superclass its view fields from fixed array slots.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[61]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[26]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[16]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[19]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[13]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[50]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[51]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[58]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[59]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[60]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[52]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[53]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[54]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[55]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[56]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[57]
            );
        // Clears the binding tags that were used to locate these views, freeing each view's tag;
        // every view stored below gets the same treatment.
        this.frameOne.setTag(null);
        this.linearContainer.setTag(null);
        this.frameTwo.setTag(null);
        this.frameThree.setTag(null);
        this.frameFour.setTag(null);
        this.frameFive.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rarityDotaLayout = (android.widget.RelativeLayout) bindings[11];
        this.rarityDotaLayout.setTag(null);
        this.heroDotaLayout = (android.widget.RelativeLayout) bindings[14];
        this.heroDotaLayout.setTag(null);
        this.heroDotaFrame = (android.widget.FrameLayout) bindings[15];
        this.heroDotaFrame.setTag(null);
        this.qualityDotaLayout = (android.widget.RelativeLayout) bindings[17];
        this.qualityDotaLayout.setTag(null);
        this.qualityDotaFrame = (android.widget.FrameLayout) bindings[18];
        this.qualityDotaFrame.setTag(null);
        this.typeDotaLayout = (android.widget.RelativeLayout) bindings[20];
        this.typeDotaLayout.setTag(null);
        this.typeDotaFrame = (android.widget.FrameLayout) bindings[21];
        this.typeDotaFrame.setTag(null);
        this.typeDotaText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[22];
        this.typeDotaText.setTag(null);
        this.slotDotaLayout = (android.widget.RelativeLayout) bindings[23];
        this.slotDotaLayout.setTag(null);
        this.slotDotaFrame = (android.widget.FrameLayout) bindings[24];
        this.slotDotaFrame.setTag(null);
        this.slotDotaText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[25];
        this.slotDotaText.setTag(null);
        this.checkBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[27];
        this.checkBox.setTag(null);
        this.filterLayout = (android.widget.LinearLayout) bindings[28];
        this.filterLayout.setTag(null);
        this.rarityCsLayout = (android.widget.RelativeLayout) bindings[29];
        this.rarityCsLayout.setTag(null);
        this.searchEdit = (com.evvadex.skinswipe.ui.views.font.FontEditText) bindings[3];
        this.searchEdit.setTag(null);
        this.rarityCsText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[31];
        this.rarityCsText.setTag(null);
        this.typeCsLayout = (android.widget.RelativeLayout) bindings[32];
        this.typeCsLayout.setTag(null);
        this.typeCsFrame = (android.widget.FrameLayout) bindings[33];
        this.typeCsFrame.setTag(null);
        this.typeCsText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[34];
        this.typeCsText.setTag(null);
        this.qualityCsLayout = (android.widget.RelativeLayout) bindings[35];
        this.qualityCsLayout.setTag(null);
        this.qualityCsFrame = (android.widget.FrameLayout) bindings[36];
        this.qualityCsFrame.setTag(null);
        this.qualityCsText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[37];
        this.qualityCsText.setTag(null);
        this.exteriorCsLayout = (android.widget.RelativeLayout) bindings[38];
        this.exteriorCsLayout.setTag(null);
        this.resetLayout = (android.widget.FrameLayout) bindings[4];
        this.resetLayout.setTag(null);
        this.exteriorCsText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[40];
        this.exteriorCsText.setTag(null);
        this.itemSetCsLayout = (android.widget.RelativeLayout) bindings[41];
        this.itemSetCsLayout.setTag(null);
        this.itemSetCsFrame = (android.widget.FrameLayout) bindings[42];
        this.itemSetCsFrame.setTag(null);
        this.itemSetCsText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[43];
        this.itemSetCsText.setTag(null);
        this.weaponCsLayout = (android.widget.RelativeLayout) bindings[44];
        this.weaponCsLayout.setTag(null);
        this.weaponCsFrame = (android.widget.FrameLayout) bindings[45];
        this.weaponCsFrame.setTag(null);
        this.weaponCsText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[46];
        this.weaponCsText.setTag(null);
        this.clearButton = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[47];
        this.clearButton.setTag(null);
        this.minPriceEdit = (com.evvadex.skinswipe.ui.views.font.FontEditText) bindings[5];
        this.minPriceEdit.setTag(null);
        this.sortLayout = (android.widget.FrameLayout) bindings[6];
        this.sortLayout.setTag(null);
        this.maxPriceEdit = (com.evvadex.skinswipe.ui.views.font.FontEditText) bindings[7];
        this.maxPriceEdit.setTag(null);
        this.priceLayout = (android.widget.FrameLayout) bindings[8];
        this.priceLayout.setTag(null);
        this.switchCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.switchCheckBox.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        this.textD.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 5);
        // Each listener keeps a reference to this binding and its ID, and a tap calls
        // _internalCallbackOnClick with that ID. IDs 1 to 18 are each used once, matching the 18
        // switch cases.
        mCallback14 = new OnClickListener(this, 9);
        mCallback4 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 10);
        mCallback2 = new OnClickListener(this, 15);
        mCallback18 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 18);
        mCallback10 = new OnClickListener(this, 6);
        mCallback15 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 13);
        mCallback9 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 16);
        mCallback20 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 14);
        mCallback11 = new OnClickListener(this, 17);
        mCallback13 = new OnClickListener(this, 11);
        mCallback7 = new OnClickListener(this, 12);
        // Runs last so every view field and listener exists before the first pass can touch them;
        // it sets the full-invalidation bit and schedules that pass.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty bits with 0x100000. Every read and write mask in
     * executeBindings includes that bit, so the next pass rereads every value, rewrites every
     * bound view and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes before the
        // next pass are applied together.
        requestRebind();
    }

    /**
     * True from any variable set or property change until executeBindings takes the bits. Example:
     * after setActivity alone this returns true, even though the following pass writes no view.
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
     * Generic setter the library calls with variable IDs: 12 goes to setActivity, 32 to
     * setViewModel, and any other ID returns false so the caller knows the variable is not part of
     * this layout. A non-null value of the wrong class throws ClassCastException at the cast; null
     * is accepted and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setActivity((com.evvadex.skinswipe.ui.activities.filter.FilterActivity) variable);
        }
        else 
        if (32 == variableId) {
            setViewModel((com.evvadex.skinswipe.viewmodel.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks bit 0x2. No value read in executeBindings depends on the
     * activity, so the screen does not change; click cases read mActivity at the moment of the
     * tap, so a new activity takes effect without a rebind.
     */
    @Override
    public void setActivity(@Nullable com.evvadex.skinswipe.ui.activities.filter.FilterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object itself that variable 12 changed; this is
        // separate from the rebind request that follows.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Swaps the observed view model and marks bit 0x1, which every view-model read and write
     * tests, so the next pass refreshes every bound view from the new object, or from defaults
     * when it is null.
     */
    @Override
    public void setViewModel(@Nullable com.evvadex.skinswipe.viewmodel.filter.FilterViewModel ViewModel) {
        // Moves registration slot 0 from the previous view model to this one, so property changes
        // from the old object stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called by the library when a watched observable reports a change; localFieldId is the
     * registration slot, and only slot 0, the view model, exists. Returning true makes the library
     * schedule a rebind, while false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.evvadex.skinswipe.viewmodel.filter.FilterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property ID into its dirty bit and returns true; any other ID returns
     * false and no rebind follows. fieldId 0 sets the same bit as replacing the view model, so
     * every view-model value is read again.
     */
    private boolean onChangeViewModel(com.evvadex.skinswipe.viewmodel.filter.FilterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // fieldId 31 sets 0x4, which only mask 0x100005 tests: the pass rereads name and
            // rewrites searchEdit.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // fieldId 14 sets 0x8, tested only by 0x100009: reread from, rewrite minPriceEdit.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // fieldId 69 sets 0x10, tested only by 0x100011: reread to, rewrite maxPriceEdit.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // fieldId 63 sets 0x20: reread dotaEnabled, set switchCheckBox.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // fieldId 40 sets 0x40: reread dotaVisibility, apply it to linearContainer.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // fieldId 11 sets 0x80: reread rarityDotaCount, update frameThree and textD.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // fieldId 43 sets 0x100: reread heroDotaCount, update heroDotaFrame and textB.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // fieldId 71 sets 0x200: reread qualityDotaCount, update qualityDotaFrame and textC.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // fieldId 17 sets 0x400: reread typeDotaCount, update typeDotaFrame and typeDotaText.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // fieldId 48 sets 0x800: reread slotDotaCount, update slotDotaFrame and slotDotaText.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // fieldId 19 sets 0x1000: reread csEnabled, set checkBox.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // fieldId 47 sets 0x2000: reread csVisibility, apply it to filterLayout.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // fieldId 62 sets 0x4000: reread rarityCsCount, update frameFour and rarityCsText.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // fieldId 25 sets 0x8000: reread typeCsCount, update typeCsFrame and typeCsText.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // fieldId 8 sets 0x10000: reread qualityCsCount, update qualityCsFrame and
            // qualityCsText.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // fieldId 64 sets 0x20000: reread exteriorCsCount, update frameFive and
            // exteriorCsText.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // fieldId 56 sets 0x40000: reread itemSetCsCount, update itemSetCsFrame and
            // itemSetCsText.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // fieldId 42 sets 0x80000: reread weaponCsCount, update weaponCsFrame and
            // weaponCsText.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // A property ID not listed above affects no view on this screen, so no rebind is
        // requested.
        return false;
    }

    /**
     * Applies pending changes to the views in three stages: take and clear the dirty bits, compute
     * only the values whose bits are set, then write only the views those bits cover. A value that
     * is not recomputed keeps its default but is also not written, because each write block tests
     * the same mask as the read that feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a property change arriving during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for skipped reads and for a null view model: false for flags, null for texts
        // and counts, 0 for visibilities.
        boolean viewModelCsEnabled = false;
        java.lang.Integer viewModelQualityCsCount = null;
        java.lang.String viewModelQualityCsCountToS = null;
        boolean viewModelQualityCsCountGt0 = false;
        int viewModelQualityCsCountGt01 = 0;
        java.lang.String viewModelTo = null;
        java.lang.Integer viewModelTypeCsCount = null;
        java.lang.String viewModelTypeCsCountToS = null;
        boolean viewModelTypeCsCountGt0 = false;
        int viewModelTypeCsCountGt01 = 0;
        int viewModelCsVisibility = 0;
        java.lang.Integer viewModelRarityDotaCount = null;
        java.lang.String viewModelRarityDotaCountToS = null;
        boolean viewModelRarityDotaCountGt0 = false;
        int viewModelRarityDotaCountGt01 = 0;
        java.lang.String viewModelName = null;
        java.lang.Integer viewModelItemSetCsCount = null;
        java.lang.String viewModelItemSetCsCountToS = null;
        boolean viewModelItemSetCsCountGt0 = false;
        int viewModelItemSetCsCountGt01 = 0;
        java.lang.Integer viewModelQualityDotaCount = null;
        java.lang.String viewModelQualityDotaCountToS = null;
        boolean viewModelQualityDotaCountGt0 = false;
        int viewModelQualityDotaCountGt01 = 0;
        java.lang.Integer viewModelWeaponCsCount = null;
        java.lang.String viewModelWeaponCsCountToS = null;
        boolean viewModelWeaponCsCountGt0 = false;
        int viewModelWeaponCsCountGt01 = 0;
        int viewModelDotaVisibility = 0;
        java.lang.Integer viewModelExteriorCsCount = null;
        java.lang.String viewModelExteriorCsCountToS = null;
        boolean viewModelExteriorCsCountGt0 = false;
        int viewModelExteriorCsCountGt01 = 0;
        java.lang.Integer viewModelHeroDotaCount = null;
        java.lang.String viewModelHeroDotaCountToS = null;
        boolean viewModelHeroDotaCountGt0 = false;
        int viewModelHeroDotaCountGt01 = 0;
        java.lang.Integer viewModelSlotDotaCount = null;
        java.lang.String viewModelSlotDotaCountToS = null;
        boolean viewModelSlotDotaCountGt0 = false;
        int viewModelSlotDotaCountGt01 = 0;
        java.lang.Integer viewModelRarityCsCount = null;
        java.lang.String viewModelRarityCsCountToS = null;
        boolean viewModelRarityCsCountGt0 = false;
        int viewModelRarityCsCountGt01 = 0;
        java.lang.String viewModelFrom = null;
        java.lang.Integer viewModelTypeDotaCount = null;
        java.lang.String viewModelTypeDotaCountToS = null;
        boolean viewModelTypeDotaCountGt0 = false;
        int viewModelTypeDotaCountGt01 = 0;
        boolean viewModelDotaEnabled1 = false;
        // A single read of mViewModel for the whole pass, so all values come from the same object
        // even if setViewModel runs meanwhile.
        com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = mViewModel;

        // 0x1ffffd covers every bit from 0x1 to 0x100000 except 0x2, so an activity change alone
        // skips every read.
        if ((dirtyFlags & 0x1ffffdL) != 0) {


            // Each mask joins the full-invalidation bit 0x100000, the view-model bit 0x1 and the
            // property's own bit, here 0x1000. safeUnbox turns a null Boolean into false, so a
            // missing view model leaves the box unchecked.
            if ((dirtyFlags & 0x101001L) != 0) {
                    // read viewModel.csEnabled
                    viewModelCsEnabled = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getCsEnabled() : null);
            }


            // Each count yields its text, null when the count is null, and a visibility of 0
            // (View.VISIBLE) when above zero or 8 (View.GONE) otherwise. Example: 3 gives "3" and
            // 0; 0 gives "0" and 8; null gives null text and, as safeUnbox maps null to 0, also 8.
            if ((dirtyFlags & 0x110001L) != 0) {
                    // read viewModel.qualityCsCount
                    viewModelQualityCsCount = viewModel != null ? viewModel.getQualityCsCount() : null;


                    // read viewModel.qualityCsCount.toString()
                    viewModelQualityCsCountToS = viewModelQualityCsCount != null ? viewModelQualityCsCount.toString() : null;
                    // read viewModel.qualityCsCount > 0
                    viewModelQualityCsCountGt0 = ViewDataBinding.safeUnbox(viewModelQualityCsCount) > 0;
                if((dirtyFlags & 0x110001L) != 0) {
                    if(viewModelQualityCsCountGt0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read viewModel.qualityCsCount > 0 ? 0 : 8
                    viewModelQualityCsCountGt01 = ((viewModelQualityCsCountGt0) ? (0) : (8));
            }


            // to is read as a String and written unchanged to maxPriceEdit; bit 0x10.
            if ((dirtyFlags & 0x100011L) != 0) {
                    // read viewModel.to
                    viewModelTo = ((viewModel != null) ? (viewModel.getTo()) : (null));
            }


            // typeCsCount follows the same text and visibility rule, driven by bit 0x8000.
            if ((dirtyFlags & 0x108001L) != 0) {
                    // read viewModel.typeCsCount
                    viewModelTypeCsCount = viewModel != null ? viewModel.getTypeCsCount() : null;


                    // read viewModel.typeCsCount.toString()
                    viewModelTypeCsCountToS = viewModelTypeCsCount != null ? viewModelTypeCsCount.toString() : null;
                    // read viewModel.typeCsCount > 0
                    viewModelTypeCsCountGt0 = ViewDataBinding.safeUnbox(viewModelTypeCsCount) > 0;
                if((dirtyFlags & 0x108001L) != 0) {
                    if(viewModelTypeCsCountGt0) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read viewModel.typeCsCount > 0 ? 0 : 8
                    viewModelTypeCsCountGt01 = ((viewModelTypeCsCountGt0) ? (0) : (8));
            }


            // csVisibility is used directly as a View visibility code; with a null view model
            // safeUnbox yields 0, so filterLayout is shown.
            if ((dirtyFlags & 0x102001L) != 0) {
                    // read viewModel.csVisibility
                    viewModelCsVisibility = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getCsVisibility() : null);
            }


            // rarityDotaCount, bit 0x80, feeds textD and frameThree by the count rule.
            if ((dirtyFlags & 0x100081L) != 0) {
                    // read viewModel.rarityDotaCount
                    viewModelRarityDotaCount = viewModel != null ? viewModel.getRarityDotaCount() : null;


                    // read viewModel.rarityDotaCount.toString()
                    viewModelRarityDotaCountToS = viewModelRarityDotaCount != null ? viewModelRarityDotaCount.toString() : null;
                    // read viewModel.rarityDotaCount > 0
                    viewModelRarityDotaCountGt0 = ViewDataBinding.safeUnbox(viewModelRarityDotaCount) > 0;
                if((dirtyFlags & 0x100081L) != 0) {
                    if(viewModelRarityDotaCountGt0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read viewModel.rarityDotaCount > 0 ? 0 : 8
                    viewModelRarityDotaCountGt01 = ((viewModelRarityDotaCountGt0) ? (0) : (8));
            }


            // name, bit 0x4, feeds searchEdit.
            if ((dirtyFlags & 0x100005L) != 0) {
                    // read viewModel.name
                    viewModelName = ((viewModel != null) ? (viewModel.getName()) : (null));
            }


            // itemSetCsCount, bit 0x40000, feeds itemSetCsText and itemSetCsFrame.
            if ((dirtyFlags & 0x140001L) != 0) {
                    // read viewModel.itemSetCsCount
                    viewModelItemSetCsCount = viewModel != null ? viewModel.getItemSetCsCount() : null;


                    // read viewModel.itemSetCsCount.toString()
                    viewModelItemSetCsCountToS = viewModelItemSetCsCount != null ? viewModelItemSetCsCount.toString() : null;
                    // read viewModel.itemSetCsCount > 0
                    viewModelItemSetCsCountGt0 = ViewDataBinding.safeUnbox(viewModelItemSetCsCount) > 0;
                if((dirtyFlags & 0x140001L) != 0) {
                    if(viewModelItemSetCsCountGt0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read viewModel.itemSetCsCount > 0 ? 0 : 8
                    viewModelItemSetCsCountGt01 = ((viewModelItemSetCsCountGt0) ? (0) : (8));
            }


            // qualityDotaCount, bit 0x200, feeds textC and qualityDotaFrame.
            if ((dirtyFlags & 0x100201L) != 0) {
                    // read viewModel.qualityDotaCount
                    viewModelQualityDotaCount = viewModel != null ? viewModel.getQualityDotaCount() : null;


                    // read viewModel.qualityDotaCount.toString()
                    viewModelQualityDotaCountToS = viewModelQualityDotaCount != null ? viewModelQualityDotaCount.toString() : null;
                    // read viewModel.qualityDotaCount > 0
                    viewModelQualityDotaCountGt0 = ViewDataBinding.safeUnbox(viewModelQualityDotaCount) > 0;
                if((dirtyFlags & 0x100201L) != 0) {
                    if(viewModelQualityDotaCountGt0) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // read viewModel.qualityDotaCount > 0 ? 0 : 8
                    viewModelQualityDotaCountGt01 = ((viewModelQualityDotaCountGt0) ? (0) : (8));
            }


            // weaponCsCount, bit 0x80000, feeds weaponCsText and weaponCsFrame.
            if ((dirtyFlags & 0x180001L) != 0) {
                    // read viewModel.weaponCsCount
                    viewModelWeaponCsCount = viewModel != null ? viewModel.getWeaponCsCount() : null;


                    // read viewModel.weaponCsCount.toString()
                    viewModelWeaponCsCountToS = viewModelWeaponCsCount != null ? viewModelWeaponCsCount.toString() : null;
                    // read viewModel.weaponCsCount > 0
                    viewModelWeaponCsCountGt0 = ViewDataBinding.safeUnbox(viewModelWeaponCsCount) > 0;
                if((dirtyFlags & 0x180001L) != 0) {
                    if(viewModelWeaponCsCountGt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read viewModel.weaponCsCount > 0 ? 0 : 8
                    viewModelWeaponCsCountGt01 = ((viewModelWeaponCsCountGt0) ? (0) : (8));
            }


            // dotaVisibility is a raw visibility code for linearContainer; a null view model gives
            // 0, so the container is shown.
            if ((dirtyFlags & 0x100041L) != 0) {
                    // read viewModel.dotaVisibility
                    viewModelDotaVisibility = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getDotaVisibility() : null);
            }


            // exteriorCsCount, bit 0x20000, feeds exteriorCsText and frameFive.
            if ((dirtyFlags & 0x120001L) != 0) {
                    // read viewModel.exteriorCsCount
                    viewModelExteriorCsCount = viewModel != null ? viewModel.getExteriorCsCount() : null;


                    // read viewModel.exteriorCsCount.toString()
                    viewModelExteriorCsCountToS = viewModelExteriorCsCount != null ? viewModelExteriorCsCount.toString() : null;
                    // read viewModel.exteriorCsCount > 0
                    viewModelExteriorCsCountGt0 = ViewDataBinding.safeUnbox(viewModelExteriorCsCount) > 0;
                if((dirtyFlags & 0x120001L) != 0) {
                    if(viewModelExteriorCsCountGt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.exteriorCsCount > 0 ? 0 : 8
                    viewModelExteriorCsCountGt01 = ((viewModelExteriorCsCountGt0) ? (0) : (8));
            }


            // heroDotaCount, bit 0x100, feeds textB and heroDotaFrame.
            if ((dirtyFlags & 0x100101L) != 0) {
                    // read viewModel.heroDotaCount
                    viewModelHeroDotaCount = viewModel != null ? viewModel.getHeroDotaCount() : null;


                    // read viewModel.heroDotaCount.toString()
                    viewModelHeroDotaCountToS = viewModelHeroDotaCount != null ? viewModelHeroDotaCount.toString() : null;
                    // read viewModel.heroDotaCount > 0
                    viewModelHeroDotaCountGt0 = ViewDataBinding.safeUnbox(viewModelHeroDotaCount) > 0;
                if((dirtyFlags & 0x100101L) != 0) {
                    if(viewModelHeroDotaCountGt0) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    // read viewModel.heroDotaCount > 0 ? 0 : 8
                    viewModelHeroDotaCountGt01 = ((viewModelHeroDotaCountGt0) ? (0) : (8));
            }


            // slotDotaCount, bit 0x800, feeds slotDotaText and slotDotaFrame.
            if ((dirtyFlags & 0x100801L) != 0) {
                    // read viewModel.slotDotaCount
                    viewModelSlotDotaCount = viewModel != null ? viewModel.getSlotDotaCount() : null;


                    // read viewModel.slotDotaCount.toString()
                    viewModelSlotDotaCountToS = viewModelSlotDotaCount != null ? viewModelSlotDotaCount.toString() : null;
                    // read viewModel.slotDotaCount > 0
                    viewModelSlotDotaCountGt0 = ViewDataBinding.safeUnbox(viewModelSlotDotaCount) > 0;
                if((dirtyFlags & 0x100801L) != 0) {
                    if(viewModelSlotDotaCountGt0) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read viewModel.slotDotaCount > 0 ? 0 : 8
                    viewModelSlotDotaCountGt01 = ((viewModelSlotDotaCountGt0) ? (0) : (8));
            }


            // rarityCsCount, bit 0x4000, feeds rarityCsText and frameFour.
            if ((dirtyFlags & 0x104001L) != 0) {
                    // read viewModel.rarityCsCount
                    viewModelRarityCsCount = viewModel != null ? viewModel.getRarityCsCount() : null;


                    // read viewModel.rarityCsCount.toString()
                    viewModelRarityCsCountToS = viewModelRarityCsCount != null ? viewModelRarityCsCount.toString() : null;
                    // read viewModel.rarityCsCount > 0
                    viewModelRarityCsCountGt0 = ViewDataBinding.safeUnbox(viewModelRarityCsCount) > 0;
                if((dirtyFlags & 0x104001L) != 0) {
                    if(viewModelRarityCsCountGt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read viewModel.rarityCsCount > 0 ? 0 : 8
                    viewModelRarityCsCountGt01 = ((viewModelRarityCsCountGt0) ? (0) : (8));
            }


            // from, bit 0x8, feeds minPriceEdit as text.
            if ((dirtyFlags & 0x100009L) != 0) {
                    // read viewModel.from
                    viewModelFrom = ((viewModel != null) ? (viewModel.getFrom()) : (null));
            }


            // typeDotaCount, bit 0x400, feeds typeDotaText and typeDotaFrame.
            if ((dirtyFlags & 0x100401L) != 0) {
                    // read viewModel.typeDotaCount
                    viewModelTypeDotaCount = viewModel != null ? viewModel.getTypeDotaCount() : null;


                    // read viewModel.typeDotaCount.toString()
                    viewModelTypeDotaCountToS = viewModelTypeDotaCount != null ? viewModelTypeDotaCount.toString() : null;
                    // read viewModel.typeDotaCount > 0
                    viewModelTypeDotaCountGt0 = ViewDataBinding.safeUnbox(viewModelTypeDotaCount) > 0;
                if((dirtyFlags & 0x100401L) != 0) {
                    if(viewModelTypeDotaCountGt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read viewModel.typeDotaCount > 0 ? 0 : 8
                    viewModelTypeDotaCountGt01 = ((viewModelTypeDotaCountGt0) ? (0) : (8));
            }


            // dotaEnabled, bit 0x20, feeds switchCheckBox; a null view model gives false.
            if ((dirtyFlags & 0x100021L) != 0) {
                    // read viewModel.dotaEnabled
                    viewModelDotaEnabled1 = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getDotaEnabled() : null);
            }

        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {
            // Listener wiring runs only on a full invalidation. The listener objects are final
            // fields, so attaching them once after invalidateAll is enough and ordinary property
            // changes leave them alone. frameOne gets ID 18, which calls finishWithResult.
            this.frameOne.setOnClickListener(mCallback16);
            // frameTwo gets ID 1, which calls close on the activity.
            this.frameTwo.setOnClickListener(mCallback9);
            // Applied with a fixed true, so it depends on no view-model value and needs only the
            // full pass.
            com.evvadex.skinswipe.BindingAdaptersKt.setLinearStatusBarPadding(this.contentLayout, true);
            // Each filter row opens its own info screen: rarityDotaLayout is ID 5, heroDotaLayout
            // 6, qualityDotaLayout 7, typeDotaLayout 8 and slotDotaLayout 9, each passing its
            // FilterType to openInfo.
            this.rarityDotaLayout.setOnClickListener(mCallback6);
            this.heroDotaLayout.setOnClickListener(mCallback10);
            this.qualityDotaLayout.setOnClickListener(mCallback1);
            this.typeDotaLayout.setOnClickListener(mCallback4);
            this.slotDotaLayout.setOnClickListener(mCallback14);
            // Installs checkBoxListener as the inverse listener with no plain change listener; the
            // adapter wraps them in one OnCheckedChangeListener, which replaces any checked-change
            // listener set on the box elsewhere.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxListener);
            // The second group of rows uses IDs 11 to 16: rarityCsLayout 11, typeCsLayout 12,
            // qualityCsLayout 13, exteriorCsLayout 14, itemSetCsLayout 15, weaponCsLayout 16.
            this.rarityCsLayout.setOnClickListener(mCallback13);
            // Adds a TextWatcher whose after-change step calls the inverse listener; the three
            // nulls mean no before, on or after callbacks of its own. The adapter tracks the
            // watcher it added to this view, so a later full pass swaps it out instead of stacking
            // a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchEdittextandroidTextAttrChanged);
            this.typeCsLayout.setOnClickListener(mCallback7);
            this.qualityCsLayout.setOnClickListener(mCallback5);
            this.exteriorCsLayout.setOnClickListener(mCallback8);
            // resetLayout gets ID 2, which calls clearName.
            this.resetLayout.setOnClickListener(mCallback20);
            this.itemSetCsLayout.setOnClickListener(mCallback2);
            this.weaponCsLayout.setOnClickListener(mCallback3);
            // clearButton gets ID 17, which calls clearCsFilters.
            this.clearButton.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minPriceEdit, null, null, null, minPriceEdittextandroidTextAttrChanged);
            // sortLayout gets ID 3, which calls clearFrom.
            this.sortLayout.setOnClickListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxPriceEdit, null, null, null, maxPriceEdittextandroidTextAttrChanged);
            // priceLayout gets ID 4, which calls clearTo.
            this.priceLayout.setOnClickListener(mCallback15);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCheckBox, null, switchCheckBoxListener);
            // textA gets ID 10, which calls clearDotaFilters.
            this.textA.setOnClickListener(mCallback12);
        }
        // linearContainer takes dotaVisibility as computed, with no mapping in between.
        if ((dirtyFlags & 0x100041L) != 0) {

            this.linearContainer.setVisibility(viewModelDotaVisibility);
        }
        // Rarity Dota row: frameThree gets the count-based visibility and textD the count text.
        if ((dirtyFlags & 0x100081L) != 0) {

            this.frameThree.setVisibility(viewModelRarityDotaCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textD, viewModelRarityDotaCountToS);
        }
        // Rarity CS row: frameFour gets the visibility and rarityCsText the count text.
        if ((dirtyFlags & 0x104001L) != 0) {

            this.frameFour.setVisibility(viewModelRarityCsCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rarityCsText, viewModelRarityCsCountToS);
        }
        // Exterior row: frameFive gets the visibility and exteriorCsText the count text.
        if ((dirtyFlags & 0x120001L) != 0) {

            this.frameFive.setVisibility(viewModelExteriorCsCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exteriorCsText, viewModelExteriorCsCountToS);
        }
        // Hero row: heroDotaFrame gets the visibility and textB the count text.
        if ((dirtyFlags & 0x100101L) != 0) {

            this.heroDotaFrame.setVisibility(viewModelHeroDotaCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textB, viewModelHeroDotaCountToS);
        }
        // Quality Dota row: qualityDotaFrame gets the visibility and textC the count text.
        if ((dirtyFlags & 0x100201L) != 0) {

            this.qualityDotaFrame.setVisibility(viewModelQualityDotaCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textC, viewModelQualityDotaCountToS);
        }
        // Type Dota row, bit 0x400.
        if ((dirtyFlags & 0x100401L) != 0) {

            this.typeDotaFrame.setVisibility(viewModelTypeDotaCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeDotaText, viewModelTypeDotaCountToS);
        }
        // Slot row, bit 0x800.
        if ((dirtyFlags & 0x100801L) != 0) {

            this.slotDotaFrame.setVisibility(viewModelSlotDotaCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slotDotaText, viewModelSlotDotaCountToS);
        }
        // setChecked leaves the box alone when it already has that state, so writing back a value
        // that checkBoxListener just pushed does not fire the listener again.
        if ((dirtyFlags & 0x101001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCsEnabled);
        }
        // filterLayout takes csVisibility as computed.
        if ((dirtyFlags & 0x102001L) != 0) {

            this.filterLayout.setVisibility(viewModelCsVisibility);
        }
        // Closes the two-way loop for the search box: typing calls setName, and if the view model
        // then reports the name change, setText finds equal text and leaves the box untouched, so
        // the cursor does not jump.
        if ((dirtyFlags & 0x100005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelName);
        }
        // Type CS row, bit 0x8000.
        if ((dirtyFlags & 0x108001L) != 0) {

            this.typeCsFrame.setVisibility(viewModelTypeCsCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCsText, viewModelTypeCsCountToS);
        }
        // Quality CS row, bit 0x10000.
        if ((dirtyFlags & 0x110001L) != 0) {

            this.qualityCsFrame.setVisibility(viewModelQualityCsCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityCsText, viewModelQualityCsCountToS);
        }
        // Item set row, bit 0x40000.
        if ((dirtyFlags & 0x140001L) != 0) {

            this.itemSetCsFrame.setVisibility(viewModelItemSetCsCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSetCsText, viewModelItemSetCsCountToS);
        }
        // Weapon row, bit 0x80000.
        if ((dirtyFlags & 0x180001L) != 0) {

            this.weaponCsFrame.setVisibility(viewModelWeaponCsCountGt01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weaponCsText, viewModelWeaponCsCountToS);
        }
        // Same equal-text check as the search box, so an echo from setFrom does not reset the
        // lower price field.
        if ((dirtyFlags & 0x100009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceEdit, viewModelFrom);
        }
        // Upper price field, bit 0x10, with the same echo handling.
        if ((dirtyFlags & 0x100011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPriceEdit, viewModelTo);
        }
        // switchCheckBox, bit 0x20; an unchanged state is not reapplied.
        if ((dirtyFlags & 0x100021L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCheckBox, viewModelDotaEnabled1);
        }
    }
    /**
     * Receives every tap from the listeners built in the constructor, keyed by ID. IDs 1 and 18
     * leave the screen through the activity, 5 to 9 and 11 to 16 open an info screen for one
     * FilterType, and 2, 3, 4, 10 and 17 clear values in the view model. An ID outside 1 to 18
     * matches no case and does nothing; the tapped view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            // From frameTwo; a tap with no activity set is ignored.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                // Reading mActivity into a local first gives one consistent reference for both the
                // null test and the call.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.close();
                }
                break;
            }
            // From resetLayout.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearName();
                }
                break;
            }
            // From sortLayout.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearFrom();
                }
                break;
            }
            // From priceLayout.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearTo();
                }
                break;
            }
            // From rarityDotaLayout.
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.RARITY_DOTA);
                }
                break;
            }
            // From heroDotaLayout.
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.HERO_DOTA);
                }
                break;
            }
            // From qualityDotaLayout.
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.QUALITY_DOTA);
                }
                break;
            }
            // From typeDotaLayout.
            case 8: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.TYPE_DOTA);
                }
                break;
            }
            // From slotDotaLayout.
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.SLOT_DOTA);
                }
                break;
            }
            // From textA; unlike the info cases this goes to the view model, so it needs a view
            // model rather than an activity.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearDotaFilters();
                }
                break;
            }
            // From rarityCsLayout.
            case 11: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.RARITY_CS);
                }
                break;
            }
            // From typeCsLayout.
            case 12: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.TYPE_CS);
                }
                break;
            }
            // From qualityCsLayout.
            case 13: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.QUALITY_CS);
                }
                break;
            }
            // From exteriorCsLayout.
            case 14: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.EXTERIOR_CS);
                }
                break;
            }
            // From itemSetCsLayout.
            case 15: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.ITEM_SET_CS);
                }
                break;
            }
            // From weaponCsLayout.
            case 16: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInfo(com.evvadex.skinswipe.viewmodel.filter.FilterType.WEAPON_CS);
                }
                break;
            }
            // From clearButton.
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.evvadex.skinswipe.viewmodel.filter.FilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearCsFilters();
                }
                break;
            }
            // From frameOne, the only case that calls finishWithResult rather than close.
            case 18: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evvadex.skinswipe.ui.activities.filter.FilterActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finishWithResult();
                }
                break;
            }
        }
    }
}
