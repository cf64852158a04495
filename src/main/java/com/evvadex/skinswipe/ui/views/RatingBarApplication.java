/*
 * A five-step rating picker inflated from a layout: tapping a step both redraws the steps through
 * showStep and stores a rating, where the first step gives 5 and the fifth gives 1. showStep sets
 * each step view's selected state, shows only the chosen step's marker image, and swaps a shared
 * description text and icon for that step. Child views are found once and reused through
 * findCachedView. The result is read with getRating, which starts at 5 to match the first step
 * shown at setup.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evvadex.skinswipe.R;

import java.util.HashMap;

public final class RatingBarApplication extends LinearLayout {
    /**
     * Maps view ids to views; created on the first lookup.
     */
    private HashMap viewCache;

    private final void init(Context context, AttributeSet attrs) {
        // Inflates before any lookup, since findCachedView searches the children added here.
        LayoutInflater.from(context).inflate(R.layout.view_rating_bar_application, this, true);
        this.showStep(0);
        // Each handler stores 5 minus the step index: step 0 gives 5, step 4 gives 1.
        this.findCachedView(R.id.viewFirstStep).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                RatingBarApplication.this.showStep(0);
                RatingBarApplication.this.rating = 5;
            }
        }));
        this.findCachedView(R.id.viewSecondStep).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                RatingBarApplication.this.showStep(1);
                RatingBarApplication.this.rating = 4;
            }
        }));
        this.findCachedView(R.id.viewThirdStep).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                RatingBarApplication.this.showStep(2);
                RatingBarApplication.this.rating = 3;
            }
        }));
        this.findCachedView(R.id.viewFourthStep).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                RatingBarApplication.this.showStep(3);
                RatingBarApplication.this.rating = 2;
            }
        }));
        this.findCachedView(R.id.viewFifthStep).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                RatingBarApplication.this.showStep(4);
                RatingBarApplication.this.rating = 1;
            }
        }));
    }

    /**
     * The first step view is selected only at index 0, while each later step view is selected when
     * the index is at or below its own, so the chosen step and every step after it stay selected.
     * Example: index 2 deselects the first and second views, selects the third to fifth, and makes
     * only imageThirdStep visible.
     */
    private final void showStep(int stepCount) {
        View stepView = this.findCachedView(R.id.viewFirstStep);
        stepView.setSelected(stepCount == 0);
        ImageView stepImage = (ImageView)this.findCachedView(R.id.imageFirstStep);
        // Visibility 0 shows the marker and 8 (GONE) hides it without keeping its space.
        stepImage.setVisibility(stepCount == 0 ? 0 : 8);
        stepView = this.findCachedView(R.id.viewSecondStep);
        stepView.setSelected(stepCount <= 1);
        stepImage = (ImageView)this.findCachedView(R.id.imageSecondStep);
        stepImage.setVisibility(stepCount == 1 ? 0 : 8);
        stepView = this.findCachedView(R.id.viewThirdStep);
        stepView.setSelected(stepCount <= 2);
        stepImage = (ImageView)this.findCachedView(R.id.imageThirdStep);
        stepImage.setVisibility(stepCount == 2 ? 0 : 8);
        stepView = this.findCachedView(R.id.viewFourthStep);
        stepView.setSelected(stepCount <= 3);
        stepImage = (ImageView)this.findCachedView(R.id.imageFourthStep);
        stepImage.setVisibility(stepCount == 3 ? 0 : 8);
        stepView = this.findCachedView(R.id.viewFifthStep);
        stepView.setSelected(stepCount <= 4);
        stepImage = (ImageView)this.findCachedView(R.id.imageFifthStep);
        stepImage.setVisibility(stepCount == 4 ? 0 : 8);
        TextView descriptionView;
        AppCompatImageView iconView;
        Context context;
        int drawableRes;
        Drawable drawable;
        // An index outside 0 to 4 matches no case and leaves the text and icon as they were; with
        // 5, no step view is selected and every marker is hidden.
        switch(stepCount) {
        case 0:
            descriptionView = (TextView)this.findCachedView(R.id.textViewStep);
            descriptionView.setText(this.getContext().getString(R.string.rate_first_step));
            iconView = (AppCompatImageView)this.findCachedView(R.id.imageViewStep);
            context = this.getContext();
            drawableRes = R.drawable.ic_first_step;
            drawable = ContextCompat.getDrawable(context, drawableRes);
            iconView.setImageDrawable(drawable);
            break;
        case 1:
            descriptionView = (TextView)this.findCachedView(R.id.textViewStep);
            descriptionView.setText(this.getContext().getString(R.string.rate_second_step));
            iconView = (AppCompatImageView)this.findCachedView(R.id.imageViewStep);
            context = this.getContext();
            drawableRes = R.drawable.ic_second_step;
            drawable = ContextCompat.getDrawable(context, drawableRes);
            iconView.setImageDrawable(drawable);
            break;
        case 2:
            descriptionView = (TextView)this.findCachedView(R.id.textViewStep);
            descriptionView.setText(this.getContext().getString(R.string.rate_third_step));
            iconView = (AppCompatImageView)this.findCachedView(R.id.imageViewStep);
            context = this.getContext();
            drawableRes = R.drawable.ic_third_step;
            drawable = ContextCompat.getDrawable(context, drawableRes);
            iconView.setImageDrawable(drawable);
            break;
        case 3:
            descriptionView = (TextView)this.findCachedView(R.id.textViewStep);
            descriptionView.setText(this.getContext().getString(R.string.rate_fourth_step));
            iconView = (AppCompatImageView)this.findCachedView(R.id.imageViewStep);
            context = this.getContext();
            drawableRes = R.drawable.ic_fourth_step;
            drawable = ContextCompat.getDrawable(context, drawableRes);
            iconView.setImageDrawable(drawable);
            break;
        case 4:
            descriptionView = (TextView)this.findCachedView(R.id.textViewStep);
            descriptionView.setText(this.getContext().getString(R.string.rate_fifth_step));
            iconView = (AppCompatImageView)this.findCachedView(R.id.imageViewStep);
            context = this.getContext();
            drawableRes = R.drawable.ic_fifth_step;
            drawable = ContextCompat.getDrawable(context, drawableRes);
            iconView.setImageDrawable(drawable);
        default:
            break;
        }

    }

    /**
     * Searches the hierarchy only on a cache miss. A missing id stores null, which reads back as a
     * miss, so it is searched again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View result = (View)this.viewCache.get(id);
        if (result == null) {
            result = this.findViewById(id);
            this.viewCache.put(id, result);
        }

        return result;
    }

    /**
     * Returns 5 until a step is tapped; showStep alone never changes it.
     */
    public final int getRating() {
        return this.rating;
    }

    /**
     * Declared below the methods but set when the instance is created, before the constructor body
     * runs init.
     */
    private int rating = 5;


    /**
     * Each constructor runs init, which inflates the layout, shows the first step and wires all
     * five click handlers.
     */
    public RatingBarApplication(Context context) {
        super(context);
        this.init(context, (AttributeSet)null);
    }

    public RatingBarApplication(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public RatingBarApplication(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }
}
