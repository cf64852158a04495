/*
 * Hands each Event<Boolean> to its observe method, each time with a new SkinPricesOpener built
 * from the same view model and activity.
 */
package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.base.Event
internal class PricesEventObserver(
    private val viewModel: SkinInfoViewModel,
    private val activity: SkinInfoActivity
) : (Event<Boolean>) -> Unit {

    override fun invoke(it: Event<Boolean>) {
        observePrices(it)
    }

    fun observePrices(it: Event<Boolean>) {
        it.observe(
            SkinPricesOpener(viewModel, activity)
        )
    }
}
