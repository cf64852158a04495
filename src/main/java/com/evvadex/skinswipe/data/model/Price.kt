package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Steam price statistics of a skin, in cents (the plain Gson form of model.intersection.Price).
 */
data class Price(
    @SerializedName("min") val min: Float?,
    @SerializedName("max") val max: Float?,
    @SerializedName("mean") val mean: Float?,
    @SerializedName("safe") val safe: Float?,
    @SerializedName("avg") val avg: Float?,
    @SerializedName("manual") val manual: Float?,
    @SerializedName("sub") val sub: Float?,
    @SerializedName("percent") val percent: Float?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Price::class.java.classLoader) as Float?,
        parcel.readValue(Price::class.java.classLoader) as Float?,
        parcel.readValue(Price::class.java.classLoader) as Float?,
        parcel.readValue(Price::class.java.classLoader) as Float?,
        parcel.readValue(Price::class.java.classLoader) as Float?,
        parcel.readValue(Price::class.java.classLoader) as Float?,
        parcel.readValue(Price::class.java.classLoader) as Float?,
        parcel.readValue(Price::class.java.classLoader) as Float?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(min)
        parcel.writeValue(max)
        parcel.writeValue(mean)
        parcel.writeValue(safe)
        parcel.writeValue(avg)
        parcel.writeValue(manual)
        parcel.writeValue(sub)
        parcel.writeValue(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(parcel)
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    // Safe price divided by 100, rounded half-up to two decimals.
    val meanString: String
        get() = BigDecimal((safe ?: 0f).div(100).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

    // The price the owner set by hand, in the same form.
    val manualString: String
        get() = BigDecimal((manual ?: 0f).div(100).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

    // The subscriber price, in the same form.
    val subString: String
        get() = BigDecimal((sub ?: 0f).div(100).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
}
