/*
 * Fills one intersection list item from an Intersection and an IntersectionsViewModel formatter.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits and updates only the views whose inputs changed. The
 * formatter is registered as an observable in slot 0, so its change notifications also set bit 0x1
 * through onFieldChange. Images, sizes and the name depend only on the intersection, while every
 * formatted text depends on both variables.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class IntersectionItemBindingImpl3 extends IntersectionItemBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The mboundView fields hold laid-out views that have no public field, taken by their index in
     * the bindings array; index 0 is the root card.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView2;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView6;
    @NonNull
    private final com.evvadex.skinswipe.ui.views.font.FontTextView mboundView7;
    // Bits: 0x1 formatter, 0x2 intersection, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public IntersectionItemBindingImpl3(
            @NonNull
            final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the root's view tree into a 12-slot array, and the private constructor
        // below reads slots 0 to 11 from it by index.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, IntersectionItemBindingImpl3.sIncludes, IntersectionItemBindingImpl3.sViewsWithIds));
    }

    private IntersectionItemBindingImpl3(
            @NonNull
            final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // Slots 8, 11, 1, 9 and 10 become the base class's public views; a localFieldCount of 1
        // reserves the single observable slot used by setFormatter.
        super(bindingComponent, root, 1, (CircleImageView) bindings[8], (FontTextView) bindings[11], (RoundedImageView) bindings[1], (FontTextView) bindings[9], (FontTextView) bindings[10]);
        this.avatarView.setTag(null);
        this.countText.setTag(null);
        this.backgroundImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial-bind bit, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the formatter registered in setFormatter; no other slot is registered, so any
        // other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFormatter((IntersectionsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1 and invalidateAll sets 0x8, so a fresh binding reports
            // pending work until executeBindings clears the bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ids 23, 34 and 32 route to the three setters; any other id returns false, telling the
        // caller that this layout has no such variable.
        boolean variableSet = true;
        if (23 == variableId) {
            setIntersection(
                    (com.evvadex.skinswipe.model.intersection.Intersection) variable);
        } else if (34 == variableId) {
            setCount(
                    (java.lang.Integer) variable);
        } else if (32 == variableId) {
            setFormatter(
                    (IntersectionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The intersection is stored without registering for change notifications, so only calling
     * this setter again sets bit 0x2 and refreshes its views.
     */
    public void setIntersection(@Nullable final com.evvadex.skinswipe.model.intersection.Intersection intersection) {
        this.mIntersection = intersection;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setFormatter(@Nullable final IntersectionsViewModel formatter) {
        // Moves the slot-0 listener from the previous formatter to the new one, so notifications
        // from the old formatter stop reaching onFieldChange.
        updateRegistration(0, formatter);
        this.mFormatter = formatter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setCount(@Nullable final java.lang.Integer count) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x8. That bit lies
            // inside both the 0xa and 0xb masks, so the next pass treats everything as changed.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeFormatter(final IntersectionsViewModel Formatter, final int fieldId) {
        // Only a notification with field id 0 dirties the formatter bit; any other field id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The variables are read once, and the whole pass works from these locals.
        final Intersection intersection = this.mIntersection;
        final IntersectionsViewModel formatter = this.mFormatter;
        int heWantSize = 0;
        String avatar;
        int tradeAccessVisibility;
        int iWantSize;
        String givenCountText;
        String coinCountText;
        String takenCountText;
        String countSuffixText;
        String imageBottom;
        String imageTop;
        String personaname;
        String iWantRaritiesText;
        String heWantRaritiesText;

        // 0xb covers formatter, intersection and initial bind. Example: after only setFormatter
        // the flags are 0x1, so this block runs but the 0xa branch does not, and only the
        // formatted texts are refreshed.
        if ((dirtyFlags & 0xbL) != 0) {
            final long intersectionFlags = dirtyFlags & 0xaL;
            // Avatar, images, name and trade access depend on the intersection alone, so they are
            // read only when bit 0x2 or 0x8 is set. Otherwise they stay null and are not applied
            // below.
            if (intersectionFlags != 0) {
                Boolean tradeAccess;
                if (intersection != null) {
                    avatar = intersection.getAvatar();
                    tradeAccess = intersection.getTradeAccess();
                    imageBottom = intersection.getImageBottom();
                    imageTop = intersection.getImageTop();
                    personaname = intersection.getPersonaname();
                } else {
                    avatar = null;
                    tradeAccess = null;
                    imageBottom = null;
                    imageTop = null;
                    personaname = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing trade-access value sets
                // the trade-access frame to GONE.
                final boolean hasTradeAccess = ViewDataBinding.safeUnbox(tradeAccess);
                if (intersectionFlags != 0) {
                    dirtyFlags |= hasTradeAccess ? 0x20L : 0x10L;
                }
                tradeAccessVisibility = hasTradeAccess ? View.VISIBLE : View.GONE;
            } else {
                avatar = null;
                tradeAccessVisibility = 0;
                imageBottom = null;
                imageTop = null;
                personaname = null;
            }
            io.realm.RealmList<Rarity> iWantRarityArray;
            Integer coinCount;
            Integer allSkinsCount;
            io.realm.RealmList<Rarity> heWantRarityArray;
            // The rarity arrays and counts are read whenever this block runs, because the
            // formatted texts need them even when only the formatter changed.
            if (intersection != null) {
                iWantRarityArray = intersection.getIWantRarityArray();
                coinCount = intersection.getCoinCount();
                heWantRarityArray = intersection.getHeWantRarityArray();
                allSkinsCount = intersection.getAllSkinsCount();
            } else {
                heWantRarityArray = null;
                iWantRarityArray = null;
                coinCount = null;
                allSkinsCount = null;
            }
            // A null array counts as size 0; heWantSize keeps its initial 0 when its array is
            // null.
            if ((dirtyFlags & 0xaL) != 0) {
                iWantSize = iWantRarityArray != null ? iWantRarityArray.size() : 0;
                if (heWantRarityArray != null) {
                    heWantSize = heWantRarityArray.size();
                }
            } else {
                iWantSize = 0;
            }
            // A null formatter leaves all four rarity texts null, and setting null text below
            // clears those views.
            if (formatter != null) {
                iWantRaritiesText = formatter.formatRarities(iWantRarityArray);
                givenCountText = formatter.formatGivenCount(iWantRarityArray);
                heWantRaritiesText = formatter.formatRarities(heWantRarityArray);
                takenCountText = formatter.formatTakenCount(heWantRarityArray);
            } else {
                takenCountText = null;
                givenCountText = null;
                iWantRaritiesText = null;
                heWantRaritiesText = null;
            }
            // Null counts unbox to 0, so formatCount and formatCountSuffix get an int even when
            // the intersection is null.
            final int coinCountValue = ViewDataBinding.safeUnbox(coinCount);
            final int allSkinsCountValue = ViewDataBinding.safeUnbox(allSkinsCount);
            if (formatter != null) {
                coinCountText = formatter.formatCount(coinCountValue);
                countSuffixText = formatter.formatCountSuffix(allSkinsCountValue);
            } else {
                coinCountText = null;
                countSuffixText = null;
            }
        } else {
            // Neither variable nor the initial bind is dirty, so the locals get placeholders and
            // neither apply block below runs.
            imageTop = null;
            imageBottom = null;
            personaname = null;
            iWantRaritiesText = null;
            avatar = null;
            tradeAccessVisibility = 0;
            coinCountText = null;
            givenCountText = null;
            iWantSize = 0;
            takenCountText = null;
            heWantRaritiesText = null;
            countSuffixText = null;
        }

        // Example: after setIntersection the flags are 0x2, so 0x2 & 0xa is nonzero and the
        // avatar, both images, both sizes, the trade-access frame and the name are rebound.
        if ((0xaL & dirtyFlags) != 0) {
            BindingAdaptersKt.loadImageUrl(this.avatarView, avatar);
            BindingAdaptersKt.loadImage(this.backgroundImage, imageTop);
            // mboundView3 and mboundView7 get a size through bindCount here and a rarity text in
            // the block below; the text is applied last.
            BindingAdaptersKt.bindCount(this.mboundView3, Integer.valueOf(iWantSize));
            this.mboundView4.setVisibility(tradeAccessVisibility);
            BindingAdaptersKt.loadImage(this.mboundView5, imageBottom);
            BindingAdaptersKt.bindCount(this.mboundView7, Integer.valueOf(heWantSize));
            TextViewBindingAdapter.setText(this.nameText, personaname);
        }
        // Texts that combine intersection data with the formatter are set whenever either variable
        // or the initial bind is dirty.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.countText, coinCountText);
            TextViewBindingAdapter.setText(this.mboundView2, givenCountText);
            TextViewBindingAdapter.setText(this.mboundView3, iWantRaritiesText);
            TextViewBindingAdapter.setText(this.mboundView6, takenCountText);
            TextViewBindingAdapter.setText(this.mboundView7, heWantRaritiesText);
            TextViewBindingAdapter.setText(this.titleText, countSuffixText);
        }
    }
}
