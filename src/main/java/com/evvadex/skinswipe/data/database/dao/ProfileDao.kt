/*
 * Manages the cached profile: the blocking, Single and LiveData reads all query one table, and the
 * insert reports the new row id through a Single.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.ProfileEntity
import io.reactivex.Single

@Dao
interface ProfileDao {

    companion object {
        const val TABLE_NAME = "profile"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getProfileEntity(): ProfileEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getProfileEntitySingle(): Single<ProfileEntity>

    /**
     * Room re-runs this query after each write to profile, so observers see saves and clears; it
     * emits null when empty.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getProfileLiveData(): LiveData<ProfileEntity>

    /**
     * Takes a single entity rather than varargs; when subscribed, the Single performs the insert
     * and emits the SQLite row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProfileEntity(profileEntity: ProfileEntity): Single<Long>

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
