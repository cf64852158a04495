/*
 * Maps the Room table subscription to a row keyed by id, which defaults to "0", with an isSub flag
 * that Room stores as an integer defaulting to 0.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "subscription"
)
data class SubscriptionEntity(
    @PrimaryKey
    val id: String = DEFAULT_SUB_ID,
    @ColumnInfo(defaultValue = "0")
    var isSub: Boolean

) {
    companion object {
        const val DEFAULT_SUB_ID = "0"
    }
}
