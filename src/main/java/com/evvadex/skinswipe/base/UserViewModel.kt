package com.evvadex.skinswipe.base

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.domain.AdsInteractor
import com.evvadex.skinswipe.domain.UserService
import com.evvadex.skinswipe.filters2.Filter
import com.evvadex.skinswipe.filters2.FilterWrapper
import com.evvadex.skinswipe.filters2.GameType

/**
 * BaseViewModel of the screens that list the user's game items by filter: it keeps the selected
 * game type (as an Event, so a screen reacts to a change once) and the filters last applied for
 * each game type.
 */
abstract class UserViewModel(
    protected val userService: UserService,
    protected val adsInteractor: AdsInteractor
) : BaseViewModel() {

    private val filterTypeMutable = MutableLiveData<Event<GameType>>()

    private val filterItems = HashMap<GameType, List<Filter>>()

    fun getFilterTypeMutable(): MutableLiveData<Event<GameType>> = filterTypeMutable

    /** The selected game type; ALL until one is chosen. */
    fun getFilterType(): GameType = filterTypeMutable.value?.peekContent() ?: GameType.ALL

    /** The filters applied for the game type, none until applyFilter stores some. */
    fun getFilterItems(gameType: GameType?): List<Filter> = filterItems[gameType ?: GameType.ALL] ?: ArrayList()

    open fun applyFilter(filterWrapper: FilterWrapper) {
        filterItems[filterWrapper.filterType ?: GameType.ALL] = filterWrapper.filters
    }
}
