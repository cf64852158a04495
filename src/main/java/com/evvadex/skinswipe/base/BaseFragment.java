/*
 * Base fragment that gets its dependencies injected on attach and calls the subclass hooks at
 * fixed lifecycle points, with helpers for child fragments, progress views, LiveData and runtime
 * permissions.
 */
package com.evvadex.skinswipe.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import dagger.android.support.AndroidSupportInjection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subclasses supply the hooks: setupViews then setupObservers run after super.onViewCreated, and
 * loadData runs after super.onResume().
 */
public abstract class BaseFragment extends Fragment {

    public abstract void setupViews();

    public abstract void setupObservers();

    public abstract void loadData();

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every onResume() call, not once per fragment.
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupObservers();
    }

    /**
     * Uses the child fragment manager, so containerId must be a view inside this fragment; no back
     * stack entry is added, so back does not undo the swap.
     */
    public final void replaceFragment(int containerId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, fragment);
        fragmentTransaction.commit();
    }

    public final Fragment findFragment(int containerId) {
        return getChildFragmentManager().findFragmentById(containerId);
    }

    public final void setProgressVisible(View progressView, boolean visible) {
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Binding to the view lifecycle removes the observer when the view is destroyed, so
     * setupObservers can run again on a new view without stacking observers; calling this before
     * the view exists throws.
     */
    protected final <T> void observe(LiveData<T> $this$observe, final Function1<? super T, Unit> block) {
        $this$observe.observe(getViewLifecycleOwner(), new FragmentBlockObserver<T>(block));
    }

    /**
     * Below API 23 permissions are granted at install, so the answer there is always true; a
     * fragment with no context reports false.
     */
    protected final boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        Context context = getContext();
        if (context == null || ContextCompat.checkSelfPermission(context, permission) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Does nothing when the fragment is not attached to an activity; the request is made on the
     * activity, so the activity's onRequestPermissionsResult gets the result.
     */
    protected final void requestPermissions(int requestCode, String... permissions) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
