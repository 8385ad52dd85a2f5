/*
 * Converts ChannelTvInfo to and from JSON with the keys icon, iconId, name and host, where iconId
 * may be absent. fromJson reads the values into locals and records in a bit mask whether iconId
 * was present. If it was, the public four-argument constructor is called directly. If not, a
 * six-argument default-arguments constructor is found by reflection, cached in constructorRef and
 * called with the mask so it can fill in its own default. Exceptions from either path, checked
 * ones included, pass up unchanged through rethrow.
 */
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


public final class ChannelTvInfoJsonAdapter extends JsonAdapter<ChannelTvInfo> {
	public final JsonReader.Options options;

	public final JsonAdapter<String> stringAdapter;
	/**
	 * Volatile, so a constructor looked up on one thread is visible to other threads. Null means
	 * the lookup has not happened yet.
	 */
	public volatile Constructor<ChannelTvInfo> constructorRef;
	public final JsonAdapter<Integer> intAdapter;
	@Override
	public final ChannelTvInfo fromJson(JsonReader reader) throws IOException
	{
		try {
			Intrinsics.checkNotNullParameter(reader, "reader");
			reader.beginObject();
			// All bits set means every defaultable parameter counts as absent. Bit 1 (value 2)
			// belongs to iconId, the second constructor parameter.
			int mask0 = -1;
			// Starts as a boxed 0, not null, because this value still goes into args[1] when
			// iconId is missing. Reflection cannot unbox null into the int parameter.
			Integer iconIdValue = 0;
			String icon = null;
			String name = null;
			String host = null;
			while (reader.hasNext()) {
				switch (reader.selectName(this.options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						break;
					case 0:
						icon = stringAdapter.fromJson(reader);
						if (icon == null) {
							throw Util.unexpectedNull("icon", "icon", reader);
						}
						break;
					case 1:
						iconIdValue = this.intAdapter.fromJson(reader);
						if (iconIdValue == null) {
							throw Util.unexpectedNull("iconId", "iconId",
									reader);
						}  else {
							// marks iconId as present for the default-arguments constructor mask
							mask0 &= ~2;
						}
						break;
					case 2:
						name = stringAdapter.fromJson(reader);
						if (name == null) {
							throw Util.unexpectedNull("name", "name", reader);
						}
						break;
					case 3:
						host = stringAdapter.fromJson(reader);
						if (host == null) {
							throw Util.unexpectedNull("host", "host", reader);
						}
						break;
					default:
						break;
				}
			}
			reader.endObject();
			Constructor<ChannelTvInfo> constructor;
			// -1 with bit 1 cleared is -3 (-1 & ~2 = ...11111101), so this branch runs only when
			// iconId was read.
			if (mask0 == -3)
			{
				if (icon == null) {
					throw Util.missingProperty("icon", "icon", reader);
				}
				// Unboxed here, after the icon check, for the direct constructor call.
				int iconId = iconIdValue;
				if (name == null) {
					throw Util.missingProperty("name", "name", reader);
				}
				if (host != null) {
					return new ChannelTvInfo(icon, iconId, name, host);
				}
				throw Util.missingProperty("host", "host", reader);
			}
			else if ((constructor = this.constructorRef) == null) {
				final Class<ChannelTvInfo> clazz = ChannelTvInfo.class;
				// The parameter list holds the four properties, the int mask, and the marker class
				// that identifies Kotlin's default-arguments constructor.
				final Class[] parameterTypes = new Class[6];
				parameterTypes[0] = String.class;
				parameterTypes[1] = Integer.TYPE;
				parameterTypes[2] = String.class;
				parameterTypes[3] = String.class;
				parameterTypes[4] = Integer.TYPE;
				parameterTypes[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
				// getDeclaredConstructor throws NoSuchMethodException if no such constructor
				// exists; the catch below lets it through by way of rethrow.
				final Constructor<ChannelTvInfo> defaultsConstructor = clazz.getDeclaredConstructor((Class[])parameterTypes);
				this.constructorRef = defaultsConstructor;
				constructor = defaultsConstructor;
				Intrinsics.checkNotNullExpressionValue(defaultsConstructor, "ChannelTvInfo::class.jav\u2026his.constructorRef = it }");
			}

			final Object[] args = new Object[6];
			// The required keys are checked again on this path, because only the mask test
			// separated it from the direct path.
			if (icon == null) {
				throw Util.missingProperty("icon", "icon", reader);
			}
			args[0] = icon;
			args[1] = iconIdValue;
			if (name == null) {
				throw Util.missingProperty("name", "name", reader);
			}
			args[2] = name;
			if (host == null) {
				throw Util.missingProperty("host", "host", reader);
			}
			args[3] = host;
			// When iconId was absent the mask is still -1, so the constructor substitutes its
			// default for args[1].
			args[4] = mask0;
			args[5] = null;
			// newInstance wraps any exception the constructor throws in InvocationTargetException,
			// and rethrow passes that on as it is.
			ChannelTvInfo channelTvInfo = constructor.newInstance(args);
			Intrinsics.checkNotNullExpressionValue(channelTvInfo, "localConstructor.newInst\u2026torMarker */ null\n      )");
			return channelTvInfo;
		} catch (Throwable t) {
			// The original throwable, checked or not, reaches the caller without being wrapped.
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
		// Indexes 0 to 3 map to icon, iconId, name and host in the fromJson switch.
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
		// The unchecked cast to the inferred type T lets a checked exception leave without a
		// throws clause. The RuntimeException return type only lets callers write throw
		// rethrow(t).
		throw (T) thrown;
	}
}
