/*
 * Shows a list of skins as ViewPager pages, one page per skin. Each instantiateItem inflates a new
 * page, sets its SkinInfoView to the large layout, binds the skin with both listeners and fills
 * the amount label. The inflated View is itself the page key: isViewFromObject compares it by
 * identity and destroyItem removes it. The list reference is stored directly, so the page count
 * tracks that list.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.superTrade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.SkinInfoView;
import com.evvadex.skinswipe.ui.views.font.FontTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuperTradeSkinPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<Skin> skins;
    private final Function1<Skin, Unit> onInfoClickListener;
    private final Function1<Skin, Unit> onSkinClickListener;

    public SuperTradeSkinPagerAdapter(final Context context, final List<? extends Skin> list, final Function1<? super Skin, Unit> onInfoClickListener, final  Function1<? super Skin, Unit> onSkinClickListener) {
        this.context = context;
        this.skins = (List<Skin>) list;
        this.onInfoClickListener = (Function1<Skin, Unit>) onInfoClickListener;
        this.onSkinClickListener = (Function1<Skin, Unit>) onSkinClickListener;
    }

    // bits 4 and 8 of the mask select the no-op listeners
    public SuperTradeSkinPagerAdapter(Context context, List list, Function1 onInfoClickListener, Function1 onSkinClickListener, int mask, DefaultConstructorMarker marker) {
        // Mask bits other than 4 and 8 are ignored, and the marker argument is not used.
        this(context, list, (mask & 4) != 0 ? NoOpSkinInfoListener.INSTANCE : onInfoClickListener, (mask & 8) != 0 ? NoOpSkinClickListener.INSTANCE : onSkinClickListener);
    }

    @Override
    public int getCount() {
        // The page count follows the list size at the time of the call.
        return this.skins.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        // attachToRoot is false, so the page is attached explicitly by addView further down.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_super_trade_pager_skin, viewGroup, false);
        // Each lookup is null-guarded, so a layout without a given id skips that step instead of
        // throwing. The custom layout is set before bind runs.
        if (!(itemView == null || itemView.findViewById(R.id.skinInfoView) == null)) {
            ((SkinInfoView) itemView.findViewById(R.id.skinInfoView)).setCustomLayoutRes(R.layout.view_skin_info_large);
        }
        if (!(itemView == null || itemView.findViewById(R.id.skinInfoView) == null)) {
            ((SkinInfoView) itemView.findViewById(R.id.skinInfoView)).bind((Skin) this.skins.get(position), this.onInfoClickListener, this.onSkinClickListener, com.evvadex.skinswipe.ui.views.ColorMode.DEFAULT);
        }
        if (!(itemView == null || itemView.findViewById(R.id.textViewSuperTradeAmount) == null)) {
            TextView textView = (FontTextView) itemView.findViewById(R.id.textViewSuperTradeAmount);
            Integer amount = this.skins.get(position).getAmount();
            // A null amount shows as "0"; an amount of 3 shows as "3".
            textView.setText(String.valueOf(amount != null ? amount.intValue() : 0));
        }
        // Adding the view to the container and returning that same view is what lets
        // isViewFromObject match by identity and destroyItem remove the right page.
        viewGroup.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }
}
