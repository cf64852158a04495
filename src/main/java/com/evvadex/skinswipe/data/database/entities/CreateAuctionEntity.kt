/*
 * Room row for the auction draft that holds given-skins JSON; the fixed default id keeps the table
 * at one record under replace-inserts.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvadex.skinswipe.data.database.dao.CreateAuctionDao

@Entity(tableName = CreateAuctionDao.TABLE_NAME)
data class CreateAuctionEntity(@PrimaryKey var id: String = DEFAULT_CREATE_AUCTION_ID, var givenSkinsJson: String? = null) {

    companion object {
        /**
         * Shared key for the draft; inserting with it replaces the previous draft.
         */
        const val DEFAULT_CREATE_AUCTION_ID = "0"
    }
}
