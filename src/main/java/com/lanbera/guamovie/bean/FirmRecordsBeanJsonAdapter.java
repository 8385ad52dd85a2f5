/*
 * Converts between a JSON object with keys records, total, pages, size and current and a
 * FirmRecordsBean. It reads the list through a List<FirmBean> adapter and the four numbers through
 * one shared primitive-int adapter. fromJson collects values in nullable locals while scanning
 * keys, then rejects any key that never appeared before unboxing and constructing the bean. toJson
 * writes the same five keys back, so the JSON key "total" survives a round trip even though the
 * bean stores it as id.
 */
package com.lanbera.guamovie.bean;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class FirmRecordsBeanJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<List<FirmBean>> recordsAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public FirmRecordsBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each string's index is the case number in fromJson's switch, so the two must change
        // together.
        this.options = JsonReader.Options.of("records", "total", "pages", "size", "current");
        Type type = Types.newParameterizedType(List.class, FirmBean.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.recordsAdapter = moshi.adapter(type, emptySet, "records");
        Class intType = Integer.TYPE;
        // Integer.TYPE requests the primitive int adapter, shared by all four integer fields; "id"
        // is only the property name used in error messages.
        this.intAdapter = moshi.adapter(intType, emptySet, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<FirmBean> recordsValue = null;
        // The locals are boxed so that null can mean "key not seen yet" until the checks after the
        // loop.
        Integer idValue = null;
        Integer pagesValue = null;
        Integer sizeValue = null;
        Integer currentValue = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    recordsValue = recordsAdapter.fromJson(reader);
                    if (recordsValue == null) {
                        throw Util.unexpectedNull("records", "records", reader);
                    }
                    break;
                case 1:
                    // A repeated key is read again and its later value wins.
                    idValue = intAdapter.fromJson(reader);
                    if (idValue == null) {
                        // unexpectedNull receives both the Java property name id and the JSON key
                        // total, so its message can mention both.
                        throw Util.unexpectedNull("id", "total", reader);
                    }
                    break;
                case 2:
                    pagesValue = intAdapter.fromJson(reader);
                    if (pagesValue == null) {
                        throw Util.unexpectedNull("pages", "pages", reader);
                    }
                    break;
                case 3:
                    sizeValue = intAdapter.fromJson(reader);
                    if (sizeValue == null) {
                        throw Util.unexpectedNull("size", "size", reader);
                    }
                    break;
                case 4:
                    currentValue = intAdapter.fromJson(reader);
                    if (currentValue == null) {
                        throw Util.unexpectedNull("current", "current", reader);
                    }
                    break;
                // Unknown keys return -1 and are skipped with their whole value, nested arrays or
                // objects included.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (recordsValue == null) {
            throw Util.missingProperty("records", "records", reader);
        }
        // Absent keys are reported in the order records, total, pages, size, current, so the first
        // missing one in that order is the one named.
        if (idValue == null) {
            throw Util.missingProperty("id", "total", reader);
        }
        // Each value is unboxed only after its null check, so no NullPointerException can arise
        // from unboxing here.
        int id = idValue.intValue();
        if (pagesValue == null) {
            throw Util.missingProperty("pages", "pages", reader);
        }
        int pages = pagesValue.intValue();
        if (sizeValue == null) {
            throw Util.missingProperty("size", "size", reader);
        }
        int size = sizeValue.intValue();
        if (currentValue == null) {
            throw Util.missingProperty("current", "current", reader);
        }
        return new FirmRecordsBean(recordsValue, id, pages, size, currentValue.intValue());
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FirmRecordsBean value_ = (FirmRecordsBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean throws instead of producing JSON null; nullSafe() is the route for nullable
        // values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("records");
        recordsAdapter.toJson(writer, value_.records);
        writer.name("total");
        // Each int is boxed for the generic adapter, and id is written under "total" to match the
        // name fromJson reads.
        intAdapter.toJson(writer, Integer.valueOf(value_.id));
        writer.name("pages");
        intAdapter.toJson(writer, Integer.valueOf(value_.pages));
        writer.name("size");
        intAdapter.toJson(writer, Integer.valueOf(value_.size));
        writer.name("current");
        intAdapter.toJson(writer, Integer.valueOf(value_.current));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FirmRecordsBean)";
    }
}
