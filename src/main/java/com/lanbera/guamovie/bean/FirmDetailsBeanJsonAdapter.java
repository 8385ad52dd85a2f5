/*
 * Converts FirmDetailsBean to and from a JSON object with the keys detail and mayLike, using a
 * FirmBean adapter and a List<FirmBean> adapter obtained once from Moshi. fromJson reads the keys
 * in any order, skips others, and throws unless both are present and non-null. toJson writes
 * detail and then mayLike, and rejects a null bean.
 */
package com.lanbera.guamovie.bean;

import java.io.IOException;

import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class FirmDetailsBeanJsonAdapter extends JsonAdapter {

    /**
     * selectName maps detail to 0 and mayLike to 1; any other key gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("detail", "mayLike");

    public final JsonAdapter<FirmBean> firmBeanAdapter;

    public final JsonAdapter<List<FirmBean>> listOfFirmBeanAdapter;

    public FirmDetailsBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.firmBeanAdapter = moshi.adapter(FirmBean.class, EmptySet.INSTANCE, "detail");
        this.listOfFirmBeanAdapter = moshi.adapter(Types.newParameterizedType(List.class, FirmBean.class), EmptySet.INSTANCE, "mayLike");
    }

    @Override // JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FirmDetailsBean firmDetailsBean = (FirmDetailsBean) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (firmDetailsBean != null) {
            jsonWriter.beginObject();
            jsonWriter.name("detail");
            this.firmBeanAdapter.toJson(jsonWriter, firmDetailsBean.detail);
            jsonWriter.name("mayLike");
            this.listOfFirmBeanAdapter.toJson(jsonWriter, firmDetailsBean.mayLike);
            jsonWriter.endObject();
            return;
        }
        // Writing a null bean requires wrapping the adapter with nullSafe(), as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FirmDetailsBean)";
    }

    @Override // JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        FirmBean detail = null;
        List<FirmBean> mayLike = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Unknown keys are skipped with their values, so
            // {"detail":{...},"mayLike":[],"extra":1} still parses.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                // A repeated mayLike key replaces the earlier list; a JSON null throws
                // immediately.
                if (index == 1 && (mayLike = this.listOfFirmBeanAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("mayLike", "mayLike", jsonReader);
                }
            } else if ((detail = this.firmBeanAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("detail", "detail", jsonReader);
            }
        }
        jsonReader.endObject();
        // detail is checked before mayLike, so an empty object reports detail as the missing
        // property.
        if (detail == null) {
            throw Util.missingProperty("detail", "detail", jsonReader);
        }
        if (mayLike != null) {
            return new FirmDetailsBean(detail, mayLike);
        }
        throw Util.missingProperty("mayLike", "mayLike", jsonReader);
    }
}
