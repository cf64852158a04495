/*
 * Opens the prices screen for the skin currently held in the view model. It adds the Steam id and
 * asset id the activity supplies, and it ignores its Boolean argument.
 */
package com.evvadex.skinswipe.ui.skin

import com.evvadex.skinswipe.ui.skin.price.SkinPricesActivity

internal class SkinPricesOpener(
    private val viewModel: SkinInfoViewModel,
    private val activity: SkinInfoActivity
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        openSkinPrices(it)
    }

    fun openSkinPrices(it: Boolean?) {
        // Nothing is started while the skin data has not loaded.
        viewModel.skinLiveData.value?.data?.let { skin ->
            activity.startActivity(
                SkinPricesActivity.newIntent(
                    context = activity,
                    skin = skin,
                    steamId = activity.getSteamIdOf(),
                    assetId = activity.getAssetIdOf()
                )
            )
        }
    }
}
