/*
 * Stores the scripts record in the scripts table with a null-on-empty blocking read, a Single
 * read, a replace-insert and a delete-all.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.ScriptsEntity
import io.reactivex.Single

@Dao
interface ScriptsDao {

    companion object {
        const val TABLE_NAME = "scripts"
    }

    /**
     * Blocks the caller and returns null if nothing is stored.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getScriptsEntity(): ScriptsEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getScriptsEntitySingle(): Single<ScriptsEntity?>

    /**
     * Rows with a duplicate primary key are replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScriptsEntity(vararg scriptsEntity: ScriptsEntity)

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
