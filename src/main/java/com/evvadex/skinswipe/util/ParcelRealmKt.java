/*
 * Moves Realm string lists through a Parcel as plain string lists. The reader and the writer must
 * be called at the same parcel position, and an empty RealmList does not come back as empty after
 * the round trip.
 */
package com.evvadex.skinswipe.util;

import android.os.Parcel;

import io.realm.RealmList;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ParcelRealmKt {
    /**
     * An empty list read from the parcel comes back as null, never as an empty RealmList.
     */
    public static final RealmList<String> readRealmListString(Parcel parcel) {
        ArrayList<String> arrayList = new ArrayList<>();
        parcel.readStringList(arrayList);
        RealmList<String> realmList = null;
        if ((!arrayList.isEmpty() ? arrayList : null) != null) {
            realmList = new RealmList<>();
            realmList.addAll(arrayList);
        }
        return realmList;
    }

    // An empty or missing list is written as null.
    public static final void writeRealmListString(Parcel parcel, RealmList<String> realmList) {
        parcel.writeStringList((realmList == null || realmList.isEmpty()) ^ true ? CollectionsKt.toMutableList(realmList) : null);
    }
}
