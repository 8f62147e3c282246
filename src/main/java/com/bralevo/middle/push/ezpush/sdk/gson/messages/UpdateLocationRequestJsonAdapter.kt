/*
 * Converts UpdateLocationRequest to and from a JSON object with hwid, longitude and latitude. Keys
 * may come in any order, unknown ones are skipped and a repeated key keeps its last value. hwid
 * may be null or absent, while both coordinates must be present as non-null numbers.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateLocationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateLocationRequest>() {
  public override fun toString(): String = "GeneratedJsonAdapter(UpdateLocationRequest)"

  /**
   * The order of these names sets the indices 0 to 2 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hwid", "longitude",
      "latitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(), "hwid")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
    Double::class.java, emptySet(), "longitude")

  public override fun fromJson(reader: JsonReader): UpdateLocationRequest {
    var hwid: String? = null
    // These are boxed so that null can mark a coordinate that has not been read yet.
    var longitude: Double? = null
    var latitude: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hwid = nullableStringAdapter.fromJson(reader)
        1 -> longitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        2 -> latitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"longitude":1.5,"latitude":2.0} gives UpdateLocationRequest(null, 1.5, 2.0),
    // while dropping latitude throws missingProperty.
    return UpdateLocationRequest(
        hwid,
        longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateLocationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("hwid")
    // A null hwid is still passed to the writer; whether it appears in the output depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.hwid)

    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)

    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)

    writer.endObject()
  }
}
