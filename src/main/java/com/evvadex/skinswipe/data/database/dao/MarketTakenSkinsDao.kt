/*
 * Room DAO for the market taken-skins record, offering a blocking read, a LiveData read that
 * follows table changes, a replace-insert and a clear.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.MarketTakenSkinsEntity

@Dao
interface MarketTakenSkinsDao {
    companion object {
        const val TABLE_NAME = "market_taken_skins"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getMarketTakenSkins(): MarketTakenSkinsEntity

    /**
     * Observers receive the current row on activation and again after each insert or delete; the
     * value is null when the table is empty.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getMarketTakenSkinsLiveData(): LiveData<MarketTakenSkinsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMarketTakenSkins(vararg entity: MarketTakenSkinsEntity)

    /**
     * Clears every row and keeps the table definition.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
