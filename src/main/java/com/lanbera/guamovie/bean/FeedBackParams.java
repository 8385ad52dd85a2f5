/*
 * Immutable value of four non-null strings that Moshi reads and writes through
 * FeedBackParamsJsonAdapter, which @JsonClass(generateAdapter = true) makes Moshi look up by name.
 * The constructor rejects nulls, so equals, hashCode and toString use every field without null
 * checks. Because all fields are final, copy is the way to get a changed instance.
 */
package com.lanbera.guamovie.bean;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FeedBackParams {

    /**
     * Serialized under the JSON key "packageName", not under its field name; the other three
     * fields keep their own names as keys.
     */
    public final String appPackageName;

    public final String appName;

    public final String suggestWay;

    public final String suggestInfo;

    public FeedBackParams(@Json(name = "packageName") String appPackageName, @Json(name = "appName") String appName, @Json(name = "suggestWay") String suggestWay, @Json(name = "suggestInfo") String suggestInfo) {
        // Intrinsics.checkNotNullParameter throws for a null argument, naming the parameter,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(suggestWay, "suggestWay");
        Intrinsics.checkNotNullParameter(suggestInfo, "suggestInfo");
        this.appPackageName = appPackageName;
        this.appName = appName;
        this.suggestWay = suggestWay;
        this.suggestInfo = suggestInfo;
    }

    /**
     * Unlike a Kotlin copy with defaults, every argument must be passed here; it repeats the null
     * checks and returns a fresh instance, leaving this one unchanged.
     */
    public final FeedBackParams copy(@Json(name = "packageName") String appPackageName, @Json(name = "appName") String appName, @Json(name = "suggestWay") String suggestWay, @Json(name = "suggestInfo") String suggestInfo) {
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(suggestWay, "suggestWay");
        Intrinsics.checkNotNullParameter(suggestInfo, "suggestInfo");
        return new FeedBackParams(appPackageName, appName, suggestWay, suggestInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedBackParams)) {
            return false;
        }
        FeedBackParams feedBackParams = (FeedBackParams) other;
        return Intrinsics.areEqual(this.appPackageName, feedBackParams.appPackageName) && Intrinsics.areEqual(this.appName, feedBackParams.appName) && Intrinsics.areEqual(this.suggestWay, feedBackParams.suggestWay) && Intrinsics.areEqual(this.suggestInfo, feedBackParams.suggestInfo);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in declaration order with factor 31, wrapping on int overflow:
        // field hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810. It uses the same four fields
        // that equals compares, so equal beans hash alike.
        return this.suggestInfo.hashCode() + ((this.appPackageName.hashCode() * 31 + this.appName.hashCode()) * 31 + this.suggestWay.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeedBackParams(appPackageName=");
        sb.append(this.appPackageName);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", suggestWay=");
        sb.append(this.suggestWay);
        sb.append(", suggestInfo=");
        return sb.append(this.suggestInfo).append(')').toString();
    }
}
