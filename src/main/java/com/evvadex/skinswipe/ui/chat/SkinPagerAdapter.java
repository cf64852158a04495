/*
 * Shows a list of skins as swipeable pages, with one inflated skin info view per position. Each
 * page binds its skin with the two click callbacks and the default color mode. The view itself is
 * the key object handed back to the pager, so destroyItem and isViewFromObject work on that same
 * view. The adapter keeps the list it was given, so getCount and getSkins reflect that list as it
 * currently is.
 */
package com.evvadex.skinswipe.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.SkinInfoView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkinPagerAdapter extends PagerAdapter {
        private final Context context;
        private final List<Skin> skins;
        private final Function1<? super Skin, Unit> onInfoClickListener;
        private final Function1<? super Skin, Unit> onTradeClickListener;
        public SkinPagerAdapter(Context context, List<Skin> list, Function1<? super Skin, Unit> onInfoClickListener, Function1<? super Skin, Unit> onTradeClickListener) {
                super();
                this.context = context;
                this.skins = list;
                this.onInfoClickListener = onInfoClickListener;
                this.onTradeClickListener = onTradeClickListener;
        }

        @Override
        public int getCount() {
                return this.skins.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
                // The view is inflated with attachToRoot false because it is added to the
                // container explicitly below, and attaching it here as well would add it twice.
                View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_pager_skin, container, false);
                if(itemView != null) {
                        SkinInfoView itemInfoView = (SkinInfoView) itemView.findViewById(R.id.skinInfoView);
                        if(itemInfoView != null) {
                                itemInfoView.bind(this.skins.get(position), this.onInfoClickListener, this.onTradeClickListener, ColorMode.DEFAULT);
                        }
                }
                container.addView(itemView);
                return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object ob) {
                // Removal relies on ob being the very view that instantiateItem returned.
                container.removeView((View)ob);
        }

        @Override
        public boolean isViewFromObject(View view, Object ob) {
                if(view == ob) {
                    return true;
                }
                return false;
        }

        public final List<Skin> getSkins() {
                return this.skins;
        }
}
