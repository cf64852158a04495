/*
 * Models one page of a story: display time, title, image with its size, text and an optional
 * button. The Parcel constructor mirrors writeToParcel field by field. Story relies on each item
 * reading back exactly what it wrote, because its items sit back to back in one parcel.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoryItem(
    @SerializedName("time")
    val time: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("imgHeight")
    val imgHeight: Int?,
    @SerializedName("imgWidth")
    val imgWidth: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("button")
    val button: StoryButton?
) : Parcelable {
    /**
     * Each nullable int and the button is preceded by a presence flag; a null imgHeight followed
     * by imgWidth 200 reads as 0, then 1 and 200.
     */
    constructor(source: Parcel) : this(
        if(source.readInt() == 0){null}else{source.readInt()},
        source.readString(),
        source.readString(),
        if(source.readInt() == 0){null}else{source.readInt()},
        if(source.readInt() == 0){null}else{source.readInt()},
        source.readString(),
        if(source.readInt() != 0){StoryButton.CREATOR.createFromParcel(source)}else{null}
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if(time == null){
            writeInt(0)
        }else {
            dest.writeInt(1)
            writeInt(time)
        }
        writeString(title)
        writeString(img)
        if(imgHeight == null){
            writeInt(0)
        }else {
            dest.writeInt(1)
            writeInt(imgHeight)
        }
        if(imgWidth == null){
            writeInt(0)
        }else {
            dest.writeInt(1)
            writeInt(imgWidth)
        }
        writeString(text)
        // After its flag, the button's fields are written inline into the same parcel, so
        // StoryButton's read order must match its write order here too.
        if(button == null){
            writeInt(0)
        }else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryItem> = object : Parcelable.Creator<StoryItem> {
            override fun createFromParcel(source: Parcel): StoryItem = StoryItem(source)

            override fun newArray(size: Int): Array<StoryItem?> = arrayOfNulls(size)
        }
    }
}
