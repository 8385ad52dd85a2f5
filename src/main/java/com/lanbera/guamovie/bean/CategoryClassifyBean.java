/*
 * Immutable category entry with an int id and two required strings, name and type. Its generated
 * adapter reads it from JSON, and it is passed across Android components as a Parcelable. The
 * constructor rejects a null name or type, and equality and hashing cover all three fields. The
 * parcel reader must consume values in the order writeToParcel emits them: the int first, then the
 * two strings.
 */
package com.lanbera.guamovie.bean;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CategoryClassifyBean implements Parcelable {
	public static final Creator<CategoryClassifyBean> CREATOR = new ParcelCreator();

	public final int id;
	public final String name;
	public final String type;

	@Override
	public final String toString()
	{
		return new StringBuilder("CategoryClassifyBean(id=")
				.append(this.id)
				.append(", name=")
				.append(this.name)
				.append(", type=").append(this.type).append(')').toString();
	}

	public CategoryClassifyBean(int id, String name, String type)
	{
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(type, "type");
		this.id = id;
		this.name = name;
		this.type = type;
	}

	@Override
	public final int hashCode()
	{
		// Folds id, name and type with multiplier 31. For id 2 with name and type both hashing to
		// 0: (2*31+0)*31+0 = 1922.
		return this.type.hashCode() + (this.id * 31 + this.name.hashCode()) * 31;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (!(other instanceof CategoryClassifyBean)) {
			return false;
		}
		CategoryClassifyBean categoryClassifyBean = (CategoryClassifyBean) other;
		// The int id is compared first, as a cheap check before the string comparisons.
		if (this.id != categoryClassifyBean.id) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, categoryClassifyBean.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.type, categoryClassifyBean.type)) {
			return false;
		}
		return true;
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	public static final class ParcelCreator implements Creator<CategoryClassifyBean> {
		@Override
		public final CategoryClassifyBean createFromParcel(Parcel parcel)
		{
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// readInt comes before the two readString calls to match writeToParcel; any other
			// order would misread the stream.
			return new CategoryClassifyBean(parcel.readInt(), parcel.readString(), parcel.readString());
		}

		@Override
		public final CategoryClassifyBean[] newArray(int size)
		{
			return new CategoryClassifyBean[size];
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeInt(this.id);
		parcel.writeString(this.name);
		parcel.writeString(this.type);
	}
}
