/*
 * Converts between JSON objects and SessionValidationDataVer2 with Moshi, reading the
 * password-change key as a primitive boolean array. fromJson passes that array to the constructor.
 * The TC-version, 2FA and fit-to-play values are set on the built object afterwards, and only for
 * keys that actually appeared. A one-bit mask picks between the direct constructor and a
 * reflective defaults constructor cached in constructorRef. toJson writes all four keys in the
 * same order they are matched when reading.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionValidationDataVer2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionValidationDataVer2>() {
  /**
   * Indices 0 to 3 of this list are the branch values in fromJson's when, so reordering names here
   * changes which adapter reads each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SessionValidationByPasswordChangeData",
      "SessionValidationByTCVersionData", "SessionValidationBy2FAData",
      "SessionValidationByFitToPlayData")

  /**
   * Array elements here are primitive booleans, unlike the boxed Boolean list used for the
   * fit-to-play key.
   */
  private val nullableBooleanArrayAdapter: JsonAdapter<BooleanArray?> =
      moshi.adapter<BooleanArray>(BooleanArray::class.java, emptySet(), "data")

  private val nullableListOfSessionValidationByTCVersionDataAdapter:
      JsonAdapter<List<SessionValidationByTCVersionData>?> =
      moshi.adapter<List<SessionValidationByTCVersionData>>(Types.newParameterizedType(
      List::class.java, SessionValidationByTCVersionData::class.java),
      emptySet(), "sessionValidationByTCVersionData")

  private val nullableListOfSessionValidationBy2FADataAdapter:
      JsonAdapter<List<SessionValidationBy2FAData>?> =
      moshi.adapter<List<SessionValidationBy2FAData>>(Types.newParameterizedType(
      List::class.java, SessionValidationBy2FAData::class.java), emptySet(),
      "sessionValidationBy2FAData")

  /**
   * javaObjectType asks for java.lang.Boolean, a reference type that can serve as a List element
   * type.
   */
  private val nullableListOfBooleanAdapter: JsonAdapter<List<Boolean>?> =
      moshi.adapter<List<Boolean>>(Types.newParameterizedType(List::class.java, Boolean::class.javaObjectType),
      emptySet(), "sessionValidationByFitToPlayData")

  @Volatile
  private var constructorRef: Constructor<SessionValidationDataVer2>? = null

  /**
   * 47 is the exact length of the result: a 21-character prefix, the 25-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SessionValidationDataVer2").append(')') }

  override fun fromJson(reader: JsonReader): SessionValidationDataVer2 {
    var data: BooleanArray? = null
    var sessionValidationByTCVersionData: List<SessionValidationByTCVersionData>? = null
    var sessionValidationBy2FAData: List<SessionValidationBy2FAData>? = null
    var sessionValidationByFitToPlayData: List<Boolean>? = null
    // Starts with every bit set; only bit 0, for the array parameter, is ever cleared.
    var mask0 = -1
    var sessionValidationByTCVersionDataSet = false
    var sessionValidationBy2FADataSet = false
    var sessionValidationByFitToPlayDataSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are dropped by skipping both name and value, so extra fields in the input
      // never cause an error here.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableBooleanArrayAdapter.fromJson(reader)
          // Cleared even when the value was JSON null, so an explicit null counts as supplied
          // rather than defaulted.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sessionValidationByTCVersionData =
              nullableListOfSessionValidationByTCVersionDataAdapter.fromJson(reader)
          sessionValidationByTCVersionDataSet = true
        }
        2 -> {
          sessionValidationBy2FAData = nullableListOfSessionValidationBy2FADataAdapter.fromJson(reader)
          sessionValidationBy2FADataSet = true
        }
        3 -> {
          sessionValidationByFitToPlayData = nullableListOfBooleanAdapter.fromJson(reader)
          sessionValidationByFitToPlayDataSet = true
        }
      }
    }
    reader.endObject()
    // Example: {"SessionValidationByPasswordChangeData":[true]} leaves mask0 at 0xfffffffe and
    // calls the constructor directly; {} keeps it at -1 and goes through reflection.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SessionValidationDataVer2(
        data as BooleanArray?
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          SessionValidationDataVer2::class.java.getDeclaredConstructor(BooleanArray::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A set bit 0 in the mask makes Kotlin ignore the null passed for data and use the declared
      // default instead.
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // Only keys that were present overwrite the value set at construction; an explicit JSON null
    // writes null.
    if (sessionValidationByTCVersionDataSet) {
      result.sessionValidationByTCVersionData = sessionValidationByTCVersionData
    }
    if (sessionValidationBy2FADataSet) {
      result.sessionValidationBy2FAData = sessionValidationBy2FAData
    }
    if (sessionValidationByFitToPlayDataSet) {
      result.sessionValidationByFitToPlayData = sessionValidationByFitToPlayData
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: SessionValidationDataVer2?) {
    // Null input is rejected here; nullSafe() wraps this adapter for callers that need to write
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SessionValidationByPasswordChangeData")
    nullableBooleanArrayAdapter.toJson(writer, value_.data)
    writer.name("SessionValidationByTCVersionData")
    nullableListOfSessionValidationByTCVersionDataAdapter.toJson(writer,
        value_.sessionValidationByTCVersionData)
    writer.name("SessionValidationBy2FAData")
    nullableListOfSessionValidationBy2FADataAdapter.toJson(writer,
        value_.sessionValidationBy2FAData)
    writer.name("SessionValidationByFitToPlayData")
    nullableListOfBooleanAdapter.toJson(writer, value_.sessionValidationByFitToPlayData)
    writer.endObject()
  }
}
