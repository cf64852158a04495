/*
 * Builds one ViewPager page per Skin. Each page inflates a layout, switches its SkinInfoView to
 * the large info layout, binds the skin with the info and skin click callbacks, and wires an
 * unselect button to the remove callback. The adapter reads the list it was given on every call,
 * so the page count and contents follow that list. Pages are added to the container when created
 * and removed when destroyed, and the page view itself is the key the pager uses to match views to
 * items.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkinPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<Skin> skins;
    private final Function1<Skin, Unit> removeItemListener;
    private final Function1<Skin, Unit> infoClickListener;
    private final Function1<Skin, Unit> skinClickListener;

    /**
     * Only the list reference is stored, so later changes the caller makes to that list show
     * through getCount and instantiateItem; the casts only narrow the wildcard types.
     */
    public SkinPagerAdapter(Context context, List<Skin> skins, Function1<? super Skin, Unit> removeItemListener, Function1<? super Skin, Unit> infoClickListener, Function1<? super Skin, Unit> skinClickListener) {
        this.context = context;
        this.skins = skins;
        this.removeItemListener = (Function1<Skin, Unit>) removeItemListener;
        this.infoClickListener = (Function1<Skin, Unit>) infoClickListener;
        this.skinClickListener = (Function1<Skin, Unit>) skinClickListener;
    }

    // Listeners whose bit is set in the mask are replaced by listeners that do nothing.
    public SkinPagerAdapter(Context context, List skins, Function1 removeItemListener, Function1 infoClickListener, Function1 skinClickListener, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8 and 16 pick the remove, info and skin click listeners. For example, mask 12 (4
        // + 8) swaps in the no-op remove and info listeners and keeps the given skin click
        // listener, while mask 0 keeps all three.
        this(context, skins, (mask & 4) != 0 ? NoOpRemoveListener.INSTANCE : removeItemListener, (mask & 8) != 0 ? NoOpInfoListener.INSTANCE : infoClickListener, (mask & 16) != 0 ? NoOpSkinClickListener.INSTANCE : skinClickListener);
    }

    @Override
    public int getCount() {
        return skins.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated with attachToRoot false, so the view is attached only by the addView call
        // further down.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_pager_skin_remove, container, false);
        if (itemView != null) {
            SkinInfoView skinInfoView = itemView.findViewById(R.id.skinInfoView);
            if (skinInfoView != null) {
                // The custom layout is set before bind runs, so the large layout is in place when
                // the skin is bound.
                skinInfoView.setCustomLayoutRes(R.layout.view_skin_info_large);
            }
        }
        if (itemView != null) {
            final SkinInfoView skinInfoView = itemView.findViewById(R.id.skinInfoView);
            if (skinInfoView != null) {
                // The skin is taken from the list at the moment the page is created; a position at
                // or past the list size throws IndexOutOfBoundsException.
                skinInfoView.bind(skins.get(position), infoClickListener, skinClickListener, ColorMode.DEFAULT);
            }
        }

        if (itemView != null) {
            FrameLayout buttonUnselect = itemView.findViewById(R.id.buttonUnselect);
            if (buttonUnselect != null) {
                buttonUnselect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The skin is looked up when the button is clicked, not when the page was
                        // built, so the callback gets whatever skin sits at this position in the
                        // list at that time.
                        removeItemListener.invoke(skins.get(position));
                    }
                });
            }
        }
        // The root view is both attached to the container and returned as the page key;
        // isViewFromObject compares by identity against it, and destroyItem casts it back to
        // remove it.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View)obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public final List<Skin> getSkins() {
        return skins;
    }

    public final Function1<Skin, Unit> getRemoveItemListener() {
        return removeItemListener;
    }
}
