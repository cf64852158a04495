/*
 * Runs the app's main screen: a bottom navigation bar drives a four-page pager for trades,
 * auctions, market or news, and people, and a right-hand drawer holds the profile, status and
 * promo code controls. onCreate builds the views, subscribes to MainViewModel and NewsViewModel,
 * registers two broadcast receivers and starts the socket and the loads. The results come back
 * through observers that update badges, bottom sheets and navigation. The third page is fixed on
 * the first successful profile result, and that same result calls handleIntent, so push and
 * deep-link intents are acted on once the pager has its adapter. Socket events, new-message rooms
 * and trade accept or confirm states are observed with observeForever and detached in onDestroy,
 * which also disconnects the socket and may schedule the cart reminder.
 */
package com.evvadex.skinswipe.ui.main

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.amplitude.api.Amplitude
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.iid.FirebaseInstanceId
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsScreen
import com.evvadex.skinswipe.data.model.Abuse
import com.evvadex.skinswipe.data.model.BanReason
import com.evvadex.skinswipe.data.model.AcceptTradeState
import com.evvadex.skinswipe.data.model.AcceptTradeWrapper
import com.evvadex.skinswipe.data.model.Ad
import com.evvadex.skinswipe.data.model.CodeType
import com.evvadex.skinswipe.data.model.Message
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.PromoCode
import com.evvadex.skinswipe.data.model.Room
import com.evvadex.skinswipe.data.model.Screen
import com.evvadex.skinswipe.data.model.SettingsMarket
import com.evvadex.skinswipe.data.model.SocketEvent
import com.evvadex.skinswipe.data.model.SteamTradeStatus
import com.evvadex.skinswipe.data.model.User
import com.evvadex.skinswipe.data.model.UserSpecialOffers
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.data.remote.socket.SocketMessage
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory
import com.evvadex.skinswipe.adapter.PagerFragmentAdapter as MainPagerAdapter
import com.evvadex.skinswipe.auction.state.AuctionListType
import com.evvadex.skinswipe.util.clickWithDebounce
import com.evvadex.skinswipe.util.createPremiumIntent
import com.evvadex.skinswipe.util.hideKeyboard
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.util.toast
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import com.evvadex.skinswipe.navigation.ScreenResolver
import com.evvadex.skinswipe.push.PushType
import com.evvadex.skinswipe.base.BaseActivity
import com.evvadex.skinswipe.base.BaseFragment
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.ui.main.CartFragment
import com.evvadex.skinswipe.intersection.PeopleFragment as FriendsFragment
import com.evvadex.skinswipe.ui.main.PremiumDiscountDialog
import com.evvadex.skinswipe.auction.state.AuctionsFragment
import com.evvadex.skinswipe.trades.TradesFragment
import com.evvadex.skinswipe.services.CartNotificationWorker
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.auction.AuctionActivity
import com.evvadex.skinswipe.ui.balance.MarketBalanceActivity
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.chats.ChatsActivity
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesActivity
import com.evvadex.skinswipe.ui.news.NewsFragment
import com.evvadex.skinswipe.ui.onboarding.OnBoardingActivity
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialActivity
import com.evvadex.skinswipe.ui.main.PremiumTrialDialog
import com.evvadex.skinswipe.ui.profile.ProfileActivity
import com.evvadex.skinswipe.ui.settings.faq.FaqActivity
import com.evvadex.skinswipe.ui.activities.auth.AuctionActivity as AuthAuctionsActivity
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity
import com.evvadex.skinswipe.ui.stories.StoriesActivity
import com.evvadex.skinswipe.ui.trade.TradeActivity
import com.evvadex.skinswipe.ui.views.AvatarView
import com.evvadex.skinswipe.ui.views.NoSwipeViewPager
import com.evvadex.skinswipe.ui.views.StateViewFlipper
import com.evvadex.skinswipe.util.BottomSheetHelper
import com.evvadex.skinswipe.AppUtils
import com.google.gson.GsonBuilder
import com.onesignal.OneSignal
import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import util.date.DateAdapter

class MainActivity : BaseActivity() {

