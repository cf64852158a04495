/*
 * Declares the binding contract for a mail screen: a MailActivity and a MailViewModel come in
 * through the abstract setters. Five of the views handed to the constructor are kept as public
 * fields for code that holds the binding.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.ui.activities.auth.MailActivity;
import com.evvadex.skinswipe.ui.views.font.FontEditText;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.mail.MailViewModel;

public abstract class BaseMailBinding extends ViewDataBinding {

    /**
     * Each public view is assigned once in the constructor from the views the concrete binding
     * resolved.
     */
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final RelativeLayout rootLayout;
    public final FontEditText emailEdit;
    public final LinearLayout passwordEdit;

    /**
     * Protected so the concrete binding's bind and click code can read whatever the setters
     * stored.
     */
    protected MailActivity activity;

    protected MailViewModel viewModel;

    protected BaseMailBinding(final Object bindingComponent, final View view, final int localFieldCount
            , final FrameLayout frameFirst
            , final FrameLayout frameSecond, final FontTextView button
            , final RelativeLayout rootLayout, final FontEditText text2
            , final FontEditText emailEdit, final LinearLayout passwordEdit
    ) {
        super(bindingComponent, view, localFieldCount);
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.rootLayout = rootLayout;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
    }

    /**
     * Concrete bindings implement these setters to store the value for their own bind code.
     */
    public abstract void setActivity(
            final MailActivity activity
    );

    public abstract void setViewModel(
            final MailViewModel viewModel
    );
}
