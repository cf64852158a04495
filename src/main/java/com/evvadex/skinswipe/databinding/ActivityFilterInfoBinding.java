/*
 * Holds the views of the filter info screen and two variables, a FlowFilterViewModel and the
 * FilterInfoActivity, that a concrete binding reads when it fills those views. The constructor
 * passes the binding component, root and observed-field count to ViewDataBinding and keeps the
 * exposed views in final public fields. The setters are abstract, so the concrete subclass decides
 * how setting a variable leads to a rebind.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.ui.activities.filter.FilterInfoActivity;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.viewmodel.filter.FlowFilterViewModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ActivityFilterInfoBinding extends ViewDataBinding {

    /**
     * Both variables start as null and are protected so the concrete binding can read them during
     * its binding pass after setViewModel or setActivity has stored them.
     */
    protected FlowFilterViewModel viewModel;
    protected FilterInfoActivity activity;

    public final FrameLayout avatarContainer;
    public final FrameLayout tagContainer;

    public final FlowLayout flowLayout;
    public final FontTextView nameView;
    public final RelativeLayout headerLayout;
    public final FontTextView valueView;
    public final LinearLayout contentLayout;

    protected ActivityFilterInfoBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout avatarContainer,
            FrameLayout cardContainer,
            FrameLayout tagContainer,
            FrameLayout flowContainer,
            FlowLayout flowLayout,
            FontTextView labelView,
            FontTextView nameView,
            RelativeLayout headerLayout,
            FrameLayout title,
            FrameLayout topContainer,
            FontTextView valueView,
            LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatarContainer = avatarContainer;
        this.tagContainer = tagContainer;
        this.flowLayout = flowLayout;
        this.nameView = nameView;
        this.headerLayout = headerLayout;
        this.valueView = valueView;
        this.contentLayout = contentLayout;
    }

    public abstract void setActivity(FilterInfoActivity activity);

    public abstract void setViewModel(FlowFilterViewModel filter);

}
