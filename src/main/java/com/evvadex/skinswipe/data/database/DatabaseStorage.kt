/*
 * Stores app state in a Room database where most tables hold one entity whose payload is a
 * Gson-encoded JSON string, such as a profile, settings or a list of skins. Reads fetch the entity
 * and decode its JSON into model types. When no row exists, they fall back to a freshly built
 * entity or a default value. Writes encode the model and hand the whole entity to the matching DAO
 * insert. List edits read, change, encode and insert the same entity in sequence, so two edits to
 * one list must not interleave. Accessors come in three forms: synchronous calls, DAO LiveData
 * mapped for observers, and RxJava Single or Completable wrappers whose work runs when subscribed.
 */
package com.evvadex.skinswipe.data.database

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.room.Room

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evvadex.skinswipe.data.database.entities.ActionsEntity
import com.evvadex.skinswipe.data.database.entities.BetEntity
import com.evvadex.skinswipe.data.database.entities.CreateAuctionEntity
import com.evvadex.skinswipe.data.database.entities.CreateBetEntity
import com.evvadex.skinswipe.data.database.entities.CreateTradeEntity
import com.evvadex.skinswipe.data.database.entities.IntersectionEntity
import com.evvadex.skinswipe.data.database.entities.MarketBalanceEntity
import com.evvadex.skinswipe.data.database.entities.MarketGivenSkinsEntity
import com.evvadex.skinswipe.data.database.entities.MarketOnSaleSkinsEntity
import com.evvadex.skinswipe.data.database.entities.MarketTakenSkinsEntity
import com.evvadex.skinswipe.data.database.entities.NewScriptsEntity
import com.evvadex.skinswipe.data.database.entities.ProfileEntity
import com.evvadex.skinswipe.data.database.entities.SettingsEntity
import com.evvadex.skinswipe.data.database.entities.SubscriptionEntity
import com.evvadex.skinswipe.data.database.entities.SuperTradeFiltersEntity
import com.evvadex.skinswipe.data.database.migrations.MigrationFrom1To2
import com.evvadex.skinswipe.data.database.migrations.MigrationFrom2To3
import com.evvadex.skinswipe.data.database.migrations.MigrationFrom3To4
import com.evvadex.skinswipe.data.database.migrations.MigrationFrom4To5
import com.evvadex.skinswipe.data.database.migrations.MigrationFrom5To6
import com.evvadex.skinswipe.data.database.migrations.MigrationFrom6To7
import com.evvadex.skinswipe.data.database.migrations.MigrationFrom7To8
import com.evvadex.skinswipe.data.database.migrations.MigrationFrom8To9
import com.evvadex.skinswipe.data.model.Action
import com.evvadex.skinswipe.data.model.Auction
import com.evvadex.skinswipe.data.model.Bet
import com.evvadex.skinswipe.data.model.FiltersLocal
import com.evvadex.skinswipe.data.model.Intersection
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.model.Scripts
import com.evvadex.skinswipe.data.model.Settings
import com.evvadex.skinswipe.data.model.SettingsMarket
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.util.orZero
import com.evvadex.skinswipe.ui.filters.FilterType
import com.evvadex.skinswipe.ui.filters.FilterWrapper

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Builds its own Room instance at construction time. Every method goes through db, and gson
 * handles both directions of every JSON column, so a model change must still decode the rows
 * already stored.
 */
