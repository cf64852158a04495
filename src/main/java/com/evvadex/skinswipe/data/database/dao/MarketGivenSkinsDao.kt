/*
 * Room access for the market given-skins record; writes replace by primary key, and both the
 * blocking read and the LiveData read see the same single table.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.MarketGivenSkinsEntity

@Dao
interface MarketGivenSkinsDao {
    companion object {
        const val TABLE_NAME = "market_given_skins"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getMarketGivenSkins(): MarketGivenSkinsEntity

    /**
     * Room re-queries after any change to market_given_skins, so observers need no manual refresh.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getMarketGivenSkinsLiveData(): LiveData<MarketGivenSkinsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMarketGivenSkins(vararg entity: MarketGivenSkinsEntity)

    /**
     * Empties the table, which makes the LiveData above emit null.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
