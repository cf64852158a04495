/*
 * Paged query body: offset and limit select a page, with nullable FiltersOldRequest filters, an
 * online flag sent as an integer and an optional username.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

/**
 * userName is serialized under the all-lowercase key username.
 */
data class IntersectionsRequest(
        @SerializedName("offset")
        val offset: Int,
        @SerializedName("limit")
        val limit: Int,
        @SerializedName("filters")
        val filters: FiltersOldRequest?,
        @SerializedName("online")
        val online: Int,
        @SerializedName("username")
        val userName: String?
)
