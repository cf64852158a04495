/*
 * Binds one intersection list item. Each setter stores its variable, sets a dirty bit and
 * schedules a rebind; executeBindings later reads and clears the bits and updates only the views
 * whose inputs changed. The presenter is also observed, so its property changes set bits through
 * onFieldChange. The bits are 0x1 presenter, 0x2 intersection, 0x4 position, 0x8 presenter
 * property 38 and 0x10 full rebind, and every view update tests a mask that includes 0x10. Six
 * click listeners share _internalCallbackOnClick, which switches on a source id and forwards the
 * item to presenter methods.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter;
import com.evvadex.skinswipe.common.decoration.HorizontalEdgeDecoration;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.SquareFrameLayout;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class IntersectionItemBindingImpl extends ItemIntersectionBinding
        implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that have ids but no binding expressions;
     * slots 15 to 17 are handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 15);
        sViewsWithIds.put(R.id.layout, 16);
        sViewsWithIds.put(R.id.online, 17);
    }
    // views
    private final LinearLayout root;
    private final CardView cardView;
    private final FrameLayout countFrame;
    private final FontTextView statusText;
    private final RecyclerView skinsRecyclerView;
    private final SquareFrameLayout firstSkinFrame;
    private final SquareFrameLayout secondSkinFrame;
    private final SquareFrameLayout thirdSkinFrame;
    private final FontTextView badgeText;
    private final FrameLayout headerFrame;
    private final FrameLayout subscriberFrame;
    private final android.view.View.OnClickListener secondaryClickListener;
    private final android.view.View.OnClickListener avatarClickListener;
    private final android.view.View.OnClickListener countClickListener;
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener headerClickListener;
    private final android.view.View.OnClickListener cardClickListener;
    // values
    private long dirtyFlags = -1L;

    public IntersectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array, indices 0 to 17, from
        // the layout's binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private IntersectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count; slot 0 is the presenter, which setPresenter
        // registers.
        super(bindingComponent, root, 1
                , (CircleImageView) bindings[4]
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (FontTextView) bindings[8]
                , (FrameLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (FontTextView) bindings[9]
        );
        // Clearing these tags removes the binding markers that mapBindings used to find the views.
        this.avatarImage.setTag(null);
        this.avatarFrame.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.countFrame = (FrameLayout) bindings[6];
        this.countFrame.setTag(null);
        this.statusText = (FontTextView) bindings[10];
        this.statusText.setTag(null);
        this.skinsRecyclerView = (RecyclerView) bindings[11];
        this.skinsRecyclerView.setTag(null);
        this.firstSkinFrame = (SquareFrameLayout) bindings[12];
        this.firstSkinFrame.setTag(null);
        this.secondSkinFrame = (SquareFrameLayout) bindings[13];
        this.secondSkinFrame.setTag(null);
        this.thirdSkinFrame = (SquareFrameLayout) bindings[14];
        this.thirdSkinFrame.setTag(null);
        this.badgeText = (FontTextView) bindings[2];
        this.badgeText.setTag(null);
        this.headerFrame = (FrameLayout) bindings[3];
        this.headerFrame.setTag(null);
        this.subscriberFrame = (FrameLayout) bindings[5];
        this.subscriberFrame.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new OnClickListener(this, 5);
        this.avatarClickListener = new OnClickListener(this, 3);
        this.countClickListener = new OnClickListener(this, 6);
        this.primaryClickListener = new OnClickListener(this, 4);
        this.headerClickListener = new OnClickListener(this, 2);
        this.cardClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the listeners above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough because every mask in executeBindings
            // contains it, so all views and listeners are rebound.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            setPosition((Integer) variable);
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
     * Each setter stores the value and sets its bit under the lock shared with executeBindings. It
     * then notifies observers and schedules a rebind, so several setter calls can be handled by
     * one executeBindings pass.
     */
    public void setIntersection(Intersection Intersection) {
        this.intersection = Intersection;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPresenter(IntersectionsViewModel Presenter) {
        // Moves the observer in slot 0 to the new presenter, so property changes on the old
        // presenter stop reaching onFieldChange; passing null just removes the registration.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePresenter((IntersectionsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. Field id 0 is treated like
     * reassigning the presenter (bit 0x1); id 38 sets only 0x8, which only the item-width and
     * density update tests; other ids are ignored.
     */
    private boolean onChangePresenter(IntersectionsViewModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a setter call made while the views are
        // updating sets a fresh bit and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the variables once into locals so every update in this pass uses the same values,
        // even if a setter runs meanwhile.
        Intersection intersection = this.intersection;
        java.lang.Integer position = this.position;
        IntersectionsViewModel presenter = this.presenter;
        java.lang.Integer presenterGetItemWidth = null;
        java.lang.String intersectionAvatar;
        java.lang.String intersectionPersonaname;
        io.realm.RealmList<Skin> intersectionTakenSkins;
        java.lang.String intersectionStatusMessage;
        int statusMessageVisibility;
        int safeUnboxPosition;
        int safeUnboxIntersectionAllSkinsCount;
        int subscriberVisibility;

        // Derives intersection-based values when the presenter, intersection, position or a full
        // rebind is pending (0x17), because the presenter calls below take them as arguments.
        if ((dirtyFlags & 0x17L) != 0) {
            // Text, avatar and visibility values are recomputed only for an intersection change or
            // a full rebind (0x12). In the else branch they get placeholders, because the 0x12
            // view block does not run then.
            long intersectionDirtyFlags = dirtyFlags & 0x12L;
            if (intersectionDirtyFlags != 0) {
                java.lang.Boolean intersectionSubscriber;
                if (intersection != null) {
                    intersectionAvatar = intersection.getAvatar();
                    intersectionPersonaname = intersection.getPersonaname();
                    intersectionSubscriber = intersection.getSubscriber();
                    intersectionStatusMessage = intersection.getStatusMessage();
                } else {
                    intersectionAvatar = null;
                    intersectionPersonaname = null;
                    intersectionSubscriber = null;
                    intersectionStatusMessage = null;
                }
                // A null intersection or a null subscriber flag unboxes to false, which hides both
                // avatarFrame and subscriberFrame.
                boolean safeUnboxIntersectionSubscriber = ViewDataBinding.safeUnbox(intersectionSubscriber);
                if (intersectionDirtyFlags != 0) {
                    dirtyFlags |= safeUnboxIntersectionSubscriber ? 0x100L : 0x80L;
                }
                // A null message counts as length 0 and leaves statusText GONE; a message such as
                // "away" (length 4) makes it VISIBLE.
                int statusMessageLength = intersectionStatusMessage != null ? intersectionStatusMessage.length() : 0;
                statusMessageVisibility = View.GONE;
                if (safeUnboxIntersectionSubscriber) {
                    subscriberVisibility = View.VISIBLE;
                } else {
                    subscriberVisibility = View.GONE;
                }
                boolean hasStatusMessage = statusMessageLength > 0;
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= hasStatusMessage ? 0x40L : 0x20L;
                }
                // the status line is only shown when there is a message
                if (hasStatusMessage) {
                    statusMessageVisibility = View.VISIBLE;
                }
            } else {
                intersectionAvatar = null;
                intersectionPersonaname = null;
                intersectionStatusMessage = null;
                subscriberVisibility = 0;
                statusMessageVisibility = 0;
            }
            // Taken skins are read for any 0x17 change because createSkinsAdapter takes them
            // whenever the adapter is rebuilt.
            if (intersection != null) {
                intersectionTakenSkins = intersection.getTakenSkins();
            } else {
                intersectionTakenSkins = null;
            }
            // A null position unboxes to 0 for the adapter.
            safeUnboxPosition = ViewDataBinding.safeUnbox(position);
            // The total skin count feeds only the presenter's status drawable and count suffix, so
            // it is read under the same 0x13 mask they use; a null intersection or count gives 0.
            if ((dirtyFlags & 0x13L) != 0) {
                safeUnboxIntersectionAllSkinsCount = ViewDataBinding.safeUnbox(intersection != null ? intersection.getAllSkinsCount() : null);
            } else {
                safeUnboxIntersectionAllSkinsCount = 0;
            }
        } else {
            intersectionPersonaname = null;
            intersectionTakenSkins = null;
            intersectionAvatar = null;
            intersectionStatusMessage = null;
            safeUnboxIntersectionAllSkinsCount = 0;
            safeUnboxPosition = 0;
            statusMessageVisibility = 0;
            subscriberVisibility = 0;
        }

        ViewModelItemAdapter presenterCreateSkinsAdapter;
        java.lang.String presenterFormatCountSuffix;
        int safeUnboxPresenterGetItemWidth;
        float presenterGetDensity;
        HorizontalEdgeDecoration presenterCreateGridSpacing;
        LinearLayoutManager presenterCreateLayoutManager;
        int presenterGetStatusDrawable;
        // Each presenter-derived group is computed only when its mask matches and the presenter is
        // non-null. Otherwise it falls back to null or 0, and the views receive that value.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The layout manager and item decoration depend on the presenter alone (0x11). They
            // are rebuilt only when the presenter changes or on a full rebind, not when the item's
            // data changes.
            if ((dirtyFlags & 0x11L) != 0 && presenter != null) {
                presenterCreateGridSpacing = presenter.createGridSpacing();
                presenterCreateLayoutManager = presenter.createLayoutManager();
            } else {
                presenterCreateGridSpacing = null;
                presenterCreateLayoutManager = null;
            }
            if ((dirtyFlags & 0x13L) != 0 && presenter != null) {
                presenterGetStatusDrawable = presenter.getStatusDrawable(intersection);
                presenterFormatCountSuffix = presenter.formatCountSuffix(safeUnboxIntersectionAllSkinsCount);
            } else {
                presenterFormatCountSuffix = null;
                presenterGetStatusDrawable = 0;
            }
            // A new adapter is created for any intersection, position or presenter change, but not
            // for property 38 alone (0x8).
            presenterCreateSkinsAdapter = (dirtyFlags & 0x17L) != 0 && presenter != null
                    ? presenter.createSkinsAdapter(intersectionTakenSkins, intersection, safeUnboxPosition) : null;
            // Width and density are the only values tied to presenter property 38 (0x19). For
            // example, a pass with only 0x8 set skips the adapter, layout manager and count
            // updates and just recomputes the height from these two values.
            if ((dirtyFlags & 0x19L) != 0) {
                if (presenter != null) {
                    presenterGetItemWidth = presenter.getItemWidth();
                    presenterGetDensity = presenter.getDensity();
                } else {
                    presenterGetDensity = 0.0F;
                }
                safeUnboxPresenterGetItemWidth = ViewDataBinding.safeUnbox(presenterGetItemWidth);
            } else {
                safeUnboxPresenterGetItemWidth = 0;
                presenterGetDensity = 0.0F;
            }
        } else {
            presenterCreateSkinsAdapter = null;
            presenterCreateLayoutManager = null;
            presenterCreateGridSpacing = null;
            presenterFormatCountSuffix = null;
            safeUnboxPresenterGetItemWidth = 0;
            presenterGetDensity = 0.0F;
            presenterGetStatusDrawable = 0;
        }

        // Example: setIntersection alone sets 0x2, which matches 0x12, 0x17 and 0x13 but not 0x10,
        // 0x11 or 0x19. So the avatar, texts, visibilities, adapter and count frame update, while
        // the listeners, layout manager, decoration and height stay as they were. With a null
        // intersection, these calls receive null text and a null URL, and both subscriber frames
        // and the status text are hidden.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdaptersKt.loadImageUrl(this.avatarImage, intersectionAvatar);
            this.avatarFrame.setVisibility(subscriberVisibility);
            this.statusText.setVisibility(statusMessageVisibility);
            TextViewBindingAdapter.setText(this.statusText, intersectionStatusMessage);
            this.subscriberFrame.setVisibility(subscriberVisibility);
            TextViewBindingAdapter.setText(this.titleText, intersectionPersonaname);
        }
        // The listeners and the badge depend on no variable, so they are applied only on a full
        // rebind (0x10), which the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(cardClickListener);
            this.firstSkinFrame.setOnClickListener(primaryClickListener);
            this.secondSkinFrame.setOnClickListener(secondaryClickListener);
            this.thirdSkinFrame.setOnClickListener(countClickListener);
            BindingAdaptersKt.setPremiumText(this.badgeText, Boolean.valueOf(true));
            this.headerFrame.setOnClickListener(headerClickListener);
            this.titleText.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.skinsRecyclerView.setAdapter(presenterCreateSkinsAdapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdaptersKt.setLayoutManager(this.skinsRecyclerView, presenterCreateLayoutManager);
            BindingAdaptersKt.replaceItemDecoration(this.skinsRecyclerView, presenterCreateGridSpacing);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.setHeightByRatio(this.skinsRecyclerView, safeUnboxPresenterGetItemWidth, presenterGetDensity);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Both values come from the presenter but depend on the intersection, so a presenter
            // or intersection change refreshes them; with no presenter the drawable is 0 and the
            // suffix is null.
            BindingAdaptersKt.setBackgroundRes(this.countFrame, presenterGetStatusDrawable);
            TextViewBindingAdapter.setText(this.subtitleText, presenterFormatCountSuffix);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the fields at click time, so it uses the item and position bound most
        // recently, and it does nothing while the presenter is null.
        switch(sourceId) {
            // A card click calls presenter.invalidate() and passes no item.
            case 1: {
                // localize variables for thread safety
                IntersectionsViewModel presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.invalidate();
                }
                break;
            }
            // Header frame and titleText clicks (sources 2 and 3) both call selectItem with the
            // current intersection, which may be null.
            case 2: {
                // localize variables for thread safety
                IntersectionsViewModel presenter = this.presenter;
                Intersection intersection = this.intersection;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectItem(intersection);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                IntersectionsViewModel presenter = this.presenter;
                Intersection intersection = this.intersection;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectItem(intersection);
                }
                break;
            }
            // The first and second skin frames call sendOffer and requestItem with the current
            // intersection.
            case 4: {
                // localize variables for thread safety
                IntersectionsViewModel presenter = this.presenter;
                Intersection intersection = this.intersection;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.sendOffer(intersection);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                IntersectionsViewModel presenter = this.presenter;
                Intersection intersection = this.intersection;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.requestItem(intersection);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                IntersectionsViewModel presenter = this.presenter;
                Intersection intersection = this.intersection;
                boolean presenterJavaLangObjectNull = false;
                java.lang.Integer position = this.position;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // position is unboxed directly here, so it must hold a non-null value before
                    // the third skin frame is clicked; executeBindings, by contrast, treats a null
                    // position as 0.
                    presenter.toggleFriend(intersection, position.intValue());
                }
                break;
            }
        }
    }
}
