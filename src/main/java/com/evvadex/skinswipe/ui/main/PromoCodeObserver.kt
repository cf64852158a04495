/*
 * Passes the code from a successful Resource<String> to viewModel.updatePromoCode. Loading and
 * error states are ignored, so updatePromoCode is not called for them.
 */
package com.evvadex.skinswipe.ui.main

import com.evvadex.skinswipe.base.Resource
internal class PromoCodeObserver(private val viewModel: MainViewModel) : (Resource<String>) -> Unit {
    private fun onPromoCodeResult(result: Resource<String>) {
        when (result) {
            is Resource.Loading -> {
                // do nothing
            }
            is Resource.Error -> {
                // do nothing
            }
            is Resource.Success -> {
                viewModel.updatePromoCode(result.data)
            }
        }
    }

    override fun invoke(p1: Resource<String>) {
        onPromoCodeResult(p1)
    }
}
