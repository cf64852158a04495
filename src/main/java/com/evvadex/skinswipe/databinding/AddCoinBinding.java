/*
 * Binds an add-coin screen layout to an AddCoinStore view model. The constructor finds the views
 * through a static id-to-slot table, keeps them in the base class or in private fields, and then
 * marks everything dirty. Setting the view model, or the model reporting a change to its field 0
 * or 4, sets bits in mDirtyFlags and asks for a rebind. executeBindings reads the flags once under
 * the lock, pulls strings and built text from the model's AppCoinBindingWrapper and writes them to
 * five text views, attaching click listeners only on a full rebind. Clicks come back through
 * _internalCallbackOnClick, which maps each listener's id to one model method.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.model.AppString;
import com.evvadex.skinswipe.ui.addCoin.AddCoinStore;
import com.evvadex.skinswipe.ui.addCoin.AppCoinBindingWrapper;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

/**
 * Serves as the Listener for its own five OnClickListener objects, so each click arrives in
 * _internalCallbackOnClick carrying the id given at construction.
 */
public class AddCoinBinding extends AddCoinBindingBase implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings fills the slots from this layout's own views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes the private constructor casts: R.id.topArrow goes
     * to slot 12, and bindings[12] is passed as the topArrow argument of the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topArrow, 12);
        sViewsWithIds.put(R.id.recyclerViewUseCoins, 13);
        sViewsWithIds.put(R.id.imageViewCoins, 14);
        sViewsWithIds.put(R.id.textViewCoinsTitle, 15);
        sViewsWithIds.put(R.id.textViewCoins, 16);
        sViewsWithIds.put(R.id.imageViewSkinCoins, 17);
        sViewsWithIds.put(R.id.textViewSkinCoinsTitle, 18);
        sViewsWithIds.put(R.id.textViewSkinCoins, 19);
        sViewsWithIds.put(R.id.viewSeparator, 20);
        sViewsWithIds.put(R.id.imageViewPremium, 21);
        sViewsWithIds.put(R.id.textViewPremiumTitle, 22);
        sViewsWithIds.put(R.id.textViewPremiumDate, 23);
        sViewsWithIds.put(R.id.imageViewAdd, 24);
        sViewsWithIds.put(R.id.buttonBuyPremium, 25);
        sViewsWithIds.put(R.id.viewSecondSeparator, 26);
        sViewsWithIds.put(R.id.layoutNameSkinswipe, 27);
        sViewsWithIds.put(R.id.textViewNameSkinCoinsTitle, 28);
        sViewsWithIds.put(R.id.textViewNameSkinCoins, 29);
        sViewsWithIds.put(R.id.textViewNameSkinSwipeTitle, 30);
        sViewsWithIds.put(R.id.textViewNameSkinSwipe, 31);
        sViewsWithIds.put(R.id.imageViewAddNameSkinSwipe, 32);
        sViewsWithIds.put(R.id.recyclerViewCoins, 33);
        sViewsWithIds.put(R.id.layoutAds, 34);
        sViewsWithIds.put(R.id.bottomArrow, 35);
        sViewsWithIds.put(R.id.recyclerViewPremium, 36);
        // Slot 37 is the highest index used, which is why 38 is the array size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.progressLayout, 37);
    }
    // views
    @NonNull
    private final LinearLayout coinsLayout2;
    /**
     * Bit 0x1 means the view model was replaced or its field 0 changed, 0x2 means field 4 changed,
     * and 0x4 means a full rebind. The value starts at -1 (all bits set), so hasPendingBindings
     * reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FontTextView premiumTitleView;
    @NonNull
    private final FrameLayout buyLayout;
    @NonNull
    private final FrameLayout premiumLayout;
    @NonNull
    private final FontTextView titleView;
    @NonNull
    private final FrameLayout addLayout;
    @NonNull
    private final FontTextView moneyTitleView;
    @NonNull
    private final FrameLayout skinLayout;
    @NonNull
    private final FrameLayout skinCoinsLayout;
    /**
     * Each listener field wraps this binding with a fixed id from 1 to 5, and the id alone picks
     * the model method: buyLayout gets mCallback5, so a tap on it calls emitRestore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Resolves the 38 view slots from root, then hands the array to the private constructor.
     */
    public AddCoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private AddCoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, which setViewModel fills with the
        // view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (FrameLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (FrameLayout) bindings[0]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[5]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            );
        // Views that only this class writes to are kept in private fields, and each one's tag is
        // cleared once it is stored.
        this.coinsLayout2 = (LinearLayout) bindings[1];
        this.coinsLayout2.setTag(null);
        this.premiumTitleView = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[10];
        this.premiumTitleView.setTag(null);
        this.buyLayout = (FrameLayout) bindings[11];
        this.buyLayout.setTag(null);
        this.premiumLayout = (FrameLayout) bindings[2];
        this.premiumLayout.setTag(null);
        this.titleView = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[3];
        this.titleView.setTag(null);
        this.addLayout = (FrameLayout) bindings[4];
        this.addLayout.setTag(null);
        this.moneyTitleView = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[6];
        this.moneyTitleView.setTag(null);
        this.skinLayout = (FrameLayout) bindings[7];
        this.skinLayout.setTag(null);
        this.skinCoinsLayout = (FrameLayout) bindings[8];
        this.skinCoinsLayout.setTag(null);
        // coinsLayout, coinsTitle and coinsValue were stored by the base constructor, so their
        // tags can only be cleared after super returns.
        this.coinsLayout.setTag(null);
        this.coinsTitle.setTag(null);
        this.coinsValue.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        // Leaves only bit 0x4 set, and 0x4 lies inside the 0x7 mask, so the first pass both
        // attaches listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already triggers both branches of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id leaves the binding untouched and returns
        // false so the caller knows this layout has no such variable.
        if (32 == variableId) {
            setViewModel((AddCoinStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddCoinStore ViewModel) {
        // Registers the new model as observed local field 0, so its property changes reach
        // onFieldChange, before the field is stored.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // notifyPropertyChanged(32) then tells this binding's own listeners that the viewModel
            // variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((AddCoinStore) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(AddCoinStore ViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty (0x1) and field 4 sets 0x2. Returning true asks
        // for a rebind; any other field id returns false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes to the views; the base class calls it after a rebind request.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getAppCoinBinding()
        AppCoinBindingWrapper viewModelAppCoinBinding = null;
        // viewModel
        AddCoinStore viewModel = mViewModel;
        // appCoinBinding.appString.moneyTitle
        java.lang.String appCoinBindingAppStringMoneyTitle = null;
        // appCoinBinding.buildSubtitleText(getRoot().getContext())
        java.lang.CharSequence appCoinBindingBuildSubtitleTextGetRootGetContext = null;
        // appCoinBinding.appString.premiumTitle
        java.lang.String appCoinBindingAppStringPremiumTitle = null;
        // appCoinBinding.appString
        AppString appCoinBindingAppString = null;
        // appCoinBinding.buildQuestionText(getRoot().getContext())
        java.lang.CharSequence appCoinBindingBuildQuestionTextGetRootGetContext = null;
        // appCoinBinding.appString.title
        java.lang.String appCoinBindingAppStringTitle = null;

        // Any of the three bits recomputes every text, with no finer split. A field-4 change (0x2)
        // therefore rereads all five values, the same as a new model.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model or wrapper, all five locals stay null and the text views are
                // given null values below.
                if (viewModel != null) {
                    // read viewModel.getAppCoinBinding()
                    viewModelAppCoinBinding = viewModel.getAppCoinBinding();
                }


                if (viewModelAppCoinBinding != null) {
                    // read appCoinBinding.buildSubtitleText(getRoot().getContext())
                    appCoinBindingBuildSubtitleTextGetRootGetContext = viewModelAppCoinBinding.buildSubtitleText(getRoot().getContext());
                    // read appCoinBinding.buildQuestionText(getRoot().getContext())
                    appCoinBindingBuildQuestionTextGetRootGetContext = viewModelAppCoinBinding.buildQuestionText(getRoot().getContext());
                    // read appCoinBinding.appString
                    appCoinBindingAppString = viewModelAppCoinBinding.getAppString();
                }


                if (appCoinBindingAppString != null) {
                    // read appCoinBinding.appString.moneyTitle
                    appCoinBindingAppStringMoneyTitle = appCoinBindingAppString.getMoneyTitle();
                    // read appCoinBinding.appString.premiumTitle
                    appCoinBindingAppStringPremiumTitle = appCoinBindingAppString.getPremiumTitle();
                    // read appCoinBinding.appString.title
                    appCoinBindingAppStringTitle = appCoinBindingAppString.getTitle();
                }
        }
        // Runs only after invalidateAll (0x4). setViewModel and model changes set only 0x1 or 0x2,
        // so the status-bar padding and the five listeners are applied once, not on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setLinearStatusBarPadding(this.coinsLayout2, true);
            this.buyLayout.setOnClickListener(mCallback5);
            this.premiumLayout.setOnClickListener(mCallback1);
            this.addLayout.setOnClickListener(mCallback2);
            this.skinLayout.setOnClickListener(mCallback3);
            this.skinCoinsLayout.setOnClickListener(mCallback4);
        }
        // coinsTitle receives buildSubtitleText and coinsValue receives buildQuestionText, as read
        // above.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.premiumTitleView, appCoinBindingAppStringPremiumTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, appCoinBindingAppStringTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTitleView, appCoinBindingAppStringMoneyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsTitle, appCoinBindingBuildSubtitleTextGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsValue, appCoinBindingBuildQuestionTextGetRootGetContext);
        }
    }
    // Dispatches clicks of the listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddCoinStore viewModel = mViewModel;


        // mViewModel is read once into a local above, so each case checks and calls the same
        // instance, and a click with no model does nothing. Ids 1 to 5 map to emitRefresh,
        // emitInfo, emitBuy, emitClose and emitRestore; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitRefresh();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitInfo();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitBuy();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitClose();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.emitRestore();
                }
                break;
            }
        }
    }
}
