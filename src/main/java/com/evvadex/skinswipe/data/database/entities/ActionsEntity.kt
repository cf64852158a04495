/*
 * Room row holding actions JSON, keyed by a fixed default id so that each save replaces one
 * record.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evvadex.skinswipe.data.database.dao.ActionsDao

@Entity(tableName = ActionsDao.TABLE_NAME)
data class ActionsEntity(@PrimaryKey var id: String = DEFAULT_ACTIONS_ID, var actionsJson: String? = null) {

    companion object {
        /**
         * Rows saved with this default id share one key, so a REPLACE insert overwrites them.
         */
        const val DEFAULT_ACTIONS_ID = "0"
    }
}
