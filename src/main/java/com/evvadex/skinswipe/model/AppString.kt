/*
 * Holds one localized text record read by Gson, with screen titles, subtitles, coin price pairs,
 * question texts and premium blocks. Every field is nullable, so a key missing from the JSON
 * simply stays null. getCoin pairs the new and old price strings of one of four coin slots.
 */
package com.evvadex.skinswipe.model

import com.google.gson.annotations.SerializedName

data class AppString(
        val moneyContent: List<String>?,
        val premiumContent: List<String>?,
        val questionContent: List<String>?,
        @SerializedName("_id") val id: String?,
        val locale: String?,
        val textId: String?,
        val platform: PlatformType?,
        val screenId: ScreenType?,
        val title: String?,
        val subtitle1: String?,
        val subtitle2: String?,
        val subtitle3: String?,
        val subtitle4: String?,
        val subtitle5: String?,
        val moneyTitle: String?,
        val coins1New: String?,
        val coins1Old: String?,
        val coins2New: String?,
        val coins2Old: String?,
        val coins3New: String?,
        val coins3Old: String?,
        val coins4New: String?,
        val coins4Old: String?,
        val question1: String?,
        val question2: String?,
        val question3: String?,
        val premiumTitle: String?,
        val premiumBuy: String?,
        val questionTitle: String?,
        val questionBuyPremium1: String?,
        val questionBuyPremium2: String?,
        val questionBuyPremium3: String?,
        val questionBuyPremium4: String?,
        val premiumBlocks: List<PremiumBlock>?
){
    /**
     * Slots are zero-based, so index 2 yields Coin(coins3New, coins3Old). Any index outside 0 to 3
     * throws a bare Throwable, which a catch on Exception will not intercept.
     */
    fun getCoin(index: Int): Coin {
        return when (index) {
            0 -> Coin(coins1New, coins1Old)
            1 -> Coin(coins2New, coins2Old)
            2 -> Coin(coins3New, coins3Old)
            3 -> Coin(coins4New, coins4Old)
            else -> throw Throwable()
        }
    }
}
