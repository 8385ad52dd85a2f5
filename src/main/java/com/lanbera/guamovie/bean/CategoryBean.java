/*
 * Immutable category record with four required strings (id, name, pid, type) and a list of child
 * strings. Its generated adapter decodes it from JSON, and it moves between Android components as
 * a Parcelable. The constructor rejects null for every field, so both the parcel reader and the
 * JSON adapter must supply all five values. Equality and hashing compare all five fields, and
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.lanbera.guamovie.bean;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CategoryBean implements Parcelable {
	public static final Creator<CategoryBean> CREATOR = new ParcelCreator();

	public final String id;
	public final String name;
	public final String pid;
	public final String type;
	/**
	 * The constructor stores the caller's list reference without copying it.
	 */
	public final List<String> childList;

	public CategoryBean(String id, String name, String pid, String type, List<String> childList) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(pid, "pid");
		Intrinsics.checkNotNullParameter(type, "type");
		// Each check throws at construction, so a null coming from a parcel or a JSON source fails
		// here and not later.
		Intrinsics.checkNotNullParameter(childList, "childList");
		this.id = id;
		this.name = name;
		this.pid = pid;
		this.type = type;
		this.childList = childList;
	}

	@Override
	public final String toString()
	{
		return new StringBuilder("CategoryBean(id=")
				.append(this.id)
				.append(", name=")
				.append(this.name)
				.append(", pid=")
				.append(this.pid)
				.append(", type=")
				.append(this.type)
				.append(", childList=")
				.append(this.childList)
				.append(')')
				.toString();
	}

	@Override
	public final int hashCode()
	{
		// Folds the fields with multiplier 31 in the order id, name, pid, type, childList. If
		// every hash is 1: ((1*31+1)*31+1)*31+1 = 30784, then 30784*31+1 = 954305.
		return this.childList.hashCode() + (((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.pid.hashCode()) * 31 + this.type.hashCode()) * 31;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		if (!(other instanceof CategoryBean)) {
			return false;
		}
		CategoryBean categoryBean = (CategoryBean) other;
		// Intrinsics.areEqual compares with equals, so two lists holding the same strings in the
		// same order count as equal.
		if (!Intrinsics.areEqual(this.id, categoryBean.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, categoryBean.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.pid, categoryBean.pid)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.type, categoryBean.type)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.childList, categoryBean.childList)) {
			return false;
		}
		return true;
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	public static final class ParcelCreator implements Creator<CategoryBean> {
		@Override
		public final CategoryBean createFromParcel(Parcel parcel)
		{
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Arguments are evaluated left to right, so the four readString calls take the values
			// in the order writeToParcel wrote them. Reordering either side would swap the fields.
			return new CategoryBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
		}

		@Override
		public final CategoryBean[] newArray(int size)
		{
			return new CategoryBean[size];
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		Intrinsics.checkNotNullParameter(parcel, "out");
		parcel.writeString(this.id);
		parcel.writeString(this.name);
		parcel.writeString(this.pid);
		parcel.writeString(this.type);
		// Written last so that createStringArrayList, which is read last, finds it.
		parcel.writeStringList(this.childList);
	}
}
