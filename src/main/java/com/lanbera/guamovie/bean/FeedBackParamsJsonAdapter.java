/*
 * Converts FeedBackParams to and from a JSON object with the keys packageName, appName, suggestWay
 * and suggestInfo, using one String adapter for all four values. toJson writes the keys in that
 * fixed order. fromJson accepts them in any order, skips unknown keys, and builds the object only
 * once all four have been read with non-null values. Problems surface as exceptions from Moshi's
 * Util helpers; fromJson never returns null.
 */
package com.lanbera.guamovie.bean;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class FeedBackParamsJsonAdapter extends JsonAdapter {

    /**
     * Order matters: selectName returns the position in this list, so in fromJson index 0 means
     * packageName and 3 means suggestInfo.
     */
    public final JsonReader.Options options = JsonReader.Options.of("packageName", "appName", "suggestWay", "suggestInfo");

    public final JsonAdapter<String> stringAdapter;

    public FeedBackParamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // EmptySet means no qualifier annotations; the last argument is a name Moshi uses in its
        // error messages.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "appPackageName");
    }

    @Override // JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FeedBackParams feedBackParams = (FeedBackParams) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (feedBackParams != null) {
            jsonWriter.beginObject();
            jsonWriter.name("packageName");
            this.stringAdapter.toJson(jsonWriter, feedBackParams.appPackageName);
            jsonWriter.name("appName");
            this.stringAdapter.toJson(jsonWriter, feedBackParams.appName);
            jsonWriter.name("suggestWay");
            this.stringAdapter.toJson(jsonWriter, feedBackParams.suggestWay);
            jsonWriter.name("suggestInfo");
            this.stringAdapter.toJson(jsonWriter, feedBackParams.suggestInfo);
            jsonWriter.endObject();
            return;
        }
        // A null bean is refused here; code that needs to write null must wrap the adapter with
        // nullSafe(), as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FeedBackParams)";
    }

    @Override // JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String appPackageName = null;
        String appName = null;
        String suggestWay = null;
        String suggestInfo = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Unknown keys, for example "x" in {"x":1,"appName":"a",...}, are skipped together
            // with their value so the loop can move to the next key.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins; an explicit JSON null throws instead of clearing the field.
                        if (index == 3 && (suggestInfo = this.stringAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("suggestInfo", "suggestInfo", jsonReader);
                        }
                    } else if ((suggestWay = this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("suggestWay", "suggestWay", jsonReader);
                    }
                } else if ((appName = this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("appName", "appName", jsonReader);
                }
            } else if ((appPackageName = this.stringAdapter.fromJson(jsonReader)) == null) {
                // The exception names both the field (appPackageName) and the JSON key
                // (packageName) because they differ.
                throw Util.unexpectedNull("appPackageName", "packageName", jsonReader);
            }
        }
        jsonReader.endObject();
        // These checks run after endObject, so a missing key is reported only once the whole
        // object is consumed, and the first absent field in declaration order is the one named.
        if (appPackageName == null) {
            throw Util.missingProperty("appPackageName", "packageName", jsonReader);
        }
        if (appName == null) {
            throw Util.missingProperty("appName", "appName", jsonReader);
        }
        if (suggestWay == null) {
            throw Util.missingProperty("suggestWay", "suggestWay", jsonReader);
        }
        if (suggestInfo != null) {
            return new FeedBackParams(appPackageName, appName, suggestWay, suggestInfo);
        }
        throw Util.missingProperty("suggestInfo", "suggestInfo", jsonReader);
    }
}
