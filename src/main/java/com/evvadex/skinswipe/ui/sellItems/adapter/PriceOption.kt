package com.evvadex.skinswipe.ui.sellItems.adapter

/** One row of the select-price sheet. */
data class PriceOption(val title: String, val isSelected: Boolean)