    companion object {

        /**
         * Plain explicit intent with no action or extras; showNewMessageNotification builds on it
         * and adds its own action and extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

    }

    /**
     * The lazy view models below are built from this factory, so they must not be touched before
     * injection. selectTab and onBottomNavItemSelected check isInitialized before they use
     * mainViewModel.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var screenResolver: ScreenResolver

    /**
     * ViewModelProvider scopes the instance to this activity, so every access returns the same
     * object and it survives configuration changes. It is created on first access.
     */
    private val mainViewModel: MainViewModel
            by lazy {
                ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
            }

    private val newsViewModel: NewsViewModel
            by lazy {
                ViewModelProvider(this, viewModelFactory).get(NewsViewModel::class.java)
            }

    /**
     * These four observers are registered with observeForever, which is not tied to the activity's
     * lifecycle. The references are kept so onDestroy can remove them; the other observers go
     * through observe.
     */
    private var socketObserver: Observer<Resource<SocketMessage>>? = null
    private var roomObserver: Observer<Resource<Room>>? = null
    private var acceptTradesObserver: Observer<AcceptTradeWrapper>? = null
    private var confirmTradesObserver: Observer<AcceptTradeWrapper>? = null
    /**
     * Set when a premium_discount intent has opened the discount dialog.
     */
    private var premiumDiscountRequested = false

    /**
     * The handler and runnable form the market-counter polling loop. onResume starts it, the
     * runnable re-posts itself and onPause removes every pending callback.
     */
    private lateinit var updateCounterHandler: Handler
    private lateinit var updateCounterRunnable: Runnable

    /**
     * Handles the three actions registered in onCreate; any other action is ignored. It runs on
     * the main thread, so it can read views directly.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let { action ->
                when (action) {
                    "com.evvadex.skinswipe.actions.accept_trades" -> {
                        // Both trade WebViews are passed on every accept_trades broadcast. The
                        // scriptsEvent observer makes the same pair of calls when the scripts
                        // arrive.
                        mainViewModel.acceptTrades(findViewById<WebView>(R.id.webViewAcceptTrades))
                        mainViewModel.confirmTrades(findViewById<WebView>(R.id.webViewConfirmTrades))
                    }
                    "com.evvadex.skinswipe.actions.update_balance" -> {
                        mainViewModel.updateBalance()
                    }
                    "com.evvadex.skinswipe.actions.update_counters" -> {
                        mainViewModel.updateCounters()
                    }
                }
            }
        }
    }

    /**
     * The hard logout (the server answered 401, HttpUnauthorizedJobIntentService cleared the
     * session): the logged-out start, with the ban flags of the broadcast.
     */
    private val hardLogoutReceiver = object : BroadcastReceiver() {
        // A null intent or a missing extra gives isBanned false and a null banReason, so the
        // onboarding screen still opens in its plain logged-out form.
        override fun onReceive(context: Context?, intent: Intent?) {
            val start = OnBoardingActivity.createIntent(
                this@MainActivity,
                isBanned = intent?.getBooleanExtra("com.evvadex.skinswipe.extras.is_banned", false) == true,
                banReason = intent?.getParcelableExtra<BanReason>("com.evvadex.skinswipe.extras.ban_reason")
            )
            // NEW_TASK with CLEAR_TASK empties the task before onboarding starts, so Back can't
            // return to this screen or to any screen above it.
            start.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(start)
            finish()
        }
    }

    /**
     * These fragments are created once per activity instance. The pager holds them, and
     * handleIntent and onBottomNavItemSelected call methods on them directly, so they must stay
     * the same objects the adapter was given.
     */
    private val tradesFragment = TradesFragment.createInstance()
    private val friendsFragment = FriendsFragment()
    private val cartFragment = CartFragment.newInstance()
    private val newsFragment = NewsFragment.newInstance()
    private val auctionsFragment = AuctionsFragment.newInstance(AuctionListType.ALL_AUCTIONS)

    // The third page (market or news) is inserted once the profile is loaded
    private val pagerFragments =
        mutableListOf<BaseFragment>(tradesFragment, auctionsFragment, friendsFragment)

    /**
     * Does nothing while profile has no value or the user has no email. In onCreate it only helps
     * if profile already holds a value at that point.
     */
    private fun updateOneSignalEmail() {
        mainViewModel.profile.value?.user?.email?.let { email ->
            OneSignal.setEmail(email)
        }
    }

    /**
     * Needs the id extra; a missing or null id starts nothing.
     */
    private fun openAuctionFromIntent(intent: Intent) {
        if (intent.hasExtra("com.evvadex.skinswipe.extras.id")) {
            intent.getStringExtra("com.evvadex.skinswipe.extras.id")?.let { id ->
                startActivity(AuctionActivity.createIntent(this, id))
            }
        }
    }

    /**
     * Shows the sheet only when both extras exist; a null value in either is shown as an empty
     * string.
     */
    private fun showInfoFromIntent(intent: Intent) {
        if (intent.hasExtra("com.evvadex.skinswipe.extras.title")
            && intent.hasExtra("com.evvadex.skinswipe.extras.content")
        ) {
            showMessage(
                intent.getStringExtra("com.evvadex.skinswipe.extras.title") ?: "",
                intent.getStringExtra("com.evvadex.skinswipe.extras.content") ?: ""
            )
        }
    }

    /**
     * Same id extra as openAuctionFromIntent, but it opens the trade screen.
     */
    private fun openTradeFromIntent(intent: Intent) {
        if (intent.hasExtra("com.evvadex.skinswipe.extras.id")) {
            intent.getStringExtra("com.evvadex.skinswipe.extras.id")?.let { id ->
                startActivity(TradeActivity.createIntent(this, id))
            }
        }
    }

    /**
     * Routes an intent by its action, then also asks screenResolver, so one intent can trigger
     * both a branch below and a resolved screen. It is called from onNewIntent and from every
     * successful profile result.
     */
    private fun handleIntent(intent: Intent?) {
        // A null intent, or any action not listed here (a plain launcher start, for example),
        // falls to the else branch and selects the news/market tab.
        when (intent?.action) {
            "com.evvadex.skinswipe.actions.info" -> {
                showInfoFromIntent(intent!!)
            }
            "com.evvadex.skinswipe.actions.error_trade" -> {
                showErrorFromIntent(intent!!)
            }
            "com.evvadex.skinswipe.actions.info_trade" -> {
                openTradeFromIntent(intent!!)
                // The detail screen starts first and the tab switch happens underneath it, so Back
                // from the trade lands on the trades tab.
                selectTab(MainTab.TRADES)
            }
            "com.evvadex.skinswipe.actions.info_auction" -> {
                openAuctionFromIntent(intent!!)
                selectTab(MainTab.AUCTIONS)
            }
            "com.evvadex.skinswipe.actions.new_message" -> {
                handleNewMessageIntent(intent)
            }
            "com.evvadex.skinswipe.actions.skin_info" -> {
                val steamId = intent!!.getStringExtra("com.evvadex.skinswipe.extras.steam_id")
                val assetId = intent.getStringExtra("com.evvadex.skinswipe.extras.asset_id")
                // Both ids must be non-empty; otherwise the intent only runs the screenResolver
                // step.
                if (!steamId.isNullOrEmpty() && !assetId.isNullOrEmpty()) {
                    startActivity(SkinInfoActivity.createIntentForAsset(this, steamId, assetId, Screen.MAIN))
                }
            }
            "com.evvadex.skinswipe.actions.new_trade" -> {
                // Calls releaseResources on the fragment before the tab changes;
                // onBottomNavItemSelected makes the same call again when the tab is selected.
                tradesFragment.releaseResources()
                selectTab(MainTab.TRADES)
            }
            "com.evvadex.skinswipe.actions.new_auction" -> {
                auctionsFragment.releaseResources()
                selectTab(MainTab.AUCTIONS)
            }
            "com.evvadex.skinswipe.actions.chat_trade" -> {
                if (intent!!.hasExtra("com.evvadex.skinswipe.extras.room_name")) {
                    intent.getStringExtra("com.evvadex.skinswipe.extras.room_name")?.let { roomName ->
                        startActivity(ChatActivity.createCreateTradeIntent(this, roomName))
                    }
                }
            }
            "com.evvadex.skinswipe.actions.premium_discount" -> {
                // The flag is only set here. The dialog is shown with a literal tag.
                premiumDiscountRequested = true
                analytics.logPremiumDiscountOpened()
                PremiumDiscountDialog.newInstance().show(supportFragmentManager, "javaClass")
            }
            "com.evvadex.skinswipe.actions.profile" -> {
                intent!!.getStringExtra("com.evvadex.skinswipe.extras.steam_id")?.let { steamId ->
                    startActivity(ProfileActivity.createIntent(this, steamId))
                }
            }
            "com.evvadex.skinswipe.actions.market" -> selectTab(MainTab.NEWS)
            "com.evvadex.skinswipe.actions.withdraw_virtual_items" -> {
                selectTab(MainTab.NEWS)
                startActivity(MarketTradesActivity.createIntent(this, true))
            }
            "com.evvadex.skinswipe.actions.market_filters" -> {
                selectTab(MainTab.NEWS)
                intent!!.getStringExtra("com.evvadex.skinswipe.extras.filters_json")?.let { filters ->
                    newsViewModel.applyFilters(filters)
                }
            }
            // These branches compare against PushType's type strings. when tests top to bottom, so
            // an action that matches an earlier literal never reaches them.
            PushType.AUCTION.type -> selectTab(MainTab.AUCTIONS)
            PushType.SUPERTRADE.type -> startActivity(SuperTradeTakeItemsActivity.createIntent(this))
            PushType.CHATS.type -> selectTab(MainTab.CHATS)
            PushType.CHANGE.type -> selectTab(MainTab.TRADES)
            PushType.PEOPLE.type -> selectTab(MainTab.PEOPLE)
            PushType.PREMIUM.type -> {
                // The same hasBeenSub check goes to the analytics event and to the premium intent,
                // so both see one value for whether the user was subscribed before.
                analytics.logPremiumOpened(
                    AnalyticsScreen.PUSH,
                    mainViewModel.profile.value?.user?.subsHistory?.hasBeenSub() == true
                )
                startActivity(
                    createPremiumIntent(
                        AnalyticsScreen.PUSH,
                        mainViewModel.profile.value?.user?.subsHistory?.hasBeenSub() == true
                    )
                )
            }
            PushType.MONEY.type -> {
                analytics.logAddCoinsOpened(AnalyticsScreen.PUSH)
                startActivity(AddCoinsActivity.createIntent(this))
            }
            PushType.TRIAL.type -> {
                analytics.logTrialOpened(AnalyticsScreen.PUSH)
                startActivity(PremiumTrialActivity.createIntent(this, AnalyticsScreen.PUSH))
            }
            PushType.STORIES.type -> {
                intent!!.getStringExtra("com.evvadex.skinswipe.extras.id")?.let { id ->
                    startActivity(StoriesActivity.createIntent(this, id))
                }
            }
            PushType.MARKET.type -> {
                selectTab(MainTab.NEWS)
            }
            PushType.ADD_BALANCE.type -> {
                startActivity(
                    MarketBalanceActivity.createIntent(
                        this,
                        AnalyticsScreen.PUSH
                    )
                )
            }
            else -> selectTab(MainTab.NEWS)
        }

        // Runs for every non-null intent, after the branch above. An intent from the resolver
        // wins; otherwise a tab index goes to the navigation bar; otherwise a dialog is shown if
        // there is one.
        intent?.let { intent ->
            screenResolver.resolve(this, intent)?.let { branchTo ->
                if (branchTo.intent != null) {
                    startActivity(branchTo.intent!!)
                } else {
                    if (branchTo.tab != null) {
                        // Setting selectedItemId fires onBottomNavItemSelected, which moves the
                        // pager, so this goes through the same path as a tap.
                        findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                            .selectedItemId = getNavigationItemId(branchTo.tab!!)
                    } else {
                        branchTo.dialog?.let { dialog ->
                            dialog.show(supportFragmentManager, dialog.tag)
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs title, content and room together. The room extra is either a room name String or a
     * parcelled Room, depending on from_name.
     */
    private fun handleNewMessageIntent(intent: Intent?) {
        if (intent != null
            && intent.hasExtra("com.evvadex.skinswipe.extras.title")
            && intent.hasExtra("com.evvadex.skinswipe.extras.content")
            && intent.hasExtra("com.evvadex.skinswipe.extras.room")
        ) {
            // from_name marks the string form of room. showNewMessageNotification never sets it,
            // so its intents take the Room branch.
            if (intent.hasExtra("com.evvadex.skinswipe.extras.from_name")
                && intent.getBooleanExtra("com.evvadex.skinswipe.extras.from_name", false)
            ) {
                intent.getStringExtra("com.evvadex.skinswipe.extras.room")?.let { roomName ->
                    startActivity(ChatActivity.createRoomNameIntent(this, roomName))
                }
            } else {
                intent.getParcelableExtra<Room>("com.evvadex.skinswipe.extras.room")?.let { room ->
                    startActivity(ChatActivity.createIntent(this, room))
                }
            }
        }
    }

    /**
     * Sends the Firebase instance token with the device model and the platform name; nothing
     * happens if the token task fails.
     */
    private fun registerPushToken() {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { result ->
            mainViewModel.sendPushToken(result.token, Build.MODEL, "Android")
        }
    }

    // Reminds about a non-empty cart 15 minutes after the screen is destroyed
    private fun showCartNotification() {
        // Both the setting and a non-empty cart are required. The work is unique under the
        // worker's class name, and onCreate cancels that same name, so reopening the screen drops
        // a pending reminder.
        if (mainViewModel.isCartNotificationEnabled() && mainViewModel.cartItems.isNotEmpty()) {
            val request = OneTimeWorkRequestBuilder<CartNotificationWorker>()
                .addTag(CartNotificationWorker::class.java.name)
                .setInitialDelay(15, TimeUnit.MINUTES)
                .build()
            // REPLACE means that destroying the screen twice leaves one reminder, with its
            // 15-minute delay counted from the second time.
            WorkManager.getInstance(applicationContext)
                .beginUniqueWork(
                    CartNotificationWorker::class.java.name,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
                .enqueue()
        }
    }

    /**
     * Only Success posts a notification; loading and error states are ignored.
     */
    private fun onRoomReceived(resource: Resource<Room>) {
        when (resource) {
            is Resource.Success -> {
                showNewMessageNotification(resource.data)
            }
            else -> {}
        }
    }

    /**
     * Handles the accept WebView's results: a Steam error is reported, a rejected trade is
     * rejected by id, and a status push marks the trade RECEIVED. Any other state does nothing.
     */
    private fun handleTraderAcceptTrade(
        viewModel: MainViewModel,
        wrapper: AcceptTradeWrapper
    ) {
        when (wrapper.acceptTradeState) {
            AcceptTradeState.SEND_STEAM_ERROR -> {
                viewModel.sendSteamError(wrapper.trade, wrapper.steamError)
            }
            AcceptTradeState.REJECT_TRADE -> {
                viewModel.rejectTrade(wrapper.trade.id)
            }
            AcceptTradeState.TRADE_STATUS_PUSH -> {
                viewModel.updateTradeStatus(wrapper.trade, SteamTradeStatus.RECEIVED)
            }
            else -> {}
        }
    }

    /**
     * Handles the confirm WebView's results. It matches handleTraderAcceptTrade but has no
     * Steam-error branch and marks the trade ACCEPTED instead of RECEIVED.
     */
    private fun handleBuyerAcceptTrade(
        viewModel: MainViewModel,
        wrapper: AcceptTradeWrapper
    ) {
        when (wrapper.acceptTradeState) {
            AcceptTradeState.REJECT_TRADE -> {
                viewModel.rejectTrade(wrapper.trade.id)
            }
            AcceptTradeState.TRADE_STATUS_PUSH -> {
                viewModel.updateTradeStatus(wrapper.trade, SteamTradeStatus.ACCEPTED)
            }
            else -> {}
        }
    }

    /**
     * Each event's data is cast to the type that event carries; the null-safe casts skip an event
     * whose data is null. Events not listed are ignored.
     */
    private fun onSocketEvent(
        viewModel: MainViewModel,
        resource: Resource<SocketMessage>
    ) {
        when (resource) {
            is Resource.Success -> {
                resource.data.let { socketMessage ->
                    when (socketMessage.event) {
                        // The socket's auth reply carries an Int id, which goes back to the view
                        // model.
                        SocketEvent.AUTH -> {
                            (socketMessage.data as Int?)?.let { id ->
                                viewModel.onSocketAuth(id)
                            }
                        }
                        // Sends the abuse as a global broadcast with extras id (steamId) and state
                        // (value) for any screen that listens for ABUSE_ACTION.
                        SocketEvent.NEW_ABUSE -> {
                            (socketMessage.data as Abuse?)?.let { abuse ->
                                sendBroadcast(
                                    Intent("com.evvadex.skinswipe.ABUSE_ACTION").apply {
                                        putExtra("id", abuse.steamId)
                                        putExtra("state", abuse.value)
                                    }
                                )
                            }
                        }
                        SocketEvent.MESSAGE -> {
                            (socketMessage.data as Message).let { message ->
                                viewModel.addMessage(message)
                                // The message is first added to the view model, then passed to
                                // onMessageReceived.
                                viewModel.onMessageReceived(message)

                                // The open chat and the chats list read the message as the server's JSON.
                                sendBroadcast(
                                    Intent("com.evvadex.skinswipe.NEW_MESSAGE_ACTION").apply {
                                        // A new Gson is built for each message, with DateAdapter
                                        // handling the Date fields, so receivers can parse the
                                        // JSON with the same adapter.
                                        putExtra(
                                            "message",
                                            GsonBuilder().registerTypeAdapter(Date::class.java, DateAdapter()).create().toJson(message)
                                        )
                                    }
                                )
                            }
                        }
                        SocketEvent.BLACK_FLAG -> {
                            // No extras: the broadcast only signals that the blacklist changed.
                            sendBroadcast(
                                Intent("com.evvadex.skinswipe.actions.blacklist")
                            )
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Network errors show their message in an error sheet over rootView; any other throwable only
     * gets the default toast.
     */
    private fun showErrorDialog(e: Throwable) {
        when (e) {
            is ErrorNetworkThrowable -> {
                BottomSheetHelper.showErrorSheet(
                    this,
                    findViewById<DrawerLayout>(R.id.rootView),
                    getString(R.string.common_error),
                    e.message
                )
            }
            else -> {
                toast()
            }
        }
    }

    /**
     * Does nothing while the activity is finishing. Server error codes are mapped to fixed
     * strings, for example code 4 goes to error_promo_code_3 and code 6 to error_promo_code_4; any
     * other code, such as 7, gets the default text.
     */
    private fun showPromoCodeError(throwable: Throwable) {
        if (!isFinishing) {
            val error = if (throwable is ErrorNetworkThrowable) {
                when (throwable.code) {
                    1 -> {
                        resources.getString(R.string.error_promo_code_1)
                    }
                    2 -> {
                        resources.getString(R.string.error_promo_code_2)
                    }
                    3, 4, 5 -> {
                        resources.getString(R.string.error_promo_code_3)
                    }
                    6 -> {
                        resources.getString(R.string.error_promo_code_4)
                    }
                    10 -> {
                        resources.getString(R.string.error_promo_code_5)
                    }
                    12 -> {
                        resources.getString(R.string.error_promo_code_6)
                    }
                    else -> {
                        resources.getString(R.string.error_promo_code_default)
                    }
                }
            } else {
                // A non-network error shows its message in a toast and returns before the sheet.
                toast(throwable.message)
                return
            }
            BottomSheetHelper.showErrorSheet(
                this,
                findViewById<DrawerLayout>(R.id.rootView),
                getString(R.string.common_default_error),
                error
            )
        }
    }

    /**
     * Posts a chat notification whose tap reopens this activity with a new_message intent.
     * handleNewMessageIntent then opens ChatActivity for the parcelled Room.
     */
    private fun showNewMessageNotification(room: Room) {
        val title = String.format(getString(R.string.main_new_message), room.userName)
        val content = room.message
        val notificationIntent = createIntent(
            this
        ).apply {
            action = "com.evvadex.skinswipe.actions.new_message"
            putExtra("com.evvadex.skinswipe.extras.title", title)
            putExtra("com.evvadex.skinswipe.extras.content", content)
            putExtra("com.evvadex.skinswipe.extras.room", room)
            // CLEAR_TOP removes activities above an existing MainActivity in the task. When the
            // existing instance gets the intent, onNewIntent sends it to handleIntent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The same 18 is the PendingIntent request code and the notification id, so a newer
        // message replaces the shown notification, and FLAG_UPDATE_CURRENT puts the newest room
        // into the one PendingIntent.
        val PLAY_NOTIFICATION_REQUEST_CODE = 18

        val contentIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a PendingIntent must say whether it is mutable or immutable, so
                // this branch adds FLAG_MUTABLE; older versions get FLAG_UPDATE_CURRENT alone.
                PendingIntent.getActivity(
                    this,
                    PLAY_NOTIFICATION_REQUEST_CODE,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this,
                    PLAY_NOTIFICATION_REQUEST_CODE,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat
            .Builder(
                this,
                "com.evvadex.skinswipe.SkinSwipe"
            )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    content
                )
            )
            .setContentIntent(contentIntent)

        val notificationManager =
            getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        // Runs before notify; on Android 8 and later a notification posted to a channel that
        // doesn't exist is not shown.
        AppUtils.ensureNotificationChannel(notificationManager)

        notificationManager.notify(PLAY_NOTIFICATION_REQUEST_CODE, builder.build())
    }

    /**
     * Tabs are chosen through the navigation bar's selectedItemId, so the listener moves the
     * pager. CHATS is not a page: it asks the view model to open chats, and chatsEvent starts
     * ChatsActivity.
     */
    private fun selectTab(tab: MainTab) {
        when (tab) {
            MainTab.TRADES -> {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .selectedItemId = R.id.navigationTrades
            }
            MainTab.AUCTIONS -> {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .selectedItemId = R.id.navigationAuctions
            }
            MainTab.NEWS -> {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .selectedItemId = R.id.navigationNews
            }
            MainTab.PEOPLE -> {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .selectedItemId = R.id.navigationPeople
            }
            MainTab.CHATS -> {
                // Reading mainViewModel before injection would fail on the lazy factory lookup, so
                // the call is skipped then.
                if (::viewModelFactory.isInitialized) {
                    mainViewModel.openChats()
                }
            }
        }
    }

    /**
     * A count of zero or less hides the badge; a positive count shows it with the secondary
     * colour.
     */
    fun setNewsBadgeCount(count: Int) {
        val badge =
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .getOrCreateBadge(R.id.navigationNews)
        if (count > 0) {
            badge.backgroundColor = ContextCompat.getColor(
                this,
                R.color.colorNewSecondary
            )
            badge.number = count
            // With four characters the badge shows numbers up to 999; a count of 1500 shows as
            // 999+.
            badge.maxCharacterCount = 4
            badge.isVisible = true
        } else {
            badge.isVisible = false
        }
    }

    /**
     * Same rules as setNewsBadgeCount, for the trades item; tradesCounter drives it.
     */
    fun setTradesBadgeCount(count: Int) {
        val badge =
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .getOrCreateBadge(R.id.navigationTrades)
        if (count > 0) {
            badge.backgroundColor = ContextCompat.getColor(
                this,
                R.color.colorNewSecondary
            )
            badge.number = count
            badge.maxCharacterCount = 4
            badge.isVisible = true
        } else {
            badge.isVisible = false
        }
    }

    /**
     * Public, and guarded by isFinishing. The sheet shows the price and product in the title,
     * hides the body text and writes coins as text.
     */
    fun showPaymentSuccess(productName: String, price: String, coins: Int?) {
        if (!isFinishing) {
            with(
                BottomSheetHelper.createBottomSheet(
                    this,
                    findViewById<DrawerLayout>(R.id.rootView),
                    R.layout.bottom_sheet_payment_success
                )
            ) {
                findViewById<AppCompatTextView>(R.id.textViewSuccessPaymentTitle)!!.text =
                    getString(R.string.payment_success_title, price, productName)
                findViewById<AppCompatTextView>(R.id.textViewSuccessPaymentText)!!.visibility =
                    View.GONE
                findViewById<AppCompatTextView>(R.id.textViewSuccessPaymentCoins)!!.text =
                    coins.toString()
                show()
            }
        }
    }

    /**
     * An open right drawer takes the first Back press; only with the drawer closed does Back reach
     * the default handling.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(
                R.id.rootView
            )
                .isDrawerOpen(Gravity.RIGHT)
        ) {
            findViewById<DrawerLayout>(
                R.id.rootView
            ).closeDrawer(Gravity.RIGHT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before setupViews, because every setup step looks views up by id.
        setContentView(R.layout.activity_main)

        premiumDiscountRequested = false

        setupViews()
        observeViewModel()
        // Installs a process-wide RxJava error handler that discards errors RxJava cannot deliver
        // to a subscriber, instead of passing them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer())
        updateOneSignalEmail()

        // These three actions are the ones actionReceiver handles; an action added there must also
        // be added here.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evvadex.skinswipe.actions.update_counters")
        intentFilter.addAction("com.evvadex.skinswipe.actions.accept_trades")
        intentFilter.addAction("com.evvadex.skinswipe.actions.update_balance")

        // The app's own broadcasts reach this receiver. It is unregistered in onDestroy. From API 33
        // it is not exported, so only they reach it.
        registerNotExportedReceiver(actionReceiver, intentFilter)
        registerPushToken()

        if (!premiumDiscountRequested) {
            mainViewModel.loadSpecialOffers()
        }

        // Cancels the reminder that showCartNotification schedules under the same unique name,
        // when the setting is on.
        if (mainViewModel.isCartNotificationEnabled()) {
            WorkManager
                .getInstance(applicationContext)
                .cancelUniqueWork(CartNotificationWorker::class.java.name)
        }

        // A Handler made with no Looper uses the current thread's Looper, here the main thread, so
        // the runnable can touch view models and views.
        updateCounterHandler = Handler()
        // Polls the market counter with the interval from the market settings
        updateCounterRunnable = Runnable {
            newsViewModel.loadMarketCounter()
            // The settings interval is in seconds: 30 gives a 30000 ms delay between counter
            // loads.
            updateCounterHandler.postDelayed(
                updateCounterRunnable,
                mainViewModel.settingsMarket?.poollingInterval.orZero() * 1000L
            )
        }

        val hardLogoutFilter = IntentFilter("com.evvadex.skinswipe.actions.ACTION_HARD_LOGOUT")
        // Registered here and unregistered at the end of onDestroy, like actionReceiver.
        registerNotExportedReceiver(hardLogoutReceiver, hardLogoutFilter)
        // Every load starts after the observers are in place. loadProfile's result builds the
        // pager and then handles the launch intent.
        mainViewModel.connectSocket()
        mainViewModel.loadSettings()
        mainViewModel.loadProfile()
        mainViewModel.loadAd()
        mainViewModel.loadUnreadCount()
        // The name WebView is passed in because the view model works on the view itself.
        mainViewModel.loadSteamName(findViewById<WebView>(R.id.webViewName))
        mainViewModel.checkTradeOffers()
        mainViewModel.checkPurchases()
        mainViewModel.checkSubscription()
        mainViewModel.loadInventory()
        mainViewModel.loadScripts()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs while mainViewModel still holds the cart, so the reminder reflects the cart at
        // destruction.
        showCartNotification()
        unregisterReceiver(actionReceiver)
        socketObserver?.let {
            mainViewModel.socketEvents.removeObserver(it)
        }
        roomObserver?.let {
            mainViewModel.newMessageRoom.removeObserver(it)
        }
        acceptTradesObserver?.let {
            mainViewModel.acceptTradeState.removeObserver(it)
        }
        confirmTradesObserver?.let {
            mainViewModel.confirmTradeState.removeObserver(it)
        }
        // The socket is disconnected here, after its observer has been removed.
        mainViewModel.disconnectSocket()
        unregisterReceiver(hardLogoutReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is not called, so the intent property still holds the launch intent; the
        // handleIntent call in handleProfileHeader uses that one, not this.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Clears every pending post on the handler, which stops the polling loop until onResume.
        updateCounterHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.updateBalance()
        // The loop runs only when the market settings enable polling; settings that are missing
        // count as off.
        val poolling = mainViewModel.settingsMarket
        if (poolling?.poolling == true) {
            // Clearing first keeps repeated resumes from starting a second loop next to the first.
            updateCounterHandler.removeCallbacksAndMessages(null)
            updateCounterHandler.post(updateCounterRunnable)
        }
    }

    private fun showMessage(title: String, message: String) {
        if (!isFinishing) {
            // Passes a null root view, unlike the other sheets, which attach to rootView.
            BottomSheetHelper.showErrorSheet(this, null, title, message)
        }
    }

    private fun showErrorFromIntent(intent: Intent) {
        // Uses the generic error title with the content extra; no content extra means no sheet.
        if (intent.hasExtra("com.evvadex.skinswipe.extras.content")) {
            showMessage(
                getString(R.string.common_default_error),
                intent.getStringExtra("com.evvadex.skinswipe.extras.content") ?: ""
            )
        }
    }

    /**
     * The confirm button calls logout and closes the sheet; logoutResult then replaces the task
     * with the auctions auth screen. Cancel only closes it.
     */
    private fun showLogoutSheet() {
        if (!isFinishing) {
            with(
                BottomSheetHelper.createBottomSheet(
                    this,
                    findViewById<DrawerLayout>(
                        R.id.rootView
                    ),
                    R.layout.bottom_sheet_logout
                )
            ) {
                findViewById<AppCompatTextView>(R.id.textViewLogoutTitle)!!.text =
                    getString(
                        R.string.settings_logout_user,
                        mainViewModel.profile.value?.user?.name
                    )
                // this@MainActivity is needed because this inside the with block is the sheet.
                findViewById<AppCompatButton>(R.id.buttonLogout)!!
                    .setOnClickListener {
                        mainViewModel.logout(this@MainActivity)
                        dismiss()
                    }
                findViewById<AppCompatButton>(R.id.buttonCancel)!!
                    .setOnClickListener {
                        dismiss()
                    }
                show()
            }
        }
    }

    private fun showPromoCodeActivated(promoCode: PromoCode, user: User?) {
        val title = resources.getString(R.string.more_promo_code_activated)

        // The heading and body are chosen by code type; a type not listed, or a null one, gets the
        // default text.
        val activatedContent = when (promoCode.codeType) {
            CodeType.COINS -> {
                resources.getString(R.string.more_promo_code_activated_coins, promoCode.coins)
            }
            CodeType.PREMIUM -> {
                resources.getString(R.string.more_promo_code_activated_premium)
            }
            CodeType.SKIN -> {
                resources.getString(R.string.more_promo_code_activated_skin)
            }
            else -> {
                resources.getString(R.string.more_promo_code_activated_default)
            }
        }

        // The balance is passed only for COINS codes with a known user; a SKIN code, or a COINS
        // code with no user, passes null.
        val fireCoins =
            if (promoCode.codeType == CodeType.COINS
                && user != null
            )
                user.fireCoins else null

        if (!isFinishing) {
            BottomSheetHelper.showPromoCodeSheet(
                this,
                findViewById<DrawerLayout>(
                    R.id.rootView
                ),
                promoCode.codeType,
                title,
                activatedContent,
                fireCoins
            )
        }
    }

    /**
     * Shown after the key is saved; its single button closes the sheet, with clickWithDebounce.
     */
    private fun showApiKeySheet() {
        if (!isFinishing) {
            with(
                BottomSheetHelper.createBottomSheet(
                    this,
                    findViewById<DrawerLayout>(
                        R.id.rootView
                    ),
                    R.layout.bottom_sheet_set_api_key
                )
            ) {
                findViewById<AppCompatButton>(R.id.buttonSetApiKeyOkay)!!
                    .clickWithDebounce {
                        dismiss()
                    }
                show()
            }
        }
    }

    /**
     * Shown after a successful inventory update; its single button closes it.
     */
    private fun showUpdateInventorySheet() {
        if (!isFinishing) {
            with(
                BottomSheetHelper.createBottomSheet(
                    this,
                    findViewById<DrawerLayout>(
                        R.id.rootView
                    ),
                    R.layout.bottom_sheet_update_inventory
                )
            ) {
                findViewById<AppCompatButton>(R.id.buttonUpdateInventoryOkay)!!
                    .setOnClickListener {
                        dismiss()
                    }
                show()
            }
        }
    }

    /**
     * Sends the text through the system chooser with no title.
     */
    private fun shareText(text: String) {
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                },
                null
            )
        )
    }

    private fun observeViewModel() {

        // Passes mainViewModel in explicitly; onSocketEvent uses only that parameter for its
        // view-model calls.
        socketObserver = Observer { resource ->
            onSocketEvent(mainViewModel, resource)
        }
        socketObserver?.let {
            mainViewModel.socketEvents.observeForever(it)
        }

        roomObserver = Observer { resource ->
            onRoomReceived(resource)
        }
        roomObserver?.let {
            mainViewModel.newMessageRoom.observeForever(it)
        }

        // Event.handle runs its block once per event, so the dialog isn't shown again when the
        // value is delivered again.
        observe(mainViewModel.adEvent) { event ->
            event.handle {
                PremiumTrialDialog.newInstance(AnalyticsScreen.MAIN)
                    .show(supportFragmentManager, PremiumTrialDialog::class.java.name)
            }
        }

        // Opens the discount dialog when the user has special offers.
        observe(
            mainViewModel
                .specialOffers, this::handleSpecialOfferSubscription
        )

        observe(mainViewModel.tradesCounter) { count ->
            setTradesBadgeCount(count)
        }

        observe(mainViewModel.chatsEvent) { event ->
            event.handle {
                startActivity(ChatsActivity.createIntent(this))
            }
        }

        // The view model's tab index goes through getNavigationItemId, so a value outside 0..3
        // selects trades.
        observe(mainViewModel.selectedTab) { tab ->
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .selectedItemId = getNavigationItemId(tab)
        }

        // Any change of countersChanged triggers a counters refresh; its value is ignored.
        observe(mainViewModel.countersChanged) {
            mainViewModel.updateCounters()
        }

        observe(
            mainViewModel
                .profileResult, this::handleProfileHeader
        )

        // The Get Premium row shows whenever the user isn't a subscriber, including while there is
        // no profile.
        observe(mainViewModel.profile) { profile ->
            findViewById<LinearLayout>(R.id.buttonGetPremium).visibility =
                if (profile?.user?.subscriber == true) View.GONE else View.VISIBLE
        }

        observe(
            mainViewModel
                .unreadMessagesCount
        ) { count ->
            findViewById<AppCompatTextView>(
                R.id.textViewUnreadMessage
            ).visibility =
                if (count > 0) View.VISIBLE else View.GONE

            findViewById<AppCompatTextView>(
                R.id.textViewUnreadMessage
            ).text = count.toString()

            // Two or more digits (12, for example) get side padding and the pill background; 0 to
            // 9 keep no padding and the circle.
            if (count > 9) {
                findViewById<AppCompatTextView>(
                    R.id.textViewUnreadMessage
                ).setPadding(
                    resources.getDimensionPixelSize(R.dimen.small_margin),
                    0,
                    resources.getDimensionPixelSize(R.dimen.small_margin),
                    0
                )
            } else {
                findViewById<AppCompatTextView>(
                    R.id.textViewUnreadMessage
                ).setPadding(0, 0, 0, 0)
            }

            findViewById<AppCompatTextView>(
                R.id.textViewUnreadMessage
            ).background =
                ContextCompat.getDrawable(
                    this,
                    if (count > 9) R.drawable.bg_unread_message else R.drawable.bg_unread_message_circle
                )
        }

        // Each ad result goes through handleShowBanner.
        observe(mainViewModel.adResult, this::handleShowBanner)

        // Observed with an empty body; the result changes nothing on screen.
        observe(mainViewModel.adShownResult) { }

        observe(
            mainViewModel.promoCodeResult, this::handlePromoCode
        )

        observe(mainViewModel.logoutEvent) { event ->
            event.handle {
                showLogoutSheet()
            }
        }

        observe(mainViewModel.shareProfileEvent) { event ->
            event.handleContent { link ->
                shareText(link)
            }
        }

        // Switches the drawer to the user's own code: share and copy buttons in, input field and
        // activate button out. inputPromoCodeEvent does the reverse.
        observe(mainViewModel.myPromoCodeEvent) { event ->
            event.handle {
                findViewById<AppCompatButton>(R.id.buttonShareMyPromoCode).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.buttonCopyMyPromoCode).visibility = View.VISIBLE
                findViewById<AppCompatEditText>(R.id.editTextEnterPromoCode).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.buttonActivatePromoCode).visibility = View.GONE
            }
        }

        // The progress overlay follows the resource on every state, and is skipped while the
        // activity is finishing. Success opens the info sheet and an error shows the default
        // toast.
        observe(mainViewModel.updateInventoryResult) { resource ->
            if (!isFinishing) {
                findViewById<FrameLayout?>(
                    R.id.layoutProgress
                )?.let {
                    showProgress(it, resource)
                }
            }
            when (resource) {
                is Resource.Success -> {
                    showUpdateInventorySheet()
                }
                else -> {}
            }
            when (resource) {
                is Resource.Error -> {
                    toast()
                }
                else -> {}
            }
        }

        observe(mainViewModel.newsEvent) { event ->
            event.handle {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .selectedItemId = R.id.navigationNews
            }
        }

        observe(mainViewModel.faqEvent) { event ->
            event.handle {
                startActivity(FaqActivity.createIntent(this))
            }
        }

        observe(mainViewModel.onBoardingEvent) { event ->
            event.handle {
                startActivity(OnBoardingActivity.createIntent(this, fromSplash = false))
            }
        }

        // Starts the accept and confirm work once the scripts have loaded; actionReceiver repeats
        // the same two calls on accept_trades broadcasts.
        observe(mainViewModel.scriptsEvent) { event ->
            event.handle {
                mainViewModel.acceptTrades(findViewById<WebView>(R.id.webViewAcceptTrades))
                mainViewModel.confirmTrades(findViewById<WebView>(R.id.webViewConfirmTrades))
            }
        }

        observe(mainViewModel.inputPromoCodeEvent) { event ->
            event.handle {
                findViewById<AppCompatButton>(R.id.buttonShareMyPromoCode).visibility = View.GONE
                findViewById<AppCompatButton>(R.id.buttonCopyMyPromoCode).visibility = View.GONE
                findViewById<AppCompatEditText>(R.id.editTextEnterPromoCode).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.buttonActivatePromoCode).visibility = View.VISIBLE
            }
        }

        observe(mainViewModel.closeDrawerEvent) { event ->
            event.handle {
                findViewById<DrawerLayout>(R.id.rootView).closeDrawer(Gravity.RIGHT)
            }
        }

        // The activate button stays disabled while the entered code is empty; the TextWatcher in
        // setupClickListeners feeds this value.
        observe(mainViewModel.promoCodeText) { promoCode ->
            findViewById<AppCompatButton>(
                R.id.buttonActivatePromoCode
            ).isEnabled = promoCode.length > 0
        }

        // Copies the code to the clipboard as plain text with no label.
        observe(mainViewModel.copyPromoCodeEvent) { event ->
            event.handleContent { code ->
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(null, code))
            }
        }

        observe(mainViewModel.sharePromoCodeEvent) { event ->
            event.handleContent { code ->
                shareText(code)
            }
        }

        observe(mainViewModel.tradesEvent) { event ->
            event.handle {
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .selectedItemId = R.id.navigationTrades
            }
        }

        // A premium activation reloads the profile, which refreshes the header and the premium
        // button.
        observe(mainViewModel.premiumActivated) {
            mainViewModel.loadProfile()
        }

        observe(mainViewModel.refreshEvent) { event ->
            event.handle {
                mainViewModel.updateCounters()
            }
        }

        observe(mainViewModel.balanceEvent) { event ->
            event.handle {
                mainViewModel.updateBalance()
            }
        }

        // On success the edit form closes, the view form opens and the saved status is shown, or
        // the empty-status text if the status is null or empty. An error is shown as a toast.
        observe(mainViewModel.statusResult) { resource ->
            if (!isFinishing) {
                findViewById<FrameLayout?>(
                    R.id.layoutProgress
                )?.let {
                    showProgress(it, resource)
                }
            }
            when (resource) {
                is Resource.Success -> {
                    val status = resource.data
                    hideKeyboard()
                    analytics.logStatusChanged(AnalyticsScreen.MAIN)
                    findViewById<LinearLayout>(
                        R.id.layoutEditStatus
                    ).visibility = View.GONE
                    findViewById<LinearLayout>(
                        R.id.layoutViewStatus
                    ).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(
                        R.id.textViewProfileStatus
                    ).text = status
                    findViewById<AppCompatTextView>(
                        R.id.textViewProfileStatus
                    ).visibility =
                        if (!status.isNullOrEmpty()) View.VISIBLE else View.GONE
                    findViewById<AppCompatTextView>(
                        R.id.textViewProfileEmptyStatus
                    ).visibility =
                        if (status.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                else -> {}
            }
            when (resource) {
                is Resource.Error -> {
                    toast(resource.throwable.message)
                }
                else -> {}
            }
        }

        observe(mainViewModel.editStatusEvent) { event ->
            event.handle {
                findViewById<LinearLayout>(R.id.layoutEditStatus).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layoutViewStatus).visibility = View.GONE
            }
        }

        observe(mainViewModel.premiumEvent) { event ->
            event.handle {
                startActivity(
                    createPremiumIntent(
                        AnalyticsScreen.MENU,
                        mainViewModel.profile.value?.user?.subsHistory?.hasBeenSub() == true
                    )
                )
            }
        }

        observe(mainViewModel.profileEvent) { event ->
            event.handle {
                mainViewModel.profile.value?.user?.steamId?.let { steamId ->
                    startActivity(ProfileActivity.createIntent(this, steamId))
                }
            }
        }

        // Success starts the auctions auth screen in a new, cleared task and finishes this one.
        observe(mainViewModel.logoutResult) { resource ->
            if (!isFinishing) {
                findViewById<FrameLayout?>(
                    R.id.layoutProgress
                )?.let {
                    showProgress(it, resource)
                }
            }

            when (resource) {
                is Resource.Success -> {
                    val intent = AuthAuctionsActivity.companion.intentFor(this)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
                else -> {}
            }

        }

        // Only successful counts update the news badge; loading and errors leave it as it is.
        observe(newsViewModel.marketCounter) { resource ->
            when (resource) {
                is Resource.Success -> {
                    setNewsBadgeCount(resource.data)
                }
                else -> {}
            }
        }

        // Trader and buyer flows use separate LiveData and handlers, but both are registered with
        // observeForever and removed in onDestroy.
        acceptTradesObserver = Observer { wrapper ->
            handleTraderAcceptTrade(mainViewModel, wrapper)
        }
        acceptTradesObserver?.let {
            mainViewModel.acceptTradeState.observeForever(it)
        }

        confirmTradesObserver = Observer { wrapper ->
            handleBuyerAcceptTrade(mainViewModel, wrapper)
        }
        confirmTradesObserver?.let {
            mainViewModel.confirmTradeState.observeForever(it)
        }

        // A loaded key is saved, which triggers saveApiKeyResult; loading shows progress, and an
        // error hides it and shows the error.
        observe(mainViewModel.apiKeyResult) { resource ->
            when (resource) {
                is Resource.Success -> mainViewModel.saveApiKey(resource.data)
                is Resource.Loading -> showProgress(
                    findViewById<FrameLayout>(R.id.layoutProgress),
                    true
                )
                is Resource.Error -> {
                    showProgress(findViewById<FrameLayout>(R.id.layoutProgress), false)
                    showErrorDialog(resource.throwable)
                }
                else -> {}
            }
        }

        // Progress follows every state; a successful save shows the API key sheet.
        observe(mainViewModel.saveApiKeyResult) { resource ->
            showProgress(findViewById<FrameLayout>(R.id.layoutProgress), resource)
            when (resource) {
                is Resource.Success -> {
                    showApiKeySheet()
                }
                is Resource.Error -> {
                    showErrorDialog(resource.throwable)
                }
                else -> {}
            }
        }
    }

    /**
     * For an active ad: showPremium true shows the trial dialog to everyone, false shows it only
     * to a profile whose subscriber is false, and null never shows it. The shown ad is then marked
     * shown. The trial-opened event is logged for every successful result, before these checks.
     */
    private fun handleShowBanner(resource: Resource<Ad>) {
        if (resource is Resource.Success) {
            val ad = resource.data

            analytics.logTrialOpened(AnalyticsScreen.MAIN)

            if (ad.active == true) {
                // Without the premium flag the banner is shown only to users without a subscription
                if (ad.showPremium != true) {
                    if (ad.showPremium != false) return
                    if (mainViewModel.profile.value?.user?.subscriber != false) return
                }
                PremiumTrialDialog.newInstance(AnalyticsScreen.MAIN).show(
                    supportFragmentManager,
                    PremiumTrialDialog::class.java.name
                )
                mainViewModel.markAdShown(ad)
            }
        }
    }

    /**
     * Progress follows each state. Success logs and shows the activation sheet with the current
     * user; an error goes to showPromoCodeError.
     */
    private fun handlePromoCode(resource: Resource<PromoCode>) {
        if (!isFinishing) {
            findViewById<FrameLayout?>(
                R.id.layoutProgress
            )?.let {
                showProgress(
                    it, resource
                )
            }
        }

        when (resource) {
            is Resource.Success -> {
                val promoCode = resource.data
                analytics.logPromoCodeActivated()
                showPromoCodeActivated(promoCode, mainViewModel.profile.value?.user)
            }
            else -> {}
        }

        when (resource) {
            is Resource.Error -> {
                showPromoCodeError(resource.throwable)
            }
            else -> {}
        }
    }

    /**
     * Runs on every profile result. On success it sets the third tab's title and icon, builds the
     * pager once, sets the analytics user and handles the current intent; the flipper shows the
     * result's state every time.
     */
    private fun handleProfileHeader(resource: Resource<Profile>) {
        val profile = when (resource) {
            is Resource.Success -> resource.data
            else -> null
        }
        profile?.let { _ ->
            val showMarket = isMarketEnabled(mainViewModel.settingsMarket, profile.user)

            with(
                findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .menu.getItem(2)
            ) {
                title =
                    getString(if (showMarket) R.string.navigation_market else R.string.navigation_news)
                icon = ContextCompat.getDrawable(
                    this@MainActivity,
                    if (showMarket) R.drawable.ic_home_cart else R.drawable.ic_home_news
                )
            }

            val pager = findViewById<NoSwipeViewPager>(
                R.id.viewPager
            )
            // The adapter is created only once. For example, with the market shown the list
            // becomes trades, auctions, cart, people; a later result can change the tab's title
            // and icon but not the page.
            if (pager.adapter == null) {
                pagerFragments.add(
                    2,
                    if (showMarket)
                        cartFragment
                    else newsFragment
                )
                pager.adapter = MainPagerAdapter(
                    supportFragmentManager,
                    pagerFragments.toList()
                )
            }
            // The Steam id becomes the Amplitude user id, and Amplitude's device id is sent to the
            // server.
            Amplitude.getInstance().setUserId(profile.user?.steamId)
            mainViewModel.sendDeviceId(
                Amplitude.getInstance().deviceId
            )
            // The current intent is handled only after the pager exists, so tab selections find
            // their pages.
            handleIntent(intent)
        }
        findViewById<StateViewFlipper>(R.id.stateViewFlipper)
            .setStateFromResult(resource)
    }

    private fun handleSpecialOfferSubscription(resource: Resource<UserSpecialOffers>) {
        when (resource) {
            is Resource.Success -> {
                // The user with hasSpecialOffers set triggers the discount dialog; otherwise
                // nothing is shown.
                val user = resource.data
                if (user.hasSpecialOffers) {
                    PremiumDiscountDialog.newInstance().show(supportFragmentManager, "javaClass")
                }
            }
            else -> {}
        }
    }

    // The market tab replaces the news tab when the market is open to everyone or to subscribers
    private fun isMarketEnabled(market: SettingsMarket?, user: User?): Boolean {
        // && binds tighter than ||, so this is all, or premium together with subscriber. With all
        // false, premium true and subscriber null, the result is false.
        return market?.all == true ||
                market?.premium == true &&
                user?.subscriber == true
    }

    /**
     * Maps each bar item to its pager index and refreshes that page. Returning true lets the bar
     * mark the item as selected.
     */
    private fun onBottomNavItemSelected(menuItem: MenuItem): Boolean {
        val pager =
            findViewById<NoSwipeViewPager>(R.id.viewPager)
        when (menuItem.itemId) {
            R.id.navigationTrades -> {
                pager.currentItem = 0
                tradesFragment.releaseResources()
            }
            R.id.navigationAuctions -> {
                pager.currentItem = 1
                auctionsFragment.releaseResources()
            }
            R.id.navigationNews -> {
                pager.currentItem = 2

                if (::viewModelFactory.isInitialized) {
                    val showMarket = isMarketEnabled(
                        mainViewModel.settingsMarket,
                        mainViewModel.profile.value?.user
                    )

                    if (showMarket) {
                        // The market/news choice is worked out again here, so the call matches the
                        // fragment the pager actually holds only if the settings and subscription
                        // haven't changed since the pager was built.
                        cartFragment.refreshCart()
                        analytics.logMarketOpened()
                    } else {
                        newsFragment.reloadNews()
                        analytics.logNewsOpened()
                    }
                }
            }
            R.id.navigationPeople -> {
                pager.currentItem = 3
                // The page loads its people itself once attached (an intent can select the tab
                // before the pager has added it).
                if (friendsFragment.isAdded) friendsFragment.loadData()
                analytics.logPeopleOpened()
            }
            R.id.navigationMenu -> {
                findViewById<DrawerLayout>(
                    R.id.rootView
                ).openDrawer(Gravity.RIGHT)
                // The menu item only opens the drawer; false keeps the previous item marked as
                // selected.
                return false
            }
        }
        return true
    }

    /**
     * Most drawer controls only notify the view model, which answers through the events handled in
     * observeViewModel.
     */
    private fun setupClickListeners() {
        findViewById<AvatarView>(
            R.id.avatarView
        ).clickWithDebounce {
            mainViewModel.onAvatarClick()
        }
        findViewById<AppCompatButton>(
            R.id.buttonSetApiKey
        ).clickWithDebounce {
            // The API key WebView is passed in for the view model to use; the result comes back
            // through apiKeyResult.
            mainViewModel.onSetApiKeyClick(findViewById<WebView>(R.id.webViewApiKey))
        }
        findViewById<LinearLayout>(
            R.id.buttonGetPremium
        ).clickWithDebounce {
            analytics.logPremiumOpened(
                AnalyticsScreen.MENU,
                mainViewModel.profile.value?.user?.subsHistory?.hasBeenSub() == true
            )
            mainViewModel.onPremiumClick()
        }
        findViewById<LinearLayout>(
            R.id.buttonProfileNews
        ).clickWithDebounce {
            mainViewModel.onNewsClick()
        }
        findViewById<LinearLayout>(
            R.id.buttonProfileFaq
        ).clickWithDebounce {
            mainViewModel.onFaqClick()
        }
        findViewById<LinearLayout>(
            R.id.buttonProfileShare
        ).clickWithDebounce {
            mainViewModel.profile.value?.user?.steamId?.let {
                mainViewModel.shareProfile(it)
            }
        }
        findViewById<LinearLayout>(
            R.id.buttonProfileUpdateInventory
        ).clickWithDebounce {
            analytics.logUpdateInventory()
            mainViewModel.updateInventory()
        }

        findViewById<LinearLayout>(
            R.id.buttonProfileTutorial
        ).clickWithDebounce {
            mainViewModel.onTutorialClick()
        }
        findViewById<AppCompatTextView>(
            R.id.textViewShowMyPromoCode
        ).clickWithDebounce {
            mainViewModel.onShowMyPromoCodeClick()
        }
        findViewById<AppCompatTextView>(
            R.id.textViewShowInputPromoCode
        ).clickWithDebounce {
            mainViewModel.onShowInputPromoCodeClick()
        }
        findViewById<AppCompatEditText>(
            R.id.editTextEnterPromoCode
        ).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Every edit is sent as a string, so the activate button state follows the field.
                mainViewModel.onPromoCodeChanged(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findViewById<AppCompatButton>(
            R.id.buttonActivatePromoCode
        ).clickWithDebounce {
            // Sends the field's current text; the result comes back through promoCodeResult.
            mainViewModel.activatePromoCode(
                findViewById<AppCompatEditText>(
                    R.id.editTextEnterPromoCode
                ).text.toString()
            )
        }
        findViewById<AppCompatButton>(
            R.id.buttonShareMyPromoCode
        ).clickWithDebounce {
            analytics.logInvitationCodeShared()
            mainViewModel.profile.value?.user?.myInvitationCode?.let {
                // The share and copy buttons do nothing when the user has no invitation code,
                // though the analytics event is still logged.
                mainViewModel.sharePromoCode(it)
            }
        }
        findViewById<AppCompatButton>(
            R.id.buttonCopyMyPromoCode
        ).clickWithDebounce {
            analytics.logInvitationCodeShared()
            mainViewModel.profile.value?.user?.myInvitationCode?.let {
                mainViewModel.copyPromoCode(it)
            }
        }
        findViewById<LinearLayout>(
            R.id.buttonProfileSignOut
        ).clickWithDebounce {
            mainViewModel.onSignOutClick()
        }
        findViewById<AppCompatButton>(
            R.id.buttonBuyPremium
        ).clickWithDebounce {
            mainViewModel.onPremiumClick()
        }
        findViewById<AppCompatTextView>(
            R.id.textViewProfileStatusSave
        ).clickWithDebounce {
            // The status result comes back through statusResult, which switches the status views
            // back.
            mainViewModel.saveStatus(
                findViewById<AppCompatEditText>(
                    R.id.editTextProfileStatus
                ).text.toString()
            )
        }
        findViewById<AppCompatTextView>(
            R.id.textViewProfileStatusEdit
        ).clickWithDebounce {
            mainViewModel.onEditStatusClick()
        }
    }

    private fun setupViews() {
        setupStatusBar()
        setupClickListeners()

        findViewById<NoSwipeViewPager>(
            R.id.viewPager
        ).offscreenPageLimit = 4
        findViewById<FrameLayout>(
            R.id.buttonCloseDrawer
        ).clickWithDebounce {
            if (findViewById<DrawerLayout>(
                    R.id.rootView
                ).isDrawerOpen(Gravity.RIGHT)
            ) {
                findViewById<DrawerLayout>(
                    R.id.rootView
                ).closeDrawer(Gravity.RIGHT)
            }
        }

        findViewById<FloatingActionButton>(
            R.id.buttonChats
        ).clickWithDebounce {
            mainViewModel.openChats()
        }
        findViewById<BottomNavigationView>(
            R.id.bottomNavigationView
        ).setOnNavigationItemSelectedListener {
            onBottomNavItemSelected(it)
        }
        findViewById<StateViewFlipper>(
            R.id.stateViewFlipper
        ).setRetryMethod {
            // Retry from the error state reloads the profile, which goes through
            // handleProfileHeader again.
            mainViewModel.loadProfile()
        }
    }

    private fun setupStatusBar() {
        // From API 23 the status bar is transparent with dark icons; older versions use the
        // primary colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor =
                ContextCompat.getColor(
                    this,
                    R.color.colorTransparent
                )
        } else {
            window.statusBarColor =
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
        }
    }

    /**
     * Index order matches pagerFragments after the insert; 7 or -1 fall back to the trades item.
     */
    private fun getNavigationItemId(backToScreen: Int): Int {
        return when (backToScreen) {
            0 -> R.id.navigationTrades
            1 -> R.id.navigationAuctions
            2 -> R.id.navigationNews
            3 -> R.id.navigationPeople
            else -> R.id.navigationTrades
        }
    }
}
