package com.evvadex.skinswipe.ui.skin

import android.content.Context
import com.evvadex.skinswipe.R
import com.evvadex.skinswipe.data.model.Skin
import javax.inject.Inject

/** Turns the known properties of a skin into the title/value lines of the skin screen. */
class SkinSettingsMapper @Inject constructor(private val context: Context) {

    fun map(skin: Skin): List<SkinSetting> = listOfNotNull(
        line(R.string.skin_info_type, skin.typeName ?: skin.type),
        line(R.string.skin_info_weapon, skin.weapon),
        line(R.string.skin_info_exterior, skin.exterior),
        line(R.string.skin_info_quality, skin.qualityName ?: skin.quality),
        line(R.string.skin_info_rarity, skin.rarityName ?: skin.rarity),
        line(R.string.skin_info_hero, skin.hero),
        line(R.string.skin_info_slot, skin.slot)
    )

    private fun line(titleRes: Int, value: String?): SkinSetting? =
        value?.takeIf { it.isNotBlank() }?.let { SkinSetting(context.getString(titleRes), it) }
}
