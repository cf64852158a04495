/*
 * Room row for intersection_table: a string key and one required text column, which must be passed
 * at construction.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

@Entity(tableName = "intersection_table")
data class IntersectionEntity constructor(
    @PrimaryKey
    @NotNull
    var id: String = DEFAULT_INTERSECTION_ID,
    var intersectionInJson: String
) {
    companion object {
        /**
         * Any row built without an explicit id gets this key.
         */
        const val DEFAULT_INTERSECTION_ID = "0"
    }
}
