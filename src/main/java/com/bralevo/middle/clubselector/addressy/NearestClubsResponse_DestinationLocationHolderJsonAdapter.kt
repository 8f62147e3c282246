/*
 * Converts between JSON and NearestClubsResponse.DestinationLocationHolder using Moshi, where the
 * JSON object has one required key, "DestinationLocation". The nested value is read and written by
 * the adapter Moshi supplies for DestinationLocation. Reading picks out keys through selectName
 * and skips unknown keys. It throws if the value is null or the key is absent. Writing rejects a
 * null holder and otherwise always emits that one key.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NearestClubsResponse_DestinationLocationHolderJsonAdapter(moshi: Moshi) :
    JsonAdapter<NearestClubsResponse.DestinationLocationHolder>() {
  /**
   * selectName returns 0 only for an exact, case-sensitive match on "DestinationLocation" and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DestinationLocation")

  /**
   * Looked up once when the adapter is built and reused for every read and write of the nested
   * object.
   */
  private val destinationLocationAdapter:
      JsonAdapter<NearestClubsResponse.DestinationLocationHolder.DestinationLocation> =
      moshi.adapter(NearestClubsResponse.DestinationLocationHolder.DestinationLocation::class.java,
      emptySet(), "destinationLocation")

  override fun toString(): String = "GeneratedJsonAdapter(NearestClubsResponse.DestinationLocationHolder)"

  override fun fromJson(reader: JsonReader): NearestClubsResponse.DestinationLocationHolder {
    reader.beginObject()
    // Stays null until the key is seen, and if the key repeats, the last value wins.
    var destinationLocation: NearestClubsResponse.DestinationLocationHolder.DestinationLocation? =
        null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once, so a null can never reach the constructor.
          destinationLocation = destinationLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationLocation",
              "DestinationLocation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was never present, the missing-property error is raised only after the whole
    // object has been read, so an input of {} throws here.
    return NearestClubsResponse.DestinationLocationHolder(
        destinationLocation = destinationLocation ?: throw Util.missingProperty("destinationLocation",
            "DestinationLocation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NearestClubsResponse.DestinationLocationHolder?) {
    if (`value` == null) {
      // Nullable holders must go through nullSafe(), which writes JSON null instead of reaching
      // this check.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DestinationLocation")
    destinationLocationAdapter.toJson(writer, `value`.destinationLocation)
    writer.endObject()
  }
}
