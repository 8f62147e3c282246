/*
 * Reads and writes GlobalGeoResponse.Item as a JSON object with an "Input" string and a "Results"
 * array, using Moshi's String adapter and a list adapter that hands each element to the adapter
 * for ResultItem. fromJson fills both fields in whatever order the keys arrive, skips unknown
 * keys, and requires both once the object closes. toJson always writes Input before Results.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GlobalGeoResponse_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<GlobalGeoResponse.Item>() {
  /**
   * Position in this list is the value selectName returns: 0 for "Input", 1 for "Results", -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Input", "Results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "input")

  private val listOfResultItemAdapter: JsonAdapter<List<GlobalGeoResponse.Item.ResultItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GlobalGeoResponse.Item.ResultItem::class.java), emptySet(), "results")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GlobalGeoResponse.Item").append(')') }

  override fun fromJson(reader: JsonReader): GlobalGeoResponse.Item {
    var input: String? = null
    var results: List<GlobalGeoResponse.Item.ResultItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> input = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input", "Input",
            reader)
        1 -> results = listOfResultItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "results", "Results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so for {"Input":"x"} the whole object is consumed and then
    // missingProperty names results/Results.
    return GlobalGeoResponse.Item(
        input = input ?: throw Util.missingProperty("input", "Input", reader),
        results = results ?: throw Util.missingProperty("results", "Results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GlobalGeoResponse.Item?) {
    // A null item is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Input")
    stringAdapter.toJson(writer, value.input)
    writer.name("Results")
    listOfResultItemAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
