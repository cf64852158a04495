package com.evvadex.skinswipe.ui.addCoin

import com.evvadex.skinswipe.billing.PurchaseItem
import com.evvadex.skinswipe.data.model.AddCoinsStrings
import com.evvadex.skinswipe.data.model.CoinsItem

/** The coin packs on offer and the shop's server texts (null when the server has none). */
class AddCoinsState(val items: List<CoinItem>, val strings: AddCoinsStrings?)

/** One coin pack: the product ([sku]), the coins it gives and its server texts. */
class CoinItem(val sku: PurchaseItem, val coins: Int, val content: CoinsItem?)

/**
 * The purchase in hand: [item] is the pack picked or the purchase Google Play reported (null once
 * handled); [isLoading] while the server is checking it.
 */
class PurchaseState(val item: PurchaseItem?, val isLoading: Boolean)
