/*
 * Feeds a RecyclerView with one header row at adapter position 0, followed by one row per
 * Intersection, so list index k is shown at adapter position k + 1. The header shows the profile
 * avatar, a border that depends on the subscription, and a trade-ban panel that can be expanded
 * and collapsed. Skin rows pass their intersection, the view model and the list index into data
 * binding. For non-subscribers, some skin rows also show a premium banner or an ad-coins banner.
 * Taps leave the adapter through two PublishSubjects and three replaceable Function0 callbacks
 * that default to no-ops. The subscribed, tradeBanExpanded and adRewardCount fields are read
 * during binding, so the methods that change them also notify the adapter so rows are rebound.
 */
package com.evvadex.skinswipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.intersection.IntersectionsViewModel;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.intersection.Intersection;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the header row's views, looked up once per inflated header; onBindViewHolder reads
     * them through the getters below.
     */
    public static final class ProfileViewHolder extends RecyclerView.ViewHolder {

        private CardView firstPlaceClick;
        private CircleImageView avatar;
        private FrameLayout border;
        private final View viewFeedTradeBan;
        private final AppCompatImageView imageViewCloseTradeBan;
        private final FontTextView textViewTradeBanText;
        private final FrameLayout buttonTradeBanApply;
        private final FontTextView textViewTradeBanButton;

        public ProfileViewHolder(View view) {
            super(view);
            // Fails fast on a null view before any lookup runs.
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            firstPlaceClick = view.findViewById(R.id.first_place_click);
            avatar = view.findViewById(R.id.avatar);
            border = view.findViewById(R.id.border);
            viewFeedTradeBan = view.findViewById(R.id.viewFeedTradeBan);
            FontTextView textViewTradeBanTitle = view.findViewById(R.id.textViewTradeBanTitle);

            imageViewCloseTradeBan = view.findViewById(R.id.imageViewCloseTradeBan);
            textViewTradeBanText = view.findViewById(R.id.textViewTradeBanText);
            buttonTradeBanApply = view.findViewById(R.id.buttonTradeBanApply);
            textViewTradeBanButton = view.findViewById(R.id.textViewTradeBanButton);
        }

        public final CircleImageView getAvatar() {
            return this.avatar;
        }

        public final FrameLayout getBorder() {
            return this.border;
        }

        public final FrameLayout getButtonTradeBanApply() {
            return this.buttonTradeBanApply;
        }

        public final CardView getFirstPlaceClick() {
            return this.firstPlaceClick;
        }

        public final AppCompatImageView getImageViewCloseTradeBan() {
            return this.imageViewCloseTradeBan;
        }

        public final FontTextView getTextViewTradeBanButton() {
            return this.textViewTradeBanButton;
        }

        public final FontTextView getTextViewTradeBanText() {
            return this.textViewTradeBanText;
        }

        public final View getViewFeedTradeBan() {
            return this.viewFeedTradeBan;
        }
    }

    /**
     * Holds a skin row: its data binding plus the banner container and the two banner variants,
     * only one of which is shown at a time.
     */
    public static final class SkinViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        private final FrameLayout layoutBanner;
        private final View layoutBannerAdCoins;
        private final View layoutBannerPremium;
        private final TextView textViewCoinsReward;

        public SkinViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            // The binding is kept nullable, and every use in onBindViewHolder checks it before
            // setting variables.
            this.binding = DataBindingUtil.bind(view);
            this.layoutBanner = view.findViewById(R.id.layoutBanner);
            this.layoutBannerAdCoins = view.findViewById(R.id.layoutBannerAdCoins);
            this.layoutBannerPremium = view.findViewById(R.id.layoutBannerPremium);
            this.textViewCoinsReward = view.findViewById(R.id.textViewCoinsReward);
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        public final FrameLayout getLayoutBanner() {
            return this.layoutBanner;
        }

        public final View getLayoutBannerAdCoins() {
            return this.layoutBannerAdCoins;
        }

        public final View getLayoutBannerPremium() {
            return this.layoutBannerPremium;
        }

        public final TextView getTextViewCoinsReward() {
            return this.textViewCoinsReward;
        }
    }

    /**
     * Holder for view type 1, which only carries a data binding and has no banner views.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        public BannerViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.binding = DataBindingUtil.bind(view);
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Kept exactly as passed; position 0 is the header, so a list of 3 intersections fills adapter
     * positions 1 to 3.
     */
    @NotNull
    private List<Intersection> items;
    @NotNull
    private final Context context;
    @NotNull
    private final IntersectionsViewModel viewModel;
    /**
     * Each emission carries the adapter position of the tapped row (list index + 1) and the
     * intersection captured when the row was bound.
     */
    @NotNull
    private final PublishSubject<ViewModelItemAdapter.ItemClick<Intersection>> itemClicks;
    /**
     * Emits once each time the header's first_place_click card is tapped.
     */
    @NotNull
    private final PublishSubject<Unit> expandClicks;
    /**
     * These three callbacks start as no-op singletons and can be replaced through the setters.
     * Listeners fetch them through the getters at tap time, so a callback set after binding still
     * takes effect.
     */
    @NotNull
    private Function0<Unit> adCoinsClickAction;
    @NotNull
    private Function0<Unit> premiumClickAction;
    @NotNull
    private Function0<Unit> tradeBanFaqAction;
    /**
     * Stays null until setAdRewardCount is called; null selects the banner_ad_count_null text
     * instead of a formatted count.
     */
    private Integer adRewardCount;
    /**
     * A snapshot of UserState.sub(), taken at construction and in refreshSubscription. When true,
     * the header border is shown and shouldShowBanner hides every banner.
     */
    private boolean subscribed;
    /**
     * Only showTradeBan assigns this, and only to true, so once set it stays set for this adapter.
     */
    private boolean tradeBanExpanded;

    public FeedAdapter(@NotNull List<Intersection> items, @NotNull Context context, @NotNull IntersectionsViewModel viewModel) {
        this.items = items;
        this.context = context;
        this.viewModel = viewModel;
        PublishSubject<ViewModelItemAdapter.ItemClick<Intersection>> itemClickSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(itemClickSubject, "PublishSubject.create()");
        this.itemClicks = itemClickSubject;
        PublishSubject<Unit> expandSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(expandSubject, "PublishSubject.create()");
        this.expandClicks = expandSubject;
        adCoinsClickAction = NoOpAdCoinsAction.INSTANCE;
        premiumClickAction = NoOpPremiumAction.INSTANCE;
        tradeBanFaqAction = NoOpTradeBanFaqAction.INSTANCE;
        // Read once here; later subscription changes only show after refreshSubscription.
        subscribed = UserState.Companion.sub();
    }

    /**
     * Chooses the text by whether a count is known: for i = 5 it formats banner_ad_count with 5,
     * and for null it returns banner_ad_count_null unformatted.
     */
    @NotNull
    public final String getBannerAdCountText(@NotNull Context context, @Nullable Integer i) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String string = i != null ? context.getString(R.string.banner_ad_count, i) : context.getString(R.string.banner_ad_count_null);
        Intrinsics.checkExpressionValueIsNotNull(string, i != null ? "context.getString(R.stri…_ad_count, adRewardCount)" : "context.getString(R.string.banner_ad_count_null)");

        return string;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final PublishSubject<Unit> getExpandClicks() {
        return this.expandClicks;
    }

    @NotNull
    public final PublishSubject<ViewModelItemAdapter.ItemClick<Intersection>> getItemClicks() {
        return this.itemClicks;
    }

    @NotNull
    public final Function0<Unit> getPremiumClickAction()  {
        return this.premiumClickAction;
    }

    @NotNull
    public final Function0<Unit> getAdCoinsClickAction() {
        return this.adCoinsClickAction;
    }

    @NotNull
    public final Function0<Unit> getTradeBanFaqAction() {
        return this.tradeBanFaqAction;
    }

    /**
     * Uses the adapter position itself as the row id.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Adds 1 for the header: 3 intersections give 4 rows, and an empty list still gives 1.
     */
    public int getItemCount() {
        return items.size() + 1;
    }

    public int getItemViewType(int i) {
        // Position 0 maps to the header type 0, and every other position to type 2, which
        // onCreateViewHolder turns into a SkinViewHolder.
        return i != 0 ? 2 : 0;
    }

    /**
     * Dispatches on the holder's view type. Every non-header branch reads items at position - 1 to
     * skip the header.
     */
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        if (holder.getItemViewType() == 0) {
            // Boxes the holder in a final ObjectRef so the anonymous click listeners below can
            // reach it.
            final Ref.ObjectRef<ProfileViewHolder> expandHolder = new Ref.ObjectRef<>();
            expandHolder.element = (ProfileViewHolder) holder;
            expandHolder.element.getFirstPlaceClick().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    FeedAdapter.this.getExpandClicks().onNext(Unit.INSTANCE);
                }
            });
            // Any missing link (no profile, no user, or a null or empty avatar URL) falls back to
            // the launcher icon. Otherwise the URL is loaded, fitted and center-cropped into the
            // avatar.
            Profile profile = Profile.Companion.get();
            User user;
            String avatarmedium = profile != null && (user = profile.getUser()) != null ? user.getAvatarmedium() : null;
            RequestCreator creator = avatarmedium == null || avatarmedium.length() == 0 ? Picasso.get().load(R.mipmap.ic_launcher) : Picasso.get().load(avatarmedium).fit().centerCrop();
            creator.into(expandHolder.element.getAvatar());
            FrameLayout border = expandHolder.element.getBorder();
            Intrinsics.checkExpressionValueIsNotNull(border, "expandHolder.border");
            // Applies the subscription snapshot on each bind, so refreshSubscription only has to
            // rebind position 0.
            border.setVisibility(subscribed ? View.VISIBLE : View.GONE);

            // The panel is shown only after showTradeBan. The else branch hides it, so a rebound
            // header never keeps a stale visible panel.
            if (tradeBanExpanded) {
                View viewTradeBan = expandHolder.element.getViewFeedTradeBan();
                Intrinsics.checkExpressionValueIsNotNull(viewTradeBan, "expandHolder.viewTradeBan");
                viewTradeBan.setVisibility(View.VISIBLE);
                // Two-step button. While the detail text is GONE, a tap reveals the text and the
                // close icon and switches the label to trade_ban_faq_button. Once the text is
                // visible, a tap runs tradeBanFaqAction instead.
                expandHolder.element.getButtonTradeBanApply().setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        FontTextView textViewTradeBanText = expandHolder.element.getTextViewTradeBanText();

                        Intrinsics.checkExpressionValueIsNotNull(textViewTradeBanText, "expandHolder.textViewTradeBanText");
                        if (textViewTradeBanText.getVisibility() == View.GONE) {
                            FontTextView textViewTradeBanButton = expandHolder.element.getTextViewTradeBanButton();
                            Intrinsics.checkExpressionValueIsNotNull(textViewTradeBanButton, "expandHolder.textViewTradeBanButton");
                            textViewTradeBanButton.setText(getContext().getString(R.string.trade_ban_faq_button));
                            FontTextView textViewTradeBanText2 = expandHolder.element.getTextViewTradeBanText();
                            Intrinsics.checkExpressionValueIsNotNull(textViewTradeBanText2, "expandHolder.textViewTradeBanText");
                            textViewTradeBanText2.setVisibility(View.VISIBLE);
                            AppCompatImageView imageViewCloseTradeBan = expandHolder.element.getImageViewCloseTradeBan();
                            Intrinsics.checkExpressionValueIsNotNull(imageViewCloseTradeBan, "expandHolder.imageViewCloseTradeBan");
                            imageViewCloseTradeBan.setVisibility(View.VISIBLE);

                        } else {
                            getTradeBanFaqAction().invoke();
                        }
                    }
                });
                // Returns the panel to its collapsed state: the label goes back to
                // trade_ban_more_button, and the detail text and the close icon itself are hidden,
                // so the next button tap expands again.
                expandHolder.element.getImageViewCloseTradeBan().setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        FontTextView textViewTradeBanButton = expandHolder.element.getTextViewTradeBanButton();
                        Intrinsics.checkExpressionValueIsNotNull(textViewTradeBanButton, "expandHolder.textViewTradeBanButton");
                        textViewTradeBanButton.setText(getContext().getString(R.string.trade_ban_more_button));
                        FontTextView textViewTradeBanText = expandHolder.element.getTextViewTradeBanText();
                        Intrinsics.checkExpressionValueIsNotNull(textViewTradeBanText, "expandHolder.textViewTradeBanText");
                        textViewTradeBanText.setVisibility(View.GONE);
                        AppCompatImageView imageViewCloseTradeBan = expandHolder.element.getImageViewCloseTradeBan();
                        Intrinsics.checkExpressionValueIsNotNull(imageViewCloseTradeBan, "expandHolder.imageViewCloseTradeBan");
                        imageViewCloseTradeBan.setVisibility(View.GONE);
                    }
                });
            } else {
                View viewTradeBan = expandHolder.element.getViewFeedTradeBan();
                Intrinsics.checkExpressionValueIsNotNull(viewTradeBan, "expandHolder.viewTradeBan");
                viewTradeBan.setVisibility(View.GONE);
            }
        } else if (holder.getItemViewType() == 1) {
            final int i2 = position - 1;
            final Intersection intersection = items.get(i2);
            // A null entry skips all binding and listener setup for this row.
            if (items.get(i2) != null) {
                final BannerViewHolder bannerItemHolder = (BannerViewHolder) holder;
                ViewDataBinding binding = bannerItemHolder.getBinding();
                if (binding != null) {
                    // Passes the intersection, the view model and the list index under the fixed
                    // binding variable ids also used by the skin rows.
                    binding.setVariable(23, intersection);
                }
                ViewDataBinding binding2 = bannerItemHolder.getBinding();
                if (binding2 != null) {
                    binding2.setVariable(32, this.viewModel);
                }
                ViewDataBinding binding3 = bannerItemHolder.getBinding();
                if (binding3 != null) {
                    binding3.setVariable(34, Integer.valueOf(i2));
                }
                View itemView = holder.itemView;
                if (itemView != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            FeedAdapter.this.getItemClicks().onNext(new ViewModelItemAdapter.ItemClick<Intersection>(position, intersection));
                        }
                    });
                }
            }

        } else {
            // Adapter position 1 maps to items[0], position 2 to items[1], and so on.
            final int newPosition = position - 1;
            final Intersection intersection = this.items.get(newPosition);
            if (items.get(newPosition) != null) {
                SkinViewHolder viewHolder = (SkinViewHolder) holder;
                ViewDataBinding binding = viewHolder.getBinding();
                if (binding != null) {
                    // The binding receives the list index (newPosition), while the click below
                    // reports the adapter position.
                    binding.setVariable(23, intersection);
                }
                ViewDataBinding binding2 = viewHolder.getBinding();
                if (binding2 != null) {
                    binding2.setVariable(32, this.viewModel);
                }
                ViewDataBinding binding3 = viewHolder.getBinding();
                if (binding3 != null) {
                    binding3.setVariable(34, Integer.valueOf(newPosition));
                }
                View itemView = holder.itemView;
                if (itemView != null) {
                    // Reuses the intersection captured at bind time instead of reading the list
                    // again when tapped.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            FeedAdapter.this.getItemClicks().onNext(new ViewModelItemAdapter.ItemClick<Intersection>(position, intersection));
                        }
                    });
                }
                // Every bound skin row sets the banner's visibility in one of the two branches, so
                // a recycled holder never carries a banner to a row that should have none.
                if (shouldShowBanner(position)) {
                    FrameLayout layoutBanner = viewHolder.getLayoutBanner();
                    Intrinsics.checkExpressionValueIsNotNull(layoutBanner, "holder.layoutBanner");
                    layoutBanner.setVisibility(View.VISIBLE);
                    // Among the positions shouldShowBanner accepts (4, 8, 13, 18, 23, …), even
                    // ones other than 4 get the premium banner (8, 18, 28). Position 4 and the odd
                    // ones (13, 23) get the ad-coins banner.
                    if ((position % 2 == 0) && (position != 4)) {
                        View layoutBannerPremium = viewHolder.getLayoutBannerPremium();
                        Intrinsics.checkExpressionValueIsNotNull(layoutBannerPremium, "holder.layoutBannerPremium");
                        layoutBannerPremium.setVisibility(View.VISIBLE);
                        View layoutBannerAdCoins = viewHolder.getLayoutBannerAdCoins();
                        Intrinsics.checkExpressionValueIsNotNull(layoutBannerAdCoins, "holder.layoutBannerAdCoins");
                        layoutBannerAdCoins.setVisibility(View.GONE);
                        // Replaces any click listener left on this banner by an earlier bind of
                        // the same holder.
                        viewHolder.getLayoutBanner().setOnClickListener(new View.OnClickListener() {
                            public final void onClick(View view) {
                                getPremiumClickAction().invoke();
                            }
                        });
                    } else {
                        View layoutBannerAdCoins = viewHolder.getLayoutBannerAdCoins();
                        Intrinsics.checkExpressionValueIsNotNull(layoutBannerAdCoins, "holder.layoutBannerAdCoins");
                        layoutBannerAdCoins.setVisibility(View.VISIBLE);
                        View layoutBannerPremium = viewHolder.getLayoutBannerPremium();
                        Intrinsics.checkExpressionValueIsNotNull(layoutBannerPremium, "holder.layoutBannerPremium");
                        layoutBannerPremium.setVisibility(View.GONE);
                        TextView textViewCoinsReward = viewHolder.getTextViewCoinsReward();
                        Intrinsics.checkExpressionValueIsNotNull(textViewCoinsReward, "holder.textViewCoinsReward");
                        // Shows the reward count if setAdRewardCount has been called, or the
                        // fallback text otherwise.
                        textViewCoinsReward.setText(getBannerAdCountText(context, adRewardCount));
                        FrameLayout layoutBanner2 = viewHolder.getLayoutBanner();
                        Intrinsics.checkExpressionValueIsNotNull(layoutBanner2, "holder.layoutBanner");
                        // RxView.clicks installs its own click listener on the banner.
                        // throttleFirst passes only the first tap in each 500 ms window, so quick
                        // double taps call adCoinsClickAction once.
                        RxView.clicks(layoutBanner2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
                            public final void accept(Unit it) {
                                getAdCoinsClickAction().invoke();
                            }
                        });
                    }
                } else {
                    FrameLayout layoutBanner3 = viewHolder.getLayoutBanner();
                    Intrinsics.checkExpressionValueIsNotNull(layoutBanner3, "holder.layoutBanner");
                    layoutBanner3.setVisibility(View.GONE);
                }
            }

        }
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_feed_empty, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…eed_empty, parent, false)");
            return new ProfileViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_feed_short_banner, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…rt_banner, parent, false)");
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_feed_short, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…eed_short, parent, false)");
            return new SkinViewHolder(view);
        }
    }

    /**
     * Re-reads the subscription and rebinds only the header. Other rows pick up the new value for
     * their banners the next time they are bound.
     */
    public final void refreshSubscription() {
        this.subscribed = UserState.Companion.sub();
        notifyItemChanged(0);
    }

    public final void setAdCoinsClickAction(@NotNull Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "<set-?>");
        this.adCoinsClickAction = function0;
    }

    /**
     * Rebinds every row so that ad-coin banners already on screen show the new count.
     */
    public final void setAdRewardCount(int i) {
        this.adRewardCount = Integer.valueOf(i);
        notifyDataSetChanged();
    }

    public final void setPremiumClickAction(@NotNull Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "<set-?>");
        this.premiumClickAction = function0;
    }

    public final void setTradeBanFaqAction(@NotNull Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "<set-?>");
        this.tradeBanFaqAction = function0;
    }

    /**
     * Rebinds everything; only the header branch reads the flag.
     */
    public final void showTradeBan() {
        tradeBanExpanded = true;
        notifyDataSetChanged();
    }

    /**
     * Never true for subscribers. Otherwise it is true at position 4 and at positions 8, 13, 18, …
     * where (i - 3) is a multiple of 5, with 3 itself excluded. For example, i = 13 gives 10 % 5
     * == 0, so a banner is shown; i = 3 gives 0 but is excluded.
     */
    private final boolean shouldShowBanner(int i) {
        if (!this.subscribed && (((i - 3) % 5 == 0 && i != 3) || i == 4)) {
            return true;
        }
        return false;
    }
}
