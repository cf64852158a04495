/*
 * Pairs a transaction's type with its direction, both nullable enums filled by Gson.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class TransactionInfo(
    @SerializedName("type")
    val transactionType: TransactionType?,
    @SerializedName("direction")
    val direction: TransactionDirection?
)
