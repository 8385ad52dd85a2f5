/*
 * Holds one integer ad flag that is read from JSON through the Moshi-generated adapter and passed
 * between Android components as a Parcelable. Equality, hashing and the parcel form all rest on
 * that one int, so two instances with the same flag are interchangeable.
 */
package com.lanbera.guamovie.bean;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AppInitInfo implements Parcelable {
	/**
	 * Android looks up this static CREATOR by name when it unparcels an object. It must read back
	 * exactly what writeToParcel writes.
	 */
	public static final Creator<AppInitInfo> CREATOR = new ParcelCreator();

	// 代表广告显示的标识
	public final int adFlag;

	public AppInitInfo(@Json(name = "adFlag") int adFlag)
	{
		this.adFlag = adFlag;
	}

	@Override
	public final String toString()
	{
		return new StringBuilder("AppInitInfo(isShowAd=")
				.append(this.adFlag)
				.append(')')
				.toString();
	}

	@Override
	public final int hashCode()
	{
		// The hash is the flag itself, so adFlag 5 hashes to 5. This matches equals, which
		// compares only adFlag.
		return Integer.hashCode(this.adFlag);
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (!(other instanceof AppInitInfo)) {
			return false;
		}
		AppInitInfo appInitInfo = (AppInitInfo) other;
		return this.adFlag == appInitInfo.adFlag;
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	public static final class ParcelCreator implements Creator<AppInitInfo> {
		@Override
		public final AppInitInfo createFromParcel(Parcel parcel)
		{
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Mirrors writeToParcel: one int goes in and one comes out, so a flag written as 1
			// comes back as an equal instance.
			return new AppInitInfo(parcel.readInt());
		}

		@Override
		public final AppInitInfo[] newArray(int size)
		{
			return new AppInitInfo[size];
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeInt(this.adFlag);
	}

	/**
	 * Returns a new instance instead of changing this one, because adFlag is final.
	 */
	public final AppInitInfo copy(@Json(name="adFlag") int adFlag)
	{
		return new AppInitInfo(adFlag);
	}
}
