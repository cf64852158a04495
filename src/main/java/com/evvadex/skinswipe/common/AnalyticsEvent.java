/*
 * Lists the event names the app reports, each constant carrying the exact label string that
 * Analytics.Companion passes to the trackers as the event name. Only the label is sent, so
 * capitalisation and spacing are part of the name. Some labels match strings that Analytics's
 * instance methods send directly, so the two routes land in the same event.
 */
package com.evvadex.skinswipe.common;

public enum AnalyticsEvent {
    /**
     * Constant names never reach the trackers; renaming a constant changes no data, but editing a
     * label starts a new event series in every tracker.
     */
    Auctionslistopen("Auctions list open"),
    Auctionslisttabparticipate("Auctions list tab participate"),
    Auctionslisttabmy("Auctions list tab my"),
    Auctionslisttaball("Auctions list tab all"),
    Auctionsup("Auctions up"),
    Auctionsupconfirm("Auctions up confirm"),
    Auctionupnocoinsbuy("Auction up no coins buy"),
    Auctionsavatar("Auctions avatar"),
    Auctionsavatartrade("Auctions avatar trade"),
    Auctionsavatarchat("Auctions avatar chat"),
    Auctionspremium("Auctions premium"),
    Auctionopen("Auction open"),
    Auctionlimitend("Auction limit end"),
    Auctioncreateopen("Auction create open"),
    Auctioncreatefinishopen("Auction create finish open"),
    Auctioncreatefinishsend("Auction create finish send"),
    Auctiondelete("Auction delete"),
    Betopen("Bet open"),
    Betaccept("Bet accept"),
    Betcreate("Bet create"),
    Betcreatefinish("Bet create finish"),
    Betcreatefinishsend("Bet create finish send"),
    Auctionend("Auction end"),
    Tradesopen("Trades open"),
    Tradestaball("Trades tab all"),
    Tradestabinbox("Trades tab inbox"),
    Tradestaboutbox("Trades tab outbox"),
    Tradespremium("Trades premium"),
    Tradesfilteropen("Trades filter open"),
    Tradesfiltersend("Trades filter send "),
    Tradeopen("Trade open"),
    Tradedecline("Trade decline"),
    Tradeaccept("Trade accept"),
    Tradeend("Trade end"),
    Сhatslistopen("\u0421hats list open"),
    Сhatstaball("\u0421hats tab all"),
    Сhatstabblacklist("\u0421hats tab blacklist"),
    Chatopen("Chat open"),
    Chatmessagesend("Chat message send"),
    Chattradesend("Chat trade send"),
    Chattradeopen("Chat trade open"),
    Chattradeaccept("Chat trade accept"),
    Chattradedecline("Chat trade decline"),
    Chattradeend("Chat trade end"),
    Chataddtoblacklist("Chat add to blacklist"),
    Chatblacklistback("Chat blacklist back"),
    Chatavatar("Chat avatar"),
    Supertradecreateopen("Supertrade create open"),
    Supertradedeletetrash("Supertrade delete trash"),
    Superttradecreate("Superttrade create"),
    Supertradecreate2open("Supertrade create 2 open"),
    Supertradecreatefinishopen("Supertrade create finish open"),
    Supertradecreatesend("Supertrade create send"),
    Supertradelimitpremium("Super trade limit premium"),
    /**
     * Same string that Analytics.logPeopleOpened sends, so both calls count as one event.
     */
    Peopleopen("People open"),
    Peopleup("People up"),
    Peopleupconfirm("People up confirm"),
    Peopleupnocoinsbuy("People up no coins buy"),
    Peopletaball("People tab all"),
    Peopletabfriends("People tab friends"),
    Peoplechat("People chat"),
    Peoplelisttrade("People list trade"),
    Peoplelistaddtofriend("People list add to friend"),
    Peopletradecreateopen("People trade create open"),
    Peopletradecreate2open("People trade create 2 open"),
    Peopletradefinish("Peopletradefinish"),
    Peopletradesend("People trade send"),
    Peopletradenotpremium("People trade not premium"),
    Leaderboardopen("Leaderboard open"),
    Leaderboardrules("Leaderboard rules"),
    Leaderboardprize("Leaderboard prize"),
    /**
     * Shares its label with Analytics.logAddCoinsOpened, which also adds a "screen" parameter.
     */
    Coinsopen("Coins open"),
    Coinsget("Coins get"),
    Coinsafterbuy("Coins after buy"),
    Coinsgetpremium("Coins get premium"),
    /**
     * Shares its label with Analytics.logPremiumOpened, which also sends "screen" and "hasBeenSub"
     * parameters.
     */
    Premiumopen("Premium open"),
    Premiumget("Premium get"),
    FiltersOpen("Filters Open"),
    Filterstextwrite("Filters text write"),
    Filterssend("Filters send"),
    Profileopen("Profile open"),
    Profiletabsettings("Profile tab settings"),
    Profiletabfaq("Profile tab faq"),
    Profiletabprofile("Profile tab profile"),
    Profilereloadinventory("Profile reload inventory"),
    Profileaddpromo("Profile add promo"),
    Profilepromosend("Profile promo send"),
    Profilegetpremium("Profile get premium"),
    Profilecopyhash("Profile copy hash"),
    Profilesettingsrateapp("Profile settings rate app "),
    Onboardingvk("Onboarding vk"),
    Onboardinginstagram("Onboarding instagram"),
    Onboardingtelegram("Onboarding telegram"),
    Onboardingskinswipe("Onboarding skinswipe"),
    Firststart("First start"),
    Steamlogin("Steam login"),
    Pushnotif("Push notif"),
    Pushopen("Push open"),
    Popupendpremium1("Popup end premium 1"),
    Popupendpremium2("Popup end premium 2"),
    Popuppremium1("Popup premium 1"),
    Popuppremium2("Popup premium 2"),
    Popuppremium3("Popup premium 3"),
    Popuppremium4("Popup premium 4"),
    Popuppremium5("Popup premium 5"),
    Auctionscreatepaid("Auctions create paid"),
    Auctionscreateprempaid("Auctions create prem paid"),
    Supertradescreatepaid("Supertrades create paid"),
    Supertradescreateprempaid("Supertrades create prem paid"),
    Tradescreatepaid("Trades create paid"),
    Launch("Launch"),
    gcny("get Coins NY"),
    leaderboardprofile("Leaderboard profile"),

