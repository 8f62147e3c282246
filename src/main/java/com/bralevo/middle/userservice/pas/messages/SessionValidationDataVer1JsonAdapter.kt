/*
 * Converts between JSON objects and SessionValidationDataVer1 with Moshi. fromJson reads up to
 * four keys and hands each value to the element adapter built for it in the constructor. Only the
 * password-change array goes through the class constructor. The other three values are assigned
 * through property setters once the object exists. A bit mask records whether the array key
 * appeared, which picks either the plain constructor or the reflective defaults constructor cached
 * in constructorRef. toJson writes the four keys in a fixed order through the same adapters.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionValidationDataVer1JsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionValidationDataVer1>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the when
   * branches 0 to 3 in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SessionValidationByPasswordChangeData",
      "SessionValidationByTCVersionData", "SessionValidationBy2FAData",
      "SessionValidationByFitToPlayData")

  private val nullableArrayOfSessionValidationByPasswordChangeDataAdapter:
      JsonAdapter<Array<SessionValidationByPasswordChangeData>?> =
      moshi.adapter<Array<SessionValidationByPasswordChangeData>>(
      Types.arrayOf(SessionValidationByPasswordChangeData::class.java), emptySet(), "data")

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

  private val nullableListOfBooleanAdapter: JsonAdapter<List<Boolean>?> =
      moshi.adapter<List<Boolean>>(Types.newParameterizedType(List::class.java, Boolean::class.javaObjectType),
      emptySet(), "sessionValidationByFitToPlayData")

  /**
   * Holds the reflective defaults constructor, looked up the first time it is needed. Volatile
   * makes a stored reference visible to other threads; threads racing on the first lookup may each
   * fetch it, and the later store replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<SessionValidationDataVer1>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SessionValidationDataVer1").append(')') }

  override fun fromJson(reader: JsonReader): SessionValidationDataVer1 {
    var data: Array<SessionValidationByPasswordChangeData>? = null
    var sessionValidationByTCVersionData: List<SessionValidationByTCVersionData>? = null
    var sessionValidationBy2FAData: List<SessionValidationBy2FAData>? = null
    var sessionValidationByFitToPlayData: List<Boolean>? = null
    // Bit 0 stays set while the array key has not been read; starting at -1 means every bit is
    // set.
    var mask0 = -1
    // These flags tell an absent key apart from a key present with JSON null, because both leave
    // the local variable null.
    var sessionValidationByTCVersionDataSet = false
    var sessionValidationBy2FADataSet = false
    var sessionValidationByFitToPlayDataSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableArrayOfSessionValidationByPasswordChangeDataAdapter.fromJson(reader)
          // Clearing bit 0 marks the constructor parameter as supplied, even when the value read
          // was null.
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
    // Example: once the array key is read, mask0 is -1 with bit 0 cleared, 0xfffffffe, and the
    // constructor runs directly; if the key never came, mask0 stays -1 and the reflective path
    // runs.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SessionValidationDataVer1(
        data as Array<SessionValidationByPasswordChangeData>?
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          SessionValidationDataVer1::class.java.getDeclaredConstructor(Array<SessionValidationByPasswordChangeData>::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments go in as the parameter, then the mask, then a marker; with bit 0 set, Kotlin
      // ignores the passed null and uses the parameter's declared default.
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // Assigned only when the key appeared, so an absent key keeps whatever value the object got at
    // construction, while a JSON null overwrites it with null.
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

  override fun toJson(writer: JsonWriter, value_: SessionValidationDataVer1?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even for a null property; whether a null pair reaches the output depends
    // on the writer's serializeNulls setting.
    writer.name("SessionValidationByPasswordChangeData")
    nullableArrayOfSessionValidationByPasswordChangeDataAdapter.toJson(writer, value_.data)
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
