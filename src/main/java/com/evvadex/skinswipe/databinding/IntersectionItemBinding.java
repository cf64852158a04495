/*
 * Binds one intersection list item: it holds an Intersection model and an IntersectionsViewModel
 * presenter, and on each rebind copies avatar, images, name, subscriber badge, rarity texts,
 * counts and a status background into the item views. Setters store a variable, OR a bit into
 * mDirtyFlags and request a rebind; executeBindings then snapshots and clears those bits and
 * updates only the view groups that depend on them. The presenter is also observed, so its change
 * notifications set the same bit as setPresenter, and a click on mboundView1 is routed back to the
 * presenter's invalidate.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;

public class IntersectionItemBinding extends IntersectionItemBindingBase implements com.evvadex.skinswipe.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the R.id.online view to slot 13 of the array that mapBindings fills; that slot
        // reaches the base constructor as its frameLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.online, 13);
    }

    /**
     * Views found at fixed slots of the bindings array that have no public field; each suffix
     * matches its slot, e.g. mboundView3 is bindings[3].
     */
    private final android.widget.LinearLayout mboundView0;
    private final androidx.cardview.widget.CardView mboundView1;
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView5;
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView6;
    private final android.widget.FrameLayout mboundView8;

    /**
     * The only click listener, created with source id 1; it forwards clicks to
     * _internalCallbackOnClick on this binding.
     */
    private final android.view.View.OnClickListener mCallback2;

    // 0x1: presenter, 0x2: intersection, 0x8: initial binding of the click listener
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and returns 14 slots, indexed by the positions the
     * private constructor casts below.
     */
    public IntersectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private IntersectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the presenter, in local field slot 0, is observed.
        super(bindingComponent, root, 1
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[10]
                , (android.widget.FrameLayout) bindings[13]
                , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[11]
        );
        this.avatarImage.setTag(null);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.photoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);

        // Stores this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // listeners
        mCallback2 = new com.evvadex.skinswipe.generated.callback.OnClickListener(this, 1);
        // Called last so the initial pass, which attaches mCallback2, sees every final field
        // already assigned.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 rather than OR-ing it in; 0x8 lies inside both the 0xb
     * and 0xa masks and is tested on its own, so the next pass refreshes every view group anyway.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit of mDirtyFlags is set, including the 0x8 left by
     * invalidateAll.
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
     * Routes a variable by id: 23 to setIntersection, 34 to onNumberChanged, 32 to setPresenter;
     * any other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setIntersection((com.evvadex.skinswipe.model.intersection.Intersection) variable);
        }
        else if (34 == variableId) {
            onNumberChanged((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setPresenter((com.evvadex.skinswipe.intersection.IntersectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only local field slot 0, the presenter registered in setPresenter, is observed;
     * notifications for any other slot are ignored and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChange((com.evvadex.skinswipe.intersection.IntersectionsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the presenter bit 0x1 and returns true so the base class schedules a
     * rebind; other field ids change nothing.
     */
    private boolean onPresenterChange(com.evvadex.skinswipe.intersection.IntersectionsViewModel Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The intersection is not registered for observation, so changes inside the same Intersection
     * object reach the views only after this setter runs again or the bindings are invalidated.
     */
    public void setIntersection(com.evvadex.skinswipe.model.intersection.Intersection Intersection) {
        this.intersection = Intersection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setPresenter(com.evvadex.skinswipe.intersection.IntersectionsViewModel Presenter) {
        // Registers the new presenter in local field slot 0 before storing it, which drops any
        // previous presenter from that slot; passing null just clears the slot.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot the bits and clear them under the lock, so a setter that runs while views are
        // being updated sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvadex.skinswipe.model.intersection.Intersection intersection = this.intersection;
        com.evvadex.skinswipe.intersection.IntersectionsViewModel presenter = this.presenter;
        java.lang.String intersectionAvatar;
        java.lang.String intersectionImageBottom;
        int subscriberVisibility;
        int iWantCount;
        int heWantCount;
        int statusBackground;
        java.lang.String allSkinsText;
        java.lang.String coinsText;
        java.lang.String heWantText;
        java.lang.String intersectionImageTop;
        java.lang.String intersectionPersonaname;
        java.lang.Integer intersectionAppId;
        java.lang.String heWantTakenText;
        java.lang.String iWantText;

        // 0xb covers presenter (0x1), intersection (0x2) and initial (0x8); if none is set, every
        // value falls to null or 0 in the else branch and no view is touched.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa, the intersection and initial bits, guards values read only from the
            // intersection. Example: after setPresenter alone dirtyFlags is 0x1, so 0x1 & 0xa is
            // 0, these values stay null and the image and visibility block further down is skipped
            // as well.
            long intersectionDirtyFlags = dirtyFlags & 0xaL;
            if (intersectionDirtyFlags != 0) {
                java.lang.Boolean intersectionSubscriber;
                if (intersection != null) {
                    intersectionAvatar = intersection.getAvatar();
                    intersectionImageBottom = intersection.getImageBottom();
                    intersectionImageTop = intersection.getImageTop();
                    intersectionPersonaname = intersection.getPersonaname();
                    intersectionSubscriber = intersection.getSubscriber();
                    intersectionAppId = intersection.getAppId();
                } else {
                    intersectionAvatar = null;
                    intersectionImageBottom = null;
                    intersectionImageTop = null;
                    intersectionPersonaname = null;
                    intersectionSubscriber = null;
                    intersectionAppId = null;
                }
                // safeUnbox turns a null Boolean, whether from a null intersection or a missing
                // value, into false, so the subscriber icon is GONE unless getSubscriber returns
                // true.
                boolean subscriber = ViewDataBinding.safeUnbox(intersectionSubscriber);
                if (intersectionDirtyFlags != 0) {
                    dirtyFlags |= subscriber ? 0x20L : 0x10L;
                }
                subscriberVisibility = subscriber ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                intersectionAvatar = null;
                intersectionImageBottom = null;
                subscriberVisibility = 0;
                intersectionImageTop = null;
                intersectionPersonaname = null;
                intersectionAppId = null;
            }
            java.lang.Integer intersectionAllSkinsCount;
            io.realm.RealmList<com.evvadex.skinswipe.model.intersection.Rarity> intersectionIWantRarityArray;
            io.realm.RealmList<com.evvadex.skinswipe.model.intersection.Rarity> intersectionHeWantRarityArray;
            java.lang.Integer intersectionCoinCount;
            // Rarity lists and counts are read outside the 0xa guard because the presenter texts
            // below need them on a presenter-only pass too.
            if (intersection != null) {
                intersectionIWantRarityArray = intersection.getIWantRarityArray();
                intersectionCoinCount = intersection.getCoinCount();
                intersectionHeWantRarityArray = intersection.getHeWantRarityArray();
                intersectionAllSkinsCount = intersection.getAllSkinsCount();
            } else {
                intersectionIWantRarityArray = null;
                intersectionHeWantRarityArray = null;
                intersectionCoinCount = null;
                intersectionAllSkinsCount = null;
            }
            // getStatusDrawable receives the intersection even when it is null; without a
            // presenter the background resource is 0.
            if (presenter != null) {
                statusBackground = presenter.getStatusDrawable(intersection);
            } else {
                statusBackground = 0;
            }
            // Counts are list sizes, 0 for a null list, and are only used by the text size calls
            // in the 0xa block.
            if ((dirtyFlags & 0xaL) != 0) {
                iWantCount = intersectionIWantRarityArray != null ? intersectionIWantRarityArray.size() : 0;
                heWantCount = intersectionHeWantRarityArray != null ? intersectionHeWantRarityArray.size() : 0;
            } else {
                heWantCount = 0;
                iWantCount = 0;
            }
            // All three rarity texts come from the presenter's formatters; with a null presenter
            // they stay null and the setText calls below receive null.
            if (presenter != null) {
                iWantText = presenter.formatRarities(intersectionIWantRarityArray);
                heWantText = presenter.formatRarities(intersectionHeWantRarityArray);
                heWantTakenText = presenter.formatTakenCount(intersectionHeWantRarityArray);
            } else {
                heWantTakenText = null;
                heWantText = null;
                iWantText = null;
            }
            // Null counts become 0 via safeUnbox, so formatCount and formatCountSuffix get a plain
            // int, e.g. an Intersection with no coin count yields formatCount(0).
            int coinCount = ViewDataBinding.safeUnbox(intersectionCoinCount);
            int allSkinsCount = ViewDataBinding.safeUnbox(intersectionAllSkinsCount);
            if (presenter != null) {
                coinsText = presenter.formatCount(coinCount);
                allSkinsText = presenter.formatCountSuffix(allSkinsCount);
            } else {
                coinsText = null;
                allSkinsText = null;
            }
        } else {
            intersectionImageTop = null;
            intersectionAppId = null;
            intersectionPersonaname = null;
            coinsText = null;
            intersectionAvatar = null;
            intersectionImageBottom = null;
            iWantText = null;
            heWantTakenText = null;
            subscriberVisibility = 0;
            heWantCount = 0;
            iWantCount = 0;
            heWantText = null;
            statusBackground = 0;
            allSkinsText = null;
        }
        // Views fed only by intersection data are written when bit 0x2 or 0x8 is set; the persona
        // name goes to priceView and the text size of mboundView3 and mboundView6 follows the
        // rarity counts.
        if ((dirtyFlags & 0xaL) != 0) {
            com.evvadex.skinswipe.BindingAdaptersKt.loadImageUrl(this.avatarImage, intersectionAvatar);
            this.iconView.setVisibility(subscriberVisibility);
            com.evvadex.skinswipe.BindingAdaptersKt.loadImageScaled(this.photoView, intersectionImageTop, intersectionAppId);
            // The text size of mboundView3 is set here and its text in the next block, so on an
            // intersection pass both run in that order.
            com.evvadex.skinswipe.BindingAdaptersKt.setTextSizeByType(this.mboundView3, java.lang.Integer.valueOf(iWantCount));
            com.evvadex.skinswipe.BindingAdaptersKt.loadImage(this.mboundView4, intersectionImageBottom);
            com.evvadex.skinswipe.BindingAdaptersKt.setTextSizeByType(this.mboundView6, java.lang.Integer.valueOf(heWantCount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, intersectionPersonaname);
        }
        // Presenter-formatted texts and the status background depend on both variables, so any of
        // 0x1, 0x2 or 0x8 rewrites them; a new presenter with the same intersection still reaches
        // here via 0x1.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, coinsText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, iWantText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, heWantTakenText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, heWantText);
                com.evvadex.skinswipe.BindingAdaptersKt.setBackgroundRes(this.mboundView8, statusBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, allSkinsText);
        }
        // The click listener is attached only on the initial pass, because mCallback2 is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId is ignored since mCallback2 is the only listener; the presenter field is read at
     * click time and invalidate is called only when it is non-null, so clicks before setPresenter
     * do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        com.evvadex.skinswipe.intersection.IntersectionsViewModel Presenter = presenter;

        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.invalidate();
        }
    }

    public void onNumberChanged(java.lang.Integer number) {
    }
}
