/*
 * ViewPager adapter with one page per Skin in a list held by reference. instantiateItem inflates a
 * new page, binds the skin and page index through data binding, adds the page to the container and
 * returns the view itself as the page key. destroyItem removes that same view. Taps on the page
 * image emit the page index on imageClicks. Taps on the information panel pass the skin at that
 * index to the listener supplied at construction.
 */
package com.evvadex.skinswipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;

import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkinPagerAdapter extends PagerAdapter {

    @NotNull
    private final Context context;
    @NotNull
    private final ArrayList<Skin> skins;
    @NotNull
    private final Function1<Skin, Unit> onInfoClickListener;
    /**
     * Emits the page index each time a page's image is tapped.
     */
    @NotNull
    private PublishSubject<Integer> imageClicks;

    public SkinPagerAdapter(@NotNull Context context, @NotNull ArrayList<Skin> list, @NotNull Function1<? super Skin, Unit> onInfoClickListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(list, "list");
        Intrinsics.checkParameterIsNotNull(onInfoClickListener, "onInfoClickListener");
        this.context = context;
        this.skins = list;
        // Narrows the ? super Skin function to Skin; a function that accepts a supertype of Skin
        // also accepts a Skin.
        this.onInfoClickListener = (Function1<Skin, Unit>) onInfoClickListener;
        PublishSubject<Integer> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
        this.imageClicks = subject;
    }

    @NotNull
    public final ArrayList<Skin> getSkins() {
        return this.skins;
    }

    @NotNull
    public final PublishSubject<Integer> getImageClicks() {
        return this.imageClicks;
    }

    @NotNull
    public final Function1<Skin, Unit> getOnInfoClickListener() {
        return this.onInfoClickListener;
    }

    public int getCount() {
        // The page count follows the list's current size, so the caller must notify the adapter
        // after changing the list.
        return this.skins.size();
    }

    public boolean isViewFromObject(@NotNull View view, @NotNull Object ob) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(ob, "ob");
        // instantiateItem returns the page view as its key, so identity comparison is enough.
        return view == ob;
    }

    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, final int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_skin_new_profile, container, false);
        ViewDataBinding binding = DataBindingUtil.bind(itemView);
        if (binding != null) {
            // getOrNull gives null for an index outside the list (for 3 skins, position 3 binds
            // null) instead of throwing.
            binding.setVariable(23, CollectionsKt.getOrNull(this.skins, position));
        }
        if (binding != null) {
            binding.setVariable(34, Integer.valueOf(position));
        }
        // A page layout without an imageView gets no image listener.
        ImageView imageView = itemView != null ? (ImageView) itemView.findViewById(R.id.imageView) : null;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    getImageClicks().onNext(Integer.valueOf(position));
                }
            });
        }
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ((FrameLayout) itemView.findViewById(R.id.layoutInformation)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Function1<Skin, Unit> onInfoClickListener = getOnInfoClickListener();
                Skin skin = getSkins().get(position);
                Intrinsics.checkExpressionValueIsNotNull(skin, "list[position]");
                onInfoClickListener.invoke(skin);
            }
        });
        // The page must be added to the container before it is returned, as PagerAdapter requires.
        container.addView(itemView);
        return itemView;
    }

    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object ob) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(ob, "ob");
        // The cast holds because instantiateItem returned the page View as the key.
        container.removeView((View) ob);
    }
}
