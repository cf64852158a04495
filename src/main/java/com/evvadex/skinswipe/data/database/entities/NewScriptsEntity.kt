/*
 * Room row for new_scripts_table: a string key and a required text column, both read-only once
 * built.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "new_scripts_table")
data class NewScriptsEntity constructor(
    @PrimaryKey
    @NotNull
    val id: String = DEFAULT_SCRIPTS_ID,
    val scriptsJson: String
) {
    companion object {
        /**
         * Any row built without an explicit id gets this key.
         */
        const val DEFAULT_SCRIPTS_ID = "0"
    }
}
