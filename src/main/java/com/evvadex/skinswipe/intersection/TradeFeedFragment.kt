/*
 * Shows a trade feed of other users and turns view-model signals into screens, dialogs and socket
 * calls. onBindingReady attaches a handler to each view-model stream, starts the first feed load
 * and registers a broadcast receiver that reloads or refreshes the feed. onDestroyView unregisters
 * that receiver and clears the view model. Raising is spread over several streams: loadingState
 * either fetches user limits or offers a paid sheet, limitsSubject either shows a cooldown sheet
 * or raises at once, and the riseAvailable streams confirm the coin cost or send the user to the
 * coin shop. Tapping a user opens item selection, while a chat room is created over the app socket
 * and opened on a success reply.
 */
package com.evvadex.skinswipe.intersection

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.github.nkzawa.socketio.client.Ack
import com.gigamole.navigationtabstrip.NavigationTabStrip
import com.google.android.material.appbar.AppBarLayout
import com.evvadex.skinswipe.App
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter
import com.evvadex.skinswipe.base2.BaseBindingFragment
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.databinding.TabsLayoutBinding
import com.evvadex.skinswipe.dialog.DialogHelper
import com.evvadex.skinswipe.model.Flow
import com.evvadex.skinswipe.model.intersection.Intersection
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.ui.settings.faq.FaqActivity
import com.evvadex.skinswipe.ui.adLoading.AdLoadingActivity
import com.evvadex.skinswipe.ui.activities.LeaderBoardActivity
import com.evvadex.skinswipe.ui.activities.SettingsActivity
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity
import com.evvadex.skinswipe.ui.chat.ChatActivity
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity
import com.evvadex.skinswipe.ui.premium.NewPremiumActivity
import com.evvadex.skinswipe.ui.profile.ProfileInfoActivity
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.showSkinDialog
import com.evvadex.skinswipe.util.toast
import com.evvadex.skinswipe.util.registerNotExportedReceiver
import io.realm.Realm
import org.json.JSONObject

