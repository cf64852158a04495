/*
 * Caches the settings record in Room: one read blocks and yields null when the table is empty, one
 * is an RxJava Single, and saving replaces by id.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.SettingsEntity
import io.reactivex.Single

@Dao
interface SettingsDao {

    companion object {
        const val TABLE_NAME = "settings"
    }

    /**
     * Returns the first row SQLite yields, or null when the table is empty.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getSettingsEntity(): SettingsEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getSettingsEntitySingle(): Single<SettingsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSettingsEntity(vararg settingsEntity: SettingsEntity)

    /**
     * Deletes the rows only; the settings table itself remains.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
