/*
 * Keeps the subscription record and exposes it three ways, as a blocking read, an RxJava Single
 * and LiveData, alongside a replace-insert and a clear, all over one table.
 */
package com.evvadex.skinswipe.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvadex.skinswipe.data.database.entities.SubscriptionEntity
import io.reactivex.Single

@Dao
interface SubscriptionDao {

    companion object {
        const val TABLE_NAME = "subscription"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getSubscriptionEntity(): SubscriptionEntity?

    @Query("SELECT * FROM $TABLE_NAME")
    fun getSubscriptionEntitySingle(): Single<SubscriptionEntity>

    /**
     * The LiveData fires again after every insert or dropTable on subscription, and emits null
     * when no row exists.
     */
    @Query("SELECT * FROM $TABLE_NAME")
    fun getSubscriptionLiveData(): LiveData<SubscriptionEntity>

    /**
     * Each entity passed replaces any stored row with the same key, so repeated saves do not
     * duplicate records.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubscriptionEntity(vararg entities: SubscriptionEntity)

    /**
     * Removes every subscription row; observers of the LiveData then receive null.
     */
    @Query("DELETE FROM $TABLE_NAME")
    fun dropTable()
}
