/*
 * Room row for scripts_table: a string key and a required text column, both read-only.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "scripts_table")
data class ScriptsEntity constructor(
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
