/*
 * Shows one trade, found by its id, with the skins on both sides, a profit panel, likes, comments
 * and the accept, reject, super-trade, raise, delete and share actions. onCreate takes the id from
 * the launch intent, sets the layout and calls setupViews, which wires click handlers to
 * TradeViewModel calls, and then bindViewModel. bindViewModel subscribes to the view model's
 * results and events, and only then calls loadTrade, so the first result already has a listener.
 * The private bind methods repaint the views from a TradeItem and the current User, and static
 * forwarders near the end expose them and a few helpers to code outside the class. Views are
 * fetched only through findCachedView, which memoises findViewById for the content view set in
 * onCreate.
 */
package com.evvadex.skinswipe.ui.trade;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.App;
import com.evvadex.skinswipe.AppUtils;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.data.model.Partner;
import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.data.model.TradeStatus;
import com.evvadex.skinswipe.dialog.DisplayUtils;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.base.DialogHelper;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.feedback.FeedbackSuccessViewModel;
import com.evvadex.skinswipe.trades.SkinPagerAdapter;
import com.evvadex.skinswipe.trades.TradeLayoutMode;
import com.evvadex.skinswipe.trades.TradeSkinsAdapter;
import com.evvadex.skinswipe.steamweb.AcceptTradeStatus;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;
import com.evvadex.skinswipe.steamweb.TradeErrorException;
import com.evvadex.skinswipe.steamweb.TradeFailureException;
import com.evvadex.skinswipe.ui.auction.AuctionException;
import com.evvadex.skinswipe.ui.auction.CommentsAdapter;
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity;
import com.evvadex.skinswipe.ui.views.ButtonWithFont;
import com.evvadex.skinswipe.ui.views.ColorMode;
import com.evvadex.skinswipe.ui.views.StateViewFlipper;
import com.evvadex.skinswipe.ui.views.font.FontEditText;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.util.DialogsKt;
import com.evvadex.skinswipe.util.ImageViewExtensionsKt;
import com.evvadex.skinswipe.util.IntExtensionsKt;
import com.evvadex.skinswipe.util.PriceCalculator;
import com.evvadex.skinswipe.util.ShareIntentsKt;
import com.evvadex.skinswipe.util.ViewUtils;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Экран трейдов.
 */
public final class TradeActivity extends DialogHelper {

