/*
 * Immutable category record with a list of child CategoryBean entries, string id, name and type,
 * and a long pid, used both as a Moshi JSON bean and as an Android Parcelable. writeToParcel
 * writes the child count, each child through its own writeToParcel, then id, name, pid and type.
 * FirmCategoryBeanCreator reads them back in exactly that order, so changing either side alone
 * corrupts the stream. equals, hashCode and toString cover all five fields.
 */
package com.lanbera.guamovie.bean;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FirmCategoryBean implements Parcelable {
    /**
     * Android finds the unparcelling factory through this field by name, so it has to stay public,
     * static and called CREATOR.
     */
    public static final Parcelable.Creator<FirmCategoryBean> CREATOR = new FirmCategoryBeanCreator();

    public final List<CategoryBean> childList;

    public final String id;

    public final String name;

    public final long pid;

    public final String type;

    public FirmCategoryBean(List<CategoryBean> childList, String id, String name, long pid, String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.childList = childList;
        this.id = id;
        this.name = name;
        this.pid = pid;
        this.type = type;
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
        if (!(other instanceof FirmCategoryBean)) {
            return false;
        }
        FirmCategoryBean firmCategoryBean = (FirmCategoryBean) other;
        return Intrinsics.areEqual(this.childList, firmCategoryBean.childList) && Intrinsics.areEqual(this.id, firmCategoryBean.id) && Intrinsics.areEqual(this.name, firmCategoryBean.name) && this.pid == firmCategoryBean.pid && Intrinsics.areEqual(this.type, firmCategoryBean.type);
    }

    @Override
    public final int hashCode() {
        // pid contributes (int)(pid ^ (pid >>> 32)), the same value as Long.hashCode: pid 5 gives
        // 5, pid 2^32 gives 1. The fields are folded in declaration order with factor 31.
        int hash = (((this.childList.hashCode() * 31 + this.id.hashCode()) * 31 + this.name.hashCode()) * 31 + (int) (this.pid ^ (this.pid >>> 32))) * 31;
        return this.type.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirmCategoryBean(childList=");
        sb.append(this.childList);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", type=");
        return sb.append(this.type).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<CategoryBean> children = this.childList;
        // The count written first is what createFromParcel uses to know how many children to read
        // back.
        parcel.writeInt(children.size());
        Iterator<CategoryBean> it = children.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeLong(this.pid);
        parcel.writeString(this.type);
    }

    public static final class FirmCategoryBeanCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            ArrayList children = new ArrayList(size);
            int index = 0;
            // Loops exactly size times; an empty list was written as 0 and comes back as an empty
            // ArrayList. A negative count makes the ArrayList constructor throw
            // IllegalArgumentException before the loop.
            while (index != size) {
                children.add(CategoryBean.CREATOR.createFromParcel(parcel));
                index++;
            }
            // These reads must come after the children because the writer put the strings after
            // the last child.
            String id = parcel.readString();
            String name = parcel.readString();
            long pid = parcel.readLong();
            String type = parcel.readString();
            return new FirmCategoryBean(children, id, name, pid, type);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new FirmCategoryBean[size];
        }
    }
}
