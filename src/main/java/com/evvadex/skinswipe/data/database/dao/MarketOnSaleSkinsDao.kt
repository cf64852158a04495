/*
 * Keeps the market's on-sale skins record in Room, readable either blocking or as LiveData, with
 * replace-on-conflict inserts and a full clear.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.MarketOnSaleSkinsEntity

@Dao
interface MarketOnSaleSkinsDao {
    companion object {
        const val TABLE_NAME = "market_on_sale_skins"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getMarketOnSaleSkins(): MarketOnSaleSkinsEntity

    /**
     * Emits again after every write to market_on_sale_skins, and emits null once the table has no
     * rows.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getMarketOnSaleSkinsLiveData(): LiveData<MarketOnSaleSkinsEntity>

    /**
     * Any existing row with a matching key is deleted and re-inserted instead of causing a
     * constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMarketOnSaleSkins(vararg entity: MarketOnSaleSkinsEntity)

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
