package com.evvadex.skinswipe.exchange

import com.evvadex.skinswipe.base.BaseFragment

/**
 * Base of the pages of the exchange screen (the trade list and the auction lists). A page reloads
 * itself from the first page in [releaseResources]; it is called by the page itself, by its
 * broadcast receivers and by [ExchangeFragment] when the search or a refresh asks for it.
 */
abstract class BaseExchangeFragment : BaseFragment() {

    /**
     * The exchange screen hosting this page, or null when the page is shown elsewhere (the main
     * screen puts the pages straight into its pager).
     */
    val exchangeContainer: ExchangeFragment?
        get() = parentFragment as? ExchangeFragment

    private var shown = false

    /**
     * Empties the list and requests the first page again.
     */
    abstract fun releaseResources()

    /**
     * The first showing loads from setupViews; a page that comes back into view after another
     * screen was on top loads its first page again, so it shows what changed meanwhile.
     */
    override fun loadData() {
        if (shown) {
            releaseResources()
        } else {
            shown = true
        }
    }
}
