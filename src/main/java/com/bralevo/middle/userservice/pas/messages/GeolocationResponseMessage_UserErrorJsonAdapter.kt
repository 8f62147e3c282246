/*
 * Converts a UserError to and from a JSON object with two required string keys, templateId and
 * message, using one String adapter for both. Reading accepts the keys in any order and skips
 * unknown keys. Writing emits both keys in a fixed order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage.UserError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeolocationResponseMessage_UserErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserError>() {
  /**
   * selectName returns the position in this list, so 0 is templateId and 1 is message, and the
   * when branches in fromJson rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("templateId", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "templateId")

  public override fun toString(): String = "GeneratedJsonAdapter(GeolocationResponseMessage.UserError)"

  public override fun fromJson(reader: JsonReader): UserError {
    var templateId: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws rather than being stored, and a repeated key overwrites the
        // earlier value.
        0 -> templateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templateId",
            "templateId", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws a missing-property error; for
    // example, {"message":"x"} fails on templateId.
    return UserError(
        templateId = templateId ?: throw Util.missingProperty("templateId", "templateId", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserError?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("templateId")
      stringAdapter.toJson(writer, value_.templateId)
      writer.name("message")
      stringAdapter.toJson(writer, value_.message)
      writer.endObject()
  }
}
