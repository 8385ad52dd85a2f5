/*
 * Holds a record of seventeen string fields that Moshi decodes from JSON and Android passes
 * between components as a Parcel. Parceling writes the fields in declaration order, and the nested
 * creator reads them back in that same order, so the two lists must change together.
 */
package com.lanbera.guamovie.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only bannerUrl and desc accept null. isBanner and isHot take "0" when the JSON omits them, and
 * the JSON adapter requires every other field.
 */
@JsonClass(generateAdapter = true)
data class FirmBean(
    @Json(name = "id")
    @JvmField
    val id: String,
    @Json(name = "type")
    @JvmField
    val type: String,
    @Json(name = "typeName")
    @JvmField
    val typeName:String,
    @Json(name = "name")
    @JvmField
    val name: String,
    @Json(name = "url")
    @JvmField
    val url: String,
    @Json(name = "bannerUrl")
    @JvmField
    val bannerUrl: String?,
    @Json(name = "director")
    @JvmField
    val director: String,
    @Json(name = "alias")
    @JvmField
    val alias: String,
    @Json(name = "scriptwriter")
    @JvmField
    val scriptwriter: String,
    @Json(name = "star")
    @JvmField
    val star: String,
    @Json(name = "moviesType")
    @JvmField
    val moviesType: String,
    @Json(name = "area")
    @JvmField
    val area: String,
    @Json(name = "language")
    @JvmField
    val language: String,
    @Json(name = "isBanner")
    @JvmField
    val isBanner: String = "0",
    @Json(name = "isHot")
    @JvmField
    val isHot: String = "0",
    @Json(name = "year")
    @JvmField
    val year: String,
    @Json(name = "desc")
    @JvmField
    val desc: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so the nullable bannerUrl and desc need no extra marker; they sit
     * at positions 6 and 17, where the reader expects them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(typeName)
        out.writeString(name)
        out.writeString(url)
        out.writeString(bannerUrl)
        out.writeString(director)
        out.writeString(alias)
        out.writeString(scriptwriter)
        out.writeString(star)
        out.writeString(moviesType)
        out.writeString(area)
        out.writeString(language)
        out.writeString(isBanner)
        out.writeString(isHot)
        out.writeString(year)
        out.writeString(desc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirmBean> = FirmBeanCreator()
    }

    class FirmBeanCreator : Parcelable.Creator<FirmBean> {
        /**
         * Reads the seventeen strings in write order. Only the sixth and the last skip !!, so a
         * null in any other slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) =
            FirmBean(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString(),
                parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString())

        override fun newArray(size: Int): Array<FirmBean?> {
            return arrayOfNulls(size)
        }
    }
}
