/*
 * Room row for the bet draft, holding given-skins and auction JSON as nullable strings under a
 * fixed default id.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvadex.skinswipe.data.database.dao.CreateBetDao

@Entity(tableName = CreateBetDao.TABLE_NAME)
data class CreateBetEntity(@PrimaryKey var id: String = DEFAULT_CREATE_BET, var givenSkinsJson: String? = null, var auctionJson: String? = null) {

    companion object {
        /**
         * Saves that use this key overwrite the previous bet draft rather than adding a row.
         */
        const val DEFAULT_CREATE_BET = "0"
    }
}
