/*
 * Kotlin one-argument callback for a dialog button: invoking it with the dialog finishes the
 * stored activity together with every activity beneath it in the same task, then returns Unit.
 */
package com.evvadex.skinswipe.info;

import com.afollestad.materialdialogs.MaterialDialog;
import androidx.fragment.app.FragmentActivity;

import com.evvadex.skinswipe.util.Dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExitDialogListener extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    final FragmentActivity activity;

    @Override
    public Unit invoke(MaterialDialog dialog) {
        exitApp(dialog);

        return Unit.INSTANCE;
    }

    public final void exitApp(MaterialDialog it) {
        activity.finishAffinity();
    }

    ExitDialogListener(FragmentActivity activity) {
        // Declares arity 1, for the single dialog argument.
        super(1);

        this.activity = activity;
    }

}
