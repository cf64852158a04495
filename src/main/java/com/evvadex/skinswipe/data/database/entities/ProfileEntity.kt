/*
 * Room row for new_profile_table: a string key and a required text column, both read-only once
 * built.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "new_profile_table")
data class ProfileEntity constructor(
    @PrimaryKey
    @NotNull
    val id: String = DEFAULT_PROFILE_ID,
    val profileJson: String
) {
    companion object {
        /**
         * Any row built without an explicit id gets this key.
         */
        const val DEFAULT_PROFILE_ID = "0"
    }
}
