/*
 * Stores the market balance record with a blocking read, a LiveData stream, a replace-insert and a
 * delete-all clear.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.MarketBalanceEntity

@Dao
interface MarketBalanceDao {
    companion object {
        const val TABLE_NAME = "market_balance"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getMarketBalance(): MarketBalanceEntity

    /**
     * Observers are notified after each insert or dropTable, and receive null once the table is
     * empty.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getMarketBalanceLiveData(): LiveData<MarketBalanceEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMarketBalance(vararg entity: MarketBalanceEntity)

    /**
     * Deletes all rows only; the schema stays, so the LiveData above keeps working.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
