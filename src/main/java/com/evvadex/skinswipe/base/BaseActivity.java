package com.evvadex.skinswipe.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseActivity extends androidx.appcompat.app.d {

    static {
        new Companion();
    }

    protected final void replaceFragment(int containerId, Fragment fragment, boolean replaceWithBackStack) {
        u fragmentTransaction = g().b();
        fragmentTransaction.a(containerId, fragment);
        if (replaceWithBackStack) {
            // Every back stack entry added here shares the fixed name "getName".
            fragmentTransaction.a("getName");
        }
        fragmentTransaction.a();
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
        $this$observe.a(this, new ActivityBlockObserver<T>(block));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j.c.a.a(this);
        super.onCreate(savedInstanceState);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
