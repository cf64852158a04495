package com.evvadex.skinswipe.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.BetEntity
import io.reactivex.Single

@Dao
interface BetDao {

    companion object {
        const val TABLE_NAME = "bet"
    }

    /**
     * Reads the first row, or null when no bet is stored yet.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getBetEntity(): BetEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getBetEntitySingle(): Single<BetEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBetEntity(vararg betEntity: BetEntity)

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