class TradeFeedFragment : BaseBindingFragment<TabsLayoutBinding, IntersectionsViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_feed

    override fun initViewModel(savedInstanceState: Bundle?) {
        // The "trade_create" context is the same one resetTradeFilters uses to find saved Flow
        // rows, so this feed and its filter reset work on the same filters.
        viewModel = IntersectionsViewModel("trade_create")
        binding.setViewModel(viewModel)
        binding.setTabsListener(this)
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        super.onBindingReady(binding)
        val tabs = binding.root.findViewById<NavigationTabStrip>(R.id.nts_center)
        // Each new binding starts on the first tab.
        tabs.setTabIndex(0,true)


        observe(viewModel.itemClicks) {
            onItemClick(it)
        }

        observe(viewModel.emptySignal) {
            confirmClearFeed()
        }

        observe(viewModel.selectSubject) {
            val steamId = it.steamId
            // Both an attached activity and a non-null steamId are needed. The context!! below
            // relies on the activity check, because an attached fragment has a context.
            if (activity == null || steamId == null) return@observe
            ProfileInfoActivity.start(context!!, steamId)
        }

        // True asks the view model for user limits, which are handled by the limitsSubject
        // handler. False offers the paid raise sheet instead.
        observe(viewModel.loadingState) {
            if (it)
                viewModel.loadUserLimits()
            else
                showPaidActionSheet()
        }

        observe(viewModel.sendOfferSubject) {
            createRoomFor(it)
        }

        observe(viewModel.sendRequestSubject) {
            openTakeItemsFor(it)
        }

        // A premium-open event with source "peoplelist" is logged, then the premium screen opens.
        // Both steps are skipped when the fragment has no context.
        observe(viewModel.invalidateSubject) {
            val context = context

            if (context != null) {
                Analytics.trackEvent2(context, AnalyticsEvent.Premiumopen, mapOf("from" to "peoplelist"))
            }

            if (context != null) {
                NewPremiumActivity.start(context)
            }
        }

        // The lookup may return null, so the listener is attached only when the layout contains
        // R.id.appbar.
        val appBar = binding.root.findViewById<AppBarLayout>(R.id.appbar)
        appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            onAppBarOffsetChanged(verticalOffset)
        })



        observe(viewModel.skinClickSubject) {
            val activity = activity

            if (activity != null) {
                activity.showSkinDialog(it)
            }
        }

        // A refresh signal opens the ad-loading screen instead of reloading the list here.
        observe(viewModel.refreshSubject) {
            val context = context
            if (context != null) startActivity(AdLoadingActivity.createIntent(context))
        }



        // When it.isEnough is true, the user confirms spending it.coins and performRise runs.
        // Otherwise the confirm button opens the coin shop and nothing is raised. The trailing
        // empty lambdas make cancel a no-op.
        observe(viewModel.riseAvailableSubject) {
            val activity = activity ?: return@observe

            if (it.isEnough) {
                val isEnoughCoins = getString(R.string.offer_trade_is_enough_coins, it.coins)
                val ok = getString(R.string.common_okay)
                val cancel = getString(R.string.common_cancel)
                DialogHelper.INSTANCE.showMessageDialog(activity, isEnoughCoins, ok, cancel, {
                    viewModel.performRise()
                }) {}
            } else {
                DialogHelper.INSTANCE.showConfirmDialog(
                    activity,
                    R.string.offer_trade_not_enough_coins,
                    R.string.offer_trade_buy_coins,
                    R.string.common_cancel,
                    {
                        startActivity(AddCoinsActivity.createIntent(activity))
                    }
                ) {}
            }
        }

        // A null or zero profileRiseCoolDown means there is no wait, so the raise runs at once.
        // Any other value, for example 120, opens the countdown sheet with 120 as riseSeconds and
        // both balances as strings.
        observe(viewModel.limitsSubject) {
            val userLimits = it.userLimits
            val cooldown = userLimits.profileRiseCoolDown
            if (cooldown != 0 && cooldown != null) {
                showTimeRiseSheet(cooldown, it.coinsBalance, it.skinCoinsBalance)
            } else {
                viewModel.performRise()
            }
        }

        observe(viewModel.noCoinsSubject) {
            val context = context ?: return@observe
            // The dialog has only a buy button. It starts the coin shop first, then logs the
            // coins-open event with source "peopleup" and the no-coins-buy event.
            val build = MaterialDialog(context)
                .title(R.string.rise2)
                .positiveButton(R.string.rise3) {
                    startActivity(AddCoinsActivity.createIntent(context))
                    Analytics.trackEvent2(context, AnalyticsEvent.Coinsopen, mapOf("from" to "peopleup"))
                    Analytics.trackEvent2(context, AnalyticsEvent.Peopleupnocoinsbuy)
                }
            build.show()
        }

        observe(viewModel.errorSubject) {
            val context = context

            if (context != null) {
                Dialogs.showToast(context)
            }
        }

        // Works like the riseAvailableSubject handler, except that confirming calls
        // performAltRise.
        observe(viewModel.riseAvailableAltSubject) {
            val activity = activity ?: return@observe

            if (it.isEnough) {
                val isEnoughCoins = getString(R.string.offer_trade_is_enough_coins, it.coins)
                val ok = getString(R.string.common_okay)
                val cancel = getString(R.string.common_cancel)
                DialogHelper.INSTANCE.showMessageDialog(activity, isEnoughCoins, ok, cancel, {
                    viewModel.performAltRise()
                }) {}
            } else {
                DialogHelper.INSTANCE.showConfirmDialog(
                    activity,
                    R.string.offer_trade_not_enough_coins,
                    R.string.offer_trade_buy_coins,
                    R.string.common_cancel,
                    {
                        startActivity(AddCoinsActivity.createIntent(activity))
                    }
                ) {}
            }
        }

        observe(viewModel.coinsSubject) {
            showRiseSuccess(it)
        }


        observe(viewModel.settingsSubject) {
            val context = context ?: return@observe
            startActivity((SettingsActivity.Companion).createIntent(context))
        }

        observe(viewModel.resetSubject) {
            val activity = activity ?: return@observe
            startActivity(FaqActivity.createIntent(activity))
        }

        // The first load starts only after every handler above is attached, so its results arrive
        // at subscribed handlers.
        viewModel.loadFeed()

        try {
            val filter = IntentFilter().apply {
                addAction("com.evvadex.skinswipe.FEED_FILTER_REFRESH_ACTION")
                addAction("com.evvadex.skinswipe.FEED_REFRESH_ACTION")
                addAction("com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION")
                addAction("com.evvadex.skinswipe.actions.trade_ban")
            }
            // Registration is wrapped so a failure here does not stop the feed; the feed still
            // loads but gets no broadcast updates. onDestroyView() unregisters the same receiver and also
            // tolerates an unregistered one.
            // From API 33 it is not exported, so only the app's own broadcasts reach it.
            context?.registerNotExportedReceiver(refreshReceiver, filter)
        } catch (ignored: Exception) {
        }
    }

    // Reacts to feed, filter, premium and trade-ban broadcasts.
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or any other action matches no branch and is ignored. A filter change
            // re-runs viewModel.onCreate rather than reloadIntersections.
            when (intent?.action) {
                "com.evvadex.skinswipe.FEED_REFRESH_ACTION" -> viewModel.reloadIntersections()

                "com.evvadex.skinswipe.FEED_FILTER_REFRESH_ACTION" -> viewModel.onCreate()

                "com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION" -> {
                    // A premium change refreshes the adapter's subscription state in place, if an
                    // adapter exists.
                    viewModel.getAdapter()?.refreshSubscription()
                    viewModel.itemWidth = 51
                }
                "com.evvadex.skinswipe.actions.trade_ban" -> viewModel.refreshAdapter()
            }
        }
    }

    /**
     * Shows the cooldown sheet. Its two callbacks are a plain raise and viewModel.checkCanRiseAlt.
     */
    private fun showTimeRiseSheet(riseSeconds: Int, coins: String, skinCoins: String) {

        val context = activity ?: return

        // A finishing activity gets no sheet, because the dialog would be shown in a window that
        // is going away.
        if (!context.isFinishing) {
            // attachToRoot is false, so rootLayout only supplies layout params and the dialog
            // helper can host the view.
            val view = LayoutInflater.from(context).inflate(
                R.layout.view_bottom_sheet_time_free_paid_rise, binding.rootLayout, false
            )
            DialogHelper.INSTANCE.showCountdownDialog(
                context,
                view,
                riseSeconds,
                coins,
                skinCoins,
                { viewModel.performRise() },
                { viewModel.checkCanRiseAlt() }
            )
        }
    }

    private fun showRiseSuccess(coins: Int) {

        val context = context ?: return

        val view = LayoutInflater.from(context).inflate(
            R.layout.view_bottom_sheet_rise_success,
            binding.rootLayout,
            false
        )

        // The trailing lambda shows the rise1 string as a toast, using the same context.
        DialogHelper.INSTANCE.showSuccessBalanceDialog(context, view, coins) {
            Dialogs.showToast(context, context.getString(R.string.rise1))
        }
    }

    /**
     * Unchecks every Flow saved with context "trade_create", tells the view model, and broadcasts
     * that the filters were cancelled. Realm writes must run inside a transaction, so the query
     * runs first and the setChecked calls go inside executeTransaction.
     */
    fun resetTradeFilters() {
        val realm = Realm.getDefaultInstance()
        val flows = realm.where(Flow::class.java)
            .equalTo("context", "trade_create").findAll()

        realm.executeTransaction { flows?.forEach { flow -> flow.setChecked(false) } }
        // The instance is closed right after the write, so the managed flows must not be used
        // after this line.
        realm.close()

        viewModel.onResume()
        // This action is not among the four this fragment registers for, so only other receivers
        // react to it.
        context?.sendBroadcast(Intent("com.evvadex.skinswipe.CANCEL_FEED_FILTERS_ACTION"))
    }

    fun showPaidActionSheet() {

        val context = context ?: return
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_bottom_sheet_paid_action,
            binding.rootLayout,
            false
        )

        // The first callback checks whether a paid raise is possible. The second loads reward
        // coins.
        DialogHelper.INSTANCE.showPaidActionDialog(context, view,
            R.string.paid_action_rise_people_title,
            R.string.paid_action_rise_people_text,
            R.string.paid_action_rise_coins_button,
            { viewModel.checkCanRise() },
            { viewModel.loadRewardCoins() })
    }

    fun confirmClearFeed() {

        val context = context ?: return

        // Any exception from building or showing the dialog is swallowed, so the empty-feed prompt
        // is simply skipped.
        try {
            MaterialDialog(context)
                .title(R.string.no_feed)
                .positiveButton(R.string.yes) { resetTradeFilters() }
                .negativeButton(R.string.no)
                .show()
        } catch (e: Exception) {
        }
    }

    fun onItemClick(itemClickValue: ViewModelItemAdapter.ItemClick<Intersection>) {

        // Tapping one's own entry only shows the d11 toast. The steam IDs are compared directly,
        // so a missing profile together with a null item steamId also counts as one's own entry.
        if (Profile.get()?.user?.steamId == itemClickValue.item.steamId) {
            context?.toast(getString(R.string.d11))
            return
        }

        val activity = activity ?: return
        val steamId = itemClickValue.item.steamId ?: return
        // An empty steamId is skipped just like a null one. openTakeItemsFor applies the same
        // checks to view-model requests.
        if (steamId.isEmpty()) return
        startActivity(TakeItemsActivity.createIntent(activity, steamId))
    }

    fun createRoomFor(intersection: Intersection?) {
        val steamId = intersection?.steamId ?: return
        createRoom(steamId)
    }

    fun openTakeItemsFor(intersection: Intersection?) {
        val activity = activity ?: return
        val steamId = intersection?.steamId ?: return
        if (steamId.isEmpty()) return
        startActivity(TakeItemsActivity.createIntent(activity, steamId))
    }

    /**
     * Turns loading on, emits "createRoom" with the steam ID and handles the reply in the ack.
     * Only a JSON reply whose status is "success" and that has a "room" object opens ChatActivity,
     * with the room passed as its JSON string. Any other reply just ends loading.
     */
    fun createRoom(steamId: String) {
        setLoading(true)
        App.getSocket().emit("createRoom", steamId, object : Ack {
            override fun call(vararg args: Any) {
                try {
                    if (args.isNotEmpty() && args[0] is JSONObject) {
                        val obj = args[0] as JSONObject
                        if (obj.has("status") && obj.getString("status") == "success") {
                            // The fragment may have detached by the time the ack arrives, so
                            // context and activity are checked again before the chat screen
                            // starts.
                            if (obj.has("room") && context != null) {
                                activity?.let {
                                    this@TradeFeedFragment.startActivity(
                                        ChatActivity.createIntent(
                                            it,
                                            obj.getJSONObject("room").toString()
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // setLoading(false) is posted to the main looper 100 ms later, so
                    // it runs on the main thread whichever thread delivers the socket
                    // reply. This happens for every reply that is read without an
                    // exception.
                    Handler(Looper.getMainLooper())
                        .postDelayed({ setLoading(false) }, 100)
                } catch (e: Exception) {
                    // On an exception, loading is cleared at once on the thread that delivered the
                    // reply, without the delay, and a generic toast follows.
                    setLoading(false)
                    context?.let {
                        Dialogs.showToast(it)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this fragment's requestCode reloads through viewModel.onCreate.
        // Cancelled or unrelated results leave the feed unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            viewModel.onCreate()
        }
    }

    fun onAppBarOffsetChanged(verticalOffset: Int) {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            context?.unregisterReceiver(refreshReceiver)
        } catch (ignored: Exception) {
        }
        // viewModel.onCleared is called on every view teardown here, not only when the fragment
        // itself is destroyed.
        viewModel.onCleared()
    }

    // Request code of the screens this feed starts for a result (the coin shop); a successful
    // return reloads the feed.
    val requestCode = 1001

    // Header actions of fragment_feed (TabsFragmentBinding).
    fun openProfile() {
        val context = context ?: return
        // Opens the signed-in user's own profile. Nothing happens if no profile or steamId is
        // stored.
        val steamId = Profile.get()?.user?.steamId ?: return
        startActivity(ProfileInfoActivity.createIntent(context, steamId))
    }

    fun showAddCoinScreen() {
        val context = context ?: return
        startActivityForResult(AddCoinsActivity.createIntent(context), requestCode)
    }

    fun showLeaderBoardScreen() {
        val activity = activity ?: return
        (LeaderBoardActivity.Companion).start(activity)
    }
}
