/*
 * Maps TF2 filter option lists from the JSON keys Class, Quality, Weapon and Type onto Kotlin
 * property names.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName

data class Tf2FiltersResponse(
    @SerializedName("Class") val tf2Class: List<String>,
    @SerializedName("Quality") val qualities: List<String>,
    @SerializedName("Weapon") val weapon: List<String>,
    @SerializedName("Type") val types: List<String>
)
