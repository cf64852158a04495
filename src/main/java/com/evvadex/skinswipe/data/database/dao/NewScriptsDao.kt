/*
 * Holds the scripts record in the scripts_v2 table, with blocking and RxJava Single reads, a
 * replace-insert and a clear.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.NewScriptsEntity
import io.reactivex.Single

@Dao
interface NewScriptsDao {

    companion object {
        /**
         * This name differs from ScriptsDao's table name, so each DAO works on its own table and
         * neither touches the other's data.
         */
        const val TABLE_NAME = "scripts_v2"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getScriptsEntity(): NewScriptsEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getScriptsEntitySingle(): Single<NewScriptsEntity?>

    /**
     * Inserting with an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScriptsEntity(vararg scriptsEntity: NewScriptsEntity)

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
