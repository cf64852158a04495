/*
 * Binds a SkinDetailsViewModel to a skin-details screen. It fills text views, shows or hides
 * sections by the skin's appid and Steam flag, shows the like count and heart icon, and routes six
 * click targets back to the view model. Data comes in through setViewModel or setVariable, which
 * register the model for change events, and onChangeViewModel turns each changed property into a
 * bit in mDirtyFlags. executeBindings later reads and clears those bits and recomputes only the
 * groups whose mask overlaps them. Clicks return through _internalCallbackOnClick, which reads the
 * current viewModel field at click time.
 */
package com.evvadex.skinswipe.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.model.intersection.Price;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.intersection.Steam;
import com.evvadex.skinswipe.ui.skinInfo.SkinDetailsViewModel;
import com.evvadex.skinswipe.ui.views.SkinSquareCardViewHorizontal;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

/**
 * Implements OnClickListener.Listener so each OnClickListener, created with a numeric id, calls
 * back into _internalCallbackOnClick with that id.
 */
public class SkinInfoBindingImpl extends SkinInfoBindingBase implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 34..49 of the 50-slot array filled by mapBindings; the
     * constructor casts those slots back to typed views, so any slot change here must match the
     * casts there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Позиции view с id в массиве привязок.
    static {
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.rootView, 34);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.nestedScrollView, 35);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.textViewNameTag, 36);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.right_layout, 37);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.buttonCopy, 38);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.recyclerViewStickers, 39);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.cs_view_top, 40);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.layoutPaintSeed, 41);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.textViewPaintSeed, 42);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.layoutPaintIndex, 43);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.textViewPaintIndex, 44);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.layoutTradable, 45);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.layoutSwitchTradable, 46);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.switchTradable, 47);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.recyclerViewComments, 48);
        sViewsWithIds.put(com.evvadex.skinswipe.R.id.progressLayout, 49);
    }
    // Views
    private final LinearLayout layoutRoot;
    /**
     * These views are private because only executeBindings writes to them; the constructor reads
     * each from a numbered slot of the bindings array.
     */
    private final FontTextView textViewMeanString;
    private final LinearLayout layoutPaintWear;
    private final FontTextView textViewPaintWear;
    private final FrameLayout frameLayoutPaintWear;
    private final LinearLayout layoutSteam;
    private final FontTextView textViewQuality;
    private final FontTextView textViewRarity;
    private final FontTextView textViewHero;
    private final FrameLayout frameLayoutFavorite;
    private final FontTextView textViewType;
    private final FontTextView textViewSlot;
    private final LinearLayout layoutExterior;
    private final FontTextView textViewQualityDetail;
    private final FontTextView textViewRarityDetail;
    private final FontTextView textViewWeapon;
    private final FontTextView textViewTypeDetail;
    private final FontTextView textViewExterior;
    private final LinearLayout layoutRustItemType;
    private final FontTextView textViewRustItemType;
    private final LinearLayout layoutRustCategory;
    private final FontTextView textViewRustCategory;
    private final LinearLayout layoutSteamItem;
    private final FontTextView textViewSteamItemType;
    private final AppCompatImageView imageViewBack;
    private final AppCompatImageView imageViewHeart;
    private final SkinSquareCardViewHorizontal cardViewSkinLeft;
    private final SkinSquareCardViewHorizontal cardViewSkinRight;
    private final AppCompatImageView imageViewSkin;
    private final FontTextView textViewName;
    // Listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    /**
     * Pending rebinding work as bits: 0x1 means the model was replaced or all its properties
     * changed, 0x2/0x4/0x8 mean single property changes, and 0x10 means full invalidation. It is
     * guarded by synchronized(this), and the constructor replaces the -1 start value through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 50-element array of views, indexed by binding
     * tag or by sViewsWithIds.
     */
    public SkinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private SkinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Passes up the views the base class exposes, taken from their slots, with a local field
        // count of 1 because only the view model is observed.
        super(bindingComponent, root, 1

                , (FrameLayout) bindings[38]
                , (FrameLayout) bindings[11], (FrameLayout) bindings[12], (FrameLayout) bindings[40], (FrameLayout) bindings[1], (LinearLayout) bindings[43], (LinearLayout) bindings[41], (FrameLayout) bindings[46], (LinearLayout) bindings[45], (NestedScrollView) bindings[35], (FrameLayout) bindings[49], (RecyclerView) bindings[48], (RecyclerView) bindings[39], (LinearLayout) bindings[37], (FrameLayout) bindings[34], (Switch) bindings[47], (FontTextView) bindings[5], (AppCompatTextView) bindings[36], (FontTextView) bindings[44], (FontTextView) bindings[42]);
        // Tags on bound views are cleared once mapBindings has used them to place each view in its
        // slot.
        this.frameOne.setTag(null);
        this.frameTwo.setTag(null);
        this.frameThree.setTag(null);
        // Slot 0 is the top LinearLayout; every cast must match the view type in the layout or
        // construction throws ClassCastException.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textViewMeanString = (FontTextView) bindings[10];
        this.textViewMeanString.setTag(null);
        this.layoutPaintWear = (LinearLayout) bindings[13];
        this.layoutPaintWear.setTag(null);
        this.textViewPaintWear = (FontTextView) bindings[14];
        this.textViewPaintWear.setTag(null);
        this.frameLayoutPaintWear = (FrameLayout) bindings[15];
        this.frameLayoutPaintWear.setTag(null);
        this.layoutSteam = (LinearLayout) bindings[16];
        this.layoutSteam.setTag(null);
        this.textViewQuality = (FontTextView) bindings[17];
        this.textViewQuality.setTag(null);
        this.textViewRarity = (FontTextView) bindings[18];
        this.textViewRarity.setTag(null);
        this.textViewHero = (FontTextView) bindings[19];
        this.textViewHero.setTag(null);
        this.frameLayoutFavorite = (FrameLayout) bindings[2];
        this.frameLayoutFavorite.setTag(null);
        this.textViewType = (FontTextView) bindings[20];
        this.textViewType.setTag(null);
        this.textViewSlot = (FontTextView) bindings[21];
        this.textViewSlot.setTag(null);
        this.layoutExterior = (LinearLayout) bindings[22];
        this.layoutExterior.setTag(null);
        this.textViewQualityDetail = (FontTextView) bindings[23];
        this.textViewQualityDetail.setTag(null);
        this.textViewRarityDetail = (FontTextView) bindings[24];
        this.textViewRarityDetail.setTag(null);
        this.textViewWeapon = (FontTextView) bindings[25];
        this.textViewWeapon.setTag(null);
        this.textViewTypeDetail = (FontTextView) bindings[26];
        this.textViewTypeDetail.setTag(null);
        this.textViewExterior = (FontTextView) bindings[27];
        this.textViewExterior.setTag(null);
        this.layoutRustItemType = (LinearLayout) bindings[28];
        this.layoutRustItemType.setTag(null);
        this.textViewRustItemType = (FontTextView) bindings[29];
        this.textViewRustItemType.setTag(null);
        this.layoutRustCategory = (LinearLayout) bindings[3];
        this.layoutRustCategory.setTag(null);
        this.textViewRustCategory = (FontTextView) bindings[30];
        this.textViewRustCategory.setTag(null);
        this.layoutSteamItem = (LinearLayout) bindings[31];
        this.layoutSteamItem.setTag(null);
        this.textViewSteamItemType = (FontTextView) bindings[32];
        this.textViewSteamItemType.setTag(null);
        this.imageViewBack = (AppCompatImageView) bindings[33];
        this.imageViewBack.setTag(null);
        this.imageViewHeart = (AppCompatImageView) bindings[4];
        this.imageViewHeart.setTag(null);
        this.cardViewSkinLeft = (SkinSquareCardViewHorizontal) bindings[6];
        this.cardViewSkinLeft.setTag(null);
        this.cardViewSkinRight = (SkinSquareCardViewHorizontal) bindings[7];
        this.cardViewSkinRight.setTag(null);
        this.imageViewSkin = (AppCompatImageView) bindings[8];
        this.imageViewSkin.setTag(null);
        this.textViewName = (FontTextView) bindings[9];
        this.textViewName.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Sets only the 0x10 bit and schedules a rebind, so the first executeBindings runs every
        // group, including listener setup.
        invalidateAll();
    }

    /**
     * Dispatches a click by the id given to its listener. A null viewModel (before setViewModel)
     * makes any click a no-op. Ids 1, 2 and 6 go back, 3 toggles the like, 4 opens the paired skin
     * and 5 opens the current skin.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull;
        switch (sourceId) {
            case 6: {
                // viewModel.onBackClick()
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBackClick();
                }
                return;
            }
            case 2: {
                // viewModel.onBackClick()
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBackClick();
                }
                return;
            }
            case 5: {
                // viewModel.openSkin(viewModel.getSkin())
                SkinDetailsViewModel viewModelPtr = viewModel;
                viewModelNotNull = viewModelPtr != null;
                if (viewModelNotNull) {

                    // getSkin is read at click time, so the skin opened is the one current when
                    // tapped, not the one last bound.
                    viewModelPtr.openSkin(viewModelPtr.getSkin());
                }
                return;
            }
            case 1: {
                // viewModel.onBackClick()
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBackClick();
                }
                return;
            }
            case 4: {
                // viewModel.openSkin(viewModel.getPairedSkin())
                SkinDetailsViewModel viewModelPtr = viewModel;
                viewModelNotNull = viewModelPtr != null;
                if (viewModelNotNull) {

                    // getPairedSkin is read at click time, like case 5.
                    viewModelPtr.openSkin(viewModelPtr.getPairedSkin());
                }
                return;
            }
            case 3: {
                // viewModel.onLikeClick()
                SkinDetailsViewModel viewModelPtr = viewModel;
                viewModelNotNull = viewModelPtr != null;
                if (viewModelNotNull) {

                    // Calls toggleLike. The heart and count change only once the view model
                    // reports the liked or likes property as changed.
                    viewModelPtr.toggleLike();
                }
                return;
            }
        }
    }

    /**
     * Replaces the bound model and schedules a rebind of every model-driven group.
     */
    @Override
    public void setViewModel(SkinDetailsViewModel viewModel) {
        // Registers the new model as observed local field 0, replacing any earlier one, so its
        // property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is in every mask used by executeBindings, so all model-driven groups recompute;
            // listener setup (0x10 only) is not repeated.
            mDirtyFlags |= 0x1L;
        }
        // Announces that binding variable id 32 changed, for anything observing this binding.
        notifyPropertyChanged(32);
        // Schedules executeBindings instead of binding immediately.
        super.requestRebind();
    }

    /**
     * Generic setter that accepts only variable id 32, the view model. Any other id returns false
     * and changes nothing. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((SkinDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when an observed local field reports a change. Only field 0, the view model, exists
     * here, so other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SkinDetailsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a view-model property id to a dirty bit. Id 0 means all properties and sets 0x1. Id 61
     * sets 0x2, which only the skin mask 0x13 includes. Id 26 sets 0x4, read by the heart mask
     * 0x15. Id 22 sets 0x8, read by the count mask 0x19. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(SkinDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Updates the UI in four groups, each gated by a mask on the dirty bits: 0x13 for skin fields
     * and visibility, 0x15 for the heart icon, 0x19 for the like count, and 0x10 alone for click
     * listeners. Example: a like-only change sets 0x4; 0x4 & 0x15 is nonzero, while 0x4 & 0x13 and
     * 0x4 & 0x19 are zero, so only the heart is redrawn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during this pass stay
        // pending for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so every read below sees one model even if setViewModel runs at the same
        // time.
        SkinDetailsViewModel viewModel = this.viewModel;
        java.lang.String skinCount = null;
        Drawable heartDrawable = null;
        int haveSteamIdViewVisibleViewGone = 0;
        int paintWearNullViewGoneViewVisible = 0;
        int appidEquals570ViewVisibleViewGone = 0;
        int appidEquals753ViewVisibleViewGone = 0;
        int appidEquals252490ViewVisibleViewGone = 0;
        int appidEquals730ViewVisibleViewGone = 0;
        boolean skinMeanStringNotNull = false;
        java.lang.String skinMeanString = null;
        java.lang.String skinItemquality = null;
        java.lang.String steamItemType = null;
        java.lang.String rustCategory = null;
        java.lang.String skinItemweapon_classification = null;
        java.lang.String skinItemtype = null;
        java.lang.String skinName = null;
        java.lang.String skinItemrarity = null;
        java.lang.String skinItemhero = null;
        java.lang.String rustItemType = null;
        java.lang.String skinItemslot = null;
        java.lang.String skinItemimage_large = null;
        java.lang.String skinItemexterior = null;
        java.lang.Integer skinItemappid = null;
        java.lang.Double skinItempaint_wear = null;

        // 0x1f is the union of all masks. When no group will use the values, the defaults above
        // (null, 0, false) are left in place.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read String.valueOf(viewModel.likesCount)
                skinCount = java.lang.String.valueOf(viewModel != null ? viewModel.getLikes() : 0);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                boolean viewModelLiked = false;
                // A null model counts as not liked, so heart_off is shown.
                if (viewModel != null) {
                    // read viewModel.liked
                    viewModelLiked = viewModel.isLiked();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelLiked) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.liked ? @drawable/heart_on : @drawable/heart_off
                heartDrawable = getDrawableFromResource(imageViewHeart, viewModelLiked ? com.evvadex.skinswipe.R.drawable.heart_on : com.evvadex.skinswipe.R.drawable.heart_off);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                Skin skinItem = null;
                if (viewModel != null) {
                    // read viewModel.skin
                    skinItem = viewModel.getSkin();
                }

                boolean haveSteamId = false;
                Steam skinItemprice = null;
                // With no model or no skin, every field stays null and haveSteamId stays false. As
                // a result, every appid section and the paint-wear row end up GONE and the text
                // views get null text.
                if (skinItem != null) {
                    skinItemweapon_classification = skinItem.getWeapon();
                    skinItemhero = skinItem.getHero();
                    haveSteamId = skinItem.isHaveSteamId();
                    steamItemType = skinItem.getSteamItemType();
                    rustCategory = skinItem.getRustCategory();
                    skinItemappid = skinItem.getAppid();
                    skinItempaint_wear = skinItem.getPaintWear();
                    skinItemprice = skinItem.getPrice();
                    skinItemtype = skinItem.getType();
                    skinName = skinItem.getName();
                    skinItemrarity = skinItem.getRarity();
                    rustItemType = skinItem.getRustItemType();
                    skinItemimage_large = skinItem.getImageLarge();
                    skinItemquality = skinItem.getQuality();
                    skinItemexterior = skinItem.getExterior();
                    skinItemslot = skinItem.getSlot();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (haveSteamId) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read skin.haveSteamId ? View.VISIBLE : View.GONE
                haveSteamIdViewVisibleViewGone = haveSteamId ? android.view.View.VISIBLE : android.view.View.GONE;
                // safeUnbox turns a null appid into 0, which matches none of the four ids below.
                int appid = safeUnbox(skinItemappid);
                // A missing paint wear hides the whole paint-wear row, yet the text and indicator
                // adapters below still receive the null.
                boolean paintWearNull = skinItempaint_wear == null;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (paintWearNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Each step is null-checked: no price object or no steam entry leaves
                // skinMeanString null.
                Price steam = null;
                if (skinItemprice != null) {
                    steam = skinItemprice.getSteam();
                }
                // Only one of these can be true for a given appid, so at most one appid-specific
                // section shows. Example: appid 730 shows layoutExterior and both side cards,
                // while layoutSteam, layoutRustItemType and layoutSteamItem are GONE.
                boolean appidEquals570 = appid == 570;
                boolean appidEquals753 = appid == 753;
                boolean appidEquals252490 = appid == 252490;
                boolean appidEquals730 = appid == 730;
                // read (skin.paintWear == null) ? View.GONE : View.VISIBLE
                paintWearNullViewGoneViewVisible = paintWearNull ? android.view.View.GONE : android.view.View.VISIBLE;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (appidEquals570) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (appidEquals753) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (appidEquals252490) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (appidEquals730) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (steam != null) {
                    // read skin.price.steam.meanString
                    skinMeanString = steam.getMeanString();
                }
                appidEquals570ViewVisibleViewGone = appidEquals570 ? android.view.View.VISIBLE : android.view.View.GONE;
                appidEquals753ViewVisibleViewGone = appidEquals753 ? android.view.View.VISIBLE : android.view.View.GONE;
                appidEquals252490ViewVisibleViewGone = appidEquals252490 ? android.view.View.VISIBLE : android.view.View.GONE;
                appidEquals730ViewVisibleViewGone = appidEquals730 ? android.view.View.VISIBLE : android.view.View.GONE;
                skinMeanStringNotNull = skinMeanString != null;
                if ((dirtyFlags & 0x13L) != 0) {
                    if (skinMeanStringNotNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        java.lang.String textViewMeanStringText = null;
        if ((dirtyFlags & 0x13L) != 0) {
            // read (meanString != null) ? meanString : @string/zero
            textViewMeanStringText = skinMeanStringNotNull ? skinMeanString : textViewMeanString.getResources().getString(com.evvadex.skinswipe.R.string.zero);
        }
        // Pushes every skin-derived value. It runs on a new model, a skin change (0x2) or a full
        // invalidate.
        if ((dirtyFlags & 0x13L) != 0) {
            this.frameOne.setVisibility(haveSteamIdViewVisibleViewGone);
            this.frameTwo.setVisibility(haveSteamIdViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewMeanString, textViewMeanStringText);
            this.layoutPaintWear.setVisibility(paintWearNullViewGoneViewVisible);
            // Paint wear goes through both the price-text adapter and the wear-indicator adapter;
            // each receives the boxed Double, which may be null.
            BindingAdaptersKt.setPriceText(textViewPaintWear, skinItempaint_wear);
            BindingAdaptersKt.setPaintWearIndicator(this.frameLayoutPaintWear, skinItempaint_wear);
            this.layoutSteam.setVisibility(appidEquals570ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewQuality, skinItemquality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewRarity, skinItemrarity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewHero, skinItemhero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewType, skinItemtype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewSlot, skinItemslot);
            this.layoutExterior.setVisibility(appidEquals730ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewQualityDetail, skinItemquality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewRarityDetail, skinItemrarity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewWeapon, skinItemweapon_classification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewTypeDetail, skinItemtype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewExterior, skinItemexterior);
            this.layoutRustItemType.setVisibility(appidEquals252490ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewRustItemType, rustItemType);
            this.layoutRustCategory.setVisibility(haveSteamIdViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewRustCategory, rustCategory);
            this.layoutSteamItem.setVisibility(appidEquals753ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewSteamItemType, steamItemType);
            this.cardViewSkinLeft.setVisibility(appidEquals730ViewVisibleViewGone);
            this.cardViewSkinRight.setVisibility(appidEquals730ViewVisibleViewGone);
            // Image loading gets the large image URL and the boxed appid; both are null when no
            // skin is bound.
            BindingAdaptersKt.loadImageScaled(imageViewSkin, skinItemimage_large, skinItemappid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewName, skinName);
        }
        // Only the 0x10 bit installs listeners, so they are set once after invalidateAll. A model
        // change needs no new listeners because each click reads the viewModel field itself.
        if ((dirtyFlags & 0x10L) != 0) {
            // View-to-id wiring: frameOne 4 (paired skin), frameTwo 5 (current skin), frameThree
            // 1, frameLayoutFavorite 2 and imageViewBack 6 (all back), imageViewHeart 3 (like).
            this.frameOne.setOnClickListener(mCallback4);
            this.frameTwo.setOnClickListener(mCallback5);
            this.frameThree.setOnClickListener(mCallback1);
            this.frameLayoutFavorite.setOnClickListener(mCallback2);
            this.imageViewBack.setOnClickListener(mCallback6);
            this.imageViewHeart.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewHeart, heartDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, skinCount);
        }
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings pass that
     * clears it.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any earlier partial bits; this loses nothing
            // because 0x10 is in every mask and triggers every group.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
