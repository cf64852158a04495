package com.evvadex.skinswipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.databinding.ActivityAuctionBinding;
import com.evvadex.skinswipe.databinding.FortuneBinding;
import com.evvadex.skinswipe.databinding.AddCoinBinding;
import com.evvadex.skinswipe.databinding.FilterBinding;
import com.evvadex.skinswipe.databinding.FilterInfoActivityBinding;
import com.evvadex.skinswipe.databinding.IntersectionItemBinding;
import com.evvadex.skinswipe.databinding.SkinItemBinding;
import com.evvadex.skinswipe.databinding.IntersectionItemBinding2;
import com.evvadex.skinswipe.databinding.TitleItemBinding;
import com.evvadex.skinswipe.databinding.DialogBeginTryBinding;
import com.evvadex.skinswipe.databinding.IntersectionCardBinding;
import com.evvadex.skinswipe.databinding.TabsFragmentBinding;
import com.evvadex.skinswipe.databinding.IntersectionItemBindingImpl;
import com.evvadex.skinswipe.databinding.WebViewBindingImpl;
import com.evvadex.skinswipe.databinding.FriendItemBinding;
import com.evvadex.skinswipe.databinding.ProfileFragmentBindingImpl;
import com.evvadex.skinswipe.databinding.IntersectionItemBindingImpl2;
import com.evvadex.skinswipe.databinding.ActivityLeaderBoardBinding;
import com.evvadex.skinswipe.databinding.FragmentSettingsBinding;
import com.evvadex.skinswipe.databinding.LeaderBoardItemBinding;
import com.evvadex.skinswipe.databinding.MailActivityBinding;
import com.evvadex.skinswipe.databinding.SettingsActivityBinding;
import com.evvadex.skinswipe.databinding.PremiumBlockBinding;
import com.evvadex.skinswipe.databinding.PremiumFragmentBinding;
import com.evvadex.skinswipe.databinding.AddCoinItemBinding;
import com.evvadex.skinswipe.databinding.PriceTextBinding;
import com.evvadex.skinswipe.databinding.ProfileRecyclerBinding;
import com.evvadex.skinswipe.databinding.SkinTextBinding;
import com.evvadex.skinswipe.databinding.SkinLayoutBinding;
import com.evvadex.skinswipe.databinding.SkinInfoBindingImpl;
import com.evvadex.skinswipe.databinding.ActivitySoftwareBinding;
import com.evvadex.skinswipe.databinding.ItemTitleBinding;
import com.evvadex.skinswipe.databinding.SkinCardHorizontalBinding;
import com.evvadex.skinswipe.databinding.PremiumDialogBinding;
import com.evvadex.skinswipe.databinding.ExpandTextBinding;
import com.evvadex.skinswipe.databinding.SkinCardSquareBinding;
import com.evvadex.skinswipe.databinding.SkinDialogBinding;
import com.evvadex.skinswipe.databinding.IntersectionItemBindingImpl3;
import com.evvadex.skinswipe.databinding.SkinItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and view tags to the binding class that inflates each layout listed
 * here. A layout missing from these tables gets no binding from this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key.
     * getDataBinder reads 0 as "not one of ours", so no layout may use index 0.
     */
    private static final int LAYOUT_ACTIVITYADDCOINNEW = 1;

    /**
     * Indexes follow the alphabetical order of the layout names, from 1 to 41 with no gaps.
     */
    private static final int LAYOUT_ACTIVITYFILTER = 2;

    private static final int LAYOUT_ACTIVITYFILTERINFO = 3;

    private static final int LAYOUT_ACTIVITYFILTERNEW = 4;

    private static final int LAYOUT_ACTIVITYFRIENDS = 5;

    private static final int LAYOUT_ACTIVITYLEADERBOARD = 6;

    private static final int LAYOUT_ACTIVITYMAIL = 7;

    private static final int LAYOUT_ACTIVITYPREMIUMNEW = 8;

    private static final int LAYOUT_ACTIVITYPROFILEINFO = 9;

    private static final int LAYOUT_ACTIVITYSKININFO = 10;

    private static final int LAYOUT_ACTIVITYSOFTWARE = 11;

    /**
     * Indexes 12 to 16 are the dialog layouts.
     */
    private static final int LAYOUT_DIALOGFIRSTPLACE = 12;

    private static final int LAYOUT_DIALOGINVITEFRIEND = 13;



    private static final int LAYOUT_DIALOGPREMSTATUS = 16;

    /**
     * Indexes 17 to 21 are the fragment layouts.
     */
    private static final int LAYOUT_FRAGMENTFEED = 17;

    private static final int LAYOUT_FRAGMENTINNERFAQ = 18;

    private static final int LAYOUT_FRAGMENTINNERPROFILENEW = 19;

    private static final int LAYOUT_FRAGMENTINNERSETTINGSNEW = 20;

    private static final int LAYOUT_FRAGMENTSETTINGS = 21;

    /**
     * Indexes 22 to 41 are the item layouts.
     */
    private static final int LAYOUT_ITEMADDCOINNEW = 22;

    private static final int LAYOUT_ITEMADDCOINPREMIUM = 23;

    private static final int LAYOUT_ITEMADDCOINUSECOIN = 24;

    private static final int LAYOUT_ITEMEXCHANGETRADECREATEEMPTY = 25;

    private static final int LAYOUT_ITEMFEED = 26;

    private static final int LAYOUT_ITEMFEEDFULL = 27;

    private static final int LAYOUT_ITEMFEEDFULLBANNER = 28;

    private static final int LAYOUT_ITEMFEEDFULLTEST = 29;

    private static final int LAYOUT_ITEMFEEDSHORT = 30;

    private static final int LAYOUT_ITEMFEEDSHORTBANNER = 31;

    private static final int LAYOUT_ITEMFRIENDS = 32;

    private static final int LAYOUT_ITEMLEADERBOARD = 33;

    private static final int LAYOUT_ITEMPREMIUMNEW = 34;

    private static final int LAYOUT_ITEMPREMIUMQUESTION = 35;

    private static final int LAYOUT_ITEMSKINEMPTY = 36;

    private static final int LAYOUT_ITEMSKINNEWHOR = 37;

    private static final int LAYOUT_ITEMSKINNEWPROFILE = 38;

    private static final int LAYOUT_ITEMSKINNEWVER = 39;

    private static final int LAYOUT_ITEMSKINPROFILE = 40;

    /**
     * The highest of the alphabetical indexes. Adding a layout needs a new constant, a put in
     * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a key in sKeys. It also needs the
     * capacities of 41 raised in both tables.
     */
    private static final int LAYOUT_ITEMSOFTWARE = 41;

    /** Added after the alphabetical ones: the signed-out auction preview. */
    private static final int LAYOUT_ACTIVITYAUCTION = 42;

    /** The daily fortune wheel. */
    private static final int LAYOUT_ACTIVITYFORTUNE = 43;

    // Maps layout resource ids to the local indexes used by getDataBinder
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

    static {
        // Each resource id must map to exactly one index. If the same id were put twice, the later
        // put would win silently.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_coin_new, LAYOUT_ACTIVITYADDCOINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_info, LAYOUT_ACTIVITYFILTERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_new, LAYOUT_ACTIVITYFILTERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail, LAYOUT_ACTIVITYMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_new, LAYOUT_ACTIVITYPREMIUMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_info, LAYOUT_ACTIVITYPROFILEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_info, LAYOUT_ACTIVITYSKININFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_software, LAYOUT_ACTIVITYSOFTWARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_place, LAYOUT_DIALOGFIRSTPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_friend, LAYOUT_DIALOGINVITEFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prem_status, LAYOUT_DIALOGPREMSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inner_faq, LAYOUT_FRAGMENTINNERFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inner_profile_new, LAYOUT_FRAGMENTINNERPROFILENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inner_settings_new, LAYOUT_FRAGMENTINNERSETTINGSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_coin_new, LAYOUT_ITEMADDCOINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_coin_premium, LAYOUT_ITEMADDCOINPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_coin_use_coin, LAYOUT_ITEMADDCOINUSECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_trade_create_empty, LAYOUT_ITEMEXCHANGETRADECREATEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed, LAYOUT_ITEMFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_full, LAYOUT_ITEMFEEDFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_full_banner, LAYOUT_ITEMFEEDFULLBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_full_test, LAYOUT_ITEMFEEDFULLTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_short, LAYOUT_ITEMFEEDSHORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_short_banner, LAYOUT_ITEMFEEDSHORTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends, LAYOUT_ITEMFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leader_board, LAYOUT_ITEMLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_new, LAYOUT_ITEMPREMIUMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_question, LAYOUT_ITEMPREMIUMQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin_empty, LAYOUT_ITEMSKINEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin_new_hor, LAYOUT_ITEMSKINNEWHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin_new_profile, LAYOUT_ITEMSKINNEWPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin_new_ver, LAYOUT_ITEMSKINNEWVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin_profile, LAYOUT_ITEMSKINPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_software, LAYOUT_ITEMSOFTWARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auction, LAYOUT_ACTIVITYAUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fortune, LAYOUT_ACTIVITYFORTUNE);
    }

    /**
     * Turns a view tag of the form "layout/<name>_0" back into its resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 instead of being looked up.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys is the first use of InnerLayoutIdLookup, which triggers its static
        // initialiser. The table is therefore built only when getLayoutId is first called.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag also gives 0, so callers cannot tell a null tag from an unknown one.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layoutId that is not in the table yields 0, which skips every check and returns null
        // at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The view's tag decides whether the root view fits the layout. It is checked before
            // any binding is built.
            final Object tag = view.getTag();
            // A known layout with an untagged root is treated as an error instead of falling back
            // to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same rule. Only the exact "_0" tag for that layout builds a
            // binding, and any other tag throws IllegalArgumentException with the received tag in
            // the message.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDCOINNEW: {
                    // The string compared here must match the key for the same layout in sKeys.
                    // Otherwise getLayoutId and getDataBinder disagree about that layout.
                    if ("layout/activity_add_coin_new_0".equals(tag)) {
                        return new AddCoinBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_coin_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFILTER: {
                    if ("layout/activity_filter_0".equals(tag)) {
                        return new FilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFILTERINFO: {
                    if ("layout/activity_filter_info_0".equals(tag)) {
                        return new FilterInfoActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFILTERNEW: {
                    if ("layout/activity_filter_new_0".equals(tag)) {
                        return new com.evvadex.skinswipe.databinding.FilterActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFRIENDS: {
                    if ("layout/activity_friends_0".equals(tag)) {
                        return new com.evvadex.skinswipe.databinding.FriendsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLEADERBOARD: {
                    if ("layout/activity_leader_board_0".equals(tag)) {
                        return new ActivityLeaderBoardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIL: {
                    if ("layout/activity_mail_0".equals(tag)) {
                        return new MailActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPREMIUMNEW: {
                    if ("layout/activity_premium_new_0".equals(tag)) {
                        // The binding class is chosen by this switch, not by matching names. Here
                        // activity_premium_new is built by PremiumFragmentBinding.
                        return new com.evvadex.skinswipe.databinding.PremiumFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILEINFO: {
                    if ("layout/activity_profile_info_0".equals(tag)) {
                        // activity_profile_info is built by ProfileRecyclerBinding.
                        return new com.evvadex.skinswipe.databinding.ProfileRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSKININFO: {
                    if ("layout/activity_skin_info_0".equals(tag)) {
                        return new SkinInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skin_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSOFTWARE: {
                    if ("layout/activity_software_0".equals(tag)) {
                        return new ActivitySoftwareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_software is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFIRSTPLACE: {
                    if ("layout/dialog_first_place_0".equals(tag)) {
                        // dialog_first_place is built by PremiumDialogBinding.
                        return new PremiumDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_first_place is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINVITEFRIEND: {
                    if ("layout/dialog_invite_friend_0".equals(tag)) {
                        // dialog_invite_friend is built by SkinDialogBinding.
                        return new SkinDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invite_friend is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPREMSTATUS: {
                    if ("layout/dialog_prem_status_0".equals(tag)) {
                        return new DialogBeginTryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_prem_status is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEED: {
                    if ("layout/fragment_feed_0".equals(tag)) {
                        // fragment_feed is built by TabsFragmentBinding.
                        return new TabsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINNERFAQ: {
                    if ("layout/fragment_inner_faq_0".equals(tag)) {
                        return new WebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inner_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINNERPROFILENEW: {
                    if ("layout/fragment_inner_profile_new_0".equals(tag)) {
                        return new ProfileFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inner_profile_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINNERSETTINGSNEW: {
                    if ("layout/fragment_inner_settings_new_0".equals(tag)) {
                        // fragment_inner_settings_new uses FragmentSettingsBinding, while
                        // fragment_settings below uses SettingsActivityBinding. Keep the two
                        // pairings as they stand.
                        return new com.evvadex.skinswipe.databinding.FragmentSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inner_settings_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new com.evvadex.skinswipe.databinding.SettingsActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDCOINNEW: {
                    if ("layout/item_add_coin_new_0".equals(tag)) {
                        return new AddCoinItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_coin_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDCOINPREMIUM: {
                    if ("layout/item_add_coin_premium_0".equals(tag)) {
                        return new com.evvadex.skinswipe.databinding.SkinTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_coin_premium is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDCOINUSECOIN: {
                    if ("layout/item_add_coin_use_coin_0".equals(tag)) {
                        return new ItemTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_coin_use_coin is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXCHANGETRADECREATEEMPTY: {
                    if ("layout/item_exchange_trade_create_empty_0".equals(tag)) {
                        return new ExpandTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exchange_trade_create_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEED: {
                    if ("layout/item_feed_0".equals(tag)) {
                        // The feed item layouts each use a different Intersection or item binding
                        // class. They are not interchangeable: each class is tied to one tag.
                        return new IntersectionItemBindingImpl3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDFULL: {
                    if ("layout/item_feed_full_0".equals(tag)) {
                        // item_feed_full is built by IntersectionItemBinding2 and
                        // item_feed_full_banner by IntersectionItemBinding.
                        return new com.evvadex.skinswipe.databinding.IntersectionItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_full is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDFULLBANNER: {
                    if ("layout/item_feed_full_banner_0".equals(tag)) {
                        return new com.evvadex.skinswipe.databinding.IntersectionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_full_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDFULLTEST: {
                    if ("layout/item_feed_full_test_0".equals(tag)) {
                        return new IntersectionCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_full_test is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDSHORT: {
                    if ("layout/item_feed_short_0".equals(tag)) {
                        return new FriendItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_short is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDSHORTBANNER: {
                    if ("layout/item_feed_short_banner_0".equals(tag)) {
                        // item_feed_short_banner uses IntersectionItemBindingImpl and item_friends
                        // uses IntersectionItemBindingImpl2.
                        return new IntersectionItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_short_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFRIENDS: {
                    if ("layout/item_friends_0".equals(tag)) {
                        return new IntersectionItemBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_friends is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEADERBOARD: {
                    if ("layout/item_leader_board_0".equals(tag)) {
                        return new LeaderBoardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_leader_board is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREMIUMNEW: {
                    if ("layout/item_premium_new_0".equals(tag)) {
                        return new com.evvadex.skinswipe.databinding.PremiumBlockBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_premium_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREMIUMQUESTION: {
                    if ("layout/item_premium_question_0".equals(tag)) {
                        return new com.evvadex.skinswipe.databinding.PriceTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_premium_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKINEMPTY: {
                    if ("layout/item_skin_empty_0".equals(tag)) {
                        return new com.evvadex.skinswipe.databinding.SkinLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skin_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKINNEWHOR: {
                    if ("layout/item_skin_new_hor_0".equals(tag)) {
                        return new SkinCardHorizontalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skin_new_hor is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKINNEWPROFILE: {
                    if ("layout/item_skin_new_profile_0".equals(tag)) {
                        return new SkinCardSquareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skin_new_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKINNEWVER: {
                    if ("layout/item_skin_new_ver_0".equals(tag)) {
                        // item_skin_new_ver uses SkinItemBindingImpl, while item_skin_profile uses
                        // SkinItemBinding.
                        return new SkinItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skin_new_ver is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSKINPROFILE: {
                    if ("layout/item_skin_profile_0".equals(tag)) {
                        return new SkinItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skin_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSOFTWARE: {
                    if ("layout/item_software_0".equals(tag)) {
                        return new TitleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_software is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAUCTION: {
                    if ("layout/activity_auction_0".equals(tag)) {
                        return new ActivityAuctionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_auction is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORTUNE: {
                    if ("layout/activity_fortune_0".equals(tag)) {
                        return new FortuneBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fortune is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, because every
        // matched case either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layout whose first view has no tag still throws, even though this method
            // never builds a binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // For every layout in this mapper the multi-view form returns null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A separate holder class keeps the string table from being built until getLayoutId first
     * needs it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 41 is rounded up to a 64-slot table with a resize threshold of 48 (64 × 0.75).
         * The 41 keys therefore fit without a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

        static {
            // Each key must match the tag checked in the corresponding case of getDataBinder.
            sKeys.put("layout/activity_add_coin_new_0", R.layout.activity_add_coin_new);
            sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
            sKeys.put("layout/activity_filter_info_0", R.layout.activity_filter_info);
            sKeys.put("layout/activity_filter_new_0", R.layout.activity_filter_new);
            sKeys.put("layout/activity_friends_0", R.layout.activity_friends);
            sKeys.put("layout/activity_leader_board_0", R.layout.activity_leader_board);
            sKeys.put("layout/activity_mail_0", R.layout.activity_mail);
            sKeys.put("layout/activity_premium_new_0", R.layout.activity_premium_new);
            sKeys.put("layout/activity_profile_info_0", R.layout.activity_profile_info);
            sKeys.put("layout/activity_skin_info_0", R.layout.activity_skin_info);
            sKeys.put("layout/activity_software_0", R.layout.activity_software);
            sKeys.put("layout/dialog_first_place_0", R.layout.dialog_first_place);
            sKeys.put("layout/dialog_invite_friend_0", R.layout.dialog_invite_friend);
            sKeys.put("layout/dialog_prem_status_0", R.layout.dialog_prem_status);
            sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
            sKeys.put("layout/fragment_inner_faq_0", R.layout.fragment_inner_faq);
            sKeys.put("layout/fragment_inner_profile_new_0", R.layout.fragment_inner_profile_new);
            sKeys.put("layout/fragment_inner_settings_new_0", R.layout.fragment_inner_settings_new);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/item_add_coin_new_0", R.layout.item_add_coin_new);
            sKeys.put("layout/item_add_coin_premium_0", R.layout.item_add_coin_premium);
            sKeys.put("layout/item_add_coin_use_coin_0", R.layout.item_add_coin_use_coin);
            sKeys.put("layout/item_exchange_trade_create_empty_0", R.layout.item_exchange_trade_create_empty);
            sKeys.put("layout/item_feed_0", R.layout.item_feed);
            sKeys.put("layout/item_feed_full_0", R.layout.item_feed_full);
            sKeys.put("layout/item_feed_full_banner_0", R.layout.item_feed_full_banner);
            sKeys.put("layout/item_feed_full_test_0", R.layout.item_feed_full_test);
            sKeys.put("layout/item_feed_short_0", R.layout.item_feed_short);
            sKeys.put("layout/item_feed_short_banner_0", R.layout.item_feed_short_banner);
            sKeys.put("layout/item_friends_0", R.layout.item_friends);
            sKeys.put("layout/item_leader_board_0", R.layout.item_leader_board);
            sKeys.put("layout/item_premium_new_0", R.layout.item_premium_new);
            sKeys.put("layout/item_premium_question_0", R.layout.item_premium_question);
            sKeys.put("layout/item_skin_empty_0", R.layout.item_skin_empty);
            sKeys.put("layout/item_skin_new_hor_0", R.layout.item_skin_new_hor);
            sKeys.put("layout/item_skin_new_profile_0", R.layout.item_skin_new_profile);
            sKeys.put("layout/item_skin_new_ver_0", R.layout.item_skin_new_ver);
            sKeys.put("layout/item_skin_profile_0", R.layout.item_skin_profile);
            sKeys.put("layout/item_software_0", R.layout.item_software);
            sKeys.put("layout/activity_auction_0", R.layout.activity_auction);
            sKeys.put("layout/activity_fortune_0", R.layout.activity_fortune);
        }
    }
}
