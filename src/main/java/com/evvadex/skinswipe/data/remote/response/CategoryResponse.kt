/*
 * Gson maps a named category with a nullable list of item strings.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("items")
    val items: List<String>?
)
