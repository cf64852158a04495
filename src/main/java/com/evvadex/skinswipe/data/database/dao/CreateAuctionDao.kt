/*
 * Keeps the draft auction's given-skins JSON in Room: callers save it with a replace-insert, read
 * it back either blocking or through an RxJava Single, and wipe it with dropTable.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.CreateAuctionEntity
import io.reactivex.Single

@Dao
interface CreateAuctionDao {

    companion object {
        const val TABLE_NAME = "create_auction"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getCreateAuctionEntity(): CreateAuctionEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getCreateAuctionEntitySingle(): Single<CreateAuctionEntity>

    /**
     * A row whose primary key already exists is overwritten, so saving with the default id "0"
     * keeps exactly one record.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreateAuctionEntity(vararg articleEntity: CreateAuctionEntity)

    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
