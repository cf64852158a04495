package com.evvadex.skinswipe.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subclasses supply the hooks: setupViews then setupObservers run after super.a(view, ...), and
 * loadData runs after super.V().
 */
public abstract class BaseFragment extends Fragment {

    public abstract void setupViews();

    public abstract void setupObservers();

    public abstract void loadData();

    @Override
    public void a(Context context) {
        j.c.h.a.b(this);
        super.a(context);
    }

    @Override
    public void V() {
        super.V();
        // Runs on every V() call, not once per fragment.
        loadData();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        setupViews();
        setupObservers();
    }

    public final void replaceFragment(int containerId, Fragment fragment) {
        u fragmentTransaction = l().b();
        fragmentTransaction.a(containerId, fragment);
        fragmentTransaction.a();
    }

    public final Fragment findFragment(int containerId) {
        return l().a(containerId);
    }

    public final void setProgressVisible(View progressView, boolean visible) {
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected final <T> void observe(LiveData<T> $this$observe, final Function1<? super T, Unit> block) {
        $this$observe.a(G(), new FragmentBlockObserver<T>(block));
    }

    protected final boolean hasPermission(String permission) {
        // Below API 23, permissions are granted at install time, so the check always passes.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        Context context = m();
        // A null context reports false; only a result of 0 counts as granted.
        if (context == null || g.h.e.a.a(context, permission) != 0) {
            return false;
        }
        return true;
    }

    protected final void requestPermissions(int requestCode, String... permissions) {
        androidx.fragment.app.d activity = f();
        // With no activity, the request is silently skipped.
        if (activity != null) {
            androidx.core.app.a.a(activity, permissions, requestCode);
        }
    }
}
