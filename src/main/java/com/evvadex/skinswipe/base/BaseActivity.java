package com.evvadex.skinswipe.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.evvadex.skinswipe.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dagger.android.AndroidInjection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseActivity extends AppCompatActivity {

    static {
        new Companion();
    }

    protected final void replaceFragment(int containerId, Fragment fragment, boolean replaceWithBackStack) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerId, fragment);
        if (replaceWithBackStack) {
            // Every back stack entry added here shares the fixed name "getName".
            fragmentTransaction.addToBackStack("getName");
        }
        fragmentTransaction.commit();
    }

    /**
     * Default-argument bridge: when the mask has bit value 4 set, the third argument becomes
     * false. A non-null last argument always throws.
     */
    public static void replaceFragment$default(BaseActivity baseActivity, int i, Fragment fragment, boolean z, int i2, Object obj) {
        if (obj == null) {
            if ((i2 & 4) != 0) {
                z = false;
            }
            baseActivity.replaceFragment(i, fragment, z);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replace");
    }

    public final void setProgressVisible(View progressView, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden progress view takes no layout space.
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected final <T> void observe(LiveData<T> $this$observe, final Function1<? super T, Unit> block) {
        $this$observe.observe(this, new ActivityBlockObserver<T>(block));
    }

    protected final void replaceFragment(int containerId, Fragment fragment) {
        replaceFragment(containerId, fragment, false);
    }

    /**
     * Puts the fragment over the one in the container; back (or popFragment) returns to the one
     * beneath.
     */
    protected final void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    /**
     * Goes back to the fragment beneath; with nothing on the back stack the container's fragment
     * is removed.
     */
    protected final void popFragment(int containerId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            removeFragment(containerId);
        }
    }

    protected final void removeFragment(int containerId) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(containerId);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Empties the container: every back stack entry is dropped and the fragment left in it is
     * removed.
     */
    protected final void clearFragments(int containerId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        removeFragment(containerId);
    }

    public final void showProgress(View progressView, boolean visible) {
        setProgressVisible(progressView, visible);
    }

    /**
     * The progress view shows while the request runs: Loading, or Empty, which the Rx helpers send
     * when a request starts.
     */
    public final void showProgress(View progressView, Resource<?> resource) {
        setProgressVisible(progressView, resource instanceof Resource.Loading || resource instanceof Resource.Empty);
    }

    /**
     * showProgress, and an Error also shows its message (or the generic error text) as a toast.
     */
    public final void handleResource(View progressView, Resource<?> resource) {
        showProgress(progressView, resource);
        if (resource instanceof Resource.Error) {
            String message = ((Resource.Error<?>) resource).getMessage();
            Toast.makeText(this, message != null ? message : getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the toolbar title in the collapsing layout. With showTitleOnCollapsed the title is
     * shown only while the app bar is fully collapsed, so it does not sit over the expanded
     * header. The app bar starts expanded.
     */
    protected final void setupCollapsingToolbar(final AppBarLayout appBarLayout, final CollapsingToolbarLayout collapsingToolbar, boolean showTitleOnCollapsed) {
        final CharSequence title = collapsingToolbar.getTitle() != null ? collapsingToolbar.getTitle() : getTitle();
        appBarLayout.setExpanded(true, false);
        if (!showTitleOnCollapsed) {
            collapsingToolbar.setTitle(title);
            return;
        }
        collapsingToolbar.setTitle(" ");
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
                boolean collapsed = appBar.getTotalScrollRange() + verticalOffset == 0;
                collapsingToolbar.setTitle(collapsed ? title : " ");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
