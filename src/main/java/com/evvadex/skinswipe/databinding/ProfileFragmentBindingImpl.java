/*
 * Binds the profile screen to a ProfileViewModel and an InnerProfileFragment. Setters and the view
 * model's property notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads only the values whose masks match those bits and writes only the matching views. Bit
 * 0x1 is the view model, 0x2 the navigator, 0x4 to 0x20 single view-model properties, and 0x40 a
 * full rebind. Click listeners are attached on a full rebind and look up the navigator or view
 * model at click time, so replacing either needs no new listeners. The nickname edit box is
 * two-way: it shows the status message, and edits are written back through setStatusMessage.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.TradesInfo;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.info.InnerProfileFragment;
import com.evvadex.skinswipe.ui.views.font.FontEditText;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.profile.ProfileViewModel;

public class ProfileFragmentBindingImpl extends ProfileBindingBase implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are given slots 21 to 33 in the bindings array; the views in slots 0
        // to 20 are found without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 21);
        sViewsWithIds.put(R.id.status_click, 22);
        sViewsWithIds.put(R.id.first_place_click, 23);
        sViewsWithIds.put(R.id.tw_sub15, 24);
        sViewsWithIds.put(R.id.tw_sub18, 25);
        sViewsWithIds.put(R.id.tw_email, 26);
        sViewsWithIds.put(R.id.tw_sub, 27);
        sViewsWithIds.put(R.id.tw_sub1, 28);
        sViewsWithIds.put(R.id.tw_sub3, 29);
        sViewsWithIds.put(R.id.tw_sub5, 30);
        sViewsWithIds.put(R.id.tw_sub6, 31);
        sViewsWithIds.put(R.id.tw_sub7, 32);
        sViewsWithIds.put(R.id.tw_sub8, 33);
    }
    // views
    private final LinearLayout statusLayout;
    private final FontTextView skinsCountText;
    private final FontTextView tradesCountText;
    private final FontTextView statusLabelText;
    private final FontTextView autoTradesText;
    private final RelativeLayout firstPlaceLayout;
    private final FontTextView invitationCodeText;
    private final FontTextView createdTradesText;
    private final FontTextView finishedTradesText;
    private final FontTextView createdAutoTradesText;
    private final FrameLayout loadingFrame;
    private final FontTextView finishedAutoTradesText;
    private final FontEditText nicknameEdit;
    private final LinearLayout sellLayout;
    private final LinearLayout buyLayout;
    // listeners
    private final android.view.View.OnClickListener onClosePremiumClick;
    private final android.view.View.OnClickListener onLogoutClick;
    private final android.view.View.OnClickListener onFirstClick;
    private final android.view.View.OnClickListener onTradesClick;
    private final android.view.View.OnClickListener onCopyClick;
    // Inverse Binding Event Handlers
    private InverseBindingListener nicknameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the view model
            String callbackArg0 = TextViewBindingAdapter.getTextString(nicknameEdit);
            ProfileViewModel viewModel = ProfileFragmentBindingImpl.this.mProfileViewModel;
            if (viewModel != null) {
                viewModel.setStatusMessage(callbackArg0);
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Gathers 34 view slots; indexes 21 to 33 come from the ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives a single observable slot, which holds the view model at index 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[4]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[26]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[27]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[28]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[24]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[25]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[29]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[30]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[31]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[32]
            , (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[33]
            );
        // Each view reference is now stored, so its lookup tag is cleared.
        this.avatarImage.setTag(null);
        this.tradesContainer.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[10];
        this.statusLayout.setTag(null);
        this.skinsCountText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[11];
        this.skinsCountText.setTag(null);
        this.tradesCountText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[12];
        this.tradesCountText.setTag(null);
        this.statusLabelText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[13];
        this.statusLabelText.setTag(null);
        this.autoTradesText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[14];
        this.autoTradesText.setTag(null);
        this.firstPlaceLayout = (android.widget.RelativeLayout) bindings[15];
        this.firstPlaceLayout.setTag(null);
        this.invitationCodeText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[16];
        this.invitationCodeText.setTag(null);
        this.createdTradesText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[17];
        this.createdTradesText.setTag(null);
        this.finishedTradesText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[18];
        this.finishedTradesText.setTag(null);
        this.createdAutoTradesText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[19];
        this.createdAutoTradesText.setTag(null);
        this.loadingFrame = (android.widget.FrameLayout) bindings[2];
        this.loadingFrame.setTag(null);
        this.finishedAutoTradesText = (com.evvadex.skinswipe.ui.views.font.FontTextView) bindings[20];
        this.finishedAutoTradesText.setTag(null);
        this.nicknameEdit = (com.evvadex.skinswipe.ui.views.font.FontEditText) bindings[6];
        this.nicknameEdit.setTag(null);
        this.sellLayout = (android.widget.LinearLayout) bindings[7];
        this.sellLayout.setTag(null);
        this.buyLayout = (android.widget.LinearLayout) bindings[8];
        this.buyLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        onClosePremiumClick = new OnClickListener(this, 2);
        onLogoutClick = new OnClickListener(this, 3);
        onFirstClick = new OnClickListener(this, 1);
        onTradesClick = new OnClickListener(this, 4);
        onCopyClick = new OnClickListener(this, 5);
        // This first full rebind is what attaches the click listeners and the text watcher,
        // because only the 0x40 bit does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full rebind
                mDirtyFlags = 0x40L;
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
        // Maps variable id 12 to the navigator and id 32 to the view model; any other id returns
        // false.
        if (12 == variableId) {
            setNavigator((InnerProfileFragment) variable);
        }
        else if (32 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        // Registering at slot 0 routes the view model's property notifications to onFieldChange,
        // so later changes trigger a rebind without calling this setter again.
        updateRegistration(0, ViewModel);
        this.mProfileViewModel = ViewModel;
        synchronized(this) {
            // Every value mask in executeBindings includes 0x1, so a new view model refreshes
            // every bound value but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setNavigator(InnerProfileFragment Navigator) {
        this.mProfileNavigator = Navigator;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new navigator redraws nothing; the click
            // handlers read mProfileNavigator when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
        // Property id 0 dirties the whole view model. Each other handled id sets one bit that
        // refreshes a single group of views, and an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mProfileViewModel;
        // Initialized here because the inner branch that assigns it has no else, yet the 0x51 view
        // block reads it afterwards.
        int unsubscribedVisibility = 0;
        String subscriptionLabel;
        String displayName;
        String personaname;
        String viewModelSkinsCountText;
        String createdAutoTradesString;
        String finishedAutoTradesString;
        String finishedTradesString;
        String createdTradesString;
        String mySkinInvitationUsersString;
        String allSkinsCountString;
        String avatarfull;
        String invitationCodeForUsers;
        String statusMessage;
        int subscribedVisibility;

        // 0x7d is every bit except the navigator bit 0x2. A change to the navigator alone skips
        // all reads and leaves every value at its default.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Worked example: a notification for property 58 alone leaves dirtyFlags at 0x4. Then
            // 0x4 & 0x7d and 0x4 & 0x45 are nonzero, but every other mask gives 0, so only
            // leftFrame and loadingFrame are updated below. A null view model or a null value
            // unboxes to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x45L) != 0) {
                subscribedVisibility = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getSubscribedVisibility() : null);
            }
            else {
                subscribedVisibility = 0;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                unsubscribedVisibility = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getUnsubscribedVisibility() : null);
            }
            // Mask 0x41 (view model or full rebind) covers every value taken from the profile.
            // Profile, user and trades info each fall back to null when missing, so a partly
            // loaded profile blanks the missing fields instead of throwing.
            if ((dirtyFlags & 0x41L) != 0) {
                Profile profile;
                if (viewModel != null) {
                    displayName = viewModel.getDisplayName();
                    profile = viewModel.getProfile();
                    viewModelSkinsCountText = viewModel.getSkinsCountText();
                }
                else {
                    displayName = null;
                    profile = null;
                    viewModelSkinsCountText = null;
                }
                TradesInfo tradesInfo;
                User user;
                if (profile != null) {
                    tradesInfo = profile.getTradesInfo();
                    user = profile.getUser();
                }
                else {
                    user = null;
                    tradesInfo = null;
                }
                Integer finishedAutoTrades;
                Integer finishedTrades;
                Integer createdTrades;
                Integer createdAutoTrades;
                if (tradesInfo != null) {
                    finishedAutoTrades = tradesInfo.getFinishedAutoTrades();
                    finishedTrades = tradesInfo.getFinishedTrades();
                    createdTrades = tradesInfo.getCreatedTrades();
                    createdAutoTrades = tradesInfo.getCreatedAutoTrades();
                }
                else {
                    createdAutoTrades = null;
                    finishedAutoTrades = null;
                    finishedTrades = null;
                    createdTrades = null;
                }
                Integer mySkinInvitationUsers;
                Integer allSkinsCount;
                if (user != null) {
                    mySkinInvitationUsers = user.getMySkinInvitationUsers();
                    allSkinsCount = user.getAllSkinsCount();
                    avatarfull = user.getAvatarfull();
                    invitationCodeForUsers = user.getInvitationCodeForUsers();
                    personaname = user.getPersonaname();
                }
                else {
                    personaname = null;
                    mySkinInvitationUsers = null;
                    allSkinsCount = null;
                    avatarfull = null;
                    invitationCodeForUsers = null;
                }
                // Counts become decimal strings, so 12 becomes "12"; a null count stays null
                // rather than becoming the text "null".
                finishedAutoTradesString = finishedAutoTrades != null ? finishedAutoTrades.toString() : null;
                finishedTradesString = finishedTrades != null ? finishedTrades.toString() : null;
                createdTradesString = createdTrades != null ? createdTrades.toString() : null;
                createdAutoTradesString = createdAutoTrades != null ? createdAutoTrades.toString() : null;
                mySkinInvitationUsersString = mySkinInvitationUsers != null ? mySkinInvitationUsers.toString() : null;
                allSkinsCountString = allSkinsCount != null ? allSkinsCount.toString() : null;
            }
            else {
                displayName = null;
                personaname = null;
                viewModelSkinsCountText = null;
                createdAutoTradesString = null;
                finishedAutoTradesString = null;
                finishedTradesString = null;
                createdTradesString = null;
                mySkinInvitationUsersString = null;
                allSkinsCountString = null;
                avatarfull = null;
                invitationCodeForUsers = null;
            }
            // Read only when mask 0x49 matches, that is the status-message bit 0x8, the view-model
            // bit or the full-rebind bit.
            if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                statusMessage = viewModel.getStatusMessage();
            }
            else {
                statusMessage = null;
            }
            // Mask 0x61 combines the subscription-label bit 0x20 with 0x1 and 0x40.
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                subscriptionLabel = viewModel.getSubscriptionLabel();
            }
            else {
                subscriptionLabel = null;
            }
        }
        else {
            avatarfull = null;
            mySkinInvitationUsersString = null;
            viewModelSkinsCountText = null;
            finishedTradesString = null;
            createdAutoTradesString = null;
            displayName = null;
            allSkinsCountString = null;
            invitationCodeForUsers = null;
            createdTradesString = null;
            finishedAutoTradesString = null;
            personaname = null;
            subscribedVisibility = 0;
            subscriptionLabel = null;
            statusMessage = null;
            unsubscribedVisibility = 0;
        }
        // Values are paired with views as follows: skinsCountText shows the invited-users count,
        // tradesCountText the view model's skins text, autoTradesText the all-skins count, and
        // statusText the display name.
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdaptersKt.loadImage(avatarImage, avatarfull);
            TextViewBindingAdapter.setText(skinsCountText, mySkinInvitationUsersString);
            TextViewBindingAdapter.setText(tradesCountText, viewModelSkinsCountText);
            TextViewBindingAdapter.setText(autoTradesText, allSkinsCountString);
            TextViewBindingAdapter.setText(invitationCodeText, invitationCodeForUsers);
            TextViewBindingAdapter.setText(createdTradesText, createdTradesString);
            TextViewBindingAdapter.setText(finishedTradesText, finishedTradesString);
            TextViewBindingAdapter.setText(createdAutoTradesText, createdAutoTradesString);
            TextViewBindingAdapter.setText(finishedAutoTradesText, finishedAutoTradesString);
            TextViewBindingAdapter.setText(nicknameText, personaname);
            TextViewBindingAdapter.setText(statusText, displayName);
        }
        // Attached only on full rebinds, since the listener objects never change. tradesContainer
        // opens mail, statusLayout resets progress, firstPlaceLayout copies the invitation code,
        // sellLayout opens premium and buyLayout closes premium.
        if ((dirtyFlags & 0x40L) != 0) {
            tradesContainer.setOnClickListener(onLogoutClick);
            statusLayout.setOnClickListener(onTradesClick);
            firstPlaceLayout.setOnClickListener(onCopyClick);
            // With the three callback slots null, only nicknameChangeListener reacts to edits,
            // sending the new text to setStatusMessage.
            TextViewBindingAdapter.setTextWatcher(nicknameEdit, null, null, null, nicknameChangeListener);
            sellLayout.setOnClickListener(onFirstClick);
            buyLayout.setOnClickListener(onClosePremiumClick);
        }
        // Both frames take the same subscribed-visibility value.
        if ((dirtyFlags & 0x45L) != 0) {
            leftFrame.setVisibility(subscribedVisibility);
            loadingFrame.setVisibility(subscribedVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(statusLabelText, subscriptionLabel);
        }
        // Fed from getStatusMessage, the same property that nicknameChangeListener writes through
        // setStatusMessage.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(nicknameEdit, statusMessage);
        }
        // sellLayout takes the unsubscribed visibility and is also the view whose click opens
        // premium.
        if ((dirtyFlags & 0x51L) != 0) {
            sellLayout.setVisibility(unsubscribedVisibility);
        }
    }

        // callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Runs on a click from whichever listener carries sourceId; an id with no case does
            // nothing.
            switch(sourceId) {
                // Each case reads the field at click time and does nothing if it is still null.
                case 1: {
                    InnerProfileFragment viewModelProfileNavigator = mProfileNavigator;
                    if (viewModelProfileNavigator != null) {
                            viewModelProfileNavigator.openPremium();
                    }
                    break;
                }
                case 2: {
                    InnerProfileFragment viewModelProfileNavigator = mProfileNavigator;
                    if (viewModelProfileNavigator != null) {
                            viewModelProfileNavigator.closePremium();
                    }
                    break;
                }
                case 3: {
                    InnerProfileFragment viewModelProfileNavigator = mProfileNavigator;
                    if (viewModelProfileNavigator != null) {
                            viewModelProfileNavigator.openMail();
                    }
                    break;
                }
                // Source 4 acts on the view model rather than the navigator, so it works even
                // before setNavigator is called.
                case 4: {
                    ProfileViewModel viewModel = mProfileViewModel;
                    if (viewModel != null) {
                            viewModel.resetProgress();
                    }
                    break;
                }
                case 5: {
                    ProfileViewModel viewModel = mProfileViewModel;
                    InnerProfileFragment viewModelProfileNavigator = mProfileNavigator;
                    // Both the navigator and the view model must be set. The code then walks
                    // through profile and user, and a missing link at any step drops the click
                    // without copying anything.
                    if (viewModelProfileNavigator != null && viewModel != null) {
                        Profile profile = viewModel.getProfile();
                        if (profile != null) {
                            User user = profile.getUser();
                            if (user != null) {
                                viewModelProfileNavigator.copyToClipboard(user.getInvitationCodeForUsers());
                            }
                        }
                    }
                    break;
                }
            }
        }
}
