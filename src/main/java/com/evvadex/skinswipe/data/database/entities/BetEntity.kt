/*
 * Room row holding bet JSON under a default id, so saves that keep that id overwrite one record.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvadex.skinswipe.data.database.dao.ProfileDao

@Entity(tableName = ProfileDao.TABLE_NAME)
data class BetEntity(@PrimaryKey var id: String = DEFAULT_CREATE_AUCTION_ID, var betJson: String? = null) {

    companion object {
        /**
         * The default primary key; inserts that keep it replace the same row.
         */
        const val DEFAULT_CREATE_AUCTION_ID = "0"
    }
}
