/*
 * A Moshi adapter in the generated form. Reads match keys with selectName on a fixed Options list,
 * store each string at its index, and check the required ones after the object ends. Writes emit
 * all four keys in order through the shared String adapter. The Kotlin property behind channelNo
 * is named channel, which is why NAMES differs from the JSON keys in error messages.
 */
package com.lanbera.guamovie.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes InitParams as {appVersion, packageName, oaid, channelNo}; oaid defaults to ""
 * when absent, the other keys are required.
 */
class InitParamsJsonAdapter(moshi: Moshi) : JsonAdapter<InitParams>() {
    /**
     * The order fixes the indexes used in fromJson: 0 appVersion, 1 packageName, 2 oaid, 3
     * channelNo.
     */
    private val options = JsonReader.Options.of("appVersion", "packageName", "oaid", "channelNo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun toString() = "GeneratedJsonAdapter(InitParams)"

    override fun toJson(writer: JsonWriter, value: InitParams?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("oaid")
        stringAdapter.toJson(writer, value.oaid)
        writer.name("channelNo")
        stringAdapter.toJson(writer, value.channel)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): InitParams {
        val values = arrayOfNulls<String>(4)
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // An unknown key is skipped along with its value, so extra fields do not fail the
            // read.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else {
                // An explicit null for any key, oaid included, throws. A repeated key keeps its
                // last value, since each read overwrites the slot.
                values[index] = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(NAMES[index], options.strings()[index], reader)
            }
        }
        reader.endObject()
        // oaid, index 2, is not in this list, so it is the only key that may be missing.
        for (index in listOf(0, 1, 3)) {
            if (values[index] == null) throw Util.missingProperty(NAMES[index], options.strings()[index], reader)
        }
        return InitParams(values[0]!!, values[1]!!, values[2] ?: "", values[3]!!)
    }

    private companion object {
        /**
         * Kotlin property names, reported in error messages next to the JSON key.
         */
        val NAMES = arrayOf("appVersion", "packageName", "oaid", "channel")
    }
}
