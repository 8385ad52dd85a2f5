/*
 * Immutable holder of five FirmBean lists, a banner list and hot lists for movies, TV series,
 * variety and anime, used as a Moshi JSON bean and as an Android Parcelable. The constructor
 * rejects null lists, which lets equals, hashCode, toString and writeToParcel use them directly.
 * writeToParcel writes each list as a count followed by its items, in the order banner, movie, TV
 * series, variety, anime. FirmListCreator reads five count-and-items blocks in that same order, so
 * reordering on one side alone would put items into the wrong list or misread the stream.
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
public final class FirmList implements Parcelable {
    /**
     * Android finds the unparcelling factory through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<FirmList> CREATOR = new FirmListCreator();

    public final List<FirmBean> bannerList;

    public final List<FirmBean> movieHotList;

    public final List<FirmBean> tvSeriesHotList;

    public final List<FirmBean> varietyHotList;

    public final List<FirmBean> animeHotList;

    public FirmList(@Json(name = "bannerList") List<FirmBean> bannerList, @Json(name = "movieHotList") List<FirmBean> movieHotList, @Json(name = "tvSeriesHotList") List<FirmBean> tvSeriesHotList, @Json(name = "varietyHotList") List<FirmBean> varietyHotList, @Json(name = "animeHotList") List<FirmBean> animeHotList) {
        Intrinsics.checkNotNullParameter(bannerList, "bannerList");
        Intrinsics.checkNotNullParameter(movieHotList, "movieHotList");
        Intrinsics.checkNotNullParameter(tvSeriesHotList, "tvSeriesHotList");
        Intrinsics.checkNotNullParameter(varietyHotList, "varietyHotList");
        Intrinsics.checkNotNullParameter(animeHotList, "animeHotList");
        this.bannerList = bannerList;
        this.movieHotList = movieHotList;
        this.tvSeriesHotList = tvSeriesHotList;
        this.varietyHotList = varietyHotList;
        this.animeHotList = animeHotList;
    }

    /**
     * All five lists must be passed; the new instance stores the given list references as they
     * are, with no copying here.
     */
    public final FirmList copy(@Json(name = "bannerList") List<FirmBean> bannerList, @Json(name = "movieHotList") List<FirmBean> movieHotList, @Json(name = "tvSeriesHotList") List<FirmBean> tvSeriesHotList, @Json(name = "varietyHotList") List<FirmBean> varietyHotList, @Json(name = "animeHotList") List<FirmBean> animeHotList) {
        Intrinsics.checkNotNullParameter(bannerList, "bannerList");
        Intrinsics.checkNotNullParameter(movieHotList, "movieHotList");
        Intrinsics.checkNotNullParameter(tvSeriesHotList, "tvSeriesHotList");
        Intrinsics.checkNotNullParameter(varietyHotList, "varietyHotList");
        Intrinsics.checkNotNullParameter(animeHotList, "animeHotList");
        return new FirmList(bannerList, movieHotList, tvSeriesHotList, varietyHotList, animeHotList);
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
        if (!(other instanceof FirmList)) {
            return false;
        }
        FirmList firmList = (FirmList) other;
        // Intrinsics.areEqual delegates to List.equals, so two holders are equal when every pair
        // of lists holds equal items in the same order.
        return Intrinsics.areEqual(this.bannerList, firmList.bannerList) && Intrinsics.areEqual(this.movieHotList, firmList.movieHotList) && Intrinsics.areEqual(this.tvSeriesHotList, firmList.tvSeriesHotList) && Intrinsics.areEqual(this.varietyHotList, firmList.varietyHotList) && Intrinsics.areEqual(this.animeHotList, firmList.animeHotList);
    }

    @Override
    public final int hashCode() {
        // The same 31-fold in field order, written inside out, so the banner hash is multiplied by
        // 31 four times: list hashes all 1 give (((1*31+1)*31+1)*31+1)*31+1 = 954305.
        return this.animeHotList.hashCode() + ((this.varietyHotList.hashCode() + ((this.tvSeriesHotList.hashCode() + ((this.movieHotList.hashCode() + (this.bannerList.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FirmList(bannerList=");
        sb.append(this.bannerList);
        sb.append(", movieHotList=");
        sb.append(this.movieHotList);
        sb.append(", tvSeriesHotList=");
        sb.append(this.tvSeriesHotList);
        sb.append(", varietyHotList=");
        sb.append(this.varietyHotList);
        sb.append(", animeHotList=");
        sb.append(this.animeHotList);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<FirmBean> banners = this.bannerList;
        // Each block starts with its size so the reader knows where this list ends and the next
        // begins; an empty list writes just 0.
        parcel.writeInt(banners.size());
        Iterator<FirmBean> bannerIt = banners.iterator();
        while (bannerIt.hasNext()) {
            bannerIt.next().writeToParcel(parcel, flags);
        }
        List<FirmBean> movies = this.movieHotList;
        parcel.writeInt(movies.size());
        Iterator<FirmBean> movieIt = movies.iterator();
        while (movieIt.hasNext()) {
            movieIt.next().writeToParcel(parcel, flags);
        }
        List<FirmBean> tvSeries = this.tvSeriesHotList;
        parcel.writeInt(tvSeries.size());
        Iterator<FirmBean> tvSeriesIt = tvSeries.iterator();
        while (tvSeriesIt.hasNext()) {
            tvSeriesIt.next().writeToParcel(parcel, flags);
        }
        List<FirmBean> varieties = this.varietyHotList;
        parcel.writeInt(varieties.size());
        Iterator<FirmBean> varietyIt = varieties.iterator();
        while (varietyIt.hasNext()) {
            varietyIt.next().writeToParcel(parcel, flags);
        }
        // The anime block is written last, so anything appended after it must also be read after
        // the anime loop in createFromParcel.
        List<FirmBean> animes = this.animeHotList;
        parcel.writeInt(animes.size());
        Iterator<FirmBean> animeIt = animes.iterator();
        while (animeIt.hasNext()) {
            animeIt.next().writeToParcel(parcel, flags);
        }
    }

    public static final class FirmListCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int bannerSize = parcel.readInt();
            ArrayList banners = new ArrayList(bannerSize);
            // animeIndex is declared here but first used by the last loop; it is still 0 there
            // because nothing else changes it.
            int animeIndex = 0;
            int bannerIndex = 0;
            // Each loop runs exactly as many times as the count read before it; a negative count
            // makes new ArrayList throw IllegalArgumentException before the loop starts.
            while (bannerIndex != bannerSize) {
                banners.add(FirmBean.CREATOR.createFromParcel(parcel));
                bannerIndex++;
            }
            int movieSize = parcel.readInt();
            ArrayList movies = new ArrayList(movieSize);
            int movieIndex = 0;
            while (movieIndex != movieSize) {
                movies.add(FirmBean.CREATOR.createFromParcel(parcel));
                movieIndex++;
            }
            int tvSeriesSize = parcel.readInt();
            ArrayList tvSeries = new ArrayList(tvSeriesSize);
            int tvSeriesIndex = 0;
            while (tvSeriesIndex != tvSeriesSize) {
                tvSeries.add(FirmBean.CREATOR.createFromParcel(parcel));
                tvSeriesIndex++;
            }
            int varietySize = parcel.readInt();
            ArrayList varieties = new ArrayList(varietySize);
            int varietyIndex = 0;
            while (varietyIndex != varietySize) {
                varieties.add(FirmBean.CREATOR.createFromParcel(parcel));
                varietyIndex++;
            }
            // The fifth count belongs to the anime list because that list was written last.
            int animeSize = parcel.readInt();
            ArrayList animes = new ArrayList(animeSize);
            while (animeIndex != animeSize) {
                animes.add(FirmBean.CREATOR.createFromParcel(parcel));
                animeIndex++;
            }
            // The argument order must match the constructor's parameter order: all five are
            // List<FirmBean>, so a swap would still compile but put lists in the wrong fields.
            return new FirmList(banners, movies, tvSeries, varieties, animes);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Allocates a typed array of the requested length for Android when it unparcels arrays
            // of FirmList.
            return new FirmList[size];
        }
    }
}
