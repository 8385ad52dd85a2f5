/*
 * Converts between a JSON object holding five arrays of FirmBean and a FirmList, with one shared
 * Moshi adapter for List<FirmBean> serving every property. fromJson walks the object once,
 * matching each key against a prebuilt options table, then requires all five lists before it
 * builds the result. toJson writes the same five keys in a fixed order. The options table and list
 * adapter are built once in the constructor and reused by every call, so no state is kept between
 * calls.
 */
package com.lanbera.guamovie.bean;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class FirmListJsonAdapter extends JsonAdapter {
  /**
   * The position of each name in this table is the case number fromJson switches on, so reordering
   * the strings without reordering the cases would route arrays into the wrong list.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<List<FirmBean>> listAdapter;

  public FirmListJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("bannerList", "movieHotList", "tvSeriesHotList", "varietyHotList", "animeHotList");
    EmptySet emptySet = EmptySet.INSTANCE;
    // The empty annotation set means no qualifier annotation applies. The last argument is only
    // the property name Moshi uses in error messages, even though this single adapter reads and
    // writes all five keys.
    this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, FirmBean.class), emptySet, "bannerList");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    List<FirmBean> bannerListValue = null;
    List<FirmBean> movieHotListValue = null;
    List<FirmBean> tvSeriesHotListValue = null;
    List<FirmBean> varietyHotListValue = null;
    List<FirmBean> animeHotListValue = null;
    // A key that appears twice is read twice, and the later list replaces the earlier one.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull. An absent key is caught after
        // the loop through missingProperty, so the two cases give different errors.
        case 0:
          bannerListValue = listAdapter.fromJson(reader);
          if (bannerListValue == null) {
            throw Util.unexpectedNull("bannerList", "bannerList", reader);
          }
          break;
        case 1:
          movieHotListValue = listAdapter.fromJson(reader);
          if (movieHotListValue == null) {
            throw Util.unexpectedNull("movieHotList", "movieHotList", reader);
          }
          break;
        case 2:
          tvSeriesHotListValue = listAdapter.fromJson(reader);
          if (tvSeriesHotListValue == null) {
            throw Util.unexpectedNull("tvSeriesHotList", "tvSeriesHotList", reader);
          }
          break;
        case 3:
          varietyHotListValue = listAdapter.fromJson(reader);
          if (varietyHotListValue == null) {
            throw Util.unexpectedNull("varietyHotList", "varietyHotList", reader);
          }
          break;
        case 4:
          animeHotListValue = listAdapter.fromJson(reader);
          if (animeHotListValue == null) {
            throw Util.unexpectedNull("animeHotList", "animeHotList", reader);
          }
          break;
        // Keys not in the options table come back as -1 and are skipped together with their value,
        // so extra fields in the object are ignored instead of failing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // The checks run in declaration order, so when several keys are absent the error names the
    // first one. For example, missing movieHotList and animeHotList reports movieHotList.
    if (bannerListValue == null) {
      throw Util.missingProperty("bannerList", "bannerList", reader);
    }
    if (movieHotListValue == null) {
      throw Util.missingProperty("movieHotList", "movieHotList", reader);
    }
    if (tvSeriesHotListValue == null) {
      throw Util.missingProperty("tvSeriesHotList", "tvSeriesHotList", reader);
    }
    if (varietyHotListValue == null) {
      throw Util.missingProperty("varietyHotList", "varietyHotList", reader);
    }
    if (animeHotListValue == null) {
      throw Util.missingProperty("animeHotList", "animeHotList", reader);
    }
    return new FirmList(bannerListValue, movieHotListValue, tvSeriesHotListValue, varietyHotListValue, animeHotListValue);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    FirmList value_ = (FirmList) value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null FirmList is rejected rather than written as JSON null. The message points callers to
    // nullSafe() for that case.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("bannerList");
    listAdapter.toJson(writer, value_.bannerList);
    writer.name("movieHotList");
    listAdapter.toJson(writer, value_.movieHotList);
    writer.name("tvSeriesHotList");
    listAdapter.toJson(writer, value_.tvSeriesHotList);
    writer.name("varietyHotList");
    listAdapter.toJson(writer, value_.varietyHotList);
    writer.name("animeHotList");
    listAdapter.toJson(writer, value_.animeHotList);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(FirmList)";
  }
}
