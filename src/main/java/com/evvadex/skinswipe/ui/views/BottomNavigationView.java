/*
 * A bottom bar with five slots, inflated from a layout, that keeps one current index and tells a
 * Tab listener which slot was tapped. Each click handler calls setCurrentItem with a fixed index,
 * which stores it, updates the icons' selected state through setItem and then maps the index to a
 * Tab for the listener. Child views are looked up once through getCachedView and reused. Badges
 * for four of the tabs are shown or hidden separately through setBadgeVisible.
 */
package com.evvadex.skinswipe.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvadex.skinswipe.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomNavigationView extends ConstraintLayout {
    /**
     * Index 0 to 4 of the selected slot; it starts at 0, so the trades icon is selected after
     * inflation.
     */
    private int currentItem;
    /**
     * Set to the no-op listener in each constructor before initView runs.
     */
    private Function1<? super Tab, Unit> onItemClickListener;
    /**
     * Maps view ids to views found once; created on the first lookup.
     */
    private HashMap viewCache;

    private final void initView(Context context) {
        // Must run before any getCachedView call, since the lookups search the children this
        // inflation adds.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation, this, true);
        // Only updates the icons; the listener is not called during setup.
        this.setItem(this.currentItem);
        ((FrameLayout)this.getCachedView(R.id.buttonTrades)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                BottomNavigationView.this.setCurrentItem(0);
            }
        }));
        ((FrameLayout)this.getCachedView(R.id.buttonAuctions)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                BottomNavigationView.this.setCurrentItem(1);
            }
        }));
        ((FloatingActionButton)this.getCachedView(R.id.buttonCreate)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                BottomNavigationView.this.setCurrentItem(2);
            }
        }));
        ((FrameLayout)this.getCachedView(R.id.buttonPeople)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                BottomNavigationView.this.setCurrentItem(3);
            }
        }));
        ((FrameLayout)this.getCachedView(R.id.buttonChats)).setOnClickListener((OnClickListener)(new OnClickListener() {
            public final void onClick(View it) {
                BottomNavigationView.this.setCurrentItem(4);
            }
        }));
    }

    /**
     * For indices 0, 1, 3 and 4 exactly one of the four icons ends up selected; for 2 the icons
     * keep their previous state, and any other index deselects all four.
     */
    private final void setItem(int item) {
        // The create button has no selectable icon
        if (item != 2) {
            ImageView imageView = (ImageView)this.getCachedView(R.id.imageViewTrades);
            imageView.setSelected(item == 0);
            imageView = (ImageView)this.getCachedView(R.id.imageViewAuctions);
            imageView.setSelected(item == 1);
            imageView = (ImageView)this.getCachedView(R.id.imageViewPeople);
            imageView.setSelected(item == 3);
            imageView = (ImageView)this.getCachedView(R.id.imageViewChats);
            imageView.setSelected(item == 4);
        }

    }

    /**
     * Visibility 0 shows the badge and 8 (GONE) removes it from layout; Tab.CREATE matches no
     * case, so it changes nothing.
     */
    public final void setBadgeVisible(Tab navigationItem, boolean visible) {
        View badgeView;
        byte visibility;
        switch(navigationItem) {
        case TRADES:
            badgeView = this.getCachedView(R.id.viewTradesNotifications);
            visibility = (byte)(visible ? 0 : 8);
            badgeView.setVisibility(visibility);
            break;
        case AUCTIONS:
            badgeView = this.getCachedView(R.id.viewAuctionsNotifications);
            visibility = (byte)(visible ? 0 : 8);
            badgeView.setVisibility(visibility);
            break;
        case PEOPLE:
            badgeView = this.getCachedView(R.id.viewPeopleNotifications);
            visibility = (byte)(visible ? 0 : 8);
            badgeView.setVisibility(visibility);
            break;
        case CHATS:
            badgeView = this.getCachedView(R.id.viewChatsNotifications);
            visibility = (byte)(visible ? 0 : 8);
            badgeView.setVisibility(visibility);
        }

    }

    /**
     * Returns the view for an id, searching the hierarchy only on a cache miss. A null result is
     * stored too, but since get then returns null again, such an id is searched on every call.
     */
    public View getCachedView(int id) {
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
     * Stores the index and updates the icons before calling the listener, so the listener sees the
     * new state. Indices outside 0 to 4 still change currentItem and the icons but call no
     * listener. Tapping the current slot again calls the listener again.
     */
    public final void setCurrentItem(int item) {
        this.currentItem = item;
        this.setItem(item);
        Function1 listener;
        Tab tab;
        switch(item) {
        case 0:
            listener = this.onItemClickListener;
            tab = Tab.TRADES;
            listener.invoke(tab);
            break;
        case 1:
            listener = this.onItemClickListener;
            tab = Tab.AUCTIONS;
            listener.invoke(tab);
            break;
        case 2:
            listener = this.onItemClickListener;
            tab = Tab.CREATE;
            listener.invoke(tab);
            break;
        case 3:
            listener = this.onItemClickListener;
            tab = Tab.PEOPLE;
            listener.invoke(tab);
            break;
        case 4:
            listener = this.onItemClickListener;
            tab = Tab.CHATS;
            listener.invoke(tab);
        }

    }

    /**
     * The listener must not be null, because setCurrentItem invokes it without a check.
     */
    public final void setItemClickListener(Function1<? super Tab, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BottomNavigationView(Context context) {
        super(context);
        this.onItemClickListener = NoOpItemClickListener.INSTANCE;
        this.initView(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.onItemClickListener = NoOpItemClickListener.INSTANCE;
        this.initView(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.onItemClickListener = NoOpItemClickListener.INSTANCE;
        this.initView(context);
    }
}
