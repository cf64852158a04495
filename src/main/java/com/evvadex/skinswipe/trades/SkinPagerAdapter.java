/*
 * Supplies ViewPager pages for a list of skins: each page inflates a large skin-info layout, binds
 * one skin with the two click callbacks and the color filter, and is added to the container. The
 * inflated View itself serves as the page key, which isViewFromObject compares by identity and
 * destroyItem removes. The list is kept by reference, so getCount follows its current size, and a
 * change to it only reaches the pager through notifyDataSetChanged.
 */
package com.evvadex.skinswipe.trades;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import java.util.List;

import kotlin.Unit;

public final class SkinPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final Context context;
    private final ColorMode imageFilter;
    private final kotlin.jvm.functions.Function1<Skin, Unit> onInfoClickListener;
    private final kotlin.jvm.functions.Function1<Skin, Unit> onSkinClickListener;
    private final List<Skin> skins;

    public SkinPagerAdapter(Context context, List<? extends Skin> list, kotlin.jvm.functions.Function1<? super Skin, Unit> onInfoClickListener,
            kotlin.jvm.functions.Function1<? super Skin, Unit> onSkinClickListener, ColorMode imageFilter) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(list, "list");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(onInfoClickListener, "onInfoClickListener");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(onSkinClickListener, "onSkinClickListener");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(imageFilter, "imageFilter");
        this.context = context;
        // Unchecked cast from List<? extends Skin>; no copy is made, so later edits by the caller
        // show up in getCount and instantiateItem.
        this.skins = (List<Skin>) list;
        this.onInfoClickListener = (kotlin.jvm.functions.Function1<Skin, Unit>) onInfoClickListener;
        this.onSkinClickListener = (kotlin.jvm.functions.Function1<Skin, Unit>) onSkinClickListener;
        this.imageFilter = imageFilter;
    }

    // Bits 4, 8 and 16 of defaultsMask replace the matching arguments with their defaults.
    public SkinPagerAdapter(Context context, List list, kotlin.jvm.functions.Function1 onInfoClickListener, kotlin.jvm.functions.Function1 onSkinClickListener,
            ColorMode imageFilter, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: a mask of 0x18 swaps in NoOpSkinClickListener and ColorMode.DEFAULT but keeps
        // the given info listener; bits 1 and 2 are never read, so context and list are always
        // used as passed.
        this(context, list, (defaultsMask & 4) != 0 ? NoOpInfoClickListener.INSTANCE : onInfoClickListener,
                (defaultsMask & 8) != 0 ? NoOpSkinClickListener.INSTANCE : onSkinClickListener,
                (defaultsMask & 0x10) != 0 ? ColorMode.DEFAULT : imageFilter);
    }

    @Override
    public int getCount() {
        return this.skins.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(obj, "ob");
        // Pages are keyed by the View that instantiateItem returns, so identity is the whole test.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        // The container is passed so the layout gets its params, with attachToRoot false because
        // the page is added explicitly by addView below.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_pager_skin, viewGroup, false);
        if (inflate != null) {
            SkinInfoView skinInfoView = (SkinInfoView) inflate.findViewById(R.id.skinInfoView);
            if (skinInfoView != null) {
                // The large info layout is set on the view first, and bind runs on the same view
                // only afterwards.
                skinInfoView.setCustomLayoutRes(R.layout.view_skin_info_large);
            }
        }
        if (inflate != null) {
            SkinInfoView skinInfoView = (SkinInfoView) inflate.findViewById(R.id.skinInfoView);
            if (skinInfoView != null) {
                // position comes from the pager and must be within 0 until getCount(); if the list
                // shrank without a notify, List.get throws here.
                skinInfoView.bind(this.skins.get(position), this.onInfoClickListener, this.onSkinClickListener, this.imageFilter);
            }
        }
        // instantiateItem has to add the page to the container itself; the pager does not add it.
        viewGroup.addView(inflate);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(inflate, "itemView");
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(obj, "ob");
        // obj is the View returned by instantiateItem, so the cast holds for every page this
        // adapter created.
        viewGroup.removeView((View) obj);
    }

    public final List<Skin> getSkins() {
        return this.skins;
    }
}
