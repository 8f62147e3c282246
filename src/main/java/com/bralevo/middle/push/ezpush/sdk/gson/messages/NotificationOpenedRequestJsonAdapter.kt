/*
 * Converts NotificationOpenedRequest to and from a JSON object with the keys hwid, applicationId
 * and notificationId, using String adapters taken from the Moshi instance passed in. fromJson
 * reads each known key into a local variable and skips unknown keys, so keys may come in any order
 * and a repeated key keeps its last value. It then builds the request from those locals, and
 * toJson writes the three names back in a fixed order.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotificationOpenedRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationOpenedRequest>() {
  public override fun toString(): String = "GeneratedJsonAdapter(NotificationOpenedRequest)"

  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "hwid",
    "applicationId",
    "notificationId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java, emptySet(), "hwid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "applicationId")

  public override fun fromJson(reader: JsonReader): NotificationOpenedRequest {
    var hwid: String? = null
    var applicationId: String? = null
    var notificationId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // hwid is optional: a JSON null or an absent key leaves it null.
        0 -> hwid = nullableStringAdapter.fromJson(reader)
        // A JSON null for applicationId or notificationId fails at once with unexpectedNull
        // instead of being stored.
        1 -> applicationId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("applicationId", "applicationId", reader)
        2 -> notificationId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("notificationId", "notificationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so a required field then fails with
    // missingProperty; for example {"hwid":"a","applicationId":"b"} throws for notificationId.
    return NotificationOpenedRequest(
        hwid = hwid,
        applicationId = applicationId ?: throw Util.missingProperty("applicationId", "applicationId", reader),
        notificationId = notificationId ?: throw Util.missingProperty("notificationId", "notificationId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NotificationOpenedRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("hwid")
    nullableStringAdapter.toJson(writer, value.hwid)

    writer.name("applicationId")
    stringAdapter.toJson(writer, value.applicationId)

    writer.name("notificationId")
    stringAdapter.toJson(writer, value.notificationId)

    writer.endObject()
  }
}
