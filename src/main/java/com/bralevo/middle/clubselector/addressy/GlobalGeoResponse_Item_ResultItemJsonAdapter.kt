/*
 * Converts a JSON object with "Latitude" and "Longitude" keys into
 * GlobalGeoResponse.Item.ResultItem and back. Both coordinates stay strings and pass through one
 * shared String adapter, so no numeric parsing or range check happens here. Other keys are
 * skipped, and both named keys must be present and non-null.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GlobalGeoResponse_Item_ResultItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<GlobalGeoResponse.Item.ResultItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Latitude", "Longitude")

  /**
   * One instance serves both Latitude and Longitude, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "latitude")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GlobalGeoResponse.Item.ResultItem").append(')') }

  override fun fromJson(reader: JsonReader): GlobalGeoResponse.Item.ResultItem {
    var latitude: String? = null
    var longitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "Latitude", reader)
        // A null value, e.g. "Longitude":null, throws unexpectedNull here instead of leaving the
        // field unset.
        1 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "Longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If Latitude was never seen, this throws before Longitude is checked, so only the first
    // missing field is reported.
    return GlobalGeoResponse.Item.ResultItem(
        latitude = latitude ?: throw Util.missingProperty("latitude", "Latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "Longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GlobalGeoResponse.Item.ResultItem?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Latitude")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("Longitude")
    stringAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
