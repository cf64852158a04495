package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.model.intersection.Skin
import java.util.Date

/**
 * Each trade stores two sides. steamId, items and user form one side, and itemsPartner and partner
 * form the other. The getters below orient them for whoever asks.
 */
data class TradeItem(@SerializedName("_id") val id: String,
                     val myAllSkinsPrice: Int?,
                     val hisAllSkinsPrice: Int?,
                     val items: List<Skin>?,
                     val itemsPartner: List<Skin>?,
                     val steamId: String?,
                     val steamIdPartner: String?,
                     val partner: Partner?,
                     val user: Partner?,
                     val surcharge: Int?,
                     val userSurcharge: String?,
                     val status: TradeStatus?,
                     val steamTradeStatus: String?,
                     val steamTradeID: String?,
                     val steamTradeComment: String?,
                     val autoTrade: Boolean?,
                     val premium: Boolean?,
                     val timeAgo: Long?,
                     @SerializedName("datecteate") val createdAt: Date?,
                     var likes: Int?,
                     var didILikeThis: Boolean?,
                     var comments: List<Comment>?,
                     val acceptable: Boolean?) {

    /**
     * A caller whose id equals steamId sees partner as the other side. Any other id, including
     * null against a non-null steamId, gets user instead.
     */
    fun getPartner(userSteamId: String?): Partner? = if (userSteamId == steamId) partner else user

    fun getPartnerItems(userSteamId: String?): List<Skin>? = if (userSteamId == steamId) itemsPartner else items

    fun getUser(userSteamId: String?): Partner? = if (userSteamId == steamId) user else partner

    fun getUserItems(userSteamId: String?): List<Skin>? = if (userSteamId == steamId) items else itemsPartner
}
