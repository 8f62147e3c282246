/*
 * Reads and writes SessionTokenData.Time as a JSON object with a single optional timestamp string,
 * skipping any other keys. With only one property, the mask is either untouched (-1, key absent)
 * or has just bit 1 cleared. That choice selects between the primary constructor and the cached
 * defaults constructor.
 */
package com.bralevo.middle.userservice.pas.messages

import com.bralevo.middle.userservice.pas.messages.SessionTokenData.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionTokenData_TimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Time>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<Time>? = null

  /**
   * Capacity 43 is 21 prefix characters, 21 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SessionTokenData.Time").append(')') }

  override fun fromJson(reader: JsonReader): Time {
    var timestamp: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          // Assigning the constant gives the same result as clearing bit 1 from -1, since there is
          // no other bit to keep. A repeated key sets the same value again.
          mask = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Time(
        timestamp = timestamp
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Time> =
          this.constructorRef ?: Time::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // This is reached only when timestamp was absent, so the mask is -1 and the defaults
      // constructor supplies the declared null.
      return localConstructor.newInstance(
          timestamp,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Time?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
