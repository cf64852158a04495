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

import n.t_2;

/**
 * Pages each skin as an item_pager_skin view. The list reference is kept as given, so getSkins
 * returns that same list.
 */
public final class SkinPagerAdapter extends androidx.viewpager.widget.a {
    private final Context context;
    private final ColorMode imageFilter;
    private final n.z.c.l_2<Skin, t_2> onInfoClickListener;
    private final n.z.c.l_2<Skin, t_2> onSkinClickListener;
    private final List<Skin> skins;

    public SkinPagerAdapter(Context context, List<? extends Skin> list, n.z.c.l_2<? super Skin, t_2> onInfoClickListener,
            n.z.c.l_2<? super Skin, t_2> onSkinClickListener, ColorMode imageFilter) {
        n.z.d.i_2.b(context, "context");
        n.z.d.i_2.b(list, "list");
        n.z.d.i_2.b(onInfoClickListener, "onInfoClickListener");
        n.z.d.i_2.b(onSkinClickListener, "onSkinClickListener");
        n.z.d.i_2.b(imageFilter, "imageFilter");
        this.context = context;
        this.skins = (List<Skin>) list;
        this.onInfoClickListener = (n.z.c.l_2<Skin, t_2>) onInfoClickListener;
        this.onSkinClickListener = (n.z.c.l_2<Skin, t_2>) onSkinClickListener;
        this.imageFilter = imageFilter;
    }

    // Bits 4, 8 and 16 of defaultsMask replace the matching arguments with their defaults.
    public SkinPagerAdapter(Context context, List list, n.z.c.l_2 onInfoClickListener, n.z.c.l_2 onSkinClickListener,
            ColorMode imageFilter, int defaultsMask, n.z.d.g_2 marker) {
        // Example: a mask of 12 (4 | 8) swaps both listeners for no-op ones but keeps the given
        // imageFilter.
        this(context, list, (defaultsMask & 4) != 0 ? NoOpInfoClickListener.INSTANCE : onInfoClickListener,
                (defaultsMask & 8) != 0 ? NoOpSkinClickListener.INSTANCE : onSkinClickListener,
                (defaultsMask & 0x10) != 0 ? ColorMode.DEFAULT : imageFilter);
    }

    @Override
    public int a() {
        return this.skins.size();
    }

    @Override
    public boolean a(View view, Object obj) {
        n.z.d.i_2.b(view, "view");
        n.z.d.i_2.b(obj, "ob");
        // Each page's key is the view it inflated, so identity comparison is enough to match a
        // page to its view.
        return view == obj;
    }

    @Override
    public Object a(ViewGroup viewGroup, int position) {
        n.z.d.i_2.b(viewGroup, "container");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_pager_skin, viewGroup, false);
        // The large layout is set before the skin is bound on the same view; keep that order.
        if (inflate != null) {
            SkinInfoView skinInfoView = (SkinInfoView) inflate.findViewById(R.id.skinInfoView);
            if (skinInfoView != null) {
                skinInfoView.setCustomLayoutRes(R.layout.view_skin_info_large);
            }
        }
        if (inflate != null) {
            SkinInfoView skinInfoView = (SkinInfoView) inflate.findViewById(R.id.skinInfoView);
            if (skinInfoView != null) {
                // position must be within 0..skins.size() - 1, or the list lookup throws.
                skinInfoView.bind(this.skins.get(position), this.onInfoClickListener, this.onSkinClickListener, this.imageFilter);
            }
        }
        // The inflated view is both added to the container and returned as the page key.
        viewGroup.addView(inflate);
        n.z.d.i_2.a(inflate, "itemView");
        return inflate;
    }

    @Override
    public void a(ViewGroup viewGroup, int position, Object obj) {
        n.z.d.i_2.b(viewGroup, "container");
        n.z.d.i_2.b(obj, "ob");
        // Assumes the key is the View returned when the page was created; any other key fails this
        // cast.
        viewGroup.removeView((View) obj);
    }

    public final List<Skin> getSkins() {
        return this.skins;
    }
}
