/*
 * Persists the trade draft in Room; the asynchronous read is an RxJava Single, the other read
 * blocks, and saving replaces any row with the same id.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.CreateTradeEntity
import io.reactivex.Single

@Dao
interface CreateTradeDao {

    companion object {
        const val TABLE_NAME = "create_trade"
    }

    /**
     * Returns an RxJava Single; on an empty table Room fails it with EmptyResultSetException
     * rather than emitting null.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getCreateTradeLiveData(): Single<CreateTradeEntity?>

    /**
     * Blocking read that returns null when no trade has been saved.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getCreateTrade(): CreateTradeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreateTrade(vararg createTrade: CreateTradeEntity)

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
