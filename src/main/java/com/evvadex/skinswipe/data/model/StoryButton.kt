/*
 * Models a story button with an optional type, label and payload, parcelled in type, text, data
 * order; StoryItem embeds it inside its own parcel.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoryButton (
    @SerializedName("type")
    val type: StoryButtonType?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("data")
    val data: String?
) : Parcelable {
    /**
     * The type is rebuilt from its enum name with valueOf, which throws IllegalArgumentException
     * for a name with no matching constant.
     */
    constructor(source: Parcel) : this(
        if(source.readInt() == 0){ null }else{ StoryButtonType.valueOf(source.readString()!!) },
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The enum's name is written, not its type string, so OPEN_LINK goes out as 1 then
        // "OPEN_LINK"; a lone 0 marks a missing type.
        if(type == null){
            writeInt(0)
        }else {
            writeInt(1)
            writeString(type.name)
        }
        writeString(text)
        writeString(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryButton> = object : Parcelable.Creator<StoryButton> {
            override fun createFromParcel(source: Parcel): StoryButton = StoryButton(source)

            override fun newArray(size: Int): Array<StoryButton?> = arrayOfNulls(size)
        }
    }
}
