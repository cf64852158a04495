/*
 * Describes one purchase: its type, creation time, and optional expiration, usage and entity.
 */
package com.evvadex.skinswipe.data.model

import java.util.Date

data class Purchase(
    val type: PurchaseType,
    val createdAt: Date,
    val expiration: Date?,
    val expired: Boolean?,
    val amount: Int?,
    val used: Int?,
    val entity: PurchaseEntity?
)
