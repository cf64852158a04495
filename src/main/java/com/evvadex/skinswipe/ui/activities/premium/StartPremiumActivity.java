package com.evvadex.skinswipe.ui.activities.premium;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.databinding.StartPremiumBinding;
import com.evvadex.skinswipe.viewmodel.premium.NotificationViewModel;

import i.r;
import i.v.c.l_2;
import i.v.d.g_2;
import i.v.d.k_2;

/**
 * Premium start screen. Unlike the popup, it sends no broadcasts, shows the dialog regardless of
 * subscription state, and closes with finish without setting a result.
 */
public final class StartPremiumActivity extends BasePremiumActivity<StartPremiumBinding, NotificationViewModel> {

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_premium;
    }

    @Override
    public void initialize() {
        setViewModel(new NotificationViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public void showPremiumDialog() {
        // Exceptions while building or showing the dialog are swallowed, and the screen stays
        // open.
        try {
            if (!isFinishing()) {
                d.a.a.c_2 dialog = new d.a.a.c_2(this, null, 2, null);
                d.a.a.c_2.a(dialog, Integer.valueOf(R.string.con), (String) null, 2, (Object) null);
                d.a.a.c_2.a(dialog, Integer.valueOf(R.string.you_premium), null, null, 6, null);

                // OK and dismissal both call close, so either way the screen finishes.
                final class OkHandler extends k_2 implements l_2 {
                    OkHandler() {
                        super(1);
                    }

                    @Override
                    public Object a(Object o) {
                        invoke((d.a.a.c_2) o);
                        return r.a;
                    }

                    public final void invoke(d.a.a.c_2 it) {
                        StartPremiumActivity.this.close();
                    }
                }
                d.a.a.c_2.c(dialog, Integer.valueOf(R.string.ok), null, new OkHandler(), 2, null);

                final class DismissHandler extends k_2 implements l_2 {
                    DismissHandler() {
                        super(1);
                    }

                    @Override
                    public Object a(Object o) {
                        invoke((d.a.a.c_2) o);
                        return r.a;
                    }

                    public final void invoke(d.a.a.c_2 it) {
                        StartPremiumActivity.this.close();
                    }
                }

                d.a.a.o.a_2.a(dialog, new DismissHandler());
                dialog.show();
            }
        } catch (Exception unused) {
        }
    }

    public final void close() {
        finish();
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding) {
        super.onBindingReady(viewDataBinding);
        // Marks the screen as shown in the "DefaultKey" preferences as soon as the binding is
        // ready, before the user does anything. apply writes the change asynchronously.
        getSharedPreferences("DefaultKey", 0).edit().putBoolean("PREMIUM_IS_SHOWN_KEY", true).apply();
    }

    @Override
    public void onBackPressed() {
        close();
    }
}
