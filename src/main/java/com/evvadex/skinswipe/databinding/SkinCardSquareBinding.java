/*
 * Binds a Skin to a square skin card on the same pattern as the horizontal card. setSkin stores
 * the skin, marks 0x1 and requests a rebind, and executeBindings reads the skin's fields in one
 * pass when 0x1 or the initial 0x4 bit is set. Compared with the horizontal card, the price text
 * is built from the profile_info_skin_price format string and the stickers go through
 * setProfileStickers. A null skin is handled by treating every field as null.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Price;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.intersection.Steam;
import com.evvadex.skinswipe.ui.views.SkinSquareCardViewHorizontal;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

public class SkinCardSquareBinding extends SkinCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding take slots 8 to 10 of the 11-slot array, after the
        // tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_layout, 8);
        sViewsWithIds.put(R.id.layoutInformation, 9);
        sViewsWithIds.put(R.id.image_container, 10);
    }

    // views
    @NonNull
    private final FontTextView priceView;
    @NonNull
    private final FontTextView exteriorView;
    @NonNull
    private final FrameLayout imageContainer;

    public SkinCardSquareBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SkinCardSquareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[4]
                , (SkinSquareCardViewHorizontal) bindings[0]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[8]
        );
        // Each mapped view's tag is cleared after mapBindings has located it.
        this.frameLayoutTop.setTag(null);
        this.frameLayoutBottom.setTag(null);
        this.skinCard.setTag(null);
        this.imageViewIcon.setTag(null);
        this.frameLayoutFooter.setTag(null);
        this.priceView = (FontTextView) bindings[2];
        this.priceView.setTag(null);
        this.exteriorView = (FontTextView) bindings[3];
        this.exteriorView.setTag(null);
        this.imageContainer = (FrameLayout) bindings[6];
        this.imageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 mask, so the first pass fills every view even before any
            // skin is set.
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
        // Id 23 carries the skin and must be a Skin or the cast throws; id 34 goes to
        // onPositionChanged, which ignores it.
        if (23 == variableId) {
            setSkin((Skin) variable);
        } else if (34 == variableId) {
            onPositionChanged((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so edits inside a Skin appear only
        // after another setSkin.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Double skinPaintWear;
        Boolean skinTradable;
        Integer skinAppid;
        String priceViewJavaLangStringStringResourcesProfileInfoSkinPrice;
        String skinQualityColor;
        String skinImageSmall;
        Steam skinPrice;
        String skinExteriorMin;
        boolean skinTradableBoolean;
        String skinPriceSteamMeanString2;
        Price skinPriceSteam;
        Skin skin;
        int viewVISIBLEViewGONE;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        skin = this.skin;
        // 0x1 comes from setSkin and 0x4 from invalidateAll; if neither is set, the whole pass is
        // skipped and no view changes.
        if ((dirtyFlags & 0x5L) != 0) {
            if (skin != null) {
                skinQualityColor = skin.getQualityColor();
                skinImageSmall = skin.getImageSmall();
                skinTradable = skin.getTradable();
                skinExteriorMin = skin.getExteriorMin();
                skinPaintWear = skin.getPaintWear();
                skinAppid = skin.getAppid();
                skinPrice = skin.getPrice();
            } else {
                skinQualityColor = null;
                skinImageSmall = null;
                skinTradable = null;
                skinExteriorMin = null;
                skinPaintWear = null;
                skinAppid = null;
                skinPrice = null;
            }
            // safeUnbox maps a null Boolean to false, so a skin without a tradable value is shown
            // as not tradable.
            skinTradableBoolean = ViewDataBinding.safeUnbox(skinTradable);
            boolean skinPaintWearNull = (skinPaintWear) == (null);

            if ((dirtyFlags & 0x5L) != 0) {
                if (skinTradableBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (skinPaintWearNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Null-safe chain: a missing price or Steam entry gives a null mean string.
            skinPriceSteam = skinPrice != null ? skinPrice.getSteam() : null;
            skinPriceSteamMeanString2 = skinPriceSteam != null ? skinPriceSteam.getMeanString() : null;
            // The mean string is the only argument to the profile_info_skin_price format string
            // from the price view's resources. It is formatted on every pass, even when the mean
            // is null, using the default locale.
            priceViewJavaLangStringStringResourcesProfileInfoSkinPrice = String.format(priceView.getResources().getString(R.string.profile_info_skin_price), skinPriceSteamMeanString2);

            // 8 is View.GONE and 0 is View.VISIBLE, so a tradable skin hides frameLayoutTop and
            // any other value shows it.
            viewVISIBLEViewGONE = skinTradableBoolean ? 8 : 0;
            this.frameLayoutTop.setVisibility(viewVISIBLEViewGONE);
            BindingAdaptersKt.setBorderColor(this.frameLayoutBottom, skinQualityColor);
            BindingAdaptersKt.setProfileStickers(this.skinCard, skin);
            BindingAdaptersKt.loadImageScaled(this.imageViewIcon, skinImageSmall, skinAppid);
            BindingAdaptersKt.setLayoutBias(this.frameLayoutFooter, skinPaintWear);

            // Example: paintWear 0.07 gives 0 and shows the image container; a null wear gives 8
            // and hides it, while setLayoutBias still receives the null.
            viewVISIBLEViewGONE = skinPaintWearNull ? 8 : 0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewJavaLangStringStringResourcesProfileInfoSkinPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exteriorView, skinExteriorMin);
            this.imageContainer.setVisibility(viewVISIBLEViewGONE);
        }
    }

    /**
     * Accepts a position from setVariable without keeping it.
     */
    public void onPositionChanged(@Nullable Integer position) {
        // function empty
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public void setSkin(@Nullable Skin skin) {
        // Stored in the inherited skin field that executeBindings reads after the rebind.
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
