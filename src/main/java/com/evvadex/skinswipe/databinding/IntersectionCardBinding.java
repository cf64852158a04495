/*
 * Fills an intersection card from an Intersection and an IntersectionsViewModel presenter. Image
 * URLs, the persona name and the sizes of the two rarity lists come from the Intersection alone,
 * while the count and rarity texts are formatted by the presenter from Intersection values.
 * setIntersection sets dirty bit 2, setPresenter sets bit 1 and also registers the presenter as
 * observed slot 0 so its change events set bit 1 again, and invalidateAll sets bit 8.
 * executeBindings takes and clears the bits, then updates the intersection-only views under mask
 * 10 and the presenter-formatted texts under mask 11.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.Rarity;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import io.realm.RealmList;

public class IntersectionCardBinding extends BaseIntersectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; every bound view is reached through its binding tag.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final CardView cardView;
    private final FontTextView iWantCountView;
    private final ImageView imageBottomView;
    private final FontTextView heWantRarityView;
    private final FontTextView allSkinsCountView;
    private final FontTextView coinCountView;

    public IntersectionCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns ten slots: slot 0 is the CardView root, and slots 1 to 9 are the
        // child views, split between the base class and this class.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IntersectionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed-object slot, which setPresenter uses for the
        // presenter.
        super(bindingComponent, root, 1
                , (CircleImageView) bindings[6]
                , (FontTextView) bindings[9]
                , (RoundedImageView) bindings[1]
                , (FontTextView) bindings[7]
        );
        this.avatarView.setTag(null);
        this.countView.setTag(null);
        this.imageTopView.setTag(null);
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
        this.coinCountView = (FontTextView) bindings[8];
        this.coinCountView.setTag(null);
        this.personaNameView.setTag(null);
        setRootTag(root);
        // Turns the initial -1 flags into bit 8 alone, so the first pass fills every view.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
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
     * Accepts the index variable but ignores it: no dirty bit is set and no view depends on it.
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
        // Slot 0 now observes this presenter; any previous presenter in the slot is unregistered,
        // and null clears the slot.
        updateRegistration(0, Presenter);
        this.helper = Presenter;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Only slot 0 is in use; its changes go to onItemChanged, and the return value tells
     * ViewDataBinding whether to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((IntersectionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(IntersectionsViewModel Item, int fieldId) {
        // Field id 0 marks the presenter dirty (bit 1) so all its formatted texts are recomputed;
        // any other field id is ignored.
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
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Intersection intersectionGet = this.intersection;
        IntersectionsViewModel presenter = this.helper;
        // Mask 11 covers presenter, intersection and full refresh. Example: after setPresenter
        // alone dirtyFlags is 1, so 1 & 11 = 1 runs the computation, but 1 & 10 = 0 leaves the
        // image and name views untouched.
        long intersectionPresenterDirtyFlags = dirtyFlags & 11;

        String intersectionAvatar;
        String intersectionImageBottom;
        String intersectionImageTop;
        int iWantRarityArraySize;
        int heWantRarityArraySize;
        String presenterFormatTakenCount;
        String presenterFormatCountSuffix;
        String presenterFormatCount;
        String presenterFormatRaritiesHeWantRarityArray;
        String presenterFormatRaritiesIWantRarityArray;
        String intersectionGetPersonaname;

        if (intersectionPresenterDirtyFlags != 0) {
            // Images and the name are read only when the intersection bit or the full-refresh bit
            // is set; with a null intersection they become null and null is passed to the
            // adapters.
            long intersectionDirtyFlags = dirtyFlags & 10;
            if (intersectionDirtyFlags != 0 && intersectionGet != null) {
                intersectionAvatar = intersectionGet.getAvatar();
                intersectionImageBottom = intersectionGet.getImageBottom();
                intersectionImageTop = intersectionGet.getImageTop();
                intersectionGetPersonaname = intersectionGet.getPersonaname();
            } else {
                intersectionAvatar = null;
                intersectionImageBottom = null;
                intersectionImageTop = null;
                intersectionGetPersonaname = null;
            }
            Integer intersectionCoinCount;
            RealmList<Rarity> intersectionHeWantRarityArray;
            Integer intersectionAllSkinsCount;
            RealmList<Rarity> intersectionIWantRarityArray;
            // The rarity lists and counts are read even when only the presenter changed, because
            // the presenter texts below are built from them.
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
            // List sizes feed only the text size calls in the mask 10 block; a null list counts as
            // size 0.
            if (intersectionDirtyFlags != 0) {
                iWantRarityArraySize = intersectionIWantRarityArray != null ? intersectionIWantRarityArray.size() : 0;
                if (intersectionHeWantRarityArray != null) {
                    heWantRarityArraySize = intersectionHeWantRarityArray.size();
                } else {
                    heWantRarityArraySize = 0;
                }
            } else {
                iWantRarityArraySize = 0;
                heWantRarityArraySize = 0;
            }
            if (presenter != null) {
                presenterFormatRaritiesIWantRarityArray = presenter.formatRarities(intersectionIWantRarityArray);
                presenterFormatRaritiesHeWantRarityArray = presenter.formatRarities(intersectionHeWantRarityArray);
                presenterFormatTakenCount = presenter.formatTakenCount(intersectionHeWantRarityArray);
            } else {
                presenterFormatRaritiesIWantRarityArray = null;
                presenterFormatTakenCount = null;
                presenterFormatRaritiesHeWantRarityArray = null;
            }
            // safeUnbox turns a missing coin or skin count into 0, so the formatters receive 0
            // rather than null when the Intersection or its count is absent.
            int safeUnboxIntersectionCoinCount = ViewDataBinding.safeUnbox(intersectionCoinCount);
            int safeUnboxIntersectionAllSkinsCount = ViewDataBinding.safeUnbox(intersectionAllSkinsCount);
            // Without a presenter, both formatted counts stay null, as do the rarity texts above.
            if (presenter != null) {
                presenterFormatCountSuffix = presenter.formatCountSuffix(safeUnboxIntersectionCoinCount);
                presenterFormatCount = presenter.formatCount(safeUnboxIntersectionAllSkinsCount);
            } else {
                presenterFormatCount = null;
                presenterFormatCountSuffix = null;
            }
        } else {
            intersectionGetPersonaname = null;
            presenterFormatRaritiesIWantRarityArray = null;
            presenterFormatRaritiesHeWantRarityArray = null;
            presenterFormatCount = null;
            intersectionAvatar = null;
            intersectionImageBottom = null;
            presenterFormatTakenCount = null;
            presenterFormatCountSuffix = null;
            iWantRarityArraySize = 0;
            intersectionImageTop = null;
            heWantRarityArraySize = 0;
        }

        // Example: setIntersection alone gives dirtyFlags 2; 2 & 10 = 2 updates these views, and 2
        // & 11 = 2 also refreshes the presenter texts below, since they depend on the intersection
        // too.
        if (((dirtyFlags & 10) != 0)) {
            BindingAdaptersKt.loadImageUrl(avatarView, intersectionAvatar);
            BindingAdaptersKt.loadImage(imageTopView, intersectionImageTop);
            // iWantCountView and allSkinsCountView get their text size from the list sizes here
            // and their text from the presenter in the next block; on a pass that runs both
            // blocks, the size is applied first.
            BindingAdaptersKt.setTextSizeByType(iWantCountView, Integer.valueOf(iWantRarityArraySize));
            BindingAdaptersKt.loadImage(imageBottomView, intersectionImageBottom);
            BindingAdaptersKt.setTextSizeByType(allSkinsCountView, Integer.valueOf(heWantRarityArraySize));
            TextViewBindingAdapter.setText(personaNameView, intersectionGetPersonaname);
        }
        if (intersectionPresenterDirtyFlags != 0) {
            // countView shows the formatted coin count, coinCountView the formatted all-skins
            // count, and heWantRarityView the taken count of the he-want list.
            TextViewBindingAdapter.setText(countView, presenterFormatCountSuffix);
            TextViewBindingAdapter.setText(iWantCountView, presenterFormatRaritiesIWantRarityArray);
            TextViewBindingAdapter.setText(heWantRarityView, presenterFormatTakenCount);
            TextViewBindingAdapter.setText(allSkinsCountView, presenterFormatRaritiesHeWantRarityArray);
            TextViewBindingAdapter.setText(coinCountView, presenterFormatCount);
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
