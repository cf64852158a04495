/*
 * Reads, overwrites and clears the cached actions JSON through Room; the plain read blocks and
 * returns null on an empty table, while the Single read lets callers subscribe asynchronously.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.ActionsEntity
import io.reactivex.Single

@Dao
interface ActionsDao {

    companion object {
        /**
         * ActionsEntity takes its table name from this constant, so renaming it moves both the
         * queries and the entity.
         */
        const val TABLE_NAME = "actions"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getActionsEntity(): ActionsEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getActionsEntitySingle(): Single<ActionsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActionsEntity(vararg articleEntity: ActionsEntity)

    /**
     * Removes every row but keeps the table, so later inserts need no schema work.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
