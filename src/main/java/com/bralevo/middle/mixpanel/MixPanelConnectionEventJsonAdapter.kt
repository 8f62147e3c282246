/*
 * Converts a MixPanelConnectionEvent to and from a JSON object whose "event" key maps to name and
 * whose "properties" key maps to details. fromJson walks the object once, matching each key by its
 * index in options and skipping keys it does not know. toJson always writes both keys in that same
 * order. Details is required and must not be null, while name may be null or absent.
 */
package com.bralevo.middle.mixpanel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MixPanelConnectionEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MixPanelConnectionEvent>() {
  /**
   * The index of each key here is the number matched by the when branches in fromJson, so the two
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event", "properties")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val mixPanelConnectionDetailsAdapter: JsonAdapter<MixPanelConnectionDetails> =
      moshi.adapter(MixPanelConnectionDetails::class.java, emptySet(), "details")

  override fun toString(): String = "GeneratedJsonAdapter(MixPanelConnectionEvent)"

  override fun fromJson(reader: JsonReader): MixPanelConnectionEvent {
    var name: String? = null
    var details: MixPanelConnectionDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for "properties" fails here, even though the local variable is
        // nullable.
        1 -> details = mixPanelConnectionDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "properties", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "properties" never appeared, details is still null at this point and a missing-property
    // error is thrown.
    return MixPanelConnectionEvent(name, details ?: throw Util.missingProperty("details", "properties", reader))
  }

  override fun toJson(writer: JsonWriter, value_: MixPanelConnectionEvent?) {
    // A null event is rejected rather than written, so callers that need null output must wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("properties")
    mixPanelConnectionDetailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
