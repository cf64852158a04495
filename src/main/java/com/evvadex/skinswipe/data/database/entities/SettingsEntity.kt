/*
 * Maps the Room table settings to a single row keyed by id, which defaults to "0", and keeps the
 * settings as one nullable text column named settings.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "settings"
)
data class SettingsEntity(
    @PrimaryKey
    var id: String = DEFAULT_SETTINGS_ID,
    @ColumnInfo(name = "settings")
    var settingsJson: String? = null
) {
    companion object {
        const val DEFAULT_SETTINGS_ID = "0"
    }
}
