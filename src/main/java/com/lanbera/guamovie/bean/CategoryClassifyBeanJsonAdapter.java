/*
 * Turns a JSON object with required keys id, name and type into a CategoryClassifyBean, and back
 * again. The constructor prepares the key table and shared int and string adapters. fromJson loops
 * until hasNext is false, storing recognised values and skipping the rest, then checks that each
 * key is present in id, name, type order before constructing. toJson writes the three keys in that
 * same order.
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


public final class CategoryClassifyBeanJsonAdapter extends JsonAdapter<CategoryClassifyBean> {
	public final JsonReader.Options options;

	public final JsonAdapter<Integer> intAdapter;

	public final JsonAdapter<String> stringAdapter;

	public CategoryClassifyBeanJsonAdapter(Moshi moshi)
	{
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// This table produces indexes 0, 1 and 2, which are the switch cases in fromJson.
		JsonReader.Options names = JsonReader.Options.of("id", "name", "type");
		this.options = names;
		EmptySet emptySet = EmptySet.INSTANCE;
		JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
		this.intAdapter = intAdapter;
		// This one string adapter is reused for both name and type.
		JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "name");
		this.stringAdapter = stringAdapter;
	}

	@Override
	public final CategoryClassifyBean fromJson(JsonReader reader) throws IOException
	{
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		// id stays boxed so that null can mark an absent key.
		Integer id = null;
		String name = null;
		String type = null;
		// The loop ends only through the else branch, once hasNext reports no more names, or when
		// an error is thrown.
		while (true)
		{
			boolean hasNext = reader.hasNext();
			if (hasNext) {
				switch (reader.selectName(this.options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						break;
					case 0:
						id = this.intAdapter.fromJson(reader);
						// A JSON null for id throws at once, and the boxed local is what makes
						// that check possible.
						if (id == null) {
							throw Util.unexpectedNull("id", "id", reader);
						}
						break;
					case 1:
						name = this.stringAdapter.fromJson(reader);
						if (name == null) {
							throw Util.unexpectedNull("name", "name", reader);
						}
						break;
					case 2:
						type = this.stringAdapter.fromJson(reader);
						if (type == null) {
							throw Util.unexpectedNull("type", "type", reader);
						}
						break;
					default:
						break;
				}
			} else {
				break;
			}
		}
		reader.endObject();
		// Presence is checked in id, name, type order, so an object missing both name and type
		// reports name.
		if (id == null) {
			throw Util.missingProperty("id", "id", reader);
		} else if (name == null) {
			throw Util.missingProperty("name", "name", reader);
		} else if (type != null) {
			// id is unboxed here into the int field.
			return new CategoryClassifyBean(id, name, type);
		} else
		{
			throw Util.missingProperty("type", "type", reader);
		}
	}

	@Override
	public final void toJson(JsonWriter writer, CategoryClassifyBean categoryClassifyBean) throws IOException
	{
		Intrinsics.checkNotNullParameter(writer, "writer");
		if (categoryClassifyBean == null) {
			// Null input is refused; callers must wrap this adapter with nullSafe() to write null.
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("id");
		// writes the int value and then the next property name
		this.intAdapter.toJson(writer, categoryClassifyBean.id);
		writer.name("name");
		this.stringAdapter.toJson(writer, categoryClassifyBean.name);
		writer.name("type");
		this.stringAdapter.toJson(writer, categoryClassifyBean.type);
		writer.endObject();
	}

	@Override
	public final String toString()
	{
		return "GeneratedJsonAdapter(CategoryClassifyBean)";
	}
}
