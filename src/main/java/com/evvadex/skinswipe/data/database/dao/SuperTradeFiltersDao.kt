/*
 * Persists the super trade filter settings with a blocking read, an RxJava Single read, a
 * replace-insert and a delete-all.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.SuperTradeFiltersEntity
import io.reactivex.Single

@Dao
interface SuperTradeFiltersDao {

    companion object {
        const val TABLE_NAME = "super_trade_filters"
    }

    /**
     * Blocks the caller and returns null before any filters have been saved.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getSuperTradeFiltersEntity(): SuperTradeFiltersEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getSuperTradeFiltersEntitySingle(): Single<SuperTradeFiltersEntity>

    /**
     * An existing row with the same id is replaced, so the last save wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSuperTradeFiltersEntity(vararg entity: SuperTradeFiltersEntity)

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
