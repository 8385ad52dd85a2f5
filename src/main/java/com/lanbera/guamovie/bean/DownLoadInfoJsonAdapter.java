/*
 * Converts DownLoadInfo to and from a JSON object whose keys, name and link, are both required.
 * fromJson matches keys by index against a prepared table, rejects a JSON null for either key at
 * once and skips unknown keys. After the closing brace it reports the first missing key, checking
 * name before link. toJson writes name and then link with the same shared string adapter.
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

public final class DownLoadInfoJsonAdapter extends JsonAdapter<DownLoadInfo> {
	public final JsonReader.Options options;

	public final JsonAdapter<String> stringAdapter;

	public DownLoadInfoJsonAdapter(Moshi moshi)
	{
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// Index 0 is name and index 1 is link in the nested checks of fromJson.
		JsonReader.Options names = JsonReader.Options.of("name", "link");
		this.options = names;
		JsonAdapter<String> adapter = moshi.adapter(String.class,
				EmptySet.INSTANCE, "name");
		this.stringAdapter = adapter;
	}

	@Override
	public final DownLoadInfo fromJson(JsonReader reader) throws IOException
	{
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		String name = null;
		String link = null;
		while (reader.hasNext()) {
			int index = reader.selectName(this.options);
			if (index != -1) {
				// This is a nested form of a switch: 0 reads name, 1 reads link, and -1 is handled
				// in the outer else.
				if (index != 0) {
					if (index == 1) {
						link = this.stringAdapter.fromJson(reader);
						if (link == null) {
							throw Util.unexpectedNull("link", "link", reader);
						}
					}
				} else {
					name = this.stringAdapter.fromJson(reader);
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader);
					}
				}
			} else {
				// An unknown key needs both skips, or the next hasNext call would land on its
				// value.
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		// An object with only link reports name as missing, and one with only name reports link.
		if (name == null) {
			throw Util.missingProperty("name", "name", reader);
		} else if (link != null) {
			return new DownLoadInfo(name, link);
		} else
		{
			throw Util.missingProperty("link", "link", reader);
		}
	}

	@Override
	public final void toJson(JsonWriter writer, DownLoadInfo downLoadInfo) throws IOException
	{
		Intrinsics.checkNotNullParameter(writer, "writer");
		// Null input is refused, so nullable output needs the adapter wrapped with nullSafe().
		if (downLoadInfo == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("name");
		this.stringAdapter.toJson(writer, downLoadInfo.name);
		writer.name("link");
		this.stringAdapter.toJson(writer, downLoadInfo.link);
		writer.endObject();
	}

	@Override
	public final String toString()
	{
		return "GeneratedJsonAdapter(DownLoadInfo)";
	}
}
