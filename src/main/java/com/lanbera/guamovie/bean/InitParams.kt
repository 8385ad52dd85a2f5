/*
 * Four strings mapped to JSON by Moshi; channel travels under the key channelNo, and oaid may be
 * absent, in which case it takes its default.
 */
package com.lanbera.guamovie.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitParams(
        @Json(name = "appVersion")
        val appVersion:String,
        @Json(name="packageName")
        val packageName:String,
        @Json(name="oaid")
        val oaid:String="",
        @Json(name="channelNo")
        val channel:String
)
