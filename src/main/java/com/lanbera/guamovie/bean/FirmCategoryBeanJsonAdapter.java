/*
 * Converts FirmCategoryBean to and from a JSON object with the keys childList, id, name, pid and
 * type. Three delegate adapters, obtained once from Moshi in the constructor, handle the
 * CategoryBean list, the strings and the long. fromJson collects values into nullable locals in
 * any key order, skips unknown keys, then checks that all five were set before constructing the
 * bean. toJson writes the keys in a fixed order and refuses a null bean.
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

public final class FirmCategoryBeanJsonAdapter extends JsonAdapter {

    /**
     * selectName returns the index in this list: childList 0, id 1, name 2, pid 3, type 4.
     */
    public final JsonReader.Options options = JsonReader.Options.of("childList", "id", "name", "pid", "type");

    public final JsonAdapter<List<CategoryBean>> listOfCategoryBeanAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Long> longAdapter;

    public FirmCategoryBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.newParameterizedType builds the List<CategoryBean> type so Moshi resolves an
        // adapter that knows the element type instead of a raw List.
        this.listOfCategoryBeanAdapter = moshi.adapter(Types.newParameterizedType(List.class, CategoryBean.class), EmptySet.INSTANCE, "childList");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Long.TYPE is the primitive long, matching the pid field; the same string adapter serves
        // id, name and type.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "pid");
    }

    @Override // JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FirmCategoryBean firmCategoryBean = (FirmCategoryBean) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (firmCategoryBean != null) {
            jsonWriter.beginObject();
            jsonWriter.name("childList");
            this.listOfCategoryBeanAdapter.toJson(jsonWriter, firmCategoryBean.childList);
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, firmCategoryBean.id);
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, firmCategoryBean.name);
            jsonWriter.name("pid");
            // pid is boxed because the delegate adapter is typed on Long objects.
            this.longAdapter.toJson(jsonWriter, Long.valueOf(firmCategoryBean.pid));
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, firmCategoryBean.type);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FirmCategoryBean)";
    }

    @Override // JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // pid is held as a boxed Long so that null can mean the key has not been seen yet, which a
        // primitive long could not express.
        Long pid = null;
        List<CategoryBean> childList = null;
        String id = null;
        String name = null;
        String type = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // For example the key "pid" gives index 3 and is read with longAdapter, while an
            // unknown key such as "extra" gives -1 and falls to the skip branch.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // A later duplicate key replaces the earlier value; a JSON null
                                // for any of the five keys throws at once.
                                if (index == 4 && (type = this.stringAdapter.fromJson(jsonReader)) == null) {
                                    throw Util.unexpectedNull("type", "type", jsonReader);
                                }
                            } else if ((pid = this.longAdapter.fromJson(jsonReader)) == null) {
                                throw Util.unexpectedNull("pid", "pid", jsonReader);
                            }
                        } else if ((name = this.stringAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                    } else if ((id = this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                } else if ((childList = this.listOfCategoryBeanAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("childList", "childList", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The missing-key checks run in field order after the object is closed, so with both id
        // and type absent the error names id.
        if (childList == null) {
            throw Util.missingProperty("childList", "childList", jsonReader);
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (pid == null) {
            throw Util.missingProperty("pid", "pid", jsonReader);
        }
        // Unboxed only after the null check above, so this cannot throw NullPointerException.
        long pidValue = pid.longValue();
        if (type != null) {
            return new FirmCategoryBean(childList, id, name, pidValue, type);
        }
        throw Util.missingProperty("type", "type", jsonReader);
    }
}
