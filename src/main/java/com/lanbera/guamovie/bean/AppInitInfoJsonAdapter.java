/*
 * Converts AppInitInfo to and from a JSON object with one required integer key, adFlag. The
 * constructor builds the name table and an int adapter once. fromJson uses them to match keys by
 * index and skips every other key, and toJson writes the single key back.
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

public final class AppInitInfoJsonAdapter extends JsonAdapter<AppInitInfo> {
	public final JsonReader.Options options;

	public final JsonAdapter<Integer> intAdapter;

	public AppInitInfoJsonAdapter(Moshi moshi)
	{
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		// selectName returns index 0 of this table for the adFlag key and -1 for any other key.
		JsonReader.Options names = JsonReader.Options.of("adFlag");
		this.options = names;
		// The last argument only labels this adapter in Moshi error messages.
		JsonAdapter<Integer> adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "isShowAd");
		this.intAdapter = adapter;
	}

	@Override
	public final AppInitInfo fromJson(JsonReader reader) throws IOException
	{
		Intrinsics.checkNotNullParameter(reader, "reader");
		reader.beginObject();
		int adFlag = 0;
		// Kept boxed so that null can tell a missing key apart from a present value of 0.
		Integer adFlagValue = null;
		while (reader.hasNext()) {
			int index = reader.selectName(this.options);
			if (index != -1) {
				if (index == 0) {
					adFlagValue = this.intAdapter.fromJson(reader);
					// An explicit JSON null is rejected at once, separately from the missing-key
					// check after the loop.
					if (adFlagValue == null) {
						throw Util.unexpectedNull("isShowAd", "adFlag",
								reader);
					}
				}
			} else {
				// An unknown key needs both calls: skipName consumes the name and skipValue
				// consumes its whole value, nested objects included.
				reader.skipName();
				reader.skipValue();
			}
		}
		reader.endObject();
		// A missing key throws instead of defaulting to 0, even though adFlag starts at 0.
		if (adFlagValue != null) {
			adFlag = adFlagValue;
		}
		else {
			throw Util.missingProperty("isShowAd", "adFlag", reader);
		}
		return new AppInitInfo(adFlag);
	}

	@Override
	public final void toJson(JsonWriter writer, AppInitInfo appInitInfo) throws IOException
	{
		Intrinsics.checkNotNullParameter(writer, "writer");
		// Null is refused here, so callers that need null output must wrap this adapter with
		// nullSafe().
		if (appInitInfo == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
		writer.beginObject();
		writer.name("adFlag");
		this.intAdapter.toJson(writer, appInitInfo.adFlag);
		writer.endObject();
	}

	@Override
	public final String toString()
	{
		return "GeneratedJsonAdapter(AppInitInfo)";
	}
}