class DatabaseStorage(
    context: Context,
    private val gson: Gson,
) {

    /**
     * allowMainThreadQueries lets the synchronous DAO calls below run on any calling thread,
     * including the UI thread, where Room would otherwise throw. The migrations chain the schema
     * from version 1 to version 9 and Room applies them in order on upgrade. No destructive
     * fallback is set, so a stored version with no path through this list fails to open.
     */
    private val db = Room
        .databaseBuilder(
            context,
            AppDatabase::class.java,
            "skinswiperoom.db"
        )
        .allowMainThreadQueries()
        .addMigrations(
            MigrationFrom1To2(),
            MigrationFrom2To3(),
            MigrationFrom3To4(),
            MigrationFrom4To5(),
            MigrationFrom5To6(),
            MigrationFrom6To7(),
            MigrationFrom7To8(),
            MigrationFrom8To9(),
        )
        .build()

    /**
     * Emits null while there is no profile row; otherwise it decodes profileJson.
     * Transformations.map runs this function on the main thread for each emission, so the JSON
     * decode happens there.
     */
    val profileLiveData = Transformations.map(db.profileDao().getProfileLiveData()) {
        it?.let { gson.fromJson<Profile>(it.profileJson, object : TypeToken<Profile>() {}.type) }
    }

    /**
     * A missing subscription row reads as false, so observers cannot tell a value never stored
     * from a stored false.
     */
    val isSubLiveData = Transformations.map(db.subscriptionDao().getSubscriptionLiveData()) {
        it?.isSub ?: false
    }

    /**
     * A missing row is swapped for an empty entity, so one null check on givenSkinsJson covers
     * both cases. Either way observers receive an empty list rather than null.
     */
    val marketGivenSkinsLiveData = Transformations.map(db.marketGivenSkinsDao().getMarketGivenSkinsLiveData()) { it ->
        val givenSkins = it ?: MarketGivenSkinsEntity()
        givenSkins.givenSkinsJson?.let {
            gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
        } ?: arrayListOf()
    }

    /**
     * Same fallback as the given list: a missing row or missing JSON yields an empty list.
     */
    val marketTakenSkinsLiveData = Transformations.map(db.marketTakenSkinsDao().getMarketTakenSkinsLiveData()) {
        val takenSkins = it ?: MarketTakenSkinsEntity()
        takenSkins.takenSkinsJson?.let {
            gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
        } ?: arrayListOf()
    }

    /**
     * Decodes the on-sale list with the same missing-row fallback to an empty list.
     */
    val marketOnSaleSkinsLiveData = Transformations.map(db.marketOnSaleSkinsDao().getMarketOnSaleSkinsLiveData()) {
        val onSaleSkins = it ?: MarketOnSaleSkinsEntity()
        onSaleSkins.onSaleSkinsJson?.let {
            gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
        } ?: arrayListOf()
    }

    /**
     * A missing balance row reads as 0.0, which is the same value as a stored zero.
     */
    val marketBalanceLiveData = Transformations.map(db.marketBalanceDao().getMarketBalanceLiveData()) {
        it?.balance ?: 0.0
    }

    /**
     * Calls dropTable on fourteen DAOs in sequence. The settings DAO is not among them, so
     * getSettings keeps returning stored settings after this call. Each call is separate, so an
     * exception partway stops the sequence, leaving earlier tables handled and later ones
     * untouched.
     */
    fun clearAllTables() {
        with(db) {
            intersectionDao().dropTable()
            profileDao().dropTable()
            subscriptionDao().dropTable()
            betDao().dropTable()
            createAuctionDao().dropTable()
            createBetDao().dropTable()
            createTradeDao().dropTable()
            scriptsDao().dropTable()
            marketGivenSkinsDao().dropTable()
            marketTakenSkinsDao().dropTable()
            marketBalanceDao().dropTable()
            actionsDao().dropTable()
            superTradeFiltersDao().dropTable()
            marketOnSaleSkinsDao().dropTable()
        }
    }

    /**
     * Writes a new entity carrying only isSub, and isSubLiveData observers see the change through
     * the subscription table.
     */
    fun updateSubscription(isSub: Boolean) {
        db.subscriptionDao().insertSubscriptionEntity(
            SubscriptionEntity(isSub = isSub)
        )
    }

    /**
     * Stores the whole intersection as one JSON string; getIntersectionSingle decodes it back.
     */
    fun putIntersection(intersection: Intersection) {
        db.intersectionDao().insertIntersection(
            IntersectionEntity(intersectionInJson = gson.toJson(intersection))
        )
    }

    /**
     * Keeps the auction already stored on the create-bet row and replaces only its given skins
     * with an encoded empty list, which the Single readers decode as empty. If no row exists, a
     * fresh entity holding that empty list is inserted.
     */
    fun clearCreateBetGivenSkins() {

        val createBetEntity = getCreateBetEntity()

        createBetEntity.givenSkinsJson = gson.toJson(arrayListOf<Skin>())

        updateCreateBetEntity(
            createBetEntity
        )
    }

    /**
     * A null or empty auctionJson throws inside map, and RxJava turns that into onError with
     * ErrorNetworkThrowable. Callers therefore see "no auction saved yet" as that error, not as a
     * value.
     */
    fun getCreateBetAuctionSingle() =
        db.createBetDao().getCreateBetEntitySingle()
            .map {
                it.auctionJson.let {
                    if (it.isNullOrEmpty()) throw ErrorNetworkThrowable()
                    gson.fromJson<Auction>(it, object : TypeToken<Auction>() {}.type)
                }
            }

    fun getIntersectionSingle() = db.intersectionDao()
        .getIntersectionSingle()
        .map {
            // Decodes with the Intersection class itself rather than a TypeToken, which works
            // because the type takes no generic parameters.
            gson.fromJson(it.intersectionInJson, Intersection::class.java)
        }

    /**
     * Returns whatever insertProfileEntity returns, and the three update methods below rely on
     * that being Single<Long>.
     */
    fun setProfile(profile: Profile) = db.profileDao().insertProfileEntity(
        ProfileEntity(
            profileJson = gson.toJson(profile)
        )
    )

    /**
     * Synchronous read that returns null when there is no row or the row has no JSON.
     */
    fun getProfile() = db.profileDao().getProfileEntity()?.let {
        it.profileJson?.let {
            gson.fromJson<Profile>(it, object : TypeToken<Profile>() {}.type)
        }
    }

    /**
     * The read, decode and edit happen immediately on the calling thread, before anyone
     * subscribes, and the returned value is setProfile's Single. With no row or no profileJson,
     * the result is Single.error carrying a bare Throwable. If profile.user is null, the profile
     * is written back unchanged.
     */
    fun updateProfileTradeUrl(tradeUrl: String?): Single<Long> {
        return db.profileDao().getProfileEntity()?.let { entity ->
            entity.profileJson?.let {
                val profile =
                    gson.fromJson<Profile>(it, object : TypeToken<Profile>() {}.type)
                profile.user?.apply {
                    this.tradeUrl = tradeUrl
                }
                setProfile(profile)
            }
        } ?: Single.error(Throwable())
    }

    /**
     * Follows the same read, edit and write path as updateProfileTradeUrl but changes only apiKey;
     * a null argument is stored as null.
     */
    fun updateProfileApiKey(apiKey: String?): Single<Long> {
        return db.profileDao().getProfileEntity()?.let { entity ->
            entity.profileJson?.let {
                val profile =
                    gson.fromJson<Profile>(it, object : TypeToken<Profile>() {}.type)
                profile.user?.apply {
                    this.apiKey = apiKey
                }
                setProfile(profile)
            }
        } ?: Single.error(Throwable())
    }

    /**
     * Follows the same path again for statusMessage. All three methods re-encode the whole
     * profile, so every other field is written back as it was last stored.
     */
    fun updateProfileStatus(statusMessage: String?): Single<Long> {
        return db.profileDao().getProfileEntity()?.let { entity ->
            entity.profileJson?.let {
                val profile =
                    gson.fromJson<Profile>(it, object : TypeToken<Profile>() {}.type)
                profile.user?.apply {
                    this.statusMessage = statusMessage
                }
                setProfile(profile)
            }
        } ?: Single.error(Throwable())
    }

    /**
     * Calls only the profile DAO's dropTable, leaving every other table as it is.
     */
    fun deleteProfile() {
        db.profileDao().dropTable()
    }

    /**
     * Reads through getSettings, so when nothing is stored this is the marketSettings of a default
     * Settings().
     */
    fun getSettingsMarket(): SettingsMarket? {
        return getSettings().marketSettings
    }

    fun isP2pEnable(): Boolean {
        // Comparing with true maps both false and null to false.
        return getSettings().isP2pEnable == true
    }

    fun isEnabledLocalCartNotification(): Boolean {
        // Uses the same null-as-false rule as isP2pEnable.
        return getSettings().isEnabledLocalCartNotification == true
    }

    /**
     * Decodes on every call with no caching. A missing row or null JSON returns a new default
     * Settings, never null.
     */
    fun getSettings(): Settings {
        return db.settingsDao().getSettingsEntity()?.let {
            it.settingsJson?.let {
                gson.fromJson<Settings>(it, object : TypeToken<Settings>() {}.type)
            }
        } ?: Settings()
    }

    /**
     * Stores the whole Settings object; readers such as isP2pEnable and getAddMarketBalanceFee see
     * it on their next call.
     */
    fun setSettings(settings: Settings) {
        db.settingsDao().insertSettingsEntity(
            SettingsEntity(
                settingsJson = gson.toJson(settings)
            )
        )
    }

    /**
     * Replaces the stored actions with the encoded list as a whole; there is no per-item add or
     * remove.
     */
    fun setActions(actions: List<Action>) {
        db.actionsDao().insertActionsEntity(
            ActionsEntity(
                actionsJson = gson.toJson(actions)
            )
        )
    }

    /**
     * A missing row or missing JSON yields an empty ArrayList.
     */
    fun getActions(): List<Action> {
        return db.actionsDao().getActionsEntity()?.let {
            it.actionsJson?.let {
                gson.fromJson<List<Action>>(it, object : TypeToken<List<Action>>() {}.type)
            }
        } ?: arrayListOf()
    }

    /**
     * filterType?.type.toString() turns a null type into the text "null". A null filters list is
     * stored as an empty list inside FiltersLocal.
     */
    fun saveSuperTradeFilters(filterWrapper: FilterWrapper) {
        db.superTradeFiltersDao().insertSuperTradeFiltersEntity(
            SuperTradeFiltersEntity(
                filtersType = filterWrapper.filterType?.type.toString(),
                filtersJson = gson.toJson(FiltersLocal(filterWrapper.filters ?: arrayListOf()))
            )
        )
    }

    /**
     * With no row, entity is null and FilterType.fromType receives the text "null", the same text
     * that a null type is saved as. The filters part is null when no JSON is stored.
     */
    fun getSuperTradeFilters(): FilterWrapper {
        return db.superTradeFiltersDao().getSuperTradeFiltersEntity().let { entity ->
            FilterWrapper(
                FilterType.fromType(entity?.filtersType.toString()),
                entity?.filtersJson?.let {
                    gson.fromJson<FiltersLocal>(it, object : TypeToken<FiltersLocal>() {}.type)
                }?.filters
            )
        }
    }

    // scripts
    fun setScripts(scripts: Scripts) {
        // Encodes the whole Scripts object into a single NewScriptsEntity.
        db.newScriptsDao().insertScriptsEntity(
            NewScriptsEntity(
                scriptsJson = gson.toJson(scripts)
            )
        )
    }

    /**
     * Unlike getSettings, this returns null rather than a default when nothing is stored.
     */
    fun getScripts(): Scripts? {
        return db.newScriptsDao().getScriptsEntity()?.let {
            it.scriptsJson?.let {
                gson.fromJson<Scripts>(it, object : TypeToken<Scripts>() {}.type)
            }
        }
    }

    /**
     * Synchronous counterpart of marketGivenSkinsLiveData, with the same empty-list fallback.
     */
    fun getMarketGivenSkins(): List<Skin> {
        val givenSkins = db.marketGivenSkinsDao().getMarketGivenSkins() ?: MarketGivenSkinsEntity()
        return givenSkins.givenSkinsJson?.let {
            gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
        } ?: arrayListOf()
    }

    /**
     * Appends without a duplicate check, so adding the same skin twice stores it twice. The JSON
     * is decoded as an ArrayList so that it can be mutated before re-encoding.
     */
    fun addMarketGivenSkin(skin: Skin) {
        val entity = getMarketGivenSkinsEntity()
        val skins = entity.givenSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()
        skins.add(skin)
        entity.givenSkinsJson = gson.toJson(skins)
        db.marketGivenSkinsDao().insertMarketGivenSkins(entity)
    }

    /**
     * ArrayList.remove compares with Skin's equals and drops only the first match. An absent skin
     * leaves the list unchanged, but the list is still written back.
     */
    fun removeMarketGivenSkin(skin: Skin) {
        val entity = getMarketGivenSkinsEntity()
        val skins = entity.givenSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()
        skins.remove(skin)
        entity.givenSkinsJson = gson.toJson(skins)
        db.marketGivenSkinsDao().insertMarketGivenSkins(entity)
    }

    /**
     * Matches on assetId, contextId and appId instead of equals, removing at most one stored entry
     * per input skin. For example, stored [A, B, C] with input [X], where X shares B's three ids,
     * gives [A, C]. Two inputs with the same ids remove two matching entries if two exist.
     */
    fun removeMarketGivenSkinById(skins: List<Skin>) {
        val entity = getMarketGivenSkinsEntity()
        val list = entity.givenSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()

        skins.forEach { skin ->
            run {
                // The break is required because the index range was fixed before the removal;
                // continuing after a remove would read past the list's new end.
                for (i in list.indices) {
                    if (list[i].assetId == skin.assetId
                        && list[i].contextId == skin.contextId
                        && list[i].appId == skin.appId) {
                        list.remove(list[i])
                        break
                    }
                }
            }
        }
        entity.givenSkinsJson = gson.toJson(list)
        db.marketGivenSkinsDao().insertMarketGivenSkins(entity)
    }

    /**
     * Writes an empty encoded list rather than deleting the row, so readers still find a row
     * holding an empty list.
     */
    fun removeAllMarketGivenSkins() {
        val entity = getMarketGivenSkinsEntity()
        entity.givenSkinsJson = gson.toJson(arrayListOf<Skin>())
        db.marketGivenSkinsDao().insertMarketGivenSkins(entity)
    }

    /**
     * Rebuilds the list from the non-virtual skins only, keeping their order.
     */
    fun removeAllMarketGivenVirtualSkins() {
        val entity = getMarketGivenSkinsEntity()
        val skins = entity.givenSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()
        entity.givenSkinsJson = gson.toJson(skins.filter { !it.isVirtual })
        db.marketGivenSkinsDao().insertMarketGivenSkins(entity)
    }

    /**
     * Returns a new, unsaved entity when no row exists, and the caller's insert creates the row on
     * the first write.
     */
    private fun getMarketGivenSkinsEntity(): MarketGivenSkinsEntity {
        return db.marketGivenSkinsDao().getMarketGivenSkins() ?: MarketGivenSkinsEntity()
    }


    /**
     * Same append path as addMarketGivenSkin, applied to the taken-skins row, with no duplicate
     * check.
     */
    fun addMarketTakenSkin(skin: Skin) {
        val entity = getMarketTakenSkinsEntity()
        val skins = entity.takenSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()
        skins.add(skin)
        entity.takenSkinsJson = gson.toJson(skins)
        db.marketTakenSkinsDao().insertMarketTakenSkins(entity)
    }


    /**
     * Synchronous counterpart of marketTakenSkinsLiveData, with the same empty-list fallback.
     */
    fun getMarketTakenSkins(): List<Skin> {
        val takenSkins = db.marketTakenSkinsDao().getMarketTakenSkins() ?: MarketTakenSkinsEntity()
        return takenSkins.takenSkinsJson?.let {
            gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
        } ?: arrayListOf()
    }


    /**
     * Uses the same equals-based first-match removal as removeMarketGivenSkin.
     */
    fun removeMarketTakenSkin(skin: Skin) {
        val entity = getMarketTakenSkinsEntity()
        val skins = entity.takenSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()
        skins.remove(skin)
        entity.takenSkinsJson = gson.toJson(skins)
        db.marketTakenSkinsDao().insertMarketTakenSkins(entity)
    }

    /**
     * Uses the same id-triple matching and break rule as removeMarketGivenSkinById, on the taken
     * list.
     */
    fun removeMarketTakenSkinById(skins: List<Skin>) {
        val entity = getMarketTakenSkinsEntity()
        val list = entity.takenSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()

        skins.forEach { skin ->
            run {
                for (i in list.indices) {
                    if (list[i].assetId == skin.assetId
                        && list[i].contextId == skin.contextId
                        && list[i].appId == skin.appId) {
                        list.remove(list[i])
                        break
                    }
                }
            }
        }
        entity.takenSkinsJson = gson.toJson(list)
        db.marketTakenSkinsDao().insertMarketTakenSkins(entity)
    }


    /**
     * Stores an empty encoded list in place of deleting the taken-skins row.
     */
    fun removeAllMarketTakenSkins() {
        val entity = getMarketTakenSkinsEntity()
        entity.takenSkinsJson = gson.toJson(arrayListOf<Skin>())
        db.marketTakenSkinsDao().insertMarketTakenSkins(entity)
    }

    /**
     * A missing row or missing JSON starts from an empty list, so this still writes an empty
     * encoded list.
     */
    fun removeAllMarketTakenVirtualSkins() {
        val entity = getMarketTakenSkinsEntity()
        val skins = entity.takenSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()
        // Keeps only skins whose isVirtual is false, as the given-skins variant does.
        entity.takenSkinsJson = gson.toJson(skins.filter { !it.isVirtual })
        db.marketTakenSkinsDao().insertMarketTakenSkins(entity)
    }

    /**
     * Returns a new, unsaved entity when no taken-skins row exists.
     */
    private fun getMarketTakenSkinsEntity(): MarketTakenSkinsEntity {
        return db.marketTakenSkinsDao().getMarketTakenSkins() ?: MarketTakenSkinsEntity()
    }

    /**
     * Synchronous counterpart of marketOnSaleSkinsLiveData.
     */
    fun getMarketOnSaleSkins(): List<Skin> {
        val onSaleSkins = db.marketOnSaleSkinsDao().getMarketOnSaleSkins() ?: MarketOnSaleSkinsEntity()
        return onSaleSkins.onSaleSkinsJson?.let {
            gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
        } ?: arrayListOf()
    }

    /**
     * Appends to the on-sale list with no duplicate check.
     */
    fun addMarketOnSaleSkin(skin: Skin) {
        val entity = getMarketOnSaleSkinsEntity()
        val skins = entity.onSaleSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()
        skins.add(skin)
        entity.onSaleSkinsJson = gson.toJson(skins)
        db.marketOnSaleSkinsDao().insertMarketOnSaleSkins(entity)
    }

    /**
     * Returns a new, unsaved entity when no on-sale row exists.
     */
    private fun getMarketOnSaleSkinsEntity(): MarketOnSaleSkinsEntity {
        return db.marketOnSaleSkinsDao().getMarketOnSaleSkins() ?: MarketOnSaleSkinsEntity()
    }

    /**
     * Drops the first entry equal to skin and writes the list back even when nothing matched.
     */
    fun removeMarketOnSaleSkin(skin: Skin) {
        val entity = getMarketOnSaleSkinsEntity()
        val skins = entity.onSaleSkinsJson?.let {
            gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
        } ?: arrayListOf()
        skins.remove(skin)
        entity.onSaleSkinsJson = gson.toJson(skins)
        db.marketOnSaleSkinsDao().insertMarketOnSaleSkins(entity)
    }

    /**
     * Stores an empty encoded list in place of deleting the on-sale row.
     */
    fun removeAllMarketOnSaleSkins() {
        val entity = getMarketOnSaleSkinsEntity()
        entity.onSaleSkinsJson = gson.toJson(arrayListOf<Skin>())
        db.marketOnSaleSkinsDao().insertMarketOnSaleSkins(entity)
    }

    /**
     * Stores the balance in its own entity. marketBalanceLiveData reads it and falls back to 0.0
     * only when no row exists.
     */
    fun setMarketBalance(balance: Double) {
        db.marketBalanceDao().insertMarketBalance(
            MarketBalanceEntity(
                balance = balance
            )
        )
    }

    // add market balance facade begin

    fun getGivenSkinsSingle(): Single<List<Skin>> {
        // Despite the DAO method's name, its result is mapped as a Single here. An empty string
        // becomes an empty list directly instead of being passed to Gson.
        return db.createTradeDao().getCreateTradeLiveData()
            .map {
                it.givenSkinsJson?.let {
                    if (it.isEmpty()) {
                        arrayListOf<Skin>()
                    } else {
                        gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
                    }
                } ?: arrayListOf()
            }

    }

    /**
     * Synchronous read of the same create-trade row. A missing row becomes a new entity, so the
     * result is empty rather than null.
     */
    fun getGivenSkins(): List<Skin> {
        val createTrade = getCreateTrade()
        return createTrade.givenSkinsJson?.let {
            if (it.isEmpty()) {
                arrayListOf<Skin>()
            } else {
                gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
            }
        } ?: arrayListOf()
    }

    /**
     * Completable.create defers the work, so nothing is read or written until subscription, and it
     * then runs on the subscribing thread. Only givenSkinsJson changes; the row's other fields are
     * written back as read.
     */
    fun saveGivenSkins(givenSkins: List<Skin>): Completable {
        return Completable.create { emitter ->
            getCreateTrade().let {
                it.givenSkinsJson = gson.toJson(givenSkins)
                updateCreateTrade(it)
                emitter.onComplete()
            }
        }
    }

    /**
     * Same as getGivenSkinsSingle, but reads takeSkinsJson.
     */
    fun getTakenSkinsSingle(): Single<List<Skin>> {

        return db.createTradeDao().getCreateTradeLiveData()
            .map {
                it.takeSkinsJson?.let {
                    if (it.isEmpty()) {
                        arrayListOf<Skin>()
                    } else {
                        gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
                    }
                } ?: arrayListOf()
            }
    }

    /**
     * Synchronous read of the taken skins on the create-trade row, with the same empty-string
     * rule.
     */
    fun getTakenSkins(): List<Skin> {
        val createTrade = getCreateTrade()
        return createTrade.takeSkinsJson?.let {
            if (it.isEmpty()) {
                arrayListOf<Skin>()
            } else {
                gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
            }
        } ?: arrayListOf()
    }

    /**
     * Deferred until subscription like saveGivenSkins, and it changes only takeSkinsJson.
     */
    fun saveTakenSkins(takenSkins: List<Skin>): Completable {
        return Completable.create { emitter ->
            getCreateTrade().let {
                it.takeSkinsJson = gson.toJson(takenSkins)
                updateCreateTrade(it)
                emitter.onComplete()
            }
        }
    }

    fun getAddMarketBalance(): Float {
        // marketBalance is stored as text. A missing or unparseable value becomes null via
        // toFloatOrNull before orZero.
        return getCreateTrade().marketBalance?.toFloatOrNull().orZero()
    }

    /**
     * Rx form of getAddMarketBalance, using the same text-to-float conversion.
     */
    fun getAddMarketBalanceSingle(): Single<Float> {
        return db.createTradeDao().getCreateTradeLiveData()
            .map {
                it.marketBalance?.toFloatOrNull().orZero()
            }
    }

    /**
     * Stores the float as its toString text; for example, 12.5f becomes "12.5", which
     * toFloatOrNull reads back as 12.5. Like the skin savers, this is deferred until subscription.
     */
    fun saveAddMarketBalance(value: Float): Completable {
        return Completable.create { emitter ->
            getCreateTrade().let {
                it.marketBalance = value.toString()
                updateCreateTrade(it)
                emitter.onComplete()
            }
        }
    }

    fun getAddMarketBalanceFee(): Int {
        // The fee is taken from settings, so it follows the latest setSettings call.
        // orZero handles a missing value.
        return getSettings().fee.orZero()
    }

    /**
     * Returns a new, unsaved entity when no create-trade row exists.
     */
    private fun getCreateTrade() =
        db.createTradeDao().getCreateTrade() ?: CreateTradeEntity()

    /**
     * Every create-trade edit passes the full entity through here, so all of its fields are
     * written together.
     */
    private fun updateCreateTrade(newCreateTradeEntity: CreateTradeEntity) {
        db.createTradeDao().insertCreateTrade(
            newCreateTradeEntity
        )

    }

    // add market balance facade end

    fun getAuctionGivenSkinsSingle(): Single<List<Skin>> {
        // Reads the create-auction row with the same empty-string and null handling as the trade
        // readers.
        return db.createAuctionDao().getCreateAuctionEntitySingle()
            .map {
                it.givenSkinsJson?.let {
                    if (it.isEmpty()) {
                        arrayListOf<Skin>()
                    } else {
                        gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
                    }
                } ?: arrayListOf()
            }
    }

    /**
     * Synchronous form of getAuctionGivenSkinsSingle.
     */
    fun getAuctionGivenSkins(): List<Skin> {
        val createAuction = getCreateAuctionEntity()
        return createAuction.givenSkinsJson?.let {
            if (it.isEmpty()) {
                arrayListOf<Skin>()
            } else {
                gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
            }
        } ?: arrayListOf()
    }

    /**
     * Reads the create-bet row's given skins, the column that clearCreateBetGivenSkins and
     * saveCreateBetGivenSkins write.
     */
    fun getCreateBetGivenSkinsSingle(): Single<List<Skin>> {
        return db.createBetDao().getCreateBetEntitySingle()
            .map {
                it.givenSkinsJson?.let {
                    if (it.isEmpty()) {
                        arrayListOf<Skin>()
                    } else {
                        gson.fromJson<List<Skin>>(it, object : TypeToken<List<Skin>>() {}.type)
                    }
                } ?: arrayListOf()
            }
    }

    /**
     * Overwrites the whole given list on the create-auction row once subscribed.
     */
    fun saveAuctionGivenSkins(givenSkins: List<Skin>): Completable {
        return Completable.create { emitter ->
            getCreateAuctionEntity().let {
                it.givenSkinsJson = gson.toJson(givenSkins)
                updateCreateAuctionEntity(it)
                emitter.onComplete()
            }
        }
    }

    /**
     * Drops the first stored skin equal to skin by equals. When none matches, the unchanged list
     * is still written back and the Completable still completes.
     */
    fun removeAuctionGivenSkin(skin: Skin): Completable {
        return Completable.create { emitter ->
            getCreateAuctionEntity().let {
                val list = it.givenSkinsJson?.let {
                    if (it.isEmpty()) {
                        arrayListOf<Skin>()
                    } else {
                        gson.fromJson<ArrayList<Skin>>(it, object : TypeToken<ArrayList<Skin>>() {}.type)
                    }
                } ?: arrayListOf()
                if (list.contains(skin)) {
                    list.remove(skin)
                }
                it.givenSkinsJson = gson.toJson(list)
                updateCreateAuctionEntity(it)
                emitter.onComplete()
            }
        }
    }

    /**
     * Overwrites the given skins on the create-bet row while keeping its auctionJson.
     */
    fun saveCreateBetGivenSkins(givenSkins: List<Skin>): Completable {
        return Completable.create { emitter ->
            getCreateBetEntity().let {
                it.givenSkinsJson = gson.toJson(givenSkins)
                updateCreateBetEntity(it)
                emitter.onComplete()
            }
        }
    }

    /**
     * A null or empty betJson makes the mapper return null. RxJava 2 does not accept null as an
     * item, so subscribers receive an error instead of a Bet.
     */
    fun getBetSingle(): Single<Bet> =
        db.betDao().getBetEntitySingle()
            .map {
                it.betJson?.let {
                    if (it.isEmpty()) {
                        null
                    } else {
                        gson.fromJson<Bet>(it, object : TypeToken<Bet>() {}.type)
                    }
                }
            }

    /**
     * On subscription, replaces the stored bet, reusing the existing row or a new entity.
     */
    fun saveBet(bet: Bet) = Completable.create { emitter ->
        getBetEntity()
            .let {
                it.betJson = gson.toJson(bet)
                updateBetEntity(it)
                emitter.onComplete()
            }
    }

    /**
     * Returns a new, unsaved entity when no bet row exists.
     */
    private fun getBetEntity(): BetEntity =
        db.betDao().getBetEntity() ?: BetEntity()

    private fun updateBetEntity(newBetEntity: BetEntity) {
        db.betDao().insertBetEntity(
            newBetEntity
        )
    }

    /**
     * Writes the auction that getCreateBetAuctionSingle reads back, keeping the row's given skins.
     */
    fun saveCreateBetAuction(auction: Auction) =
        Completable.create { emitter ->
            getCreateBetEntity()
                .let {
                    it.auctionJson = gson.toJson(auction)
                    updateCreateBetEntity(it)
                    emitter.onComplete()
                }
        }

    /**
     * Returns a new, unsaved entity when no create-bet row exists. The given-skins and auction
     * writers share this row.
     */
    private fun getCreateBetEntity() =
        db.createBetDao().getCreateBetEntity() ?: CreateBetEntity()

    private fun updateCreateBetEntity(newBetEntity: CreateBetEntity) {
        db.createBetDao().insertCreateBetEntity(
            newBetEntity
        )
    }

    /**
     * Returns a new, unsaved entity when no create-auction row exists.
     */
    private fun getCreateAuctionEntity() = db.createAuctionDao().getCreateAuctionEntity() ?: CreateAuctionEntity()

    /**
     * Every create-auction edit passes the full entity through here.
     */
    private fun updateCreateAuctionEntity(newCreateAuctionEntity: CreateAuctionEntity) {
        db.createAuctionDao().insertCreateAuctionEntity(
            newCreateAuctionEntity
        )
    }

}
