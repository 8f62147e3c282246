/*
 * Converts between JSON and NearestClubsResponse.DestinationLocationHolder.DestinationLocation, a
 * flat object whose "Id", "Name" and "Address" keys are all required strings. Reading collects
 * each field into a nullable local and ignores unknown keys. It throws at once on a JSON null, and
 * throws after the object closes if any key was absent. Writing always emits the three keys in the
 * same fixed order.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NearestClubsResponse_DestinationLocationHolder_DestinationLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<NearestClubsResponse.DestinationLocationHolder.DestinationLocation>() {
  /**
   * selectName returns index 0, 1 or 2 for "Id", "Name" and "Address" in that order, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name", "Address")

  /**
   * All three fields share this single String adapter, and the "id" label is passed only for the
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(NearestClubsResponse.DestinationLocationHolder.DestinationLocation)"

  override fun fromJson(reader: JsonReader): NearestClubsResponse.DestinationLocationHolder.DestinationLocation {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var address: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each error names both the Kotlin property and its JSON key, for example "id" and "Id".
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
        }
        2 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is checked in order, so {"Id":"a","Name":"b"} gets past id and name and then
    // throws a missing-property error for address.
    return NearestClubsResponse.DestinationLocationHolder.DestinationLocation(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        name = name ?: throw Util.missingProperty("name", "Name", reader),
        address = address ?: throw Util.missingProperty("address", "Address", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      `value`: NearestClubsResponse.DestinationLocationHolder.DestinationLocation?) {
    if (`value` == null) {
      // Callers with a nullable value must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("Name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("Address")
    stringAdapter.toJson(writer, `value`.address)
    writer.endObject()
  }
}
