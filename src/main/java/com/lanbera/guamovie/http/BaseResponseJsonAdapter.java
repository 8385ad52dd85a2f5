/*
 * Moshi adapter that reads and writes BaseResponse as a JSON object with the keys code, msg and
 * data. Each field goes through an adapter looked up once in the constructor, which must get
 * exactly one type argument, the concrete type of T. fromJson accepts keys in any order and skips
 * unknown ones. It requires code and msg to be present and non-null, while data may be absent.
 * toJson writes the three keys in a fixed order and refuses a null response.
 */
package com.lanbera.guamovie.http;

import java.io.IOException;


import kotlin.collections.EmptySet;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class BaseResponseJsonAdapter<T> extends JsonAdapter {
    public final JsonAdapter<T> dataAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Keys are listed in the order code, msg, data, so selectName returns 0, 1 or 2 for them and
     * -1 for any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BaseResponse baseResponse = (BaseResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (baseResponse != null) {
            writer.beginObject();
            writer.name("code");
            this.intAdapter.toJson(writer, baseResponse.code);
            writer.name("msg");
            this.stringAdapter.toJson(writer, baseResponse.message);
            writer.name("data");
            this.dataAdapter.toJson(writer, (T) baseResponse.data);
            writer.endObject();
            return;
        }
        // Reached only for a null response. A caller that needs null written must wrap this
        // adapter with nullSafe.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer code = null;
        String message = null;
        // If the data key never appears, the payload stays null and is passed to the constructor
        // as is.
        Object payload = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown key is skipped together with its value so the reader lands on the next
            // name.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        // The payload is kept as the data adapter returns it, with no null check,
                        // unlike code and msg.
                        payload = this.dataAdapter.fromJson(reader);
                    }
                } else {
                    message = stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("msg", "msg", reader);
                    }
                }
            } else {
                code = intAdapter.fromJson(reader);
                if (code == null) {
                    throw Util.unexpectedNull("code", "code", reader);
                }
            }
        }
        reader.endObject();
        // Missing code is checked before missing msg, so an object lacking both reports code. For
        // {"code":200,"msg":"ok"} the result is code 200, message ok and data null.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        } else if (message != null) {
            return new BaseResponse(code.intValue(), message, payload);
        } else {
            throw Util.missingProperty("msg", "msg", reader);
        }
    }

    public BaseResponseJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // Exactly one Type is needed because BaseResponse has one type parameter, T.
        if (!(types.length == 1)) {
            String message = "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received "
                    + types.length;
            throw new IllegalArgumentException(message);
        }
        this.options = JsonReader.Options.of("code", "msg", "data");
        // These adapters are looked up once here and reused for every read and write.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "code");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "msg");
        this.dataAdapter = moshi.adapter(types[0], EmptySet.INSTANCE, "data");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BaseResponse)";
    }
}
