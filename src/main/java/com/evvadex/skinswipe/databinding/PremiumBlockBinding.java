/*
 * Binds a premium offer card to a PremiumBlockWrapper. Each pass reads the wrapper's PremiumBlock
 * and billing SkuDetails, then writes the title, percent, price and their hex text colours, the
 * gradient background, and an icon chosen from the SKU. The wrapper is not observed, so only
 * setViewModel (bit 0x1) or invalidateAll (bit 0x2) mark the card dirty. The button frame's
 * background depends on UserState.sub() and is updated only on a full pass.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvadex.skinswipe.R;

public class PremiumBlockBinding extends PremiumBlockBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings fills slots 0 to 6 from the layout's binding tags. Slot 1
        // becomes rootLayout and the other slots become the mboundView fields.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView2;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public PremiumBlockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PremiumBlockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count of 0 means the wrapper is never registered with
        // updateRegistration. Changes inside the wrapper do not schedule a rebind; only
        // setViewModel or invalidateAll do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
        );
        // Clears the lookup tags on each found view, then marks the root with this binding.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x2. Both masks in executeBindings test it, so the next pass
     * rewrites every view, including the subscription-dependent background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 23 is accepted. Any other id returns false and leaves the wrapper unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((com.evvadex.skinswipe.ui.premium.PremiumBlockWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The switch is empty because nothing is registered, so every call returns false and no field
     * change schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Sets bit 0x1. Example: flags 0x1 give 0x1 & 0x3 != 0, so text, colours and icon are rebound;
     * 0x1 & 0x2 == 0, so the button background is kept.
     */
    public void setViewModel(@Nullable com.evvadex.skinswipe.ui.premium.PremiumBlockWrapper ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock so that bits set during this pass survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvadex.skinswipe.ui.premium.PremiumBlockWrapper viewModel = this.viewModel;
        int viewModelBlockGetDrawableRes = 0;
        java.lang.String viewModelSkuDetailsPrice = null;
        java.lang.String viewModelBlockTextColor = null;
        android.graphics.drawable.GradientDrawable viewModelBlockGradientDrawable = null;
        java.lang.String viewModelBlockPercentTextColor = null;
        java.lang.String viewModelBlockPercent = null;
        java.lang.String viewModelBlockTitle = null;
        com.evvadex.skinswipe.model.PremiumBlock viewModelBlock = null;
        com.android.billingclient.api.SkuDetails viewModelSkuDetails = null;
        java.lang.String viewModelSkuDetailsSku = null;

        // Runs when the wrapper changed or on a full refresh. Each nested read is skipped when its
        // parent is null, leaving null strings, a null drawable and a drawable id of 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                        // read viewModel.block
                        viewModelBlock = viewModel.getPremiumBlock();
                        // read viewModel.skuDetails
                        viewModelSkuDetails = viewModel.getSkuDetails();
                }

                if (viewModelBlock != null) {
                    // read viewModel.block.textColor
                    viewModelBlockTextColor = viewModelBlock.getTextColor();
                    // read viewModel.block.gradientDrawable
                    viewModelBlockGradientDrawable = viewModelBlock.getGradientDrawable();
                    // read viewModel.block.percentTextColor
                    viewModelBlockPercentTextColor = viewModelBlock.getPercentTextColor();
                    // read viewModel.block.percent
                    viewModelBlockPercent = viewModelBlock.getPercent();
                    // read viewModel.block.title
                    viewModelBlockTitle = viewModelBlock.getTitle();
                }

                if (viewModelSkuDetails != null) {
                        // read viewModel.skuDetails.price
                        viewModelSkuDetailsPrice = viewModelSkuDetails.getPrice();
                        // read viewModel.skuDetails.sku
                        viewModelSkuDetailsSku = viewModelSkuDetails.getSku();
                }

                // The icon depends on both objects. With a block but no SkuDetails, getDrawableRes
                // receives a null SKU. Without a block, setImageRes receives 0.
                if (viewModelBlock != null) {
                    // read viewModel.block.getDrawableRes(viewModel.skuDetails.sku)
                    viewModelBlockGetDrawableRes = viewModelBlock.getDrawableRes(viewModelSkuDetailsSku);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            if (com.evvadex.skinswipe.model.common.UserState.sub()) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Colour resources are resolved on every pass and passed along with the hex strings.
            // The price view reuses the block's text colour rather than its percent colour.
            com.evvadex.skinswipe.BindingAdaptersKt.setBackgroundOrColor(this.rootLayout, viewModelBlockGradientDrawable, getColorFromResource(rootLayout, R.color.colorWhite));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBlockTitle);
            com.evvadex.skinswipe.BindingAdaptersKt.setTextColorHex(this.mboundView2, viewModelBlockTextColor, getColorFromResource(mboundView2, R.color.colorCoinDescTextDark));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBlockPercent);
            com.evvadex.skinswipe.BindingAdaptersKt.setTextColorHex(this.mboundView3, viewModelBlockPercentTextColor, getColorFromResource(mboundView3, R.color.colorCoinText));
            com.evvadex.skinswipe.BindingAdaptersKt.setImageRes(this.mboundView4, viewModelBlockGetDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSkuDetailsPrice);
            com.evvadex.skinswipe.BindingAdaptersKt.setTextColorHex(this.mboundView5, viewModelBlockTextColor, getColorFromResource(mboundView5, R.color.colorCoinDescTextDark));
        }
        // The subscription state is read at bind time and not observed. For example, when sub()
        // becomes true the gray background shows only after invalidateAll; until then
        // bg_button_gold stays.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, com.evvadex.skinswipe.model.common.UserState.sub() ? getDrawableFromResource(mboundView6, R.drawable.bg_button_prem_gray) : getDrawableFromResource(mboundView6, R.drawable.bg_button_gold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
