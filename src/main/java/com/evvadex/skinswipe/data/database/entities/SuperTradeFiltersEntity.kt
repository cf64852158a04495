/*
 * Maps the Room table super_trade_filters to a row keyed by id, which defaults to "0". The row
 * holds a non-null filter type string and the filters as non-null text in the filters column.
 */
package com.evvadex.skinswipe.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "super_trade_filters"
)
data class SuperTradeFiltersEntity(
    @PrimaryKey
    val id: String = DEFAULT_SUPER_TRADE_FILETRS_ID,
    @ColumnInfo(name = "filters_type")
    val filtersType: String,
    @ColumnInfo(name = "filters")
    val filtersJson: String

) {
    companion object {
        const val DEFAULT_SUPER_TRADE_FILETRS_ID = "0"
    }
}
