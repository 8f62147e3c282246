/*
 * Decodes and encodes PasResponseMessage as a JSON object through Moshi, handing each property to
 * a per-type adapter that is resolved once in the constructor. fromJson reads keys in any order
 * and records which ones appeared in a bitmask. It then builds the object either directly or
 * through the Kotlin defaults constructor, so absent properties get their declared defaults.
 * toJson writes the properties back under the same names in a fixed order. The cached constructor
 * is the only state kept between calls.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PasResponseMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasResponseMessage>() {
  /**
   * The position of a name in this list is what selectName returns, so it must match the when
   * branches below and the mask bit: "messageId" is 0 and bit 1, and "sessionValidationData" is 6
   * and bit 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "errorCode",
      "errorText", "actions", "playerMessage", "realMode", "sessionValidationData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageId")

  /**
   * errorCode and realMode share this adapter, and the name passed is only a label for the lookup.
   * A JSON null for either property throws via Util.unexpectedNull instead of becoming 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorText")

  private val nullableActionsAdapter: JsonAdapter<Actions?> = moshi.adapter(Actions::class.java,
      emptySet(), "actions")

  private val nullableSessionValidationDataAdapter: JsonAdapter<SessionValidationData?> =
      moshi.adapter(SessionValidationData::class.java, emptySet(), "sessionValidationData")

  /**
   * The constructor is looked up lazily, on the first decode that lacks a key. Concurrent first
   * calls may each look it up, and each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PasResponseMessage>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PasResponseMessage").append(')') }

  override fun fromJson(reader: JsonReader): PasResponseMessage {
    var messageId: String? = null
    var errorCode: Int = 0
    var errorText: String? = null
    var actions: Actions? = null
    var playerMessage: String? = null
    var realMode: Int = 0
    var sessionValidationData: SessionValidationData? = null
    // Each of the low seven bits stands for one property and is cleared when its key is read. A
    // repeated key overwrites the value and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          messageId = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "errorCode", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          errorText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorText",
              "errorText", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          actions = nullableActionsAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          playerMessage = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          realMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realMode",
              "realMode", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          sessionValidationData = nullableSessionValidationDataAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with only the seven low bits cleared, so this branch runs only when every
    // key appeared. For example, JSON with just messageId and errorCode leaves the mask at
    // 0xfffffffc and takes the reflective path.
    if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PasResponseMessage(
        messageId = messageId,
        errorCode = errorCode,
        errorText = errorText as String,
        actions = actions,
        playerMessage = playerMessage,
        realMode = realMode,
        sessionValidationData = sessionValidationData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PasResponseMessage> =
          this.constructorRef ?: PasResponseMessage::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Actions::class.java, String::class.java, Int::class.javaPrimitiveType,
          SessionValidationData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Bits still set in the mask tell the synthetic constructor which arguments to replace with
      // their declared defaults. The trailing null fills its DefaultConstructorMarker parameter.
      return localConstructor.newInstance(
          messageId,
          errorCode,
          errorText,
          actions,
          playerMessage,
          realMode,
          sessionValidationData,
          mask,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; callers that need that wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PasResponseMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("errorCode")
    intAdapter.toJson(writer, value_.errorCode)
    writer.name("errorText")
    stringAdapter.toJson(writer, value_.errorText)
    writer.name("actions")
    nullableActionsAdapter.toJson(writer, value_.actions)
    writer.name("playerMessage")
    nullableStringAdapter.toJson(writer, value_.playerMessage)
    writer.name("realMode")
    intAdapter.toJson(writer, value_.realMode)
    writer.name("sessionValidationData")
    nullableSessionValidationDataAdapter.toJson(writer, value_.sessionValidationData)
    writer.endObject()
  }
}
