/*
 * Immutable pair of required strings, name and link. Its generated adapter decodes it from JSON,
 * and it is passed between Android components as a Parcelable. The constructor rejects null for
 * both strings, equals and hashCode cover both, and createFromParcel reads the two strings in the
 * order writeToParcel writes them.
 */
package com.lanbera.guamovie.bean;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DownLoadInfo implements Parcelable {
	public static final Creator<DownLoadInfo> CREATOR = new ParcelCreator();
	public final String name;
	public final String link;

	@Override
	public final String toString()
	{
		return new StringBuilder("DownLoadInfo(name=")
				.append(this.name)
				.append(", link=").append(this.link).append(')').toString();
	}

	public DownLoadInfo(String name, String link)
	{
		Intrinsics.checkNotNullParameter(name, "name");
		// Both checks throw at construction, so a null read from a parcel or JSON fails here and
		// not later.
		Intrinsics.checkNotNullParameter(link, "link");
		this.name = name;
		this.link = link;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (!(other instanceof DownLoadInfo)) {
			return false;
		}
		DownLoadInfo downLoadInfo = (DownLoadInfo) other;
		if (!Intrinsics.areEqual(this.name, downLoadInfo.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.link, downLoadInfo.link)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// The name hash times 31 plus the link hash. For hashes 2 and 3 this gives 2*31+3 = 65.
		return this.link.hashCode() + this.name.hashCode() * 31;
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	public static final class ParcelCreator implements Creator<DownLoadInfo> {
		@Override
		public final DownLoadInfo createFromParcel(Parcel parcel)
		{
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The first readString becomes name and the second becomes link, mirroring
			// writeToParcel. Swapping the writes would swap the fields without any error.
			return new DownLoadInfo(parcel.readString(), parcel.readString());
		}

		@Override
		public final DownLoadInfo[] newArray(int size)
		{
			return new DownLoadInfo[size];
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeString(this.name);
		parcel.writeString(this.link);
	}
}
