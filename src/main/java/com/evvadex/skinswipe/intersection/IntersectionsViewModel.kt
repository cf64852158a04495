/*
 * Backs a paged feed of intersection records, or of friends on the second tab, shown through one
 * FeedAdapter, and supplies the formatting helpers and click handlers that the item layouts bind
 * to. Every load goes through requestIntersections, which picks the endpoint from altSource and
 * tabPosition and sends the shared filterJson. Results are appended to the shared intersections
 * list the adapter was built over, and the adapter is notified only after the list has changed.
 * Events reach the host only through the PublishSubjects, while the bindable fields push changes
 * through notifyPropertyChanged. The paid rise flow checks the cached balance for 10 coins, calls
 * the rise endpoint, then syncs the balance and reloads the feed from page 0.
 */
package com.evvadex.skinswipe.intersection

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.databinding.Bindable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gigamole.navigationtabstrip.NavigationTabStrip
import com.evvadex.skinswipe.AppUtils
import com.evvadex.skinswipe.BR
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.adapter.FeedAdapter
import com.evvadex.skinswipe.adapter.ViewModelItemAdapter
import com.evvadex.skinswipe.base.BuyForCoinsWrapper
import com.evvadex.skinswipe.common.Analytics
import com.evvadex.skinswipe.common.AnalyticsEvent
import com.evvadex.skinswipe.common.SyncManager
import com.evvadex.skinswipe.common.decoration.HorizontalEdgeDecoration
import com.evvadex.skinswipe.common.decoration.VerticalSpacingDecoration
import com.evvadex.skinswipe.common.realm.RealmSkinHolder
import com.evvadex.skinswipe.data.model.UserLimitType
import com.evvadex.skinswipe.data.remote.response.NotEnoughCoinsThrowable
import com.evvadex.skinswipe.model.common.Balance
import com.evvadex.skinswipe.model.common.UserState
import com.evvadex.skinswipe.model.intersection.Intersection
import com.evvadex.skinswipe.model.intersection.Rarity
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.model.user.Profile
import com.evvadex.skinswipe.repository3.FriendsApi
import com.evvadex.skinswipe.repository3.IntersectionApi
import com.evvadex.skinswipe.repository3.UserRepository
import com.evvadex.skinswipe.ui.views.LoadingRecyclerView
import com.evvadex.skinswipe.util.Dialogs
import com.evvadex.skinswipe.util.getNewFilter
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * cacheKey goes both to BaseViewModel and to getNewFilter when the filter is read. A true
 * altSource sends every request to getAltIntersections, whichever tab is selected.
 */
class IntersectionsViewModel (private val cacheKey: String? = null, private val altSource: Boolean = false): BaseViewModel(cacheKey) {

    private val repository = UserRepository()

    private val intersectionApi = IntersectionApi()
    private val friendsApi = FriendsApi()

    val itemClicks = PublishSubject.create<ViewModelItemAdapter.ItemClick<Intersection>>()
    val loadingState = PublishSubject.create<Boolean>()
    val emptySignal = PublishSubject.create<Unit>()
    val sendOfferSubject = PublishSubject.create<Intersection>()
    val sendRequestSubject = PublishSubject.create<Intersection>()
    val selectSubject = PublishSubject.create<Intersection>()
    val refreshSubject = PublishSubject.create<Unit>()
    val invalidateSubject = PublishSubject.create<Unit>()
    val skinClickSubject = PublishSubject.create<Skin>()
    val resetSubject = PublishSubject.create<Unit>()
    val riseAvailableSubject = PublishSubject.create<BuyForCoinsWrapper>()
    val noCoinsSubject = PublishSubject.create<Unit>()
    val riseAvailableAltSubject = PublishSubject.create<BuyForCoinsWrapper>()
    val coinsSubject = PublishSubject.create<Int>()
    val limitsSubject = PublishSubject.create<LimitWrapper>()
    val errorSubject = PublishSubject.create<String>()

    /**
     * Stays false until a response has been handled and is set back to false by
     * reloadIntersections. While it is false, scrollListener ignores position callbacks, so paging
     * cannot start before page 0 has arrived.
     */
    var initialized = false

    /**
     * The default filter holds three empty arrays. onCreate and refreshData replace it with
     * getNewFilter(cacheKey), and it is sent with every intersections request but not with the
     * friends request.
     */
    var filterJson = "{\"rarity\": [], \"qualities\":[], \"heroes\":[]}"

