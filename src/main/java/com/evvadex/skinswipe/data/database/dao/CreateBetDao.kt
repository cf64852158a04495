/*
 * Caches the bet draft, which holds given-skins and auction JSON, with blocking and Single reads,
 * a replace-insert and a clear.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.CreateBetEntity
import io.reactivex.Single

@Dao
interface CreateBetDao {

    companion object {
        const val TABLE_NAME = "create_bet"
    }

    /**
     * Without ORDER BY this yields whichever row SQLite returns first, or null when empty; it
     * blocks the calling thread.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getCreateBetEntity(): CreateBetEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getCreateBetEntitySingle(): Single<CreateBetEntity>

    /**
     * Matching primary keys replace the old row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreateBetEntity(vararg articleEntity: CreateBetEntity)

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
