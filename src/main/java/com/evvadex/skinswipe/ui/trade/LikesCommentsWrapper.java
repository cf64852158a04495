/*
 * Parcelable holder for a trade id, its comment list and whether the current user liked the trade,
 * so the three can travel together in an Intent extra. writeToParcel and the creator must use the
 * same field order: the id string, the comment count, each comment as a Parcelable, then the like
 * flag as an int. equals, hashCode and toString are all built from the same three fields.
 */
package com.evvadex.skinswipe.ui.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvadex.skinswipe.model.Comment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LikesCommentsWrapper implements Parcelable {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds the object from a parcel.
     */
    public static final Creator CREATOR = new LikesCommentsWrapperCreator();
    private final List comments;
    private final boolean didILiked;
    private final String tradeId;

    public static final class LikesCommentsWrapperCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            // The count read first sizes the list and drives the loop: a count of 2 reads two
            // comments before the flag.
            ArrayList arrayList = new ArrayList(readInt);
            while (readInt != 0) {
                // Comments are rebuilt with this class's loader, which has to be able to load the
                // Comment class.
                arrayList.add((Comment) parcel.readParcelable(LikesCommentsWrapper.class.getClassLoader()));
                readInt--;
            }
            // Any nonzero int reads as true, which matches the 1 that writeToParcel stores for
            // true.
            return new LikesCommentsWrapper(readString, arrayList, parcel.readInt() != 0);
        }

        public final Object[] newArray(int i2) {
            return new LikesCommentsWrapper[i2];
        }
    }

    public LikesCommentsWrapper(String str, List list, boolean z) {
        // A null id or a null list fails these Kotlin null checks with an exception before any
        // field is set.
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        Intrinsics.checkParameterIsNotNull(list, "comments");
        this.tradeId = str;
        this.comments = list;
        this.didILiked = z;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LikesCommentsWrapper) {
                LikesCommentsWrapper likesCommentsWrapper = (LikesCommentsWrapper) obj;
                if (Intrinsics.areEqual((Object) this.tradeId, (Object) likesCommentsWrapper.tradeId) && Intrinsics.areEqual((Object) this.comments, (Object) likesCommentsWrapper.comments) && this.didILiked == likesCommentsWrapper.didILiked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        String str = this.tradeId;
        int i2 = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        // The hash combines the fields as (idHash * 31 + listHash) * 31 + flag; with both hashes 0
        // and a like, that is 1.
        int i3 = hashCode * 31;
        List list = this.comments;
        if (list != null) {
            i2 = list.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        boolean z = this.didILiked;
        if (z) {
            z = true;
        }
        return i4 + (z ? 1 : 0);
    }

    public final List getComments() {
        return this.comments;
    }

    public final boolean getDidILiked() {
        return this.didILiked;
    }

    public final String getTradeId() {
        return this.tradeId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LikesCommentsWrapper(tradeId=");
        sb.append(this.tradeId);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", didILiked=");
        sb.append(this.didILiked);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.tradeId);
        List<Comment> list = this.comments;
        // The size goes before the items so the creator knows how many comments to read back.
        parcel.writeInt(list.size());
        for (Comment comment : list) {
            // Each element is cast to Parcelable, so an element of any other type throws
            // ClassCastException here.
            parcel.writeParcelable((Parcelable) comment, i2);
        }
        parcel.writeInt(this.didILiked ? 1 : 0);
    }
}
