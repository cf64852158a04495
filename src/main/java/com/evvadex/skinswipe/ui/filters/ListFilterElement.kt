/*
 * One checkable entry with a nullable title and optional name; unlike in CheckFilter, checked here
 * cannot be null.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListFilterElement(
    @SerializedName("title")
    val title: String?,
    @SerializedName("isChecked")
    var checked: Boolean,
    @SerializedName("name")
    var name: String? = null
) : Serializable
