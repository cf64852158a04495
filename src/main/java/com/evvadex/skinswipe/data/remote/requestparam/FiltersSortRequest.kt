/*
 * Body with optional filters plus a sort mode; sortMode has no default, so every caller must pass
 * it, even as null.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class FiltersSortRequest(
        @SerializedName("filters")
        val filters: FiltersRequest? = null,
        @SerializedName("sortMode")
        val sortMode: String?
)
