/*
 * Binds one friend row to an Intersection, its list position and an IntersectionsViewModel. Each
 * setter stores its value, ORs a bit into dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, then refreshes only the view groups whose
 * mask matches. The view model is observed in local slot 0, so its property changes come in
 * through onFieldChange and set bits the same way. Taps on the three skin frames, the invite frame
 * and the name text reach _internalCallbackOnClick by source id and are forwarded to the view
 * model with the current intersection.
 */
package com.evvadex.skinswipe.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter;
import com.evvadex.skinswipe.common.decoration.HorizontalEdgeDecoration;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.ui.views.SquareFrameLayout;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bits in dirtyFlags mean: 0x1 the view model was replaced or all its properties changed, 0x2
 * intersection, 0x4 position, 0x8 view model property 38, and 0x10 a full rebind. Every binding
 * below tests one combination of these bits.
 */
public class FriendItemBinding extends IntersectionItemBinding3 implements OnClickListener.Listener {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with no binding expression are given fixed slots 15 to 20 of the bindings array. This
     * lets mapBindings still find them and hand them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutBannerAdCoins, 15);
        viewIds.put(R.id.layoutBannerPremium, 16);
        viewIds.put(R.id.root_layout, 17);
        viewIds.put(R.id.layout, 18);
        viewIds.put(R.id.avatar, 19);
        viewIds.put(R.id.online, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView skinsList;
    @NonNull
    private final SquareFrameLayout firstSkinFrame;
    @NonNull
    private final SquareFrameLayout secondSkinFrame;
    @NonNull
    private final SquareFrameLayout thirdSkinFrame;
    @NonNull
    private final android.widget.ImageView friendIcon;
    @NonNull
    private final FrameLayout inviteFrame;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView statusAvatar;
    @NonNull
    private final FrameLayout statusFrame;
    @NonNull
    private final FrameLayout bannerFrame;
    @NonNull
    private final FontTextView statusText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstSkinClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondSkinClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdSkinClickListener;
    @Nullable
    private final android.view.View.OnClickListener statusClickListener;
    @Nullable
    private final android.view.View.OnClickListener inviteClickListener;

    public FriendItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 21-slot array. Slots 0 to 14 come from
        // tagged views and slots 15 to 20 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIds));
    }
    private FriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constant 1 is the number of observable local slots, which matches the single slot 0
        // that setItemViewModel registers.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (FrameLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (FontTextView) bindings[7]
            , (FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (FontTextView) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so the
        // bound views carry no binding tags afterwards.
        this.avatarContainer.setTag(null);
        this.subscriberContainer.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.skinsList = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.skinsList.setTag(null);
        this.firstSkinFrame = (SquareFrameLayout) bindings[11];
        this.firstSkinFrame.setTag(null);
        this.secondSkinFrame = (SquareFrameLayout) bindings[12];
        this.secondSkinFrame.setTag(null);
        this.thirdSkinFrame = (SquareFrameLayout) bindings[13];
        this.thirdSkinFrame.setTag(null);
        this.friendIcon = (android.widget.ImageView) bindings[14];
        this.friendIcon.setTag(null);
        this.inviteFrame = (FrameLayout) bindings[2];
        this.inviteFrame.setTag(null);
        this.statusAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.statusAvatar.setTag(null);
        this.statusFrame = (FrameLayout) bindings[4];
        this.statusFrame.setTag(null);
        this.bannerFrame = (FrameLayout) bindings[5];
        this.bannerFrame.setTag(null);
        this.statusText = (FontTextView) bindings[9];
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        this.firstSkinClickListener = new OnClickListener(this, 3);
        this.secondSkinClickListener = new OnClickListener(this, 4);
        this.thirdSkinClickListener = new OnClickListener(this, 5);
        this.statusClickListener = new OnClickListener(this, 2);
        this.inviteClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind. Any setters called before that bind runs only add their
        // bits to it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: pending bits are replaced by 0x10 alone. Every
                // mask in executeBindings includes 0x10, so all views refresh; for example, 0x10 &
                // 0x12 is nonzero.
                dirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setIntersection((Intersection) variable);
        }
        else if (34 == variableId) {
            setPosition((Integer) variable);
        }
        else if (32 == variableId) {
            setItemViewModel((IntersectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-evaluates the texts, visibilities, drawables, banner background, count text and
     * skins adapter. It does not touch the layout manager, the decoration or the list height,
     * which depend only on the view model.
     */
    public void setIntersection(@Nullable Intersection intersection) {
        this.intersection = intersection;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setItemViewModel(@Nullable IntersectionsViewModel itemViewModel) {
        // Registers the new view model for property callbacks in slot 0 and removes the listener
        // from any previous one. Passing null only stops the observing.
        updateRegistration(0, itemViewModel);
        this.presenter = itemViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IntersectionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IntersectionsViewModel viewModel, int fieldId) {
        // Property id 0 stands for every property and is treated like a new view model (bit 0x1).
        // Property 38 sets only 0x8, which re-runs setHeightByRatio and nothing else. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public void setPosition(@Nullable Integer position) {
        // Position is not observed. Bit 0x4 only rebuilds the skins adapter, because
        // createSkinsAdapter is the one binding that receives the position.
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Intersection intersection = this.intersection;
        java.lang.Integer position = this.position;
        IntersectionsViewModel viewModel = this.presenter;
        int bannerBackDrawable = 0;
        java.lang.String avatar;
        int subscriberVisibleGone;
        io.realm.RealmList takenSkins;
        int positionValue;
        android.graphics.drawable.Drawable friendIconDrawable;
        java.lang.String personaname;
        java.lang.String statusMessage;
        int statusTextVisibility;
        android.graphics.drawable.Drawable friendFrameDrawable;
        int allSkinsCount;

        // Mask 0x17 covers view model, intersection, position and full rebind, which are every
        // input of the skins adapter.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                java.lang.Boolean subscriber;
                java.lang.Boolean friend;
                if (intersection != null) {
                    avatar = intersection.getAvatar();
                    subscriber = intersection.getSubscriber();
                    personaname = intersection.getPersonaname();
                    statusMessage = intersection.getStatusMessage();
                    friend = intersection.isFriend();
                }
                else {
                    avatar = null;
                    subscriber = null;
                    personaname = null;
                    statusMessage = null;
                    friend = null;
                }
                // safeUnbox turns a null Boolean into false. A missing intersection, or a null
                // subscriber or friend value, therefore reads as not subscribed and not a friend.
                boolean isSubscriber = ViewDataBinding.safeUnbox(subscriber);
                boolean isFriend = ViewDataBinding.safeUnbox(friend);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isSubscriber) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(isFriend) {
                            dirtyFlags |= 0x100L;

                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;

                            dirtyFlags |= 0x800L;
                    }
                }
                // A null message counts as length 0. For example, null or "" gives GONE, while
                // "Hi" has length 2 and gives VISIBLE.
                int statusMessageLength = statusMessage != null ? statusMessage.length() : 0;
                statusTextVisibility = android.view.View.GONE;
                // The same subscriber flag drives the visibility of both avatarContainer and
                // statusFrame.
                subscriberVisibleGone = isSubscriber ? android.view.View.VISIBLE : android.view.View.GONE;
                // A friend gets shape_red behind the third skin frame and the friends_remove icon;
                // anyone else gets shape_accent and add_friend. Tapping that third frame calls
                // toggleFriend.
                friendFrameDrawable = ViewDataBinding.getDrawableFromResource(thirdSkinFrame,
                        isFriend ? R.drawable.shape_red : R.drawable.shape_accent);
                friendIconDrawable = ViewDataBinding.getDrawableFromResource(friendIcon,
                        isFriend ? R.drawable.friends_remove : R.drawable.add_friend);
                boolean hasStatusMessage = statusMessageLength > 0;
                if((dirtyFlags & 0x12L) != 0) {
                    if(hasStatusMessage) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (hasStatusMessage) {
                    statusTextVisibility = android.view.View.VISIBLE;
                }
            }
            else {
                // These are placeholders for a pass where only the view model or position changed.
                // They are never applied, because the views that use them are written only under
                // 0x12.
                friendFrameDrawable = null;
                friendIconDrawable = null;
                avatar = null;
                personaname = null;
                statusMessage = null;
                subscriberVisibleGone = 0;
                statusTextVisibility = 0;
            }
            // Read on every adapter pass, including a position-only change, because
            // createSkinsAdapter needs it each time it runs.
            takenSkins = intersection != null ? intersection.getTakenSkins() : null;
            // A null position becomes 0 here, but only for the adapter call.
            positionValue = ViewDataBinding.safeUnbox(position);
            if ((dirtyFlags & 0x13L) != 0) {
                // A null intersection or a null count gives 0, which is then passed to
                // formatCountSuffix.
                allSkinsCount = ViewDataBinding.safeUnbox(intersection != null ? intersection.getAllSkinsCount() : null);
            }
            else {
                allSkinsCount = 0;
            }
        }
        else {
            friendFrameDrawable = null;
            takenSkins = null;
            avatar = null;
            friendIconDrawable = null;
            personaname = null;
            statusMessage = null;
            allSkinsCount = 0;
            positionValue = 0;
            subscriberVisibleGone = 0;
            statusTextVisibility = 0;
        }
        java.lang.String skinsCountText;
        com.evvadex.skinswipe.adapter.ViewModelItemAdapter skinsAdapter;
        com.evvadex.skinswipe.common.decoration.HorizontalEdgeDecoration horizontalItemDecoration;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager;
        float density;
        int itemWidth;
        // Mask 0x1f means at least one input changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The layout manager and decoration depend only on the view model. With no view model
            // both are null and are still applied to the list.
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                horizontalItemDecoration = viewModel.createGridSpacing();
                layoutManager = viewModel.createLayoutManager();
            }
            else {
                horizontalItemDecoration = null;
                layoutManager = null;
            }
            // Density and item width feed setHeightByRatio. With no view model they are 0.0F and
            // 0.
            if ((dirtyFlags & 0x19L) != 0) {
                java.lang.Integer itemWidthObject;
                if (viewModel != null) {
                    density = viewModel.getDensity();
                    itemWidthObject = viewModel.getItemWidth();
                }
                else {
                    itemWidthObject = null;
                    density = 0.0F;
                }
                itemWidth = ViewDataBinding.safeUnbox(itemWidthObject);
            }
            else {
                density = 0.0F;
                itemWidth = 0;
            }
            // The banner resource and count text need the view model and use the intersection.
            // Without a view model the resource stays 0 and the count text is null.
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                bannerBackDrawable = viewModel.getStatusDrawable(intersection);
                skinsCountText = viewModel.formatCountSuffix(allSkinsCount);
            }
            else {
                skinsCountText = null;
            }
            // The adapter is rebuilt whenever the view model, intersection or position changes. A
            // null view model yields a null adapter, which is then set on the list.
            skinsAdapter = (dirtyFlags & 0x17L) != 0 && viewModel != null
                    ? viewModel.createSkinsAdapter(takenSkins, intersection, positionValue) : null;
        }
        else {
            skinsAdapter = null;
            layoutManager = null;
            horizontalItemDecoration = null;
            skinsCountText = null;
            itemWidth = 0;
            density = 0.0F;
            bannerBackDrawable = 0;
        }
        // Each group of views is written only when its mask matches, so parts of the row whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.avatarContainer.setVisibility(subscriberVisibleGone);
            ViewBindingAdapter.setBackground(this.thirdSkinFrame, friendFrameDrawable);
            BindingAdaptersKt.setImage(this.friendIcon, friendIconDrawable);
            BindingAdaptersKt.loadAvatar(this.statusAvatar, avatar);
            this.statusFrame.setVisibility(subscriberVisibleGone);
            this.statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusMessage);
            TextViewBindingAdapter.setText(this.nameText, personaname);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.skinsList.setAdapter(skinsAdapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdaptersKt.setLayoutManager(this.skinsList, layoutManager);
            BindingAdaptersKt.replaceItemDecoration(this.skinsList, horizontalItemDecoration);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.setHeightByRatio(this.skinsList, itemWidth, density);
        }
        // listeners are attached only on the full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener objects are final, so attaching them once is enough. They read
            // intersection, position and presenter at tap time rather than when they are attached.
            this.firstSkinFrame.setOnClickListener(firstSkinClickListener);
            this.secondSkinFrame.setOnClickListener(secondSkinClickListener);
            this.thirdSkinFrame.setOnClickListener(thirdSkinClickListener);
            this.inviteFrame.setOnClickListener(inviteClickListener);
            this.nameText.setOnClickListener(statusClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Receives 0 as the resource whenever no view model is set.
            BindingAdaptersKt.setBackgroundRes(this.bannerFrame, bannerBackDrawable);
            TextViewBindingAdapter.setText(this.countText, skinsCountText);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Sources 1 and 2 both call requestItem, so the invite frame and the name text act the
        // same. Only the presenter is null-checked; the intersection passed along may be null.
        switch(sourceId) {
        case 1:
        case 2: {
            Intersection intersection = this.intersection;
            IntersectionsViewModel viewModel = this.presenter;
            if (viewModel != null) {
                viewModel.requestItem(intersection);
            }
            break;
        }
        case 3: {
            Intersection intersection = this.intersection;
            IntersectionsViewModel viewModel = this.presenter;
            if (viewModel != null) {
                viewModel.selectItem(intersection);
            }
            break;
        }
        case 4: {
            Intersection intersection = this.intersection;
            IntersectionsViewModel viewModel = this.presenter;
            if (viewModel != null) {
                viewModel.sendOffer(intersection);
            }
            break;
        }
        case 5: {
            Intersection intersection = this.intersection;
            // position is unboxed with intValue, so setPosition must have given a non-null value
            // before the third frame is tapped.
            java.lang.Integer position = this.position;
            IntersectionsViewModel viewModel = this.presenter;
            if (viewModel != null) {
                viewModel.toggleFriend(intersection, position.intValue());
            }
            break;
        }
    }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
