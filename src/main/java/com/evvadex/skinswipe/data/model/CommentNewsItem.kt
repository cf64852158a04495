/*
 * Holds one comment record as Gson reads it from JSON, with each field bound to the key named in
 * its @SerializedName annotation.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The personaname key lands in name, and every field except id, entityType and subscriber may be
 * null.
 */
data class CommentNewsItem(
    @SerializedName("_id")
    val id: String,
    @SerializedName("entityType")
    val entityType: CommentType,
    @SerializedName("entityId")
    val entityId: String?,
    @SerializedName("entityPreview")
    val entityPreview: CommentPreview?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("steamId")
    val steamId: String?,
    @SerializedName("personaname")
    val name: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("subscriber")
    val subscriber: Boolean,
)
