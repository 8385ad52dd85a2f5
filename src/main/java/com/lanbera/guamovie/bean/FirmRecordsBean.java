/*
 * Holds an immutable page of FirmBean records plus four paging integers. It can be read from JSON
 * through the Moshi adapter named by @JsonClass and passed between Android components as a
 * Parcelable. The JSON key "total" is stored in the field id. writeToParcel and
 * ParcelCreator.createFromParcel must move the same fields in the same order: record count, each
 * record, then id, pages, size and current. equals and hashCode both cover all five fields.
 */
package com.lanbera.guamovie.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * With generateAdapter = true, Moshi loads the class named FirmRecordsBeanJsonAdapter instead of
 * reflecting over this one.
 */
@JsonClass(generateAdapter = true)
public final class FirmRecordsBean implements Parcelable {
    public static final Parcelable.Creator<FirmRecordsBean> CREATOR = new ParcelCreator();
    public final List<FirmBean> records;
    public final int id;
    public final int pages;
    public final int size;
    public final int current;

    public FirmRecordsBean(@Json(name = "records") List<FirmBean> records,
                           @Json(name = "total") int id,
                           @Json(name = "pages") int pages,
                           @Json(name = "size") int size,
                           @Json(name = "current") int current) {
        // records must be non-null; a null list throws before any field is assigned.
        Intrinsics.checkNotNullParameter(records, "records");
        this.records = records;
        this.id = id;
        this.pages = pages;
        this.size = size;
        this.current = current;
    }

    /**
     * Builds a new instance entirely from the five supplied values; nothing is carried over from
     * this object.
     */
    public final FirmRecordsBean copy(@Json(name = "records") List<FirmBean> records,
                                      @Json(name = "total") int id,
                                      @Json(name = "pages") int pages,
                                      @Json(name = "size") int size,
                                      @Json(name = "current") int current) {
        Intrinsics.checkNotNullParameter(records, "records");
        return new FirmRecordsBean(records, id, pages, size, current);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FirmRecordsBean(records=").append(this.records).append(", id=").append(this.id).append(", pages=").append(this.pages).append(", size=").append(this.size).append(", current=").append(this.current).append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. With a records hash of 0 and
        // id=1, pages=2, size=3, current=4, the running value goes 1, 33, 1026, then 31810.
        // Overflow simply wraps in int arithmetic.
        int hash = (((((this.records.hashCode() * 31) + this.id) * 31) + this.pages) * 31) + this.size;
        return (hash * 31) + this.current;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirmRecordsBean)) {
            return false;
        }
        FirmRecordsBean firmRecordsBean = (FirmRecordsBean) other;
        // records is compared with a null-safe equals, so two lists match when List.equals does,
        // element by element.
        if (Intrinsics.areEqual(this.records, firmRecordsBean.records) && this.id == firmRecordsBean.id && this.pages == firmRecordsBean.pages && this.size == firmRecordsBean.size) {
            return this.current == firmRecordsBean.current;
        }
        return false;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<FirmBean> list = this.records;
        // The count goes first so the creator knows how many FirmBean entries to read back before
        // the four trailing ints.
        out.writeInt(list.size());
        for (FirmBean bean : list) {
            bean.writeToParcel(out, flags);
        }
        out.writeInt(this.id);
        out.writeInt(this.pages);
        out.writeInt(this.size);
        out.writeInt(this.current);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order mirrors writeToParcel: count, then that many FirmBean entries, then
            // four ints.
            int size = parcel.readInt();
            ArrayList records = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                records.add(FirmBean.CREATOR.createFromParcel(parcel));
            }
            // Java evaluates the four readInt arguments left to right, so they land in id, pages,
            // size and current in the order they were written.
            return new FirmRecordsBean(records, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Used by Android when it needs a typed array of this Parcelable.
            return new FirmRecordsBean[size];
        }
    }
}
