/*
 * Models a story and its ordered items, read from JSON and passed between Android components as a
 * Parcelable. Writing and reading follow one order: id, active, name, watched, then the item list,
 * where each StoryItem writes and reads its own fields in turn. watched is the only mutable field.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Story(
    @SerializedName("_id")
    val id: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("name")
    val name: String?,
    @SerializedName("watched")
    var watched: Boolean,
    @SerializedName("items")
    val items: List<StoryItem>
) : Parcelable {
    /**
     * Booleans travel as ints, with nonzero meaning true; id is asserted non-null, so a parcel
     * holding a null id throws here.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        (source.readInt() != 0),
        source.readString(),
        (source.readInt() != 0),
        // items are written as a count followed by each item's parcel data
        source.readInt().let { count ->
            ArrayList<StoryItem>(count).apply {
                repeat(count) { add(StoryItem.CREATOR.createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt((if (active) 1 else 0))
        writeString(name)
        writeInt((if (watched) 1 else 0))
        // The count must come before the items because the reader sizes the list and loops that
        // many times; an empty list writes only 0.
        writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Story> = object : Parcelable.Creator<Story> {
            override fun createFromParcel(source: Parcel): Story = Story(source)

            override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
        }
    }
}
