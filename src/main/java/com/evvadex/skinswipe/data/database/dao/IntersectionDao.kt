/*
 * Gives three views of the stored intersection record: a blocking read, an RxJava Single, and
 * LiveData that Room refreshes after writes. Writes replace by primary key, and dropTable empties
 * the table.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.IntersectionEntity
import io.reactivex.Single

@Dao
interface IntersectionDao {

    companion object {
        const val TABLE_NAME = "intersection"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getIntersectionEntity(): IntersectionEntity

    @Query("SELECT * FROM $TABLE_NAME")
    fun getIntersectionSingle(): Single<IntersectionEntity>

    /**
     * Room runs the query when the LiveData becomes active and again after every write to this
     * table, so observers see each insert and clear; it emits null while the table is empty.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getIntersection(): LiveData<IntersectionEntity>

    /**
     * Several entities may be passed at once; each one replaces any row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIntersection(vararg articleEntity: IntersectionEntity)

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
