/*
 * Wraps a single Price under the steam field so that Gson, Realm and Parcelable can carry it as
 * one nested object. Equality and hashing defer to that Price, and two Steam objects whose steam
 * is null count as equal.
 */
package com.evvadex.skinswipe.model.intersection

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.realm.RealmObject

open class Steam() : RealmObject(), Parcelable {

    @Expose
    var steam: Price? = null

    constructor(parcel: Parcel) : this() {
        steam = parcel.readParcelable(Price::class.java.classLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Steam

        if (steam != other.steam) return false

        return true
    }

    override fun hashCode(): Int {
        return steam?.hashCode() ?: 0
    }

    /**
     * Pairs with readParcelable in the constructor, which needs Price's class loader to rebuild
     * the nested object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(steam, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Steam> {
        override fun createFromParcel(parcel: Parcel): Steam {
            return Steam(parcel)
        }

        override fun newArray(size: Int): Array<Steam?> {
            return arrayOfNulls(size)
        }
    }
}
