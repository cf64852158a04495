package com.evvadex.skinswipe.ui.main

import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.database.DatabaseStorage
import com.evvadex.skinswipe.ui.filters.FilterWrapper
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject

/**
 * The main screen's market tab: the count on its badge (the skins in the market cart) and the
 * filters a market push asks for.
 */
class NewsViewModel @Inject constructor(
    private val storage: DatabaseStorage,
    private val gson: Gson
) : BaseViewModel() {

    val marketCounter = MutableLiveData<Resource<Int>>()
    val marketFilters = MutableLiveData<Event<FilterWrapper>>()

    fun loadMarketCounter() {
        subscribe(Single.fromCallable { storage.getMarketTakenSkins().size }, marketCounter)
    }

    /** The filters arrive as the JSON of a FilterWrapper. */
    fun applyFilters(json: String) {
        marketFilters.value = Event(gson.fromJson(json, FilterWrapper::class.java))
    }
}
