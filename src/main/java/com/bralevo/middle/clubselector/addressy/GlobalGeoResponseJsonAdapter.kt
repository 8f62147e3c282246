/*
 * Maps a JSON object whose "Items" key holds an array to GlobalGeoResponse and back, handing each
 * array element to the list adapter obtained from Moshi. Reading scans every key, keeps the
 * "Items" value, skips the rest, and checks that Items was found only after the object is closed;
 * writing emits that one key.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GlobalGeoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalGeoResponse>() {
  /**
   * Key matching is exact, so a key spelled "items" gets -1 and is skipped like any unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Items")

  private val listOfItemAdapter: JsonAdapter<List<GlobalGeoResponse.Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GlobalGeoResponse.Item::class.java), emptySet(), "items")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GlobalGeoResponse").append(')') }

  override fun fromJson(reader: JsonReader): GlobalGeoResponse {
    var items: List<GlobalGeoResponse.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "Items" key overwrites the earlier list, and an explicit null throws at once.
        0 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "Items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalGeoResponse(
        items = items ?: throw Util.missingProperty("items", "Items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GlobalGeoResponse?) {
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Items")
    listOfItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