    /**
     * FeedAdapter receives this exact instance, so the list is only cleared and appended to and is
     * never reassigned.
     */
    val intersections = arrayListOf<Intersection>()

    /**
     * Index 0 picks the intersections endpoint and result field. Any other index picks friends.
     * toggleFriend also uses it to decide between removing a row and flipping a flag.
     */
    var tabPosition = 0

    @Bindable
    var pending = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.pending)
        }

    @Bindable
    var scrollPosition = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.scrollPosition)
        }


    private var adapter: FeedAdapter? = null
    private var padding: VerticalSpacingDecoration? = null

    /**
     * Calls write() on the item, then re-emits a new ItemClick with the same position and item.
     * This turns the `out Intersection` projection into the ItemClick<Intersection> that the
     * subject expects.
     */
    fun onItemClicked(itemClickValue: ViewModelItemAdapter.ItemClick<out Intersection>){
        itemClickValue.item.write()
        (RealmSkinHolder.Companion).insert(null)
        itemClicks.onNext(ViewModelItemAdapter.ItemClick(itemClickValue.position, itemClickValue.item))
    }

    fun refreshAdapter(){
        getAdapter()?.showTradeBan()
    }

    /**
     * The adapter is built once, on first call, so its click wiring is attached once. A
     * subscriber's expand click emits true on loadingState and a non-subscriber's emits false, and
     * both are tracked with the matching "free" flag.
     */
    fun getAdapter(): FeedAdapter? {
        if (adapter == null) {
            adapter = FeedAdapter(intersections, context, this).apply {
                subscribe(itemClicks, this@IntersectionsViewModel::onItemClicked)
                subscribe(expandClicks) {
                    if (UserState.sub()) {
                        Analytics.trackEvent2(context, AnalyticsEvent.Peopleup, mapOf("free" to true))
                        loadingState.onNext(true)
                    } else {
                        Analytics.trackEvent2(context, AnalyticsEvent.Peopleup, mapOf("free" to false))
                        loadingState.onNext(false)
                    }
                }

                setPremiumClickAction { invalidateSubject.onNext(Unit) }
                setAdCoinsClickAction { refreshSubject.onNext(Unit) }
                setTradeBanFaqAction { resetSubject.onNext(Unit) }
            }
        }
        return adapter
    }

    /**
     * Created on first call with zero spacing, then the same instance is returned on every later
     * call.
     */
    fun getPadding(): VerticalSpacingDecoration {
        if (padding == null) {
            padding = VerticalSpacingDecoration(0, 0, 0)
        }
        return padding!!
    }

    /**
     * The filter is read and the list cleared inside doOnNext, before page 0 is requested. The
     * success and error paths both hide progress, clear riseLoading and notify the adapter.
     */
    override fun onCreate() {
        super.onCreate()

        progressSubject().onNext(true)

        Observable.just(getNewFilter(cacheKey))
                .doOnNext { filterJson = it; intersections.clear() }
                .flatMap { requestIntersections(0) }
                .subscribe({ result ->
                    initialized = true
                    // The field is chosen by tabPosition at the moment the response arrives, not
                    // when the request was sent.
                    val items = if(tabPosition == 0) result.intersections else result.friends
                    if(items != null) {
                        intersections.addAll(items)

                        // emptySignal is emitted only from this first load. loadIntersections
                        // never emits it.
                        if(intersections.size == 0) emptySignal.onNext(Unit)
                    } else messageSubject().onNext(context.resources.getString(R.string.error))

                    progressSubject().onNext(false)
                    riseLoading = false

                    getAdapter()?.notifyDataSetChanged()
                }, {
                    messageSubject().onNext(context.resources.getString(R.string.error))
                    progressSubject().onNext(false)
                    riseLoading = false
                    getAdapter()?.notifyDataSetChanged()
                })
    }

    fun loadUserLimits() {
        subscribe(repository.getUserLimits(), {
            // Pairs the limits with the values coinsBalance() and skinCoinsBalance() return at the
            // moment the response arrives.
            limitsSubject.onNext(LimitWrapper(it, coinsBalance(), skinCoinsBalance()))
        }, {
            it.message?.let { errorSubject.onNext(it) }
        })
    }

    fun checkCanRise() {
        val balance = (Balance.Companion).get()

        // The rise price is fixed at 10. A missing cached balance counts as not enough, so the
        // wrapper carries false.
        if(balance != null && balance.isEnoughCoins(10)) {
            riseAvailableSubject.onNext(BuyForCoinsWrapper(true, 10))
        } else {
            riseAvailableSubject.onNext(BuyForCoinsWrapper(false, 10))
        }
    }

    fun checkCanRiseAlt() {
        val balance = (Balance.Companion).get()

        // Same check as checkCanRise, but it emits on a separate subject so a second flow can
        // react on its own.
        if(balance != null && balance.isEnoughCoins(10)) {
            riseAvailableAltSubject.onNext(BuyForCoinsWrapper(true, 10))
        } else {
            riseAvailableAltSubject.onNext(BuyForCoinsWrapper(false, 10))
        }
    }

    fun loadRewardCoins() {
        subscribe(repository.getRewardCoins(),
                {

                    getAdapter()?.setAdRewardCount(it.coins)
                },
                { })
    }

    fun invalidate(){
        invalidateSubject.onNext(Unit)
    }

    // The feed's first load: attaching runs onCreate, which reads the cached filter and loads
    // page 0.
    fun loadFeed() {
        attach(context)
    }

    // Reload after the trade filters were reset: the cached filter is read again.
    fun onResume() {
        onCreate()
    }

    fun reloadIntersections() {
        progressSubject().onNext(true)
        // The list is cleared at once and the adapter is notified right away.
        intersections.clear()
        getAdapter()?.notifyDataSetChanged()
        // Blocks scroll paging until the new page 0 is in.
        initialized = false
        loadIntersections(0)
    }

    /**
     * Calls super.onCreate rather than this class's onCreate, so the list is not emptied up front.
     * loadIntersections with clear set empties it just before the new rows are added, and
     * completeSubject goes back to false on success.
     */
    override fun refreshData(){
        completeSubject().onNext(true)
        super.onCreate()
        filterJson = getNewFilter(cacheKey)
        loadIntersections(0, true)
    }

    /**
     * Reloads page 0 with the current filterJson. The cached filter is not read again.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener { loadIntersections(0, true) }

    fun getRefreshListener() = refreshListener

    /**
     * With clear set, the list is emptied only once a response arrives, so a failed request leaves
     * the old rows in place. When the response has a null items field, pending and completeSubject
     * are left untouched. canRise is set to false after every response, success or error.
     */
    fun loadIntersections(page: Int, clear: Boolean = false){
        requestIntersections(page)
                .doOnNext { if(clear) intersections.clear(); }
                .subscribe({ result ->
                    initialized = true
                    val items = if(tabPosition == 0) result.intersections else result.friends
                    if(items != null) {
                        intersections.addAll(items)
                        getAdapter()?.notifyDataSetChanged()
                        if(clear) scrollPosition = 0
                        pending = false
                        completeSubject().onNext(false)
                    } else messageSubject().onNext(context.resources.getString(R.string.error))

                    progressSubject().onNext(false)
                    riseLoading = false
                    canRise = false
                }, {
                    messageSubject().onNext(context.resources.getString(R.string.error))
                    progressSubject().onNext(false)
                    riseLoading = false
                    canRise = false
                })
    }

    @Bindable
    var itemWidth: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.itemWidth)
        }

    @Bindable
    var riseLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.riseLoading)
        }

    @Bindable
    var canRise: Boolean? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.canRise)
        }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        computeItemWidth()
    }

    /**
     * Holds the display density from the last computeItemWidth call. It starts at 1 until that
     * call runs.
     */
    var density = 1f

    // Width in dp of one of three skin items across the screen
    fun computeItemWidth(){
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        density = metrics.density

        // Each part is converted to dp and truncated on its own. For example, 1080 px at density
        // 2.75 gives 392. A 44 px space gives 16, so (392 − 16) / 3 = 125. Adding twice an 11 px
        // margin (4 dp each) gives 133.
        itemWidth = (((metrics.widthPixels / density).toInt() - (context.resources.getDimension(R.dimen.trade_item_space) / density).toInt()) / 3 + (context.resources.getDimension(R.dimen.item_skin_margin) / density).toInt() * 2)
    }

    fun formatCount(count: Int) = "$count ${AppUtils.getCoinWord(count)}"

    fun formatGivenCount(items: List<Rarity>?): String {
        var count = 0
        // A null list or a null count adds nothing, so the sum can be 0.
        items?.forEach { count += it?.count ?: 0 }

        return String.format(context.getString(R.string.given_count), count)
    }

    fun formatTakenCount(items: List<Rarity>?): String {
        var count = 0
        items?.forEach { count += it?.count ?: 0 }

        // A zero sum shows the taken_anything text instead of a count.
        return if(count == 0) context.getString(R.string.taken_anything) else String.format(context.getString(R.string.taken_count), count)
    }

    fun createLayoutManager() = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * The a16 dimension is truncated to whole pixels and passed as the last spacing argument.
     */
    fun createGridSpacing() = HorizontalEdgeDecoration(0, 0, context.resources.getDimension(R.dimen.a16).toInt())

    fun createSkinsAdapter(list: List<Skin>?, intersection: Intersection, i: Int): ViewModelItemAdapter<Skin> {
        // Items come from intersection.top10Items, and an empty list is used when that is null.
        val intersectionSkins = intersection.top10Items ?: arrayListOf()
        return ViewModelItemAdapter(this, intersectionSkins, R.layout.item_skin_new_hor)
                .apply {
                    setOnItemClick { skinClickSubject.onNext(it) }
                    // A click anywhere on the skins row is forwarded as a click on the whole
                    // intersection at position i + 1. This is the same one-row shift toggleFriend
                    // uses when it notifies the adapter.
                    clickSubject.subscribe { onItemClicked(ViewModelItemAdapter.ItemClick(i + 1, intersection)) }
                }
    }

    /**
     * online 1 maps to green and 2 to yellow. Null or any other value maps to gray.
     */
    fun getStatusDrawable(item: Intersection) = if (item.online != null && item.online == 1) R.drawable.shape_green else if (item.online != null && item.online == 2) R.drawable.shape_yellow else R.drawable.shape_gray

    // Shows at most three rarities, one per line
    fun formatRarities(list: List<Rarity>?) =  list?.let { rarity ->
        var txt = ""
        for(i in 0 until rarity.size) {
            if (i > 2) break
            txt += "${rarity[i].count ?: 0} ${rarity[i].name}"
            // A newline follows only the first two entries, and only when more entries come after.
            // With two rarities the result is "a\nb". With four, it is "a\nb\nc" followed by the
            // etc text.
            if (i < 2 && i != list.size - 1) txt += "\n"
            if (i == 2) {
                if (list.size > 3) txt += context?.getString(R.string.etc)
                break
            }
        }
        txt
    } ?: ""

    fun formatCountSuffix(count: Int) = "$count ${AppUtils.getSkinsWord(count)}"

    val tabListener = (object : NavigationTabStrip.OnTabStripSelectedIndexListener {

        override fun onStartTabSelected(title: String, index: Int) {
            // tabPosition is set before the delayed load, so requestIntersections already picks
            // the new tab's endpoint. The old rows stay visible until the response clears them.
            tabPosition = index
            progressSubject().onNext(true)
            Handler(Looper.getMainLooper()).postDelayed({ loadIntersections(0, true) }, 100)
        }

        override fun onEndTabSelected(title: String, index: Int) {
        }

    })

    // First tab lists intersections, the other one lists friends
    fun requestIntersections(page: Int) = if (altSource)
        /**
         * altSource takes precedence over the tab. Every request asks for pages of 20, and the
         * last argument of both intersection calls is fixed at 0.
         */
        intersectionApi.getAltIntersections(page, 20, filterJson, 0)
    else if (tabPosition == 0)
        intersectionApi.getIntersections(page, 20, filterJson, 0)
    else friendsApi.getFriends(page, 20)

    val scrollListener = object : LoadingRecyclerView.PositionListener {
        override fun onPosition(position: Int) {
            if(!initialized) return
            riseLoading = true
            // The reported position minus one is used as the page number, so position 2 requests
            // page 1. Results are appended because clear is false.
            loadIntersections(position - 1)
        }
    }

    fun performRise(withBalance: Boolean = false) {
        progressSubject().onNext(true)
        subscribe(intersectionApi.rise(), {
            if (it.status == "success") {
                if(withBalance) {
                    // Computed from the cached balance before syncBalance runs, with the 10-coin
                    // price taken off locally. For example, 25 coins plus 5 fire coins emits 20.
                    val coins = ((Balance.Companion).get()?.coinCount ?: 0) + ((Balance.Companion).get()?.fireCoins ?: 0)
                    coinsSubject.onNext(coins - 10)
                }
                else Dialogs.showToast(context, context.getString(R.string.rise1))
                SyncManager().syncBalance()
                // Progress stays on here. reloadIntersections turns it on again, and
                // loadIntersections turns it off when page 0 arrives.
                reloadIntersections()
                Analytics.trackEvent2(context, AnalyticsEvent.Peopleupconfirm, mapOf("can" to true))
            } else  {
                Analytics.trackEvent2(context, AnalyticsEvent.Peopleupconfirm, mapOf("can" to false))
                errorSubject.onNext("error")
                progressSubject().onNext(false)
            }
        }, {
            messageSubject().onNext(context.resources.getString(R.string.error))
            progressSubject().onNext(false)
        })
    }

    fun performAltRise() {
        progressSubject().onNext(true)
        // The PROFILE_RISE limit is reset first. The Completable becomes a Single so it fits
        // subscribe, and performRise(true) runs only after the reset completes.
        subscribe(repository.resetLimits(UserLimitType.PROFILE_RISE).toSingleDefault(Unit), { performRise(true) }, {
            progressSubject().onNext(false)
            // A shortage of coins goes to noCoinsSubject. Other errors are forwarded only when
            // they carry a message.
            if(it is NotEnoughCoinsThrowable) noCoinsSubject.onNext(Unit)
            else {
                it.message?.let {
                    errorSubject.onNext(it)
                }
            }
        })
    }

    fun toggleFriend(intersection: Intersection?, position: Int) {
        if (intersection == null) return
        val steamId = intersection.steamId ?: return
        // Nothing happens for a null record, a record without steamId, or the user's own profile.
        if (steamId == Profile.get()?.user?.steamId) return

        progressSubject().onNext(true)

        if (intersection.isFriend == true) {
            subscribe(friendsApi.removeFriend(steamId), {
                if (it.status == "success") {
                    Dialogs.showToast(context, context.getString(R.string.removed_friends))
                    // On the intersections tab the row stays and only its flag flips. On the
                    // friends tab the removed friend's row is dropped. Either way the adapter
                    // position is shifted by one.
                    if (tabPosition == 0) {
                        intersection.isFriend = false
                        getAdapter()?.notifyItemChanged(position + 1)
                    } else {
                        intersections.remove(intersection)
                        getAdapter()?.notifyItemRemoved(position + 1)
                    }
                } else Dialogs.showToast(context)
                progressSubject().onNext(false)
            }, {
                progressSubject().onNext(false)
                Dialogs.showToast(context)
            })
        } else {
            subscribe(friendsApi.addFriend(steamId), {
                if (it.status == "success") {
                    Dialogs.showToast(context, context.getString(R.string.add_friends))
                    intersection.isFriend = true
                    getAdapter()?.notifyItemChanged(position + 1)
                } else Dialogs.showToast(context)
                progressSubject().onNext(false)
            }, {
                progressSubject().onNext(false)
                Dialogs.showToast(context)
            })
        }
    }

    fun sendOffer(intersection: Intersection?) {
        intersection?.let {
            // Nothing is emitted for a record without steamId or for the user's own profile.
            // requestItem applies the same check.
            if(it.steamId != null && it.steamId != Profile.get()?.user?.steamId) sendOfferSubject.onNext(it)
        }
    }

    fun requestItem(intersection: Intersection?) {
        intersection?.let {
            if(it.steamId != null && it.steamId != Profile.get()?.user?.steamId) sendRequestSubject.onNext(it)
        }
    }

    fun selectItem(intersection: Intersection?) {
        intersection?.let {
            // Unlike sendOffer, no steamId check is made before emitting.
            selectSubject.onNext(it)
        }
    }

    val settingsSubject = PublishSubject.create<Unit>()

    // Header of the feed (TabsFragmentBinding): the user's avatar and name, the subscriber badge
    // and the coin count (shown when above zero).
    fun getAvatarUrl(): String? = Profile.get()?.user?.avatarfull ?: Profile.get()?.user?.avatar

    fun getSubtitle(): String? = Profile.get()?.user?.personaname

    /**
     * The value is a View visibility constant, not a number.
     */
    fun getBadgeCount(): Int? = if (UserState.sub()) View.VISIBLE else View.GONE

    /**
     * Null when no balance is cached.
     */
    fun getCoinsCount(): Int? = getCachedBalance()?.coinCount

    fun openSettings() {
        settingsSubject.onNext(Unit)
    }


    companion object

}
