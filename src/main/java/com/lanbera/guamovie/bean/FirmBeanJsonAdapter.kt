/*
 * Converts FirmBean to and from JSON with Moshi. toJson writes all seventeen properties in
 * declaration order; bannerUrl and desc go through a nullable string adapter and every other field
 * through a non-null one. fromJson matches each incoming name against a fixed option table, keeps
 * the values in local variables, and records in a bit mask which defaulted properties were
 * present. When both defaulted properties arrived, it calls the FirmBean constructor directly.
 * Otherwise it calls the synthetic defaults constructor, found once by reflection and cached, so
 * the missing ones get their declared defaults.
 */
package com.lanbera.guamovie.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirmBeanJsonAdapter (moshi: Moshi) : com.squareup.moshi.JsonAdapter<FirmBean>() {
    /**
     * The positions here are the values selectName returns, so the when branches in fromJson
     * depend on this exact order. A name not listed yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "typeName","name", "url",
            "bannerUrl", "director", "alias", "scriptwriter", "star",
            "moviesType", "area", "language","isBanner", "isHot","year", "desc")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Used for bannerUrl and desc, the only properties whose null results are stored instead of
     * rejected. Null results from stringAdapter are turned into errors at each call site.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bannerUrl")

    /**
     * Holds the synthetic defaults constructor after its first reflective lookup. Volatile makes a
     * value written on one thread visible to others; if two threads race, the lookup may simply
     * run more than once.
     */
    @Volatile
    private var constructorRef: Constructor<FirmBean>? = null

    override fun toJson(writer: JsonWriter, value: FirmBean?) {
        // Rejects a null FirmBean outright instead of writing a JSON null.
        val nonNullValue = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, nonNullValue.id)

        writer.name("type")
        stringAdapter.toJson(writer, nonNullValue.type)

        writer.name("typeName")
        stringAdapter.toJson(writer, nonNullValue.typeName)

        writer.name("name")
        stringAdapter.toJson(writer, nonNullValue.name)

        writer.name("url")
        stringAdapter.toJson(writer, nonNullValue.url)

        // Written with the nullable adapter, so a null bannerUrl is accepted here; desc below is
        // handled the same way.
        writer.name("bannerUrl")
        nullableStringAdapter.toJson(writer, nonNullValue.bannerUrl)

        writer.name("director")
        stringAdapter.toJson(writer, nonNullValue.director)

        writer.name("alias")
        stringAdapter.toJson(writer, nonNullValue.alias)

        writer.name("scriptwriter")
        stringAdapter.toJson(writer, nonNullValue.scriptwriter)

        writer.name("star")
        stringAdapter.toJson(writer, nonNullValue.star)

        writer.name("moviesType")
        stringAdapter.toJson(writer, nonNullValue.moviesType)

        writer.name("area")
        stringAdapter.toJson(writer, nonNullValue.area)

        writer.name("language")
        stringAdapter.toJson(writer, nonNullValue.language)

        writer.name("isBanner")
        stringAdapter.toJson(writer, nonNullValue.isBanner)

        writer.name("isHot")
        stringAdapter.toJson(writer, nonNullValue.isHot)

        writer.name("year")
        stringAdapter.toJson(writer, nonNullValue.year)

        writer.name("desc")
        nullableStringAdapter.toJson(writer, nonNullValue.desc)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): FirmBean {
        var id: String? = null
        var type: String? = null
        var typeName: String? = null
        var name: String? = null
        var url: String? = null
        var bannerUrl: String? = null
        var director: String? = null
        var alias: String? = null
        var scriptwriter: String? = null
        var star: String? = null
        var moviesType: String? = null
        var area: String? = null
        var language: String? = null
        var isBanner: String? = null
        var isHot: String? = null
        var year: String? = null
        var desc: String? = null
        reader.beginObject()
        // Starts with all 32 bits set, where a set bit tells the synthetic constructor to use the
        // default. Only bits 13 and 14 are ever cleared, matching the positions of isBanner and
        // isHot in the constructor, each when that key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes both the name and the value of an unknown key, so the reader stays
                    // aligned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails at once. An absent property
                // leaves the local null and fails later, at construction. A repeated key
                // overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                5 -> bannerUrl = nullableStringAdapter.fromJson(reader)
                6 -> director = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("director", "director", reader)
                7 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias", reader)
                8 -> scriptwriter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scriptwriter", "scriptwriter", reader)
                9 -> star = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("star", "star", reader)
                10 -> moviesType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moviesType", "moviesType", reader)
                11 -> area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
                12 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                13 -> {
                    isBanner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBanner", "isBanner", reader)
                    // Cleared only after a non-null read, since a null has already thrown; isHot
                    // below clears bit 14 the same way.
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    isHot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHot", "isHot", reader)
                    mask0 = mask0 and 0x4000.inv()/*-16385*/
                }
                15 -> year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                16 -> desc = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Clearing bits 13 and 14 from -1 gives -1 - 8192 - 16384 = -24577, so this branch runs
        // only when the JSON held both isBanner and isHot. The casts below hold for that reason.
        // For example, JSON with isBanner but no isHot leaves mask0 at -8193 and takes the
        // reflective branch.
        return if (mask0 == -24577) {
            // All parameters with defaults are set, invoke the constructor directly
            FirmBean(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    bannerUrl = bannerUrl,
                    director = director ?: throw Util.missingProperty("director", "director", reader),
                    alias = alias ?: throw Util.missingProperty("alias", "alias", reader),
                    scriptwriter = scriptwriter ?: throw Util.missingProperty("scriptwriter", "scriptwriter", reader),
                    star = star ?: throw Util.missingProperty("star", "star", reader),
                    moviesType = moviesType ?: throw Util.missingProperty("moviesType", "moviesType", reader),
                    area = area ?: throw Util.missingProperty("area", "area", reader),
                    language = language ?: throw Util.missingProperty("language", "language", reader),
                    isBanner = isBanner as String,
                    isHot = isHot as String,
                year = year ?: throw Util.missingProperty("year", "year", reader),
                    desc = desc
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                FirmBean::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java,String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,String::class.java,String::class.java, String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Cached so later calls skip getDeclaredConstructor. The parameter list is the
                    // seventeen Strings, the Int mask, and the marker type that the synthetic
                    // constructor appends.
                    this.constructorRef = it
                }
            // Missing required properties still throw here. isBanner and isHot may be null; the
            // constructor replaces each one whose mask bit is still set with its "0" default, so
            // in the -8193 example isHot becomes "0".
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    url ?: throw Util.missingProperty("url", "url", reader),
                    bannerUrl,
                    director ?: throw Util.missingProperty("director", "director", reader),
                    alias ?: throw Util.missingProperty("alias", "alias", reader),
                    scriptwriter ?: throw Util.missingProperty("scriptwriter", "scriptwriter", reader),
                    star ?: throw Util.missingProperty("star", "star", reader),
                    moviesType ?: throw Util.missingProperty("moviesType", "moviesType", reader),
                    area ?: throw Util.missingProperty("area", "area", reader),
                    language ?: throw Util.missingProperty("language", "language", reader),
                    isBanner,
                    isHot,
                    year ?: throw Util.missingProperty("year", "year", reader),
                    desc,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * The 30 passed to buildString is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FirmBean").append(')')
    }
}
