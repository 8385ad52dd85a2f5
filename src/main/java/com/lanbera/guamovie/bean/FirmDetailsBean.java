/*
 * Immutable pair of one FirmBean detail and a list of FirmBean entries named mayLike, usable as a
 * Moshi JSON bean and as an Android Parcelable. Both fields are checked non-null at construction.
 * writeToParcel writes the detail first, then the list size and each item. FirmDetailsBeanCreator
 * reads in that same order with FirmBean.CREATOR, so the two sides must be changed together.
 */
package com.lanbera.guamovie.bean;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FirmDetailsBean implements Parcelable {
    /**
     * Must stay public, static and named CREATOR for Android to unparcel this type.
     */
    public static final Parcelable.Creator<FirmDetailsBean> CREATOR = new FirmDetailsBeanCreator();

    public final FirmBean detail;

    public final List<FirmBean> mayLike;

    public FirmDetailsBean(@Json(name = "detail") FirmBean detail, @Json(name = "mayLike") List<FirmBean> mayLike) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(mayLike, "mayLike");
        this.detail = detail;
        this.mayLike = mayLike;
    }

    /**
     * Takes both values explicitly, runs the same null checks and returns a new instance; this one
     * is unchanged.
     */
    public final FirmDetailsBean copy(@Json(name = "detail") FirmBean detail, @Json(name = "mayLike") List<FirmBean> mayLike) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(mayLike, "mayLike");
        return new FirmDetailsBean(detail, mayLike);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirmDetailsBean)) {
            return false;
        }
        FirmDetailsBean firmDetailsBean = (FirmDetailsBean) other;
        return Intrinsics.areEqual(this.detail, firmDetailsBean.detail) && Intrinsics.areEqual(this.mayLike, firmDetailsBean.mayLike);
    }

    @Override
    public final int hashCode() {
        // The hash is detail's hash times 31 plus the list's hash: hashes 2 and 5 give 2*31+5 =
        // 67.
        return this.mayLike.hashCode() + (this.detail.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirmDetailsBean(detail=");
        sb.append(this.detail);
        sb.append(", mayLike=");
        sb.append(this.mayLike);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The detail is written inline with no marker or count, so the reader knows it comes first
        // only by its position.
        this.detail.writeToParcel(parcel, flags);
        List<FirmBean> likes = this.mayLike;
        parcel.writeInt(likes.size());
        Iterator<FirmBean> it = likes.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    public static final class FirmDetailsBeanCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            FirmBean detail = FirmBean.CREATOR.createFromParcel(parcel);
            // This count was written right after the detail; a count of 0 yields an empty list.
            int size = parcel.readInt();
            ArrayList likes = new ArrayList(size);
            int index = 0;
            while (index != size) {
                likes.add(FirmBean.CREATOR.createFromParcel(parcel));
                index++;
            }
            return new FirmDetailsBean(detail, likes);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new FirmDetailsBean[size];
        }
    }
}
