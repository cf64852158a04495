/*
 * Binds a settings screen to a NotificationSettingsViewModel in both directions and forwards row
 * taps to a SettingsFragment. Model values flow into three notification check boxes, a test-mode
 * box and one row's visibility. Toggling one of the three notification boxes fires an
 * InverseBindingListener that writes the new state back to the model. Setters and notices set bits
 * in mDirtyFlags: 1 model replaced or field 0, 2 new fragment, 4 field 60, 8 field 18, 16 field
 * 33, 32 full invalidation. executeBindings recomputes only values whose bits are set, and
 * attaches listeners only on bit 32.
 */
package com.evvadex.skinswipe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.evvadex.skinswipe.BindingAdaptersKt;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.generated.callback.OnClickListener;
import com.evvadex.skinswipe.info.SettingsFragment;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.profile.NotificationSettingsViewModel;

public class FragmentSettingsBinding extends BaseSettingsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding tags take slots 10 and 11 of the 12-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tw_email, 10);
        sViewsWithIds.put(R.id.tw_sub, 11);
    }

    /**
     * Tagged views in slots 1 to 9 that executeBindings updates or wires.
     */
    private final AppCompatCheckBox emailCheck;
    private final AppCompatCheckBox pushCheck;
    private final AppCompatCheckBox digestCheck;
    private final RelativeLayout rowFirst;
    private final RelativeLayout rowSecond;
    private final RelativeLayout rowThird;
    private final RelativeLayout rowFourth;
    private final RelativeLayout rowFifth;
    private final AppCompatCheckBox sectionCheck;
    /**
     * Source ids in declaration order are 3, 4, 2, 1; executeBindings attaches them so rowFirst
     * sends 1, rowSecond 2, rowThird 3 and rowFourth 4.
     */
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerFour;
    /**
     * Fires when emailCheck's state changes and copies it into the model's trades flag; with no
     * model set, the change stays only in the view.
     */
    private InverseBindingListener emailCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean newValue = emailCheck.isChecked();
            final NotificationSettingsViewModel VM = FragmentSettingsBinding.this.settingsViewModel;
            if (VM != null) {
                VM.setTradesChecked(newValue);
            }
        }
    };
    /**
     * Same write-back for pushCheck, targeting the model's event flag.
     */
    private InverseBindingListener pushCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean newValue = pushCheck.isChecked();
            final NotificationSettingsViewModel VM = FragmentSettingsBinding.this.settingsViewModel;
            if (VM != null) {
                VM.setEventChecked(newValue);
            }
        }
    };
    /**
     * Same write-back for digestCheck, targeting the model's message flag.
     */
    private InverseBindingListener digestCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean newValue = digestCheck.isChecked();
            final NotificationSettingsViewModel VM = FragmentSettingsBinding.this.settingsViewModel;
            if (VM != null) {
                VM.setMessageChecked(newValue);
            }
        }
    };
    /**
     * Bit set of pending updates; it is read and cleared only under synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentSettingsBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is the root scroll view; slots 10 and 11 are handed to the base constructor.
        super(bindingComponent, view, 1, (NestedScrollView) bindings[0], (FontTextView) bindings[10], (FontTextView) bindings[11]);
        // All bits are set here until invalidateAll at the end of the constructor replaces the
        // value with 32.
        this.mDirtyFlags = -1L;
        this.emailCheck = (AppCompatCheckBox) bindings[1];
        this.emailCheck.setTag(null);
        this.pushCheck = (AppCompatCheckBox) bindings[2];
        this.pushCheck.setTag(null);
        this.digestCheck = (AppCompatCheckBox) bindings[3];
        this.digestCheck.setTag(null);
        this.rowFirst = (RelativeLayout) bindings[4];
        this.rowFirst.setTag(null);
        this.rowSecond = (RelativeLayout) bindings[5];
        this.rowSecond.setTag(null);
        this.rowThird = (RelativeLayout) bindings[6];
        this.rowThird.setTag(null);
        this.rowFourth = (RelativeLayout) bindings[7];
        this.rowFourth.setTag(null);
        this.rowFifth = (RelativeLayout) bindings[8];
        this.rowFifth.setTag(null);
        this.sectionCheck = (AppCompatCheckBox) bindings[9];
        this.sectionCheck.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        clickListenerOne = new OnClickListener(this, 3);
        clickListenerTwo = new OnClickListener(this, 4);
        clickListenerThree = new OnClickListener(this, 2);
        clickListenerFour = new OnClickListener(this, 1);
        // Schedules a full first pass so every box, row and listener is set up.
        invalidateAll();
    }

    /**
     * Field 0 sets bit 1, so every value is reread; fields 60, 18 and 33 each set one bit, which
     * refreshes only emailCheck, pushCheck or digestCheck respectively. Other fields return false
     * and schedule nothing.
     */
    private boolean onChangeViewModel(final NotificationSettingsViewModel localViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Dispatches on the source id fixed in each listener; if no fragment has been set, the tap
        // does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final SettingsFragment presenter = this.settingsPresenter;
                if (presenter != null) {
                    presenter.openTermsPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final SettingsFragment presenter = this.settingsPresenter;
                if (presenter != null) {
                    presenter.showRateDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final SettingsFragment presenter = this.settingsPresenter;
                if (presenter != null) {
                    presenter.openSoftwareScreen();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final SettingsFragment presenter = this.settingsPresenter;
                if (presenter != null) {
                    presenter.showExitDialog();
                }
                break;
            }
        }
    }

    @Override
    public void setFragment(final SettingsFragment presenter) {
        // Bit 2 is in none of the masks tested by executeBindings, so no view changes; the
        // fragment is read from the field at tap time.
        this.settingsPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final NotificationSettingsViewModel viewModel) {
        // Moves the local field 0 observer to the new model so its notices reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.settingsViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids 12 and 32 map to the fragment and the view model; other ids return false.
        boolean variableSet = true;
        if (12 == variableId) {
            {
                setFragment((SettingsFragment) variable);
            }
        } else if (32 == variableId) {
            {
                setViewModel((NotificationSettingsViewModel) variable);
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NotificationSettingsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags in one locked step, so notices that arrive during the pass
        // trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the pass uses one model throughout.
        final NotificationSettingsViewModel model = settingsViewModel;
        int steamIdVisibility;
        CompoundButton.OnCheckedChangeListener modelGetTestModeListener;
        boolean testModeEnabled;
        boolean eventChecked;
        boolean messageChecked;
        boolean tradesChecked;
        // 61 is every bit except 2. Inside, 33 (bits 1 and 32) covers test mode and row
        // visibility, 37 adds bit 4 for trades, 41 adds bit 8 for events and 49 adds bit 16 for
        // messages. Example: a field 18 notice sets bit 8, so only 8 & 41 is nonzero; eventChecked
        // is reread and only pushCheck is updated, while the other defaults are never applied.
        if ((dirtyFlags & 61L) != 0) {
            if ((dirtyFlags & 33L) != 0) {
                Boolean modelGetTestModeEnabled;
                Integer secondModelGetSteamIdVisibility;
                if (model != null) {
                    modelGetTestModeListener = model.getTestModeListener();
                    modelGetTestModeEnabled = model.getTestModeEnabled();
                    secondModelGetSteamIdVisibility = model.getSteamIdVisibility();
                } else {
                    modelGetTestModeListener = null;
                    modelGetTestModeEnabled = null;
                    secondModelGetSteamIdVisibility = null;
                }
                // safeUnbox turns a null Boolean into false and a null Integer into 0, which as a
                // visibility is View.VISIBLE, so a model with no value shows rowFifth.
                testModeEnabled = ViewDataBinding.safeUnbox(modelGetTestModeEnabled);
                steamIdVisibility = ViewDataBinding.safeUnbox(secondModelGetSteamIdVisibility);
            } else {
                modelGetTestModeListener = null;
                testModeEnabled = false;
                steamIdVisibility = 0;
            }
            if ((dirtyFlags & 49L) != 0) {
                // A null model unboxes to false, leaving the box unchecked.
                messageChecked = ViewDataBinding.safeUnbox(model != null ? model.getMessageChecked() : null);
            } else {
                messageChecked = false;
            }
            if ((dirtyFlags & 37L) != 0) {
                tradesChecked = ViewDataBinding.safeUnbox(model != null ? model.getTradesChecked() : null);
            } else {
                tradesChecked = false;
            }
            if ((dirtyFlags & 41L) != 0) {
                eventChecked = ViewDataBinding.safeUnbox(model != null ? model.getEventChecked() : null);
            } else {
                eventChecked = false;
            }
        } else {
            modelGetTestModeListener = null;
            tradesChecked = false;
            eventChecked = false;
            messageChecked = false;
            steamIdVisibility = 0;
            testModeEnabled = false;
        }
        // The library adapter leaves the box alone when it already has this state, so in that case
        // no change event reaches emailCheckListener.
        if ((dirtyFlags & 37L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.emailCheck, tradesChecked);
        }
        if ((dirtyFlags & 32L) != 0) {
            // A null first argument means only the inverse listener is attached to each box.
            CompoundButtonBindingAdapter.setListeners(this.emailCheck, null, emailCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.pushCheck, null, pushCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.digestCheck, null, digestCheckListener);
            // Row taps map to source ids 1 to 4 in row order; a fifth row only gets visibility.
            this.rowFirst.setOnClickListener(clickListenerFour);
            this.rowSecond.setOnClickListener(clickListenerThree);
            this.rowThird.setOnClickListener(clickListenerOne);
            this.rowFourth.setOnClickListener(clickListenerTwo);
        }
        if ((dirtyFlags & 41L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.pushCheck, eventChecked);
        }
        if ((dirtyFlags & 49L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.digestCheck, messageChecked);
        }
        if ((dirtyFlags & 33L) != 0) {
            // The model's integer is used as-is, so it must be a View visibility constant.
            this.rowFifth.setVisibility(steamIdVisibility);
            // The test-mode box gets its state before this pass attaches the model's listener to
            // it.
            CompoundButtonBindingAdapter.setChecked(this.sectionCheck, testModeEnabled);
            BindingAdaptersKt.setOnCheckedListener(this.sectionCheck, modelGetTestModeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone passes every mask in executeBindings (61, 33,
            // 37, 41, 49 and 32 all contain it).
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
