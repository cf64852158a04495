/*
 * Binds the intersection list item layout and adds to the card's fields a subscriber badge, a
 * scaled top image keyed by app id and a status background chosen by the presenter. The base class
 * IntersectionBinding holds the shared views and the intersection and presenter variables. Dirty
 * bits follow the same scheme as the card: intersection 2, presenter 1 (also observed as slot 0)
 * and full refresh 8. executeBindings updates intersection-only views under mask 10 and
 * presenter-dependent views under mask 11.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.Rarity;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import io.realm.RealmList;

public class IntersectionItemBinding2 extends IntersectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // online is the only view located by Android id, at slot 12; mapBindings is asked for 13
        // slots so that index 12 exists.
        sViewsWithIds.put(R.id.online, 12);
    }

    private long mDirtyFlags = -1L;
    private final CardView cardView;
    private final FontTextView iWantCountView;
    private final ImageView imageBottomView;
    private final FontTextView heWantRarityView;
    private final FontTextView allSkinsCountView;
    private final FrameLayout rarityFrame;

    public IntersectionItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IntersectionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven views passed up, including slot 12 found by id, are handed to the
        // IntersectionBinding constructor.
        super(bindingComponent, root, 1
                , (CircleImageView) bindings[6]
                , (FontTextView) bindings[11]
                , (ImageView) bindings[8]
                , (RoundedImageView) bindings[1]
                , (FontTextView) bindings[9]
                , (FrameLayout) bindings[12]
                , (FontTextView) bindings[10]
        );
        // Tags are cleared on each view reached through a binding tag, both those held by the base
        // class and those kept below.
        this.avatarImage.setTag(null);
        this.coinsText.setTag(null);
        this.subscriberIcon.setTag(null);
        this.topImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.iWantCountView = (FontTextView) bindings[2];
        this.iWantCountView.setTag(null);
        this.imageBottomView = (ImageView) bindings[3];
        this.imageBottomView.setTag(null);
        this.heWantRarityView = (FontTextView) bindings[4];
        this.heWantRarityView.setTag(null);
        this.allSkinsCountView = (FontTextView) bindings[5];
        this.allSkinsCountView.setTag(null);
        this.rarityFrame = (FrameLayout) bindings[7];
        this.rarityFrame.setTag(null);
        this.nameText.setTag(null);
        this.skinsCountText.setTag(null);
        setRootTag(root);
        // Leaves bit 8 alone set, so the first pass fills every view, including the subscriber
        // badge and the status background.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, such as a change made after the last executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 23, 34 and 32 map to the intersection, index and presenter setters; any other id
        // returns false.
        boolean variableSet = true;
        if (23 == variableId) {
            setIntersection((Intersection) variable);
        }
        else if (34 == variableId) {
            setIndex((Integer) variable);
        }
        else if (32 == variableId) {
            setPresenter((IntersectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * The index variable is accepted for setVariable but changes nothing.
     */
    public void setIndex(Integer Index) {
    }
    public void setIntersection(Intersection Intersection) {
        this.intersection = Intersection;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPresenter(IntersectionsViewModel Presenter) {
        // Observes the presenter in slot 0, the one slot reserved by the count 1 passed to the
        // base constructor; replacing it drops the old registration.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((IntersectionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(IntersectionsViewModel Item, int fieldId) {
        // Only field id 0 marks the presenter dirty; other field ids return false, and no rebind
        // is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // flags a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Intersection intersectionGet = this.intersection;
        IntersectionsViewModel presenterGet = this.presenter;

        String intersectionAvatar;
        String intersectionImageBottom;
        int intersectionSubscriberViewVISIBLEViewGONE;
        int iWantRarityArraySize;
        int heWantRarityArraySize;
        int presenterStatusDrawable;
        String presenterFormatCount;
        String presenterFormatCountSuffix;
        String presenterFormatRaritiesHeWantRarityArray;
        String intersectionImageTop;
        String intersectionGetPersonaname;
        Integer intersectionAppId;
        String presenterFormatTakenCount;
        String presenterFormatRaritiesIWantRarityArray;

        if (((dirtyFlags & 11) != 0)) {
            // Values that come only from the Intersection are read under mask 10, that is, an
            // intersection change or a full refresh.
            long intersectionDirtyFlags = dirtyFlags & 10;
            if (intersectionDirtyFlags != 0) {
                Boolean intersectionSubscriber;
                if (intersectionGet != null) {
                    intersectionAvatar = intersectionGet.getAvatar();
                    intersectionImageBottom = intersectionGet.getImageBottom();
                    intersectionImageTop = intersectionGet.getImageTop();
                    intersectionGetPersonaname = intersectionGet.getPersonaname();
                    intersectionSubscriber = intersectionGet.getSubscriber();
                    intersectionAppId = intersectionGet.getAppId();
                } else {
                    intersectionAvatar = null;
                    intersectionImageBottom = null;
                    intersectionImageTop = null;
                    intersectionGetPersonaname = null;
                    intersectionSubscriber = null;
                    intersectionAppId = null;
                }
                // A null subscriber flag unboxes to false, so the badge is GONE for a null
                // Intersection or an unset flag and VISIBLE only when the flag is true.
                boolean safeUnboxIntersectionSubscriber = ViewDataBinding.safeUnbox(intersectionSubscriber);
                if (intersectionDirtyFlags != 0) {
                    dirtyFlags |= safeUnboxIntersectionSubscriber ? 32 : 16;
                }
                intersectionSubscriberViewVISIBLEViewGONE = safeUnboxIntersectionSubscriber ? View.VISIBLE : View.GONE;
            } else {
                intersectionAvatar = null;
                intersectionImageBottom = null;
                intersectionSubscriberViewVISIBLEViewGONE = 0;
                intersectionImageTop = null;
                intersectionGetPersonaname = null;
                intersectionAppId = null;
            }
            Integer intersectionAllSkinsCount;
            RealmList<Rarity> intersectionIWantRarityArray;
            RealmList<Rarity> intersectionHeWantRarityArray;
            Integer intersectionCoinCount;
            // Rarity lists and counts are read outside the mask 10 branch, because the presenter
            // texts need them after a presenter-only change too.
            if (intersectionGet != null) {
                intersectionIWantRarityArray = intersectionGet.getIWantRarityArray();
                intersectionCoinCount = intersectionGet.getCoinCount();
                intersectionHeWantRarityArray = intersectionGet.getHeWantRarityArray();
                intersectionAllSkinsCount = intersectionGet.getAllSkinsCount();
            } else {
                intersectionIWantRarityArray = null;
                intersectionHeWantRarityArray = null;
                intersectionCoinCount = null;
                intersectionAllSkinsCount = null;
            }
            if (presenterGet != null) {
                // getStatusDrawable receives the Intersection even when it is null; its result is
                // passed to setBackgroundRef for rarityFrame below, and 0 is passed when there is
                // no presenter.
                presenterStatusDrawable = presenterGet.getStatusDrawable(intersectionGet);
            } else {
                presenterStatusDrawable = 0;
            }
            if (((dirtyFlags & 10) != 0)) {
                // Sizes are needed only for the text size calls in the mask 10 block; a missing
                // list counts as 0.
                iWantRarityArraySize = intersectionIWantRarityArray != null ? intersectionIWantRarityArray.size() : 0;
                heWantRarityArraySize = intersectionHeWantRarityArray != null ? intersectionHeWantRarityArray.size() : 0;
            } else {
                heWantRarityArraySize = 0;
                iWantRarityArraySize = 0;
            }
            if (presenterGet != null) {
                presenterFormatRaritiesIWantRarityArray = presenterGet.formatRarities(intersectionIWantRarityArray);
                presenterFormatRaritiesHeWantRarityArray = presenterGet.formatRarities(intersectionHeWantRarityArray);
                presenterFormatTakenCount = presenterGet.formatTakenCount(intersectionHeWantRarityArray);
            } else {
                presenterFormatTakenCount = null;
                presenterFormatRaritiesHeWantRarityArray = null;
                presenterFormatRaritiesIWantRarityArray = null;
            }
            // Null counts become 0 before formatting. Example: a null coinCount and an
            // allSkinsCount of 5 pass 0 to formatCountSuffix and 5 to formatCount.
            int safeUnboxIntersectionCoinCount = ViewDataBinding.safeUnbox(intersectionCoinCount);
            int safeUnboxIntersectionAllSkinsCount = ViewDataBinding.safeUnbox(intersectionAllSkinsCount);
            if (presenterGet != null) {
                presenterFormatCountSuffix = presenterGet.formatCountSuffix(safeUnboxIntersectionCoinCount);
                presenterFormatCount = presenterGet.formatCount(safeUnboxIntersectionAllSkinsCount);
            } else {
                presenterFormatCountSuffix = null;
                presenterFormatCount = null;
            }
        } else {
            intersectionImageTop = null;
            intersectionAppId = null;
            intersectionGetPersonaname = null;
            presenterFormatCountSuffix = null;
            intersectionAvatar = null;
            intersectionImageBottom = null;
            presenterFormatRaritiesIWantRarityArray = null;
            presenterFormatTakenCount = null;
            intersectionSubscriberViewVISIBLEViewGONE = 0;
            heWantRarityArraySize = 0;
            iWantRarityArraySize = 0;
            presenterFormatRaritiesHeWantRarityArray = null;
            presenterStatusDrawable = 0;
            presenterFormatCount = null;
        }

        // Example: a presenter event sets only bit 1, so 1 & 10 = 0 skips this block, while 1 & 11
        // = 1 still refreshes coinsText, the rarity texts, rarityFrame and skinsCountText.
        if (((dirtyFlags & 10) != 0)) {
            BindingAdaptersKt.loadImageUrl(avatarImage, intersectionAvatar);
            subscriberIcon.setVisibility(intersectionSubscriberViewVISIBLEViewGONE);
            // loadImageScaled receives the app id along with the URL; both are null when the
            // intersection is null.
            BindingAdaptersKt.loadImageScaled(topImage, intersectionImageTop, intersectionAppId);
            // The text size is set from the list size before the text itself is set in the next
            // block.
            BindingAdaptersKt.setTextSizeByType(iWantCountView, Integer.valueOf(iWantRarityArraySize));
            BindingAdaptersKt.loadImage(imageBottomView, intersectionImageBottom);
            BindingAdaptersKt.setTextSizeByType(allSkinsCountView, Integer.valueOf(heWantRarityArraySize));
            TextViewBindingAdapter.setText(nameText, intersectionGetPersonaname);
        }
        if (((dirtyFlags & 11) != 0)) {
            TextViewBindingAdapter.setText(coinsText, presenterFormatCountSuffix);
            TextViewBindingAdapter.setText(iWantCountView, presenterFormatRaritiesIWantRarityArray);
            TextViewBindingAdapter.setText(heWantRarityView, presenterFormatTakenCount);
            TextViewBindingAdapter.setText(allSkinsCountView, presenterFormatRaritiesHeWantRarityArray);
            // The status background depends on both variables, so it sits under mask 11 with the
            // formatted texts.
            BindingAdaptersKt.setBackgroundRef(rarityFrame, presenterStatusDrawable);
            TextViewBindingAdapter.setText(skinsCountText, presenterFormatCount);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }
}
