package com.lanbera.guamovie.bean;

import java.io.IOException;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;


/**
 * Maps {"icon", "iconId", "name", "host"} to ChannelTvInfo. iconId may be left out, and then
 * ChannelTvInfo's own default applies. The other three keys are required.
 */
public final class ChannelTvInfoJsonAdapter extends JsonAdapter<ChannelTvInfo> {
	public final JsonReader.Options options;

	public final JsonAdapter<String> stringAdapter;
	public volatile Constructor<ChannelTvInfo> constructorRef;
	public final JsonAdapter<Integer> intAdapter;
	@Override
	public final ChannelTvInfo fromJson(JsonReader reader) throws IOException
	{
		try {
			Intrinsics.checkNotNullParameter(reader, "reader");
			reader.beginObject();
			// Bit mask for the defaults constructor, where a set bit tells it to use the default
			// for that parameter. All bits start set.
			int i = -1;
			// Placeholder passed when iconId is absent. The constructor ignores it because that
			// mask bit is still set.
			Integer i2 = 0;
			String str = null;
			String str2 = null;
			String str3 = null;
			while (reader.hasNext()) {
				switch (reader.selectName(this.options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						break;
					case 0:
						str = stringAdapter.fromJson(reader);
						if (str == null) {
							throw Util.unexpectedNull("icon", "icon", reader);
						}
						break;
					case 1:
						i2 = this.intAdapter.fromJson(reader);
						if (i2 == null) {
							throw Util.unexpectedNull("iconId", "iconId",
									reader);
						}  else {
							// marks iconId as present for the default-arguments constructor mask
							i &= ~2;
						}
						break;
					case 2:
						str2 = stringAdapter.fromJson(reader);
						if (str2 == null) {
							throw Util.unexpectedNull("name", "name", reader);
						}
						break;
					case 3:
						str3 = stringAdapter.fromJson(reader);
						if (str3 == null) {
							throw Util.unexpectedNull("host", "host", reader);
						}
						break;
					default:
						break;
				}
			}
			reader.endObject();
			Constructor<ChannelTvInfo> constructor;
			// -1 with the bit of value 2 cleared is -3, so this branch runs only when iconId was
			// read and the plain constructor can be called.
			if (i == -3)
			{
				if (str == null) {
					throw Util.missingProperty("icon", "icon", reader);
				}
				int iconId = i2;
				if (str2 == null) {
					throw Util.missingProperty("name", "name", reader);
				}
				if (str3 != null) {
					return new ChannelTvInfo(str, iconId, str2, str3);
				}
				throw Util.missingProperty("host", "host", reader);
			}
			else if ((constructor = this.constructorRef) == null) {
				final Class<ChannelTvInfo> clazz = ChannelTvInfo.class;
				// Four fields, then the int mask, then the marker type that selects the defaults
				// constructor.
				final Class[] array2 = new Class[6];
				array2[0] = String.class;
				array2[1] = Integer.TYPE;
				array2[2] = String.class;
				array2[3] = String.class;
				array2[4] = Integer.TYPE;
				array2[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
				final Constructor<ChannelTvInfo> constructor2 = clazz.getDeclaredConstructor((Class[])array2);
				this.constructorRef = constructor2;
				constructor = constructor2;
				Intrinsics.checkNotNullExpressionValue(constructor2, "ChannelTvInfo::class.jav\u2026his.constructorRef = it }");
			}

			final Object[] array = new Object[6];
			if (str == null) {
				throw Util.missingProperty("icon", "icon", reader);
			}
			array[0] = str;
			array[1] = i2;
			if (str2 == null) {
				throw Util.missingProperty("name", "name", reader);
			}
			array[2] = str2;
			if (str3 == null) {
				throw Util.missingProperty("host", "host", reader);
			}
			array[3] = str3;
			// When iconId was absent the mask is still -1, so the constructor substitutes its
			// default for array[1].
			array[4] = i;
			// The marker argument is always null; only its type matters for choosing the
			// constructor.
			array[5] = null;
			ChannelTvInfo channelTvInfo = constructor.newInstance(array);
			Intrinsics.checkNotNullExpressionValue(channelTvInfo, "localConstructor.newInst\u2026torMarker */ null\n      )");
			return channelTvInfo;
		} catch (Throwable t) {
			// Passes IOException and reflection exceptions through unchanged instead of wrapping
			// them.
			throw rethrow(t);
		}
	}

	@Override
	public final String toString()
	{
		return "GeneratedJsonAdapter(ChannelTvInfo)";
	}

	@Override
	public final void toJson(JsonWriter writer, ChannelTvInfo channelTvInfo) throws IOException
	{
		try {
			Intrinsics.checkNotNullParameter(writer, "writer");
			if (channelTvInfo == null) {
				throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
			}
			writer.beginObject();
			writer.name("icon");
			this.stringAdapter.toJson(writer, channelTvInfo.icon);
			writer.name("iconId");
			// writes the int value and then the next property name
			this.intAdapter.toJson(writer, channelTvInfo.iconId);
			writer.name("name");
			this.stringAdapter.toJson(writer, channelTvInfo.name);
			writer.name("host");
			this.stringAdapter.toJson(writer, channelTvInfo.host);
			writer.endObject();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public ChannelTvInfoJsonAdapter(Moshi moshi)
	{
		super();
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		final JsonReader.Options names = JsonReader.Options.of("icon", "iconId", "name", "host");
		this.options = names;
		final EmptySet emptySet = EmptySet.INSTANCE;
		final JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "icon");
		this.stringAdapter = stringAdapter;
		final JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, emptySet, "iconId");
		this.intAdapter = intAdapter;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception escape undeclared. The return type only
		// lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
