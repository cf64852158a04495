/*
 * Holds settings-screen actions and hands itself and its view model to the layout binding. The
 * actions open a terms page in an external viewer, confirm exit through a dialog, offer a rating
 * sheet that leads on to rating or feedback fragments, and start a software activity. Views are
 * looked up lazily through a cache that is emptied when the view is destroyed, so lookups after
 * recreation search the new hierarchy.
 */
package com.evvadex.skinswipe.info;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.databinding.BaseSettingsBinding;
import com.evvadex.skinswipe.dialog.DialogHelper;
import com.evvadex.skinswipe.base2.BaseBindingFragment;
import com.evvadex.skinswipe.feedback.RateFragment;
import com.evvadex.skinswipe.feedback.input.FeedbackFragment;
import com.evvadex.skinswipe.ui.activities.SoftwareActivity;
import com.evvadex.skinswipe.viewmodel.profile.NotificationSettingsViewModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsFragment extends BaseBindingFragment<BaseSettingsBinding, NotificationSettingsViewModel> {

    public final void openTermsPage() {
        // ACTION_VIEW lets whichever installed app handles the link open it; startActivity throws
        // if none does.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/terms.html"));
        startActivity(browserIntent);
    }

    public final void showExitDialog() {
        // Nothing is shown when the fragment has no activity; the activity is captured so the Yes
        // button can finish it and everything below it in its task.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(null, getString(R.string.exit));
            dialog.message(null, getString(R.string.sure_exit), null);
            dialog.positiveButton(null, getString(R.string.yes), new ExitDialogListener(activity));
            // No is given no callback, so answering it leaves the app running.
            dialog.negativeButton(null, getString(R.string.no), null);
            dialog.show();
        }
    }

    public final void showRateDialog() {
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            // The sheet is inflated with the cached root view as parent only for layout parameters
            // and is not attached, so the dialog helper can place it; if the fragment has no view,
            // the parent is null.
            View contentViewInteraction = LayoutInflater.from(context)
                    .inflate(R.layout.bottom_sheet_rate_application,
                            (NestedScrollView) findCachedView(R.id.rootView), false);
            DialogHelper.showRatingDialog$default(dialogHelper, context, contentViewInteraction,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            trackFirstRate();

                            return Unit.INSTANCE;
                        }

                        public final void trackFirstRate() {
                            RateFragment.Companion.newInstance().show(getParentFragmentManager(), "javaClass");
                        }
                    },
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            trackSecondRate();

                            return Unit.INSTANCE;
                        }

                        public final void trackSecondRate() {
                            FeedbackFragment.Factory.newInstance().show(getParentFragmentManager(), "javaClass");
                        }
                    }
                    ,
                    null, null, 48, null);
        }
    }

    public final void openSoftwareScreen() {
        // The context is read twice; the second read throws NullPointerException if it became null
        // in between, rather than starting the activity without one.
        if (getContext() != null) {
            SoftwareActivity.Companion launcher = SoftwareActivity.companion;
            Context context = getContext();
            if (context == null) {
                throw new NullPointerException();
            }
            launcher.start(context);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    @Override
    public void initViewModel(Bundle savedInstanceState) {
        setViewModel(new NotificationSettingsViewModel());
        // The view model is set before it is read back for the binding.
        getBinding().setViewModel(getViewModel());
        getBinding().setFragment(this);
    }

    private HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks views up in the fragment's root view once and caches them by id.
    public View findCachedView(int id) {
        // The map is created on first use and keyed by the boxed id; with no root view nothing is
        // cached and null comes back.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }

            // A missing id stores null, and since a null lookup counts as a miss, later calls
            // search the hierarchy again.
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inner_settings_new;
    }
}
