/*
 * Abstract base for the premium screen binding. It holds the PremiumViewModel slot, keeps the root
 * frame and the progress container as public final fields, and requires subclasses to implement
 * setViewModel.
 */
package com.evvadex.skinswipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumFragmentBindingBase extends ViewDataBinding {

    // variables
    protected com.evvadex.skinswipe.ui.premium.PremiumViewModel viewModel;

    /**
     * Receives seven views found by the subclass but stores only rootLayout and progressContainer.
     * The remaining parameters are not kept as fields.
     */
    protected PremiumFragmentBindingBase(Object _bindingComponent, View _root, int localFieldCount, android.widget.FrameLayout rootLayout,android.widget.FrameLayout progressLayout,androidx.recyclerview.widget.RecyclerView recyclerViewPremium,androidx.recyclerview.widget.RecyclerView recyclerViewPremiumQuestions,android.widget.FrameLayout progressContainer,android.widget.TextView textViewPremiumDate,androidx.appcompat.widget.AppCompatImageView topArrow) { super(_bindingComponent, _root, localFieldCount) ;
    this.rootLayout = rootLayout;
    this.progressContainer = progressContainer;
    }
    public abstract void setViewModel(@Nullable com.evvadex.skinswipe.ui.premium.PremiumViewModel ViewModel);

    @NonNull
    public final android.widget.FrameLayout progressContainer;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
}
