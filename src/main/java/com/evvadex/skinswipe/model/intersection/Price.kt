/*
 * Holds one set of price statistics that Gson fills from @Expose fields, Realm stores, and Android
 * parcels. Two read-only views derive display values from safe alone, while equals and hashCode
 * compare only the seven exposed fields and leave meanInt and meanString out. For example, safe =
 * 12345f gives meanInt 12345 and meanString "123.45", and a null safe gives 0 and "0.00". The
 * Parcel constructor reads the same seven fields in the order writeToParcel writes them.
 */
package com.evvadex.skinswipe.model.intersection

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.realm.RealmObject

import java.math.BigDecimal

open class Price() : RealmObject(), Parcelable {

    @Expose
    var unstable_reason: String? = null

    @Expose
    var unstable: Int? = null

    @Expose
    var min: Float? = null

    @Expose
    var max: Float? = null

    @Expose
    var mean: Float? = null

    @Expose
    var safe: Float? = null

    @Expose
    var avg: Float? = null

    // Read value is derived from the safe price; the stored value is not used.
    var meanInt: Int? = null
        get() = safe?.toInt() ?: 0

    // Safe price divided by 100, rounded half-up to two decimals.
    var meanString: String? = null
        get() = BigDecimal((safe ?: 0f).div(100).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

    /**
     * Each nullable number is restored through readValue, so a null written by writeValue comes
     * back as null rather than zero.
     */
    constructor(parcel: Parcel) : this() {
        unstable_reason = parcel.readString()
        unstable = parcel.readValue(Int::class.java.classLoader) as? Int
        min = parcel.readValue(Float::class.java.classLoader) as? Float
        max = parcel.readValue(Float::class.java.classLoader) as? Float
        mean = parcel.readValue(Float::class.java.classLoader) as? Float
        safe = parcel.readValue(Float::class.java.classLoader) as? Float
        avg = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Price

        if (unstable_reason != other.unstable_reason) return false
        if (unstable != other.unstable) return false
        if (min != other.min) return false
        if (max != other.max) return false
        if (mean != other.mean) return false
        if (safe != other.safe) return false
        if (avg != other.avg) return false

        return true
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme and treats null as 0. The field
     * unstable adds its own Int value directly, so objects that are equal under equals get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = unstable_reason?.hashCode() ?: 0
        result = 31 * result + (unstable ?: 0)
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (max?.hashCode() ?: 0)
        result = 31 * result + (mean?.hashCode() ?: 0)
        result = 31 * result + (safe?.hashCode() ?: 0)
        result = 31 * result + (avg?.hashCode() ?: 0)
        return result
    }

    /**
     * The write order must stay in step with the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unstable_reason)
        parcel.writeValue(unstable)
        parcel.writeValue(min)
        parcel.writeValue(max)
        parcel.writeValue(mean)
        parcel.writeValue(safe)
        parcel.writeValue(avg)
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
}
