package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/***
 * [SingleChoiceFilterElement] is single part of [Filter], that could be single choice
 * each such element has ID and checked flag
 ***/
data class SingleChoiceFilterElement(
    @SerializedName("id")
    val id: InnerFilterId?,

    @SerializedName("isChecked")
    var isChecked: Boolean
) : Serializable
