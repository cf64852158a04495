package com.evvadex.skinswipe.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.filters2.Filter
import com.evvadex.skinswipe.filters2.FilterWrapper
import com.evvadex.skinswipe.filters2.GameType
import com.evvadex.skinswipe.model.intersection.Intersection
import com.evvadex.skinswipe.model.intersection.Skin
import com.evvadex.skinswipe.skinselect.SkinCheckWrapper
import com.evvadex.skinswipe.util.PriceCalculator

/**
 * Base of the screens where the user picks skins (to give, to take, for an auction or a bet).
 * It keeps the selection, the game type and search text the list is loaded with, the filters
 * applied per game type, and the LiveData the screens observe. Subclasses load the pages
 * (loadItems/loadInitial) into skinChecksMutable, marking the skins that are in the selection.
 */
abstract class SkinsListViewModel : BaseViewModel() {

    private val selectedSkins = ArrayList<Skin>()

    private val filterItems = HashMap<GameType, List<Filter>>()

    val skinChecksMutable = MutableLiveData<Resource<List<SkinCheckWrapper>>>()
    val skinChecksLiveData: LiveData<Resource<List<SkinCheckWrapper>>>
        get() = skinChecksMutable

    /** The last skin checked or unchecked. */
    val skinCheckMutable = MutableLiveData<SkinCheckWrapper>()
    val skinCheckLiveData: LiveData<SkinCheckWrapper>
        get() = skinCheckMutable

    val intersectionMutable = MutableLiveData<Resource<Intersection>>()
    val intersectionLiveData: LiveData<Resource<Intersection>>
        get() = intersectionMutable

    val skinsListMutable = MutableLiveData<Resource<List<Skin>>>()
    val skinsListLiveData: LiveData<Resource<List<Skin>>>
        get() = skinsListMutable

    /** The result of handing the selection on (creating the trade, auction or bet from it). */
    val stateLiveData = MutableLiveData<Resource<Event<Unit>>>()

    val selectAllMutable = MutableLiveData<Resource<Event<Unit>>>()
    val selectAllLiveData: LiveData<Resource<Event<Unit>>>
        get() = selectAllMutable

    private val selectedCountMutable = MutableLiveData<Event<Int>>()
    val selectedCountLiveData: LiveData<Event<Int>>
        get() = selectedCountMutable

    private val skinClickMutable = MutableLiveData<Event<Skin>>()
    val skinClickLiveData: LiveData<Event<Skin>>
        get() = skinClickMutable

    private val toggleMutable = MutableLiveData<Event<Boolean>>()
    val toggleLiveData: LiveData<Event<Boolean>>
        get() = toggleMutable

    /** Tells the screen the selection was emptied. */
    private val refreshMutable = MutableLiveData<Unit>()
    val refreshLiveData: LiveData<Unit>
        get() = refreshMutable

    private val filterTypeMutable = MutableLiveData<Event<GameType>>()
    val filterTypeLiveData: LiveData<Event<GameType>>
        get() = filterTypeMutable

    /** Asks the screen to open the filters of the current game type. */
    private val filterTypeEventMutable = MutableLiveData<Event<GameType>>()
    val filterTypeEventLiveData: LiveData<Event<GameType>>
        get() = filterTypeEventMutable

    private val searchQueryMutable = MutableLiveData<String?>()
    val searchQueryLiveData: LiveData<String?>
        get() = searchQueryMutable

    /** The game type the list shows; setting it tells the screen (filterTypeLiveData). */
    var filterType: GameType = GameType.ALL
        set(value) {
            field = value
            filterTypeMutable.value = Event(value)
        }

    var searchQuery: String?
        get() = searchQueryMutable.value
        set(value) {
            searchQueryMutable.value = value
        }

    /** The selected skins' total price in dollars (PriceCalculator.totalPrice). */
    val selectedTotalPrice: Float
        get() = PriceCalculator.totalPrice(selectedSkins)

    fun getSkinsCost(): Float = selectedTotalPrice

    abstract fun loadItems(filterType: GameType, searchQuery: String?, offset: Int = 0, steamId: String?)

    abstract fun loadInitial(filterType: GameType, searchQuery: String?, steamId: String?)

    fun getSelectedSkins(): MutableList<Skin> = selectedSkins

    fun getFilterItems(gameType: GameType?): List<Filter> = filterItems[gameType ?: GameType.ALL] ?: ArrayList()

    /** Keeps the filters for their game type and shows that type. */
    fun applyFilter(filterWrapper: FilterWrapper) {
        val type = filterWrapper.filterType ?: GameType.ALL
        filterItems[type] = filterWrapper.filters
        filterType = type
    }

    fun emitCurrentFilterType() {
        filterTypeEventMutable.value = Event(filterType)
    }

    /** A checked skin joins the selection, an unchecked one leaves it. */
    open fun onSkinChecked(skinCheckWrapper: SkinCheckWrapper) {
        if (skinCheckWrapper.isChecked) {
            if (!selectedSkins.contains(skinCheckWrapper.skin)) selectedSkins.add(skinCheckWrapper.skin)
        } else {
            selectedSkins.remove(skinCheckWrapper.skin)
        }
        skinCheckMutable.value = skinCheckWrapper
        notifySelectedCount()
    }

    /** The screen shows the skin's details. */
    fun selectSkin(skin: Skin) {
        skinClickMutable.value = Event(skin)
    }

    fun notifySelectedCount() {
        selectedCountMutable.value = Event(selectedSkins.size)
    }

    /** The screen closes (back). */
    fun toggle() {
        toggleMutable.value = Event(true)
    }

    /** Back that drops the picks: the selection is emptied, then the screen closes. */
    fun resetToggle() {
        selectedSkins.clear()
        refreshMutable.value = Unit
        notifySelectedCount()
        toggle()
    }
}
