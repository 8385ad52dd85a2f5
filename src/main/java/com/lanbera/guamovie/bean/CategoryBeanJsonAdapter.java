/*
 * Converts CategoryBean to and from a JSON object whose five keys are all required. The
 * constructor prepares a name table, one adapter for strings and one for lists of strings.
 * fromJson collects each recognised value into a local and rejects explicit nulls as it goes.
 * After the loop it checks for missing keys and then builds the bean, and toJson writes the keys
 * in the same fixed order.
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

public final class CategoryBeanJsonAdapter extends JsonAdapter<CategoryBean> {
	public final JsonReader.Options options;

	public final JsonAdapter<String> stringAdapter;

	public final JsonAdapter<List<String>> listOfStringAdapter;

	public CategoryBeanJsonAdapter(Moshi moshi)
	{
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// The key order here sets the selectName indexes 0 to 4 that the switch in fromJson uses,
		// so changing one means changing the other.
		JsonReader.Options names = JsonReader.Options.of("id", "name", "pid", "type", "childList");
		this.options = names;
		EmptySet emptySet = EmptySet.INSTANCE;
		// One string adapter serves id, name, pid and type; the field name passed in only labels
		// it.
		JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "id");
		this.stringAdapter = stringAdapter;
		JsonAdapter<List<String>> listAdapter =
				moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "childList");
		this.listOfStringAdapter = listAdapter;
	}

	@Override
	public final CategoryBean fromJson(JsonReader reader) throws IOException
	{
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		// Each local starts as null, meaning its key has not been seen yet. A duplicate key later
		// in the object overwrites the earlier value.
		List<String> childList = null;
		String id = null;
		String name = null;
		String pid = null;
		String type = null;
		while (reader.hasNext()) {
			switch (reader.selectName(this.options)) {
				case -1:
					reader.skipName();
					reader.skipValue();
					break;
				case 0:
					id = this.stringAdapter.fromJson(reader);
					// A key that is present with a JSON null value throws unexpectedNull, which is
					// distinct from the missingProperty error thrown after the loop.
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
					pid = this.stringAdapter.fromJson(reader);
					if (pid == null) {
						throw Util.unexpectedNull("pid", "pid", reader);
					}
					break;
				case 3:
					type = this.stringAdapter.fromJson(reader);
					if (type == null) {
						throw Util.unexpectedNull("type", "type", reader);
					}
					break;
				case 4:
					childList = this.listOfStringAdapter.fromJson(reader);
					if (childList == null) {
						throw Util.unexpectedNull("childList", "childList",
								reader);
					}
					break;
				default:
					break;
			}
		}
		// Consumes the closing brace. The checks below then report only the first missing key, in
		// the order id, name, pid, type, childList. For example, an object with only childList
		// reports id as missing.
		reader.endObject();
		if (id == null) {
			throw Util.missingProperty("id", "id", reader);
		} else if (name == null) {
			throw Util.missingProperty("name", "name", reader);
		} else if (pid == null) {
			throw Util.missingProperty("pid", "pid", reader);
		} else if (type == null) {
			throw Util.missingProperty("type", "type", reader);
		} else if (childList != null) {
			return new CategoryBean(id, name, pid, type,
					childList);
		} else
		{
			throw Util.missingProperty("childList", "childList", reader);
		}
	}

	@Override
	public final void toJson(JsonWriter writer, CategoryBean categoryBean) throws IOException
	{
		Intrinsics.checkNotNullParameter(writer, "writer");
		if (categoryBean == null) {
			// Null input is refused, so nullable output needs the adapter wrapped with nullSafe().
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("id");
		this.stringAdapter.toJson(writer, categoryBean.id);
		writer.name("name");
		this.stringAdapter.toJson(writer, categoryBean.name);
		writer.name("pid");
		this.stringAdapter.toJson(writer, categoryBean.pid);
		writer.name("type");
		this.stringAdapter.toJson(writer, categoryBean.type);
		writer.name("childList");
		this.listOfStringAdapter.toJson(writer, categoryBean.childList);
		writer.endObject();
	}

	@Override
	public final String toString()
	{
		return "GeneratedJsonAdapter(CategoryBean)";
	}
}
