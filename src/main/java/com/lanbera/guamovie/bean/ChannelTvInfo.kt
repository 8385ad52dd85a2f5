/*
 * Carries a channel's icon, numeric icon id, name and host, which Moshi can read from JSON and
 * Android can pass as a Parcel. If JSON omits iconId, it becomes -1.
 */
package com.lanbera.guamovie.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelTvInfo(
    @JvmField val icon: String,
    @JvmField var iconId: Int = -1, @JvmField val name: String, @JvmField val host:String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeInt(iconId)
        out.writeString(name)
        out.writeString(host)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelTvInfo> = ChannelTvInfoCreator()
    }

    class ChannelTvInfoCreator : Parcelable.Creator<ChannelTvInfo> {
        /**
         * Reads the fields in the order writeToParcel writes them; a null string throws on !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            ChannelTvInfo(parcel.readString()!!,parcel.readInt(),parcel.readString()!!,parcel.readString()!!)


        override fun newArray(size: Int): Array<ChannelTvInfo?> {
            return arrayOfNulls(size)
        }
    }
}
