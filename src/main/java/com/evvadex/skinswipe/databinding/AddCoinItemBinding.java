/*
 * Binds a CoinWrapper to a coin row: the coin's new text goes to the title view, its old text to
 * the balance view, and the SKU price to the label view. The balance view is also struck through.
 * Setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and writes only the views the set bits call for. The
 * constructor's invalidateAll makes sure the first pass writes every view.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.addCoin.CoinWrapper;

public class AddCoinItemBinding extends AddCoinBindingBase2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // topArrow has no binding expression, so it is found by its ID and lands in slot 4 of the
        // five-slot array that mapBindings fills.
        viewsWithIds.put(R.id.topArrow, 4);
    }
    // views
    private final android.widget.FrameLayout container;
    /**
     * Bit 0x1 marks a new viewModel and bit 0x2 a full refresh; the start value -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AddCoinItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AddCoinItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[1]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[2]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.balanceView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit alone and drops any pending viewModel bit, because a
                // full pass rewrites every view that bit covers.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 is the only variable this layout accepts; any other id returns false, and a value
        // that is not a CoinWrapper throws ClassCastException.
        if (23 == variableId) {
            setViewModel((CoinWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CoinWrapper ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called during this pass
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoinNewCoinText = null;
        java.lang.String viewModelCoinOldCoinText = null;
        com.android.billingclient.api.SkuDetails viewModelSkuDetails = null;
        java.lang.String viewModelSkuDetailsPrice = null;
        com.evvadex.skinswipe.ui.addCoin.CoinWrapper viewModel = this.viewModel;
        com.evvadex.skinswipe.model.Coin viewModelCoin = null;

        // Mask 0x3 covers a new viewModel or a full refresh. A null viewModel, coin or skuDetails
        // leaves the matching strings null, and null is handed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.coin
                    viewModelCoin = viewModel.getCoin();
                    // read viewModel.skuDetails
                    viewModelSkuDetails = viewModel.getSkuDetails();
                }


                if (viewModelCoin != null) {
                    // read viewModel.coin.newCoinText
                    viewModelCoinNewCoinText = viewModelCoin.getNewCoinText();
                    // read viewModel.coin.oldCoinText
                    viewModelCoinOldCoinText = viewModelCoin.getOldCoinText();
                }
                if (viewModelSkuDetails != null) {
                    // read viewModel.skuDetails.price
                    viewModelSkuDetailsPrice = viewModelSkuDetails.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCoinNewCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, viewModelCoinOldCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelSkuDetailsPrice);
        }
        // Strike-through never changes, so it is applied only on a full refresh. After the
        // constructor the flags are 0x2, so both the 0x3 and the 0x2 checks pass. A later
        // setViewModel alone gives 0x1, which rewrites the three texts but skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evvadex.skinswipe.BindingAdaptersKt.setStrikeThrough(this.balanceView, true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