    /**
     * From here on the labels are lowercase: spaced words up to LIKE_TRADE, then underscores in
     * the menu entries.
     */
    OPEN_PROFILE("open profile"),
    OPEN_TRADE("open trade"),
    OPEN_AUCTION("open auction"),
    OPEN_SKIN("open skin"),
    LIKE_AUCTION("like auction"),
    LIKE_TRADE("like trade"),
    //Menu
    OLD_MENU_EXCHANGE("old_menu_exchange"),
    OLD_MENU_AUCTION("old_menu_auction"),
    OLD_MENU_NEWS("old_menu_news"),
    OLD_MENU_PEOPLE("old_menu_people"),
    OLD_MENU_CHATS("old_menu_chats"),
    OLD_ADD_SUPERTRADE("old_add_supertrade"),
    OLD_ADD_AUCTION("old_add_auction"),
    MENU_EXCHANGE("menu_exchange"),
    MENU_AUCTION("menu_auction"),
    MENU_ADD("menu_add"),
    MENU_PEOPLE("menu_people"),
    MENU_CHATS("menu_chats"),
    MENU_ADD_AUCTION("menu_add_auction"),
    MENU_ADD_SUPERTRADE("menu_add_supertade"),
    NEWS_EXCHANGE("news_exchange")



          ;

    /**
     * Set once by the constructor; it is the only value Analytics reads from a constant.
     */
    private final String label;

    AnalyticsEvent(String label) {
        this.label = label;
    }

    /**
     * Returns the label exactly as declared; Analytics.Companion uses it unchanged as the event
     * name.
     */
    public final String getLabel() {
        return label;
    }


}
