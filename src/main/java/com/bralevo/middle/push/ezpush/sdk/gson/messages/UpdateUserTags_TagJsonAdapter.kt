/*
 * Converts UpdateUserTags.Tag to and from a two-key JSON object of key and value, reading keys in
 * any order and skipping unknown ones. Both strings are required: an explicit null throws
 * unexpectedNull and an absent key throws missingProperty. One String adapter serves both fields.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserTags_TagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateUserTags.Tag>() {
  public override fun toString(): String = "GeneratedJsonAdapter(UpdateUserTags.Tag)"

  /**
   * selectName returns 0 for key and 1 for value, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun fromJson(reader: JsonReader): UpdateUserTags.Tag {
    var key: String? = null
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"value":"b","key":"a"} gives Tag(key=a, value=b), while {"key":"a"} throws for
    // the missing value.
    return UpdateUserTags.Tag(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateUserTags.Tag?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)

    writer.name("value")
    stringAdapter.toJson(writer, value.value)

    writer.endObject()
  }
}
