/*
 * Reads and writes SlideContent as a JSON object whose keys match its property names. fromJson
 * walks the object once and matches each key against the options table by index. It keeps each
 * value in a nullable local and builds the data class only if every key appeared with a non-null
 * value. toJson writes all eight properties through one Boolean adapter and one shared String
 * adapter, both taken from the Moshi instance at construction.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SlideContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SlideContent>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so
   * reordering or inserting names silently mismaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isActive",
      "slideContentType", "slideContentImageURL", "slideContentBackupImageURL",
      "slideContentWCId", "slideAction", "slideActionGameCode", "slideActionURL")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

  /**
   * This single String adapter serves all seven string properties, not only slideContentType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slideContentType")

  override fun toString(): String = "GeneratedJsonAdapter(SlideContent)"

  override fun fromJson(reader: JsonReader): SlideContent {
    // Each local stays null until its key is read, so a null after the loop means the key was
    // absent, which the constructor call below reports as missingProperty.
    var isActive: Boolean? = null
    var slideContentType: String? = null
    var slideContentImageURL: String? = null
    var slideContentBackupImageURL: String? = null
    var slideContentWCId: String? = null
    var slideAction: String? = null
    var slideActionGameCode: String? = null
    var slideActionURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, unlike an absent key; a
        // repeated key simply overwrites the earlier value.
        0 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)
        1 -> slideContentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slideContentType", "slideContentType",
            reader)
        2 -> slideContentImageURL = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("slideContentImageURL", "slideContentImageURL", reader)
        3 -> slideContentBackupImageURL =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slideContentBackupImageURL",
                "slideContentBackupImageURL", reader)
        4 -> slideContentWCId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("slideContentWCId", "slideContentWCId", reader)
        5 -> slideAction = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("slideAction", "slideAction", reader)
        6 -> slideActionGameCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("slideActionGameCode", "slideActionGameCode", reader)
        7 -> slideActionURL = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("slideActionURL", "slideActionURL", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 it leaves the name unread, so skipName consumes it before
          // skipValue drops the value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    // Missing-key checks run only after the whole object has been consumed, so unknown keys in any
    // position are tolerated.
    reader.endObject()
    // Arguments are checked in declaration order, so an input of {"isActive":true} alone reports
    // slideContentType as the missing property.
    return SlideContent(
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
        slideContentType = slideContentType ?: throw Util.missingProperty("slideContentType",
            "slideContentType", reader),
        slideContentImageURL = slideContentImageURL ?: throw Util.missingProperty("slideContentImageURL",
            "slideContentImageURL", reader),
        slideContentBackupImageURL =
            slideContentBackupImageURL ?: throw Util.missingProperty("slideContentBackupImageURL",
                "slideContentBackupImageURL", reader),
        slideContentWCId = slideContentWCId ?: throw Util.missingProperty("slideContentWCId",
            "slideContentWCId", reader),
        slideAction = slideAction ?: throw Util.missingProperty("slideAction", "slideAction",
            reader),
        slideActionGameCode = slideActionGameCode ?: throw Util.missingProperty("slideActionGameCode",
            "slideActionGameCode", reader),
        slideActionURL = slideActionURL ?: throw Util.missingProperty("slideActionURL",
            "slideActionURL", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SlideContent?) {
    // A null value is rejected; callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written every time, in declaration order, under the same names that
    // fromJson expects.
    writer.beginObject()
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("slideContentType")
    stringAdapter.toJson(writer, value_.slideContentType)
    writer.name("slideContentImageURL")
    stringAdapter.toJson(writer, value_.slideContentImageURL)
    writer.name("slideContentBackupImageURL")
    stringAdapter.toJson(writer, value_.slideContentBackupImageURL)
    writer.name("slideContentWCId")
    stringAdapter.toJson(writer, value_.slideContentWCId)
    writer.name("slideAction")
    stringAdapter.toJson(writer, value_.slideAction)
    writer.name("slideActionGameCode")
    stringAdapter.toJson(writer, value_.slideActionGameCode)
    writer.name("slideActionURL")
    stringAdapter.toJson(writer, value_.slideActionURL)
    writer.endObject()
  }
}
