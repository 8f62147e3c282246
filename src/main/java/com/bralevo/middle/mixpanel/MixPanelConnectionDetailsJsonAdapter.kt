/*
 * Converts MixPanelConnectionDetails to and from a JSON object with the nine keys listed in
 * options. Reading walks the object once and matches each key to its index in options. Each value
 * goes to one of four shared type adapters, and the data class is built after endObject. Writing
 * emits every key in a fixed order through the same adapters. The options list, the when branches
 * in fromJson and the names written in toJson must stay in step.
 */
package com.bralevo.middle.mixpanel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MixPanelConnectionDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MixPanelConnectionDetails>() {
  /**
   * Positions in this list are the branch numbers in fromJson, so Casino is 0 and token is 8.
   * Reordering it without renumbering those branches puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Casino", "Origin", "Success",
      "Time", "Version", "targetHost", "targetIp", "targetService", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "casino")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "origin")

  /**
   * The boxed Boolean and Long types let these adapters return null for a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "time")

  /**
   * The capacity 47 is the exact length of "GeneratedJsonAdapter(MixPanelConnectionDetails)".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MixPanelConnectionDetails").append(')') }

  override fun fromJson(reader: JsonReader): MixPanelConnectionDetails {
    var casino: String? = null
    var origin: String? = null
    var success: Boolean? = null
    var time: Long? = null
    var version: Long? = null
    var targetHost: String? = null
    var targetIp: String? = null
    var targetService: String? = null
    var token: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            casino = stringAdapter.fromJson(reader)
            // An explicit JSON null for Casino fails here. A missing Casino key fails later, when
            // the object is constructed.
            if (casino == null) {
                throw Util.unexpectedNull("casino", "Casino", reader)
            }
        }
        1 -> origin = nullableStringAdapter.fromJson(reader)
        2 -> success = nullableBooleanAdapter.fromJson(reader)
        3 -> time = nullableLongAdapter.fromJson(reader)
        4 -> version = nullableLongAdapter.fromJson(reader)
        5 -> targetHost = nullableStringAdapter.fromJson(reader)
        6 -> targetIp = nullableStringAdapter.fromJson(reader)
        7 -> targetService = nullableStringAdapter.fromJson(reader)
        8 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose key never appeared stay null. Only casino is checked, and missingProperty is
    // thrown when it is absent.
    return MixPanelConnectionDetails(
        casino = casino ?: throw Util.missingProperty("casino", "Casino", reader),
        origin = origin,
        success = success,
        time = time,
        version = version,
        targetHost = targetHost,
        targetIp = targetIp,
        targetService = targetService,
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, details: MixPanelConnectionDetails?) {
    // A null value is rejected here rather than written as JSON null.
    if (details == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All nine names are written for every object, in the same order as options.
    writer.beginObject()
    writer.name("Casino")
    stringAdapter.toJson(writer, details.casino)
    writer.name("Origin")
    nullableStringAdapter.toJson(writer, details.origin)
    writer.name("Success")
    nullableBooleanAdapter.toJson(writer, details.success)
    writer.name("Time")
    nullableLongAdapter.toJson(writer, details.time)
    writer.name("Version")
    nullableLongAdapter.toJson(writer, details.version)
    writer.name("targetHost")
    nullableStringAdapter.toJson(writer, details.targetHost)
    writer.name("targetIp")
    nullableStringAdapter.toJson(writer, details.targetIp)
    writer.name("targetService")
    nullableStringAdapter.toJson(writer, details.targetService)
    writer.name("token")
    nullableStringAdapter.toJson(writer, details.token)
    writer.endObject()
  }
}
