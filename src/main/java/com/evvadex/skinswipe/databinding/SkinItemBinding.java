/*
 * Binds one skin item: from a Skin it sets the card border colour, a scaled image, a price text,
 * and the visibility of cardContainer and priceLayout. setSkin stores the skin in mSkin, sets bit
 * 0x1 and requests a rebind; executeBindings snapshots and clears the bits and, when 0x1 or the
 * initial bit 0x4 is set, reads the skin once and writes all five views. Nothing is observed, so
 * changes inside a Skin show only after setSkin or invalidateAll.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;

public class SkinItemBinding extends SkinItemBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located only by id, with no bound value: right_layout at slot 6 and info at slot
        // 7, both passed to the base constructor.
        sViewsWithIds.put(R.id.right_layout, 6);
        sViewsWithIds.put(R.id.info, 7);
    }
    // views
    private final com.evvadex.skinswipe.ui.views.font.FontTextView priceText;
    private final android.widget.FrameLayout priceLayout;

    // 0x1: skin, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public SkinItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots; the root at slot 0 is the ProfileCardView handed to the base
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SkinItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.evvadex.skinswipe.ui.views.ProfileCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.cardContainer.setTag(null);
        this.cardFrame.setTag(null);
        this.profileCard.setTag(null);
        this.skinImageView.setTag(null);
        this.priceText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[2];
        this.priceText.setTag(null);
        this.priceLayout = (android.widget.FrameLayout) bindings[3];
        this.priceLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the bits to 0x4; since 0x4 lies inside the 0x5 mask, the next pass rewrites every
     * bound view even with a null skin.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setSkin((com.evvadex.skinswipe.model.intersection.Skin) variable);
        }
        else if (34 == variableId) {
            onNumberChanged((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSkin(com.evvadex.skinswipe.model.intersection.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock so a setSkin during this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvadex.skinswipe.model.intersection.Skin skin = this.mSkin;
        int skinFrameOneVisibilityInt8 = 0;
        java.lang.String skinsTeamMeanString = null;
        // 0x5 joins the skin bit 0x1 and the initial bit 0x4.
        long skinDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String skinQualityColor;
        java.lang.String skinImageSmall;
        java.lang.Integer skinAppid;
        int skinCheckedViewGONEViewVISIBLE;

        if (skinDirtyFlags != 0) {
                java.lang.Boolean skinTradable;
                boolean skinChecked;
                com.evvadex.skinswipe.model.intersection.Steam skinPrice;
                // A null skin leaves every value null and skinChecked false, so the item gets no
                // image or price text and priceLayout is GONE.
                if (skin != null) {
                    skinQualityColor = skin.getQualityColor();
                    skinImageSmall = skin.getImageSmall();
                    skinTradable = skin.getTradable();
                    skinAppid = skin.getAppid();
                    skinChecked = skin.getChecked();
                    skinPrice = skin.getPrice();
                } else {
                    skinPrice = null;
                    skinQualityColor = null;
                    skinImageSmall = null;
                    skinTradable = null;
                    skinAppid = null;
                    skinChecked = false;
                }
                if (skinDirtyFlags != 0) {
                    if(skinChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // safeUnbox turns a null tradable flag into false, so a skin with unknown
                // tradability keeps cardContainer at visibility 0, VISIBLE.
                boolean androidxDatabindingViewDataBindingSafeUnboxSkinTradable = androidx.databinding.ViewDataBinding.safeUnbox(skinTradable);
                // priceLayout is VISIBLE only for a checked skin and GONE otherwise.
                skinCheckedViewGONEViewVISIBLE = skinChecked ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSkinTradable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The price text comes from skin.getPrice().getSteam().getMeanString(); a null at
                // either step leaves it null.
                com.evvadex.skinswipe.model.intersection.Price skinPriceSteam;
                if (skinPrice != null) {
                    skinPriceSteam = skinPrice.getSteam();
                } else {
                    skinPriceSteam = null;
                }
                // hidden for tradable skins
                if (androidxDatabindingViewDataBindingSafeUnboxSkinTradable) {
                    // 8 is the value of View.GONE; otherwise the initial 0, View.VISIBLE, is kept.
                    skinFrameOneVisibilityInt8 = 8;
                }
                if (skinPriceSteam != null) {
                    skinsTeamMeanString = skinPriceSteam.getMeanString();
                }
        } else {
            skinQualityColor = null;
            skinImageSmall = null;
            skinAppid = null;
            skinCheckedViewGONEViewVISIBLE = 0;
        }
        // Example: setSkin on a tradable, unchecked skin gives dirtyFlags 0x1, which passes 0x5,
        // so cardContainer gets 8 and priceLayout gets GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                this.cardContainer.setVisibility(skinFrameOneVisibilityInt8);

                    com.evvadex.skinswipe.BindingAdaptersKt.setBorderColor(this.cardFrame, skinQualityColor);

                    com.evvadex.skinswipe.BindingAdaptersKt.loadImageScaled(this.skinImageView, skinImageSmall, skinAppid);

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, skinsTeamMeanString);

                this.priceLayout.setVisibility(skinCheckedViewGONEViewVISIBLE);
        }
    }

    public void onNumberChanged(java.lang.Integer number) {
    }
}