    /**
     * Lookup cache from view id to view, filled on demand by findCachedView and created on its
     * first call, so it stays null until a view is first asked for.
     */
    private HashMap viewCache;
    /**
     * Taken from the intent extra in onCreate. If the extra is missing it stays null, and that
     * null reaches loadTrade, the share links and every action that sends the id.
     */
    public String tradeId;
    /**
     * Injected factory used by both lazy view-model delegates. It must be set before the first
     * getViewModel or getSharedRateViewModel call, because that call builds the ViewModelProvider
     * with whatever value the field holds at that moment.
     */
    @Inject
    public MapViewModelFactory viewModelFactory;
    /**
     * Resolved on first getValue. ViewModelProvider scopes the TradeViewModel to this activity, so
     * it is reused across configuration changes instead of being rebuilt each time.
     */
    private final Lazy viewModelDelegate;
    /**
     * Holds the FeedbackSuccessViewModel, which is also scoped to this activity. Its result event
     * is observed in bindViewModel and handed to StoreRedirectEventCallback.
     */
    private final Lazy sharedRateViewModelDelegate;
    public TradeSkinsAdapter givenItemsAdapter;
    public TradeSkinsAdapter takenItemsAdapter;
    /**
     * The one comments adapter for this screen. setupViews gives it its listeners and
     * RecyclerView, updateComments sets moderator mode and the list, and the user observer sets
     * the current Steam id.
     */
    public CommentsAdapter commentsAdapter = new CommentsAdapter();
    static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeActivity.class), "viewModel", "getViewModel()Lcom/evvadex/skinswipe/ui/trade/TradeViewModel;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TradeActivity.class), "sharedRateViewModel", "getSharedRateViewModel()Lcom/evvadex/skinswipe/ui/rate/SharedRateViewModel;"))};
    /**
     * Created once in the static initialiser, so the instance createIntent uses always exists
     * before any caller can reach it.
     */
    public static final TradeActivity.Companion Companion;

    static {
        Companion = new TradeActivity.Companion((DefaultConstructorMarker) null);
    }

    /**
     * Neither delegate resolves anything here. The view models are built on first access, which
     * happens only after onCreate has begun and the injected factory is in place.
     */
    public TradeActivity() {
        viewModelDelegate = LazyKt.lazy(new Function0<TradeViewModel>() {
            public TradeViewModel invoke() {
                TradeActivity activity = TradeActivity.this;
                return new ViewModelProvider(activity, activity.getViewModelFactory()).get(TradeViewModel.class);
            }
        });
        sharedRateViewModelDelegate = LazyKt.lazy(new Function0<FeedbackSuccessViewModel>() {
            public FeedbackSuccessViewModel invoke() {
                TradeActivity activity = TradeActivity.this;
                return new ViewModelProvider(activity, activity.getViewModelFactory()).get(FeedbackSuccessViewModel.class);
            }
        });
    }

    /**
     * Скрывает кнопки подверждения/отклонения в зависимости от условий.
     */
    private final void bindButtons(final TradeItem t) {
        ButtonWithFont button;
        // Buttons show only on a NEW trade. Any other status hides both buttons in the last
        // branch, which also makes their listeners unreachable.
        if (t.getStatus() == TradeStatus.NEW) {
            User user = (User) this.getViewModel().getUserLive().getValue();
            // Checks whether the viewer created the trade. With no user loaded the left side is
            // null, so the branch is taken only if the trade's own steam id is also null.
            if (Intrinsics.areEqual(user != null ? user.getSteamId() : null, t.getSteamId())) {
                button = (ButtonWithFont) this.findCachedView(R.id.buttonNegative);
                button.setVisibility(View.VISIBLE);
                // A creator of an ordinary trade sees only the negative (reject) button. On a
                // super trade the positive button becomes "create super trade" and calls
                // createSuperTrade instead of accepting.
                if (!Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE)) {
                    button = (ButtonWithFont) this.findCachedView(R.id.buttonPositive);
                    button.setVisibility(View.GONE);
                } else {
                    button = (ButtonWithFont) this.findCachedView(R.id.buttonPositive);
                    button.setVisibility(View.VISIBLE);
                    button = (ButtonWithFont) this.findCachedView(R.id.buttonPositive);
                    button.setText(this.getString(R.string.trade_create_super_trade));
                    button = (ButtonWithFont) this.findCachedView(R.id.buttonPositive);
                    button.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                            TradeActivity.this.getViewModel().createSuperTrade();
                        }
                    });
                }
            } else {
                String partnerSteamId = t.getSteamIdPartner();
                User currentUser = (User) this.getViewModel().getUserLive().getValue();
                // A viewer who is neither creator nor partner gets no buttons, unless the trade is
                // a super trade flagged acceptable. Example: autoTrade TRUE and acceptable TRUE
                // with a stranger viewing makes the condition false, so both buttons are shown.
                if (!Intrinsics.areEqual(partnerSteamId, currentUser != null ? currentUser.getSteamId() : null)
                        && (!Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE) || !Intrinsics.areEqual(t.getAcceptable(), Boolean.TRUE))) {
                    button = (ButtonWithFont) this.findCachedView(R.id.buttonNegative);
                    button.setVisibility(View.GONE);
                    button = (ButtonWithFont) this.findCachedView(R.id.buttonPositive);
                    button.setVisibility(View.GONE);
                } else {
                    // Shown to the partner, or to anyone on an acceptable super trade. The
                    // positive button runs the trade scripts in the hidden WebView to send the
                    // trade.
                    button = (ButtonWithFont) this.findCachedView(R.id.buttonNegative);
                    button.setVisibility(View.VISIBLE);
                    button = (ButtonWithFont) this.findCachedView(R.id.buttonPositive);
                    button.setVisibility(View.VISIBLE);
                    button = (ButtonWithFont) this.findCachedView(R.id.buttonPositive);
                    // The listener is set again on every bind and captures this call's TradeItem,
                    // so a tap always acts on the latest trade that was bound.
                    button.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                            TradeViewModel viewModel = TradeActivity.this.getViewModel();
                            WebView webView = (WebView) TradeActivity.this.findCachedView(R.id.webView);
                            viewModel.loadTradeScripts(App.getScripts(), webView, t);
                        }
                    });
                }
            }
        } else {
            // REJECT and every other non-NEW status end here.
            button = (ButtonWithFont) this.findCachedView(R.id.buttonNegative);
            button.setVisibility(View.GONE);
            button = (ButtonWithFont) this.findCachedView(R.id.buttonPositive);
            button.setVisibility(View.GONE);
        }

        // The reject listener is set whatever the branch, and uses the id carried by the TradeItem
        // rather than the tradeId field.
        button = (ButtonWithFont) this.findCachedView(R.id.buttonNegative);
        button.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TradeActivity.this.getViewModel().rejectTrade(t.getId());
            }
        });
    }

    /**
     * Отображает предметы партнера и информацию по нему.
     */
    private final void bindGivenItems(TradeItem t, User u) {
        final Partner partner;
        // Only TRUE (a super trade) picks the partner's side, while FALSE and null both pick the
        // user's side, as the layout branch below, which also tests for TRUE, expects.
        if (!Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE)) {
            partner = t.getUser(u != null ? u.getSteamId() : null);
        } else {
            partner = t.getPartner(u != null ? u.getSteamId() : null);
        }

        // Same TRUE test as for the partner: an ordinary trade shows the user's own items on this
        // side, and a super trade shows the partner's.
        List<Skin> items;
        if (!Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE)) {
            items = t.getUserItems(u != null ? u.getSteamId() : null);
        } else {
            items = t.getPartnerItems(u != null ? u.getSteamId() : null);
        }

        TextView textView;
        // A super trade has no owner row on this side, so the avatar block and name are hidden and
        // the skins caption gets the wider standard margin in their place.
        if (Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE)) {
            FrameLayout userLayout = (FrameLayout) this.findCachedView(R.id.layoutUserGiven);
            userLayout.setVisibility(View.GONE);
            textView = (FontTextView) this.findCachedView(R.id.textViewGivenName);
            textView.setVisibility(View.GONE);
            textView = (FontTextView) this.findCachedView(R.id.textViewGivenSkins);
            textView.setPadding(this.getResources().getDimensionPixelOffset(R.dimen.standard_margin), this.getResources().getDimensionPixelOffset(R.dimen.standard_margin), textView.getPaddingRight(), textView.getPaddingBottom());
            // Wording depends on who is looking: an outsider on a super trade that is not
            // acceptable sees the "give" caption, while the creator, or anyone once it is
            // acceptable, sees the "my take" caption.
            if (!Intrinsics.areEqual(t.getSteamId(), u != null ? u.getSteamId() : null) && !Intrinsics.areEqual(t.getAcceptable(), Boolean.TRUE)) {
                textView = (FontTextView) this.findCachedView(R.id.textViewGivenSkins);
                // The item count serves both as the plural selector and as the format argument.
                // Example: 3 items picks the plural form for 3 and prints "3", and a null list
                // gives 0.
                textView.setText(this.getString(R.string.trade_super_trade_give, this.getResources().getQuantityString(R.plurals.news_auction_created, items != null ? items.size() : 0, items != null ? items.size() : 0)));
            } else {
                textView = (FontTextView) this.findCachedView(R.id.textViewGivenSkins);
                textView.setText(this.getString(R.string.trade_super_trade_my_take, this.getResources().getQuantityString(R.plurals.news_auction_created, items != null ? items.size() : 0, items != null ? items.size() : 0)));
            }
        } else {
            // An ordinary trade shows the owner row again and sets the smaller top and left
            // padding, so a view reused after a super-trade bind is put back.
            FrameLayout userLayout = (FrameLayout) this.findCachedView(R.id.layoutUserGiven);
            userLayout.setVisibility(View.VISIBLE);
            textView = (FontTextView) this.findCachedView(R.id.textViewGivenName);
            textView.setVisibility(View.VISIBLE);
            textView = (FontTextView) this.findCachedView(R.id.textViewGivenSkins);
            textView.setPadding(this.getResources().getDimensionPixelOffset(R.dimen.standard_small_margin), this.getResources().getDimensionPixelOffset(R.dimen.standard_small_margin), textView.getPaddingRight(), textView.getPaddingBottom());
            View premiumView = this.findCachedView(R.id.viewUserGivenPremium);
            // The premium badge shows only when subscriber is exactly TRUE; false, null or no
            // partner all hide it.
            premiumView.setVisibility(Intrinsics.areEqual(partner != null ? partner.getSubscriber() : null, Boolean.TRUE) ? View.VISIBLE : View.GONE);
            CircleImageView avatarView = (CircleImageView) this.findCachedView(R.id.imageViewGivenAvatar);
            ImageViewExtensionsKt.loadImage(avatarView, partner != null ? partner.getAvatar() : null);
            textView = (FontTextView) this.findCachedView(R.id.textViewGivenName);
            textView.setText(partner != null ? partner.getName() : null);
            textView = (FontTextView) this.findCachedView(R.id.textViewGivenSkins);
            textView.setText(this.getString(R.string.trade_super_trade_my_give, this.getResources().getQuantityString(R.plurals.news_auction_created, items != null ? items.size() : 0, items != null ? items.size() : 0)));
            avatarView = (CircleImageView) this.findCachedView(R.id.imageViewGivenAvatar);
            // Tapping the avatar opens the profile only when both the partner and its steam id are
            // non-null; otherwise the tap does nothing.
            avatarView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    if (partner != null) {
                        String steamId = partner.getSteamId();
                        if (steamId != null) {
                            TradeActivity.this.getViewModel().openProfile(steamId);
                        }
                    }
                }
            });
        }

        textView = (FontTextView) this.findCachedView(R.id.textViewGivenSkinsPrice);
        // With a null list the price argument is null rather than 0. The formatted text for that
        // case depends on the common_price string.
        textView.setText(this.getString(R.string.common_price, items != null ? Float.valueOf(PriceCalculator.totalPrice(items)) : null));
        // The pager needs a non-null list, so a missing item list becomes an empty one, while the
        // list adapter below still receives the raw value.
        List pagerItems;
        if (items != null) {
            pagerItems = items;
        } else {
            pagerItems = new ArrayList();
        }

        Function1<Skin, Unit> onSkinSelected = new Function1<Skin, Unit>() {
            public Unit invoke(Skin it) {
                TradeActivity.this.getViewModel().selectSkin(it);
                return Unit.INSTANCE;
            }
        };
        // A rejected trade draws its skins greyed out in the pager, and setMonochrome does the
        // same for the list adapter.
        ColorMode colorMode;
        if (t.getStatus() == TradeStatus.REJECT) {
            colorMode = ColorMode.MONOCHROME;
        } else {
            colorMode = ColorMode.DEFAULT;
        }

        // Both the pager and the horizontal list are filled on every bind. The layout-mode
        // observer then decides which of the two is visible.
        SkinPagerAdapter pagerAdapter = new SkinPagerAdapter(this, pagerItems, onSkinSelected, null, colorMode, 8, (DefaultConstructorMarker) null);
        ViewPager pager = (ViewPager) this.findCachedView(R.id.viewPagerGivenItems);
        pager.setAdapter(pagerAdapter);
        pager = (ViewPager) this.findCachedView(R.id.viewPagerGivenItems);
        // Keeps one page on each side of the current one alive, and the indicator is attached only
        // after the adapter is set so it can read the page count.
        pager.setOffscreenPageLimit(1);
        ((ScrollingPagerIndicator) this.findCachedView(R.id.pageIndicatorViewGivenItems))
                .attachToPager((ViewPager) this.findCachedView(R.id.viewPagerGivenItems));
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.recyclerViewGivenSkins);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, with no reversed layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        // A new adapter is made on every bind, and the givenItemsAdapter field is not assigned
        // here.
        TradeSkinsAdapter skinsAdapter = new TradeSkinsAdapter();
        skinsAdapter.replaceItems(items);
        skinsAdapter.setOnItemClickListener(new Function1<Skin, Unit>() {
            public Unit invoke(Skin it) {
                TradeActivity.this.getViewModel().selectSkin(it);
                return Unit.INSTANCE;
            }
        });
        skinsAdapter.setMonochrome(t.getStatus() == TradeStatus.REJECT);
        recyclerView.setAdapter(skinsAdapter);
    }

    /**
     * Отображает получаемые предметы и информацию по их владельцу.
     */
    private final void bindTakenItems(TradeItem t, final User u, Boolean isSubscriber) {
        List<Skin> items;
        // Mirrors bindGivenItems: FALSE or null takes the partner's items, and TRUE takes the
        // user's. The shown owner is the result of getPartner in every branch except the first
        // super-trade branch.
        if (!Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE)) {
            items = t.getPartnerItems(u != null ? u.getSteamId() : null);
        } else {
            items = t.getUserItems(u != null ? u.getSteamId() : null);
        }

        // The shown owner always comes from getPartner, except in the super-trade branch where the
        // viewer created the trade or it is acceptable; that branch shows the viewer's own User
        // instead.
        final Partner partner = t.getPartner(u != null ? u.getSteamId() : null);
        CircleImageView avatarView;
        View premiumView;
        TextView textView;
        if (Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE)) {
            // Same creator-or-acceptable test as in bindGivenItems with the cases swapped: the
            // viewer's own profile and the "my give" caption appear here when the given side shows
            // "my take".
            if (Intrinsics.areEqual(t.getSteamId(), u != null ? u.getSteamId() : null) || Intrinsics.areEqual(t.getAcceptable(), Boolean.TRUE)) {
                avatarView = (CircleImageView) this.findCachedView(R.id.imageViewTakenAvatar);
                ImageViewExtensionsKt.loadImage(avatarView, u != null ? u.getAvatar() : null);
                premiumView = this.findCachedView(R.id.viewUserTakenPremium);
                // The viewer's premium badge follows the isSubscriber argument, which the caller
                // passes, rather than a field of the User.
                premiumView.setVisibility(Intrinsics.areEqual(isSubscriber, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                textView = (FontTextView) this.findCachedView(R.id.textViewTakenName);
                textView.setText(u != null ? u.getPersonaname() : null);
                textView = (FontTextView) this.findCachedView(R.id.textViewTakenSkins);
                textView.setText(this.getString(R.string.trade_super_trade_my_give, this.getResources().getQuantityString(R.plurals.news_auction_created, items != null ? items.size() : 0, items != null ? items.size() : 0)));
                ((CircleImageView) this.findCachedView(R.id.imageViewTakenAvatar)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                        if (u != null) {
                            String steamId = u.getSteamId();
                            if (steamId != null) {
                                TradeActivity.this.getViewModel().openProfile(steamId);
                            }
                        }
                    }
                });
            } else {
                // An outsider on a super trade that is not acceptable sees the partner and the
                // "take" caption.
                avatarView = (CircleImageView) this.findCachedView(R.id.imageViewTakenAvatar);
                ImageViewExtensionsKt.loadImage(avatarView, partner != null ? partner.getAvatar() : null);
                premiumView = this.findCachedView(R.id.viewUserTakenPremium);
                premiumView.setVisibility(Intrinsics.areEqual(partner != null ? partner.getSubscriber() : null, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                textView = (FontTextView) this.findCachedView(R.id.textViewTakenName);
                textView.setText(partner != null ? partner.getName() : null);
                textView = (FontTextView) this.findCachedView(R.id.textViewTakenSkins);
                textView.setText(this.getString(R.string.trade_super_trade_take, this.getResources().getQuantityString(R.plurals.news_auction_created, items != null ? items.size() : 0, items != null ? items.size() : 0)));
                avatarView = (CircleImageView) this.findCachedView(R.id.imageViewTakenAvatar);
                avatarView.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                        if (partner != null) {
                            String steamId = partner.getSteamId();
                            if (steamId != null) {
                                TradeActivity.this.getViewModel().openProfile(steamId);
                            }
                        }
                    }
                });
            }
        } else {
            // An ordinary trade always shows the partner on the taken side, with the plain "take
            // skins" caption.
            avatarView = (CircleImageView) this.findCachedView(R.id.imageViewTakenAvatar);
            ImageViewExtensionsKt.loadImage(avatarView, partner != null ? partner.getAvatar() : null);
            premiumView = this.findCachedView(R.id.viewUserTakenPremium);
            premiumView.setVisibility(Intrinsics.areEqual(partner != null ? partner.getSubscriber() : null, Boolean.TRUE) ? View.VISIBLE : View.GONE);
            textView = (FontTextView) this.findCachedView(R.id.textViewTakenName);
            textView.setText(partner != null ? partner.getName() : null);
            textView = (FontTextView) this.findCachedView(R.id.textViewTakenSkins);
            textView.setText(this.getString(R.string.trade_take_skins, this.getResources().getQuantityString(R.plurals.news_auction_created, items != null ? items.size() : 0, items != null ? items.size() : 0)));
            avatarView = (CircleImageView) this.findCachedView(R.id.imageViewTakenAvatar);
            avatarView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    if (partner != null) {
                        String steamId = partner.getSteamId();
                        if (steamId != null) {
                            TradeActivity.this.getViewModel().openProfile(steamId);
                        }
                    }
                }
            });
        }

        textView = (FontTextView) this.findCachedView(R.id.textViewTakenSkinsPrice);
        // The price and both lists follow the same steps as bindGivenItems, including the
        // empty-list fallback and the monochrome mode for a rejected trade.
        textView.setText(this.getString(R.string.common_price, items != null ? Float.valueOf(PriceCalculator.totalPrice(items)) : null));
        List pagerItems;
        if (items != null) {
            pagerItems = items;
        } else {
            pagerItems = new ArrayList();
        }

        Function1<Skin, Unit> onSkinSelected = new Function1<Skin, Unit>() {
            public Unit invoke(Skin it) {
                TradeActivity.this.getViewModel().selectSkin(it);
                return Unit.INSTANCE;
            }
        };
        ColorMode colorMode;
        if (t.getStatus() == TradeStatus.REJECT) {
            colorMode = ColorMode.MONOCHROME;
        } else {
            colorMode = ColorMode.DEFAULT;
        }

        // Each bind replaces the taken-side adapters with new instances, so nothing from an
        // earlier trade is kept.
        SkinPagerAdapter pagerAdapter = new SkinPagerAdapter(this, pagerItems, onSkinSelected, null, colorMode, 8, (DefaultConstructorMarker) null);
        ViewPager pager = (ViewPager) this.findCachedView(R.id.viewPagerTakenItems);
        pager.setAdapter(pagerAdapter);
        pager = (ViewPager) this.findCachedView(R.id.viewPagerTakenItems);
        pager.setOffscreenPageLimit(1);
        ((ScrollingPagerIndicator) this.findCachedView(R.id.pageIndicatorViewTakenItems))
                .attachToPager((ViewPager) this.findCachedView(R.id.viewPagerTakenItems));
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.recyclerViewTakenSkins);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        TradeSkinsAdapter skinsAdapter = new TradeSkinsAdapter();
        skinsAdapter.replaceItems(items);
        skinsAdapter.setOnItemClickListener(new Function1<Skin, Unit>() {
            public Unit invoke(Skin it) {
                TradeActivity.this.getViewModel().selectSkin(it);
                return Unit.INSTANCE;
            }
        });
        skinsAdapter.setMonochrome(t.getStatus() == TradeStatus.REJECT);
        recyclerView.setAdapter(skinsAdapter);
    }

    private final void showError(Throwable it) {
        // An AuctionException is shown with the empty-comment message. Every other error shows a
        // toast with a null text, which leaves the wording to Dialogs.
        if (it instanceof AuctionException) {
            Dialogs.showToast(this, this.getString(R.string.skin_info_empty_comment), 0, 2, null);
        } else {
            Dialogs.showToast(this, null, 0, 3, null);
        }
    }

    /**
     * Заполняет информацию по трейду.
     */
    private final void bindTradeInfo(boolean isMyProfile, TradeItem t) {
        AppCompatImageView likeView = (AppCompatImageView) this.findCachedView(R.id.imageViewTradeLike);
        // The filled icon shows only when didILikeThis is TRUE; false and null both show the
        // outline icon.
        likeView.setImageResource(Intrinsics.areEqual(t.getDidILikeThis(), Boolean.TRUE) ? R.drawable.ic_like_on_blue : R.drawable.ic_like_blue);
        TextView textView = (AppCompatTextView) this.findCachedView(R.id.textViewTradeLikes);
        Integer likes = t.getLikes();
        // A missing like count or comment list shows as 0.
        textView.setText(String.valueOf(likes != null ? likes.intValue() : 0));
        textView = (AppCompatTextView) this.findCachedView(R.id.textViewTradeComments);
        List<Comment> comments = t.getComments();
        textView.setText(String.valueOf(comments != null ? comments.size() : 0));
        // When timeAgo is null the start-date text is left as it was, not cleared.
        if (t.getTimeAgo() != null) {
            textView = (AppCompatTextView) this.findCachedView(R.id.textViewTradeStartDate);
            textView.setText(AppUtils.formatDuration(this, t.getTimeAgo().longValue()));
        }

        FrameLayout swipeLayout;
        int color;
        // Only a super trade gets a title and a tinted background, premium or plain. An ordinary
        // trade gets a transparent background and keeps its title text from the layout.
        if (Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE)) {
            textView = (FontTextView) this.findCachedView(R.id.textViewTitle);
            textView.setText(this.getString(R.string.trade_super_trade_title));
            if (Intrinsics.areEqual(t.getPremium(), Boolean.TRUE)) {
                swipeLayout = (SwipeLayout) this.findCachedView(R.id.swipeLayoutTrade);
                color = R.color.colorSuperTradePremium;
            } else {
                swipeLayout = (SwipeLayout) this.findCachedView(R.id.swipeLayoutTrade);
                color = R.color.colorSuperTrade;
            }
        } else {
            swipeLayout = (SwipeLayout) this.findCachedView(R.id.swipeLayoutTrade);
            color = R.color.colorTransparent;
        }

        swipeLayout.setBackgroundColor(ContextCompat.getColor(this, color));
        View view = (FrameLayout) this.findCachedView(R.id.buttonSelectTrade);
        // Select and raise appear only for a NEW super trade on the viewer's own profile. Example:
        // a NEW ordinary trade of the viewer shows only delete, and any non-NEW trade shows none
        // of the three.
        view.setVisibility(t.getStatus() == TradeStatus.NEW && Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE) && isMyProfile ? View.VISIBLE : View.GONE);
        view = (AppCompatTextView) this.findCachedView(R.id.textViewSelectTrade);
        view.setVisibility(t.getStatus() == TradeStatus.NEW && Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE) && isMyProfile ? View.VISIBLE : View.GONE);
        view = (FrameLayout) this.findCachedView(R.id.buttonRaiseTrade);
        view.setVisibility(t.getStatus() == TradeStatus.NEW && Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE) && isMyProfile ? View.VISIBLE : View.GONE);
        view = (AppCompatTextView) this.findCachedView(R.id.textViewRaiseTrade);
        view.setVisibility(t.getStatus() == TradeStatus.NEW && Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE) && isMyProfile ? View.VISIBLE : View.GONE);
        view = (FrameLayout) this.findCachedView(R.id.buttonDeleteTrade);
        // Delete has no super-trade check, so it shows on any NEW trade on the viewer's own
        // profile.
        view.setVisibility(t.getStatus() == TradeStatus.NEW && isMyProfile ? View.VISIBLE : View.GONE);
        view = (AppCompatTextView) this.findCachedView(R.id.textViewDeleteTrade);
        view.setVisibility(t.getStatus() == TradeStatus.NEW && isMyProfile ? View.VISIBLE : View.GONE);
    }

    /**
     * On the user's own trade every comment may be deleted (moderator mode). A null list keeps the
     * comments already shown.
     */
    private final void updateComments(boolean isMine, List<Comment> comments) {
        CommentsAdapter adapter = this.commentsAdapter;
        adapter.setModerator(isMine);
        if (comments != null) {
            adapter = this.commentsAdapter;
            adapter.setComments(comments);
        }
    }

    /**
     * Показывает, насколько трейд выгоден для текущего пользователя.
     */
    private final void bindProfitability(TradeItem t, User u) {
        User currentUser = (User) this.getViewModel().getUserLive().getValue();
        // The panel is shown to the partner of the trade, or to anyone on a super trade that is
        // acceptable; all other viewers go to the hiding step at the end.
        if (Intrinsics.areEqual(currentUser != null ? currentUser.getSteamId() : null, t.getSteamIdPartner())
                || Intrinsics.areEqual(t.getAutoTrade(), Boolean.TRUE) && Intrinsics.areEqual(t.getAcceptable(), Boolean.TRUE)) {
            List<Skin> userItems = t.getUserItems(u != null ? u.getSteamId() : null);
            List<Skin> partnerItems = t.getPartnerItems(u != null ? u.getSteamId() : null);
            ConstraintLayout layout = (ConstraintLayout) this.findCachedView(R.id.layoutProfitable);
            layout.setVisibility(View.VISIBLE);
            // Rounded totals, with a null list counted as 0. difference is what the partner side
            // is worth minus what the user side is worth.
            int partnerValue = IntExtensionsKt.unwrapOrZero(partnerItems != null ? Integer.valueOf(PriceCalculator.totalPriceRounded(partnerItems)) : null);
            int userValue = IntExtensionsKt.unwrapOrZero(userItems != null ? Integer.valueOf(PriceCalculator.totalPriceRounded(userItems)) : null);
            int difference = partnerValue - userValue;
            ProgressBar progressBar = (ProgressBar) this.findCachedView(R.id.progressBarIndicator);
            // The bar is scaled to the user side's value. If that value is 0 the maximum is 0, so
            // the bar cannot show any progress.
            progressBar.setMax(userValue);
            // Profitable case, shown with a plus sign. Example: partner 150 and user 100 give a
            // difference of 50, so the bar shows 50 of 100.
            if (difference > 0) {
                layout = (ConstraintLayout) this.findCachedView(R.id.layoutProfitable);
                layout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_profitable));
                progressBar = (ProgressBar) this.findCachedView(R.id.progressBarIndicator);
                progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_bar_profitable));
                TextView countView = (FontTextView) this.findCachedView(R.id.textViewProfitableCount);
                countView.setText(this.getString(R.string.common_positive, String.valueOf(difference)));
                TextView profitableView = (AppCompatTextView) this.findCachedView(R.id.textViewProfitable);
                profitableView.setText(this.getString(R.string.auction_profitable_trade));
                progressBar = (ProgressBar) this.findCachedView(R.id.progressBarIndicator);
                // The fill is capped at full. Example: partner 300 and user 100 give a difference
                // of 200, which is more than 100, so the bar shows 100 of 100.
                if (difference > userValue) {
                    progressBar.setProgress(userValue);
                    return;
                }
                progressBar.setProgress(difference);
                return;
            }
            // Losing case. The text already carries its minus sign, and the bar shows the
            // partner's value: partner 60 and user 100 give "-40" with the bar at 60 of 100.
            if (difference < 0) {
                layout = (ConstraintLayout) this.findCachedView(R.id.layoutProfitable);
                layout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_non_profitable));
                progressBar = (ProgressBar) this.findCachedView(R.id.progressBarIndicator);
                progressBar.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_bar_non_profitable));
                TextView countView = (FontTextView) this.findCachedView(R.id.textViewProfitableCount);
                countView.setText(String.valueOf(difference));
                TextView profitableView = (AppCompatTextView) this.findCachedView(R.id.textViewProfitable);
                profitableView.setText(this.getString(R.string.auction_non_profitable_trade));
                progressBar = (ProgressBar) this.findCachedView(R.id.progressBarIndicator);
                progressBar.setProgress(partnerValue);
                return;
            }
        }
        // Reached when the viewer does not qualify, and also when the difference is exactly 0,
        // since neither branch above returned in that case.
        ConstraintLayout layout = (ConstraintLayout) this.findCachedView(R.id.layoutProfitable);
        layout.setVisibility(View.GONE);
    }

    /**
     * Обрабатывает ошибку отправки трейда в Steam.
     */
    private final void handleTradeError(Throwable it) {
        // For a TradeFailureException the user's persona name is looked up in the error message.
        // If it is found the trade is cancelled; if not, sending is tried again.
        if (it instanceof TradeFailureException) {
            User user = (User) this.getViewModel().getUserLive().getValue();
            String name = user != null ? user.getPersonaname() : null;
            String message = it.getMessage();
            // With no user or name, String.valueOf gives the text "null", so only a message
            // containing that word leads to the cancel path.
            if (message != null && StringsKt.contains(message, String.valueOf(name), false)) {
                this.getViewModel().cancelTrade(this.tradeId);
            } else {
                this.getViewModel().retryTradeSend(this.tradeId);
            }
        } else {
            // A TradeErrorException whose code is exactly 0 retries the send to the partner. A
            // null code, any other code and every other error type fall through to the failure
            // toast.
            if (it instanceof TradeErrorException) {
                Integer code = ((TradeErrorException) it).getCode();
                if (code != null && code.intValue() == 0) {
                    this.getViewModel().retryPartnerSend(this.tradeId);
                    return;
                }
            }
            Dialogs.showToast(this, this.getString(R.string.auction_error_create_steam_trade), 0, 2, null);
        }
    }

    /**
     * Both getters force their lazy delegates, so the first call builds the view model through
     * viewModelFactory.
     */
    private final FeedbackSuccessViewModel getSharedRateViewModel() {
        return (FeedbackSuccessViewModel) this.sharedRateViewModelDelegate.getValue();
    }

    private final TradeViewModel getViewModel() {
        return (TradeViewModel) this.viewModelDelegate.getValue();
    }

    private final boolean hasStoragePermission() {
        // Below API 23 permissions are granted at install time, so the check passes without
        // asking. Otherwise the result 0 is PackageManager.PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT < 23 || this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    private final void requestStoragePermission() {
        // Request code 1 must match the check in onRequestPermissionsResult, which finishes the
        // share once the user answers.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null lookup is stored too, but the next call finds null again and repeats
        // findViewById, so only found views are really cached. Nothing here clears the cache, and
        // its entries stay valid only while the content view from onCreate is in place.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final CommentsAdapter getCommentsAdapter() {
        return this.commentsAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews and bindViewModel, because both fetch views
        // through the cache.
        this.setContentView(R.layout.activity_trade);
        Intent intent = this.getIntent();
        if (intent != null) {
            String extraTradeId = intent.getStringExtra("com.evvadex.skinswipe.extras.trade_id");
            if (extraTradeId != null) {
                this.tradeId = extraTradeId;
            }
        }

        // Click handlers are wired first. bindViewModel comes after, because it ends by starting
        // the trade load.
        this.setupViews();
        this.bindViewModel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request sent by requestStoragePermission is handled here. The link uses
        // the tradeId field and the "my trade" variant when getIsMyTrade holds TRUE.
        if (requestCode == 1) {
            String link;
            if (Intrinsics.areEqual((Boolean) this.getViewModel().getIsMyTrade().getValue(), Boolean.TRUE)) {
                link = this.getString(R.string.trade_my_share_url, this.tradeId);
            } else {
                link = this.getString(R.string.trade_share_url, this.tradeId);
            }

            Intent intent;
            // A grant (0 is PERMISSION_GRANTED) shares a picture of the whole scroll view together
            // with the link. A denial, or an empty result array from a cancelled request, shares
            // only the text link.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                NestedScrollView rootView = (NestedScrollView) this.findCachedView(R.id.rootView);
                intent = ShareIntentsKt.createShareIntentWithImage(this, rootView, link);
            } else {
                intent = ShareIntentsKt.createShareTextIntent(link);
            }

            this.startActivity(intent);
        }
    }

    public final String getTradeId() {
        return this.tradeId;
    }

    public final MapViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    public final void setupViews() {
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        Resources resources = this.getResources();
        // The screen width from DisplayUtils gives both item areas a fixed aspect. With integer
        // division a width of 360 gives 251 and a width of 411 gives 286.
        int width = displayUtils.getScreenWidthDp(display, resources.getDisplayMetrics().density);
        FrameLayout givenLayout = (FrameLayout) this.findCachedView(R.id.layoutGivenItems);
        int height = width * 251 / 360;
        ViewUtils.setHeight(givenLayout, height);
        FrameLayout takenLayout = (FrameLayout) this.findCachedView(R.id.layoutTakenItems);
        ViewUtils.setHeight(takenLayout, height);
        RecyclerView commentsView = (RecyclerView) this.findCachedView(R.id.recyclerViewComments);
        commentsView.setLayoutManager(new LinearLayoutManager(this));
        CommentsAdapter adapter = this.commentsAdapter;
        // The comments adapter reports the author's id to openProfile and the comment's id to
        // deleteComment. Whether delete is offered depends on the moderator flag set in
        // updateComments.
        adapter.setUserClickListener(new Function1<String, Unit>() {
            public Unit invoke(String it) {
                TradeActivity.this.getViewModel().openProfile(it);
                return Unit.INSTANCE;
            }
        });
        adapter.setCommentDeleteClickListener(new Function1<String, Unit>() {
            public Unit invoke(String it) {
                TradeActivity.this.getViewModel().deleteComment(it);
                return Unit.INSTANCE;
            }
        });
        commentsView.setAdapter(adapter);
        ((FrameLayout) this.findCachedView(R.id.buttonBack)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The back button does not finish the activity; it only asks the view model to
                // show a dialog.
                TradeActivity.this.getViewModel().showDialog();
            }
        });
        ((FrameLayout) this.findCachedView(R.id.buttonSendComment)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TradeViewModel viewModel = TradeActivity.this.getViewModel();
                String currentTradeId = TradeActivity.this.getTradeId();
                FontEditText editText = (FontEditText) TradeActivity.this.findCachedView(R.id.editTextComment);
                // String.valueOf turns a null Editable into the text "null". The field is not
                // cleared here, only the keyboard is hidden.
                viewModel.addComment(currentTradeId, String.valueOf(editText.getText()));
                editText = (FontEditText) TradeActivity.this.findCachedView(R.id.editTextComment);
                ViewUtils.hideKeyboard(editText);
            }
        });
        ((FrameLayout) this.findCachedView(R.id.buttonShareTrade)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Sharing starts in the view model. The actual share runs in the trade link event
                // observer in bindViewModel.
                TradeActivity.this.getViewModel().openTradeLink(TradeActivity.this.getTradeId());
            }
        });
        ((FrameLayout) this.findCachedView(R.id.buttonSelectTrade)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TradeActivity.this.getViewModel().confirmTrade(TradeActivity.this.getTradeId());
            }
        });
        ((FrameLayout) this.findCachedView(R.id.buttonDeleteTrade)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TradeActivity.this.getViewModel().rejectTrade(TradeActivity.this.getTradeId());
            }
        });
        ((FrameLayout) this.findCachedView(R.id.buttonRaiseTrade)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TradeActivity.this.getViewModel().raiseTrade(TradeActivity.this.getTradeId());
            }
        });
        ((AppCompatImageView) this.findCachedView(R.id.imageViewTradeLike)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The like icon's click is sent to reportTrade, and its result is handled by
                // LikeResultCallback.
                TradeActivity.this.getViewModel().reportTrade(TradeActivity.this.getTradeId());
            }
        });
        ((FrameLayout) this.findCachedView(R.id.buttonMode)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                TradeActivity.this.getViewModel().toggleLayout();
            }
        });
        ((StateViewFlipper) this.findCachedView(R.id.stateViewFlipperTrade)).setRetryMethod(new Function0<Unit>() {
            // The retry action of the state flipper reloads the same trade id.
            public Unit invoke() {
                TradeActivity.this.getViewModel().loadTrade(TradeActivity.this.getTradeId());
                return Unit.INSTANCE;
            }
        });
    }

    public final void bindViewModel() {
        final TradeViewModel viewModel = this.getViewModel();
        // The trade result is handed to TradeItemLoadCallback, which receives both the view model
        // and this activity.
        observe(viewModel.getTradeItemResult(), new TradeItemLoadCallback(viewModel, this));
        observe(viewModel.getSteamLinked(), new Function1<Boolean, Unit>() {
            public Unit invoke(Boolean hasSteam) {
                // The banner shows only when getSteamLinked is exactly FALSE, and a new ad request
                // is loaded each time that value arrives. TRUE or null hide the banner.
                if (Intrinsics.areEqual(hasSteam, Boolean.FALSE)) {
                    View bannerLayout = TradeActivity.this.findCachedView(R.id.layoutBannerAd);
                    bannerLayout.setVisibility(View.VISIBLE);
                    AdRequest request = new AdRequest.Builder().build();
                    ((AdView) TradeActivity.this.findCachedView(R.id.adView)).loadAd(request);
                } else {
                    View bannerLayout = TradeActivity.this.findCachedView(R.id.layoutBannerAd);
                    bannerLayout.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getNavigateEvent(), new Function1<Event<Boolean>, Unit>() {
            public Unit invoke(Event<Boolean> event) {
                // The Boolean carried by the event is ignored; receiving it is enough to close the
                // screen.
                event.handle(new Function1<Boolean, Unit>() {
                    public Unit invoke(Boolean value) {
                        TradeActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getSkinEvent(), new Function1<Event<? extends Skin>, Unit>() {
            public Unit invoke(Event<? extends Skin> event) {
                event.consume(new Function1<Skin, Unit>() {
                    public Unit invoke(Skin skin) {
                        DialogsKt.showSkinDialog(TradeActivity.this, skin);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getScriptResult(), new TradeDialogCallback(viewModel, this));
        observe(viewModel.getSendResult(), new Function1<Resource<Unit>, Unit>() {
            public Unit invoke(Resource<Unit> result) {
                // A successful accept tells other screens to refresh their trade lists. It then
                // shows the confirm dialog: its close action runs the rate-app check before the
                // screen closes, its action opens Steam.
                if (result instanceof Resource.Success) {
                    TradeActivity.this.sendBroadcast(new Intent("com.evvadex.skinswipe.actions.trades_refresh"));
                    TradeActivity activity = TradeActivity.this;
                    NestedScrollView rootView = (NestedScrollView) activity.findCachedView(R.id.rootView);
                    AcceptTradeWrapper wrapper = new AcceptTradeWrapper(AcceptTradeStatus.ACCEPT_TRADE, null, 2, (DefaultConstructorMarker) null);
                    Function0<Unit> onLoading = new Function0<Unit>() {
                        public Unit invoke() {
                            TradeActivity.this.getViewModel().showLoading();
                            return Unit.INSTANCE;
                        }
                    };
                    activity.showTradeDialog(rootView, wrapper, null, null, onLoading, new Function0<Unit>() {
                        public Unit invoke() {
                            TradeActivity.this.getViewModel().refreshTrades();
                            return Unit.INSTANCE;
                        }
                    });
                } else if (result instanceof Resource.Error) {
                    TradeActivity activity = TradeActivity.this;
                    Dialogs.showToast(activity, activity.getString(R.string.auction_error_create_steam_trade), 0, 2, null);
                    AppCompatDialog dialog = TradeActivity.getDialog(TradeActivity.this);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getRejectResult(), new Function1<Resource<String>, Unit>() {
            public Unit invoke(Resource<String> result) {
                // Empty is treated as "in progress" and shows the overlay. Success hides it,
                // broadcasts a decline for this trade id so other screens can react, and finishes;
                // Error only hides it.
                if (result instanceof Resource.Success) {
                    View progressLayout = (FrameLayout) TradeActivity.this.findCachedView(R.id.layoutProgress);
                    progressLayout.setVisibility(View.GONE);
                    Intent intent = new Intent("com.evvadex.skinswipe.actions.trade_decline");
                    intent.putExtra("com.evvadex.skinswipe.extras.trade_id", TradeActivity.this.getTradeId());
                    TradeActivity.this.sendBroadcast(intent);
                    TradeActivity.this.finish();
                } else if (result instanceof Resource.Empty) {
                    View progressLayout = (FrameLayout) TradeActivity.this.findCachedView(R.id.layoutProgress);
                    progressLayout.setVisibility(View.VISIBLE);
                } else if (result instanceof Resource.Error) {
                    View progressLayout = (FrameLayout) TradeActivity.this.findCachedView(R.id.layoutProgress);
                    progressLayout.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        });
        // A refresh event and a loading event are handled by two separate callbacks that take only
        // the view model.
        observe(viewModel.getRefreshEvent(), new ReloadEventCallback(viewModel));
        observe(viewModel.getCanProceedEvent(), new RateAppEventCallback(viewModel, this));
        observe(viewModel.getLoadingEvent(), new SecondReloadEventCallback(viewModel));
        // The rate dialog's result comes from the shared FeedbackSuccessViewModel, not from
        // TradeViewModel, and is handled together with the trade view model.
        observe(this.getSharedRateViewModel().getResultEvent(), new StoreRedirectEventCallback(viewModel, this));
        observe(viewModel.getCommentResult(), new CommentResultHandler(viewModel, this));
        observe(viewModel.getDeleteCommentResult(), new CommentResultCallback(viewModel, this));
        observe(viewModel.getDialogEvent(), new Function1<Event<Boolean>, Unit>() {
            public Unit invoke(Event<Boolean> event) {
                event.handle(new Function1<Boolean, Unit>() {
                    public Unit invoke(Boolean value) {
                        // The Boolean in the event is ignored; any event shows the trade info
                        // message.
                        Dialogs.showMessage(TradeActivity.this, TradeActivity.this.getString(R.string.trade_info_message));
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getTradeLinkEvent(), new Function1<Event<String>, Unit>() {
            public Unit invoke(Event<String> event) {
                event.consume(new Function1<String, Unit>() {
                    public Unit invoke(final String sharedTradeId) {
                        // The share runs 500 ms after the event on a Handler bound to the calling
                        // thread's looper. It uses the id carried by the event, not the tradeId
                        // field.
                        new Handler().postDelayed(new Runnable() {
                            public final void run() {
                                // With the permission the image share starts at once. Without it a
                                // request is sent, and onRequestPermissionsResult builds the share
                                // after the answer, with or without the image.
                                if (TradeActivity.hasStoragePermission(TradeActivity.this)) {
                                    String link;
                                    if (Intrinsics.areEqual((Boolean) TradeActivity.this.getViewModel().getIsMyTrade().getValue(), Boolean.TRUE)) {
                                        link = TradeActivity.this.getString(R.string.trade_my_share_url, sharedTradeId);
                                    } else {
                                        link = TradeActivity.this.getString(R.string.trade_share_url, sharedTradeId);
                                    }
                                    TradeActivity activity = TradeActivity.this;
                                    NestedScrollView rootView = (NestedScrollView) activity.findCachedView(R.id.rootView);
                                    activity.startActivity(ShareIntentsKt.createShareIntentWithImage(activity, rootView, link));
                                } else {
                                    TradeActivity.requestStoragePermission(TradeActivity.this);
                                }
                            }
                        }, 500L);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getReportResult(), new LikeResultCallback(viewModel, this));
        // Handles progress the same way as the decline result, but a success broadcasts a general
        // trade refresh instead of a decline. A selected (confirmed) trade ends the same way.
        Function1<Resource<Unit>, Unit> closeOnSuccess = new Function1<Resource<Unit>, Unit>() {
            public Unit invoke(Resource<Unit> result) {
                if (result instanceof Resource.Success) {
                    View progressLayout = (FrameLayout) TradeActivity.this.findCachedView(R.id.layoutProgress);
                    progressLayout.setVisibility(View.GONE);
                    Intent intent = new Intent("com.evvadex.skinswipe.actions.trades_refresh");
                    TradeActivity.this.sendBroadcast(intent);
                    TradeActivity.this.finish();
                } else if (result instanceof Resource.Empty) {
                    View progressLayout = (FrameLayout) TradeActivity.this.findCachedView(R.id.layoutProgress);
                    progressLayout.setVisibility(View.VISIBLE);
                } else if (result instanceof Resource.Error) {
                    View progressLayout = (FrameLayout) TradeActivity.this.findCachedView(R.id.layoutProgress);
                    progressLayout.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        };
        observe(viewModel.getCancelResult(), closeOnSuccess);
        observe(viewModel.getConfirmResult(), closeOnSuccess);
        observe(viewModel.getErrorEvent(), new Function1<Event<Boolean>, Unit>() {
            public Unit invoke(Event<Boolean> event) {
                // Closes the swipe row with animation (close(true)) only when it is not already
                // closed.
                event.handleNullable(new Function1<Boolean, Unit>() {
                    public Unit invoke(Boolean value) {
                        SwipeLayout swipeLayout = (SwipeLayout) TradeActivity.this.findCachedView(R.id.swipeLayoutTrade);
                        if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Close) {
                            ((SwipeLayout) TradeActivity.this.findCachedView(R.id.swipeLayoutTrade)).close(true);
                        }
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getLayoutMode(), new Function1<TradeLayoutMode, Unit>() {
            public Unit invoke(TradeLayoutMode mode) {
                // LIST shows the two horizontal lists, and PAGER shows the two pagers and their
                // indicators. A value that is neither hides all six views, and the mode icon shows
                // the grid for anything other than LIST.
                View view = (RecyclerView) TradeActivity.this.findCachedView(R.id.recyclerViewGivenSkins);
                view.setVisibility(mode == TradeLayoutMode.LIST ? View.VISIBLE : View.GONE);
                view = (RecyclerView) TradeActivity.this.findCachedView(R.id.recyclerViewTakenSkins);
                view.setVisibility(mode == TradeLayoutMode.LIST ? View.VISIBLE : View.GONE);
                view = (FrameLayout) TradeActivity.this.findCachedView(R.id.layoutTakenItems);
                view.setVisibility(mode == TradeLayoutMode.PAGER ? View.VISIBLE : View.GONE);
                view = (FrameLayout) TradeActivity.this.findCachedView(R.id.layoutGivenItems);
                view.setVisibility(mode == TradeLayoutMode.PAGER ? View.VISIBLE : View.GONE);
                view = (ScrollingPagerIndicator) TradeActivity.this.findCachedView(R.id.pageIndicatorViewGivenItems);
                view.setVisibility(mode == TradeLayoutMode.PAGER ? View.VISIBLE : View.GONE);
                view = (ScrollingPagerIndicator) TradeActivity.this.findCachedView(R.id.pageIndicatorViewTakenItems);
                view.setVisibility(mode == TradeLayoutMode.PAGER ? View.VISIBLE : View.GONE);
                ((AppCompatImageView) TradeActivity.this.findCachedView(R.id.imageViewMode))
                        .setImageDrawable(ContextCompat.getDrawable(TradeActivity.this,
                                mode == TradeLayoutMode.LIST ? R.drawable.ic_trades_list : R.drawable.ic_trades_grid));
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getBotAvailableEvent(), new Function1<Event<Boolean>, Unit>() {
            public Unit invoke(Event<Boolean> event) {
                event.handle(new Function1<Boolean, Unit>() {
                    public Unit invoke(Boolean value) {
                        TradeActivity activity = TradeActivity.this;
                        // The event value is ignored; the screen for picking items for a super
                        // trade always opens.
                        activity.startActivity(SuperTradeTakeItemsActivity.Companion.createIntent(activity));
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getUserLive(), new Function1<User, Unit>() {
            public Unit invoke(User user) {
                // A null user or steam id leaves the adapter's steam id unchanged.
                if (user != null) {
                    String steamId = user.getSteamId();
                    if (steamId != null) {
                        TradeActivity.this.getCommentsAdapter().setSteamId(steamId);
                    }
                }
                return Unit.INSTANCE;
            }
        });
        observe(viewModel.getProfileEvent(), new Function1<Event<String>, Unit>() {
            public Unit invoke(Event<String> event) {
                event.consume(new Function1<String, Unit>() {
                    public Unit invoke(String steamId) {
                        TradeActivity activity = TradeActivity.this;
                        // The profile screen (ui.profile.ProfileInfoActivity) is named by class name: it opens this screen.
                        activity.startActivity(new Intent().setClassName(activity, "com.evvadex.skinswipe.ui.profile.ProfileInfoActivity").putExtra("steamId", steamId));
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        // The failure result is handled by TradeStatusCallback.
        observe(viewModel.getFailureResult(), new TradeStatusCallback(viewModel, this));
        // Loading is started last, after every observer is in place.
        viewModel.loadTrade(this.tradeId);
    }

    /**
     * Public static forwarders to the private members, each taking the activity as its first
     * argument. Inside this class, the share runnable and the send-result handler use
     * hasStoragePermission, requestStoragePermission and getDialog.
     */
    public static final void bindTradeInfo(TradeActivity activity, boolean isMyProfile, TradeItem item) {
        activity.bindTradeInfo(isMyProfile, item);
    }

    public static final void bindProfitability(TradeActivity activity, TradeItem item, User user) {
        activity.bindProfitability(item, user);
    }

    public static final void bindTakenItems(TradeActivity activity, TradeItem item, User user, Boolean isSubscriber) {
        activity.bindTakenItems(item, user, isSubscriber);
    }

    public static final void handleTradeError(TradeActivity activity, Throwable error) {
        activity.handleTradeError(error);
    }

    public static final void updateComments(TradeActivity activity, boolean isMine, List comments) {
        activity.updateComments(isMine, comments);
    }

    public static final TradeViewModel getViewModel(TradeActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Returns the dialog held by the base class as a BottomSheetDialog; the send-error handler
     * dismisses it when it is not null.
     */
    public static final BottomSheetDialog getDialog(TradeActivity activity) {
        return activity.getDialog();
    }

    public static final void showError(TradeActivity activity, Throwable error) {
        activity.showError(error);
    }

    public static final void bindGivenItems(TradeActivity activity, TradeItem item, User user) {
        activity.bindGivenItems(item, user);
    }

    public static final void bindButtons(TradeActivity activity, TradeItem item) {
        activity.bindButtons(item);
    }

    public static final boolean hasStoragePermission(TradeActivity activity) {
        return activity.hasStoragePermission();
    }

    public static final void requestStoragePermission(TradeActivity activity) {
        activity.requestStoragePermission();
    }

    /**
     * For Kotlin callers, which cannot reach the Companion field.
     */
    public static Intent createIntent(Context context, String tradeId) {
        return Companion.createIntent(context, tradeId);
    }

    public static final class Companion {
        public final Intent createIntent(Context context, String tradeId) {
            // The extra key is the same one onCreate reads, so an intent built here always gives
            // the screen its trade id.
            Intent intent = new Intent(context, TradeActivity.class);
            intent.putExtra("com.evvadex.skinswipe.extras.trade_id", tradeId);
            return intent;
        }

        private Companion() {
        }

        /**
         * Marker constructor used by the static initialiser; it just calls the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
