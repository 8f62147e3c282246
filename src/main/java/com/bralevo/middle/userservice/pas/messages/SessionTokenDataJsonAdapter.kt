/*
 * Maps SessionTokenData to and from a JSON object using Moshi. The nested expirationTime and
 * creationTime objects go to the Time adapter, and the other properties go to string and int
 * adapters. Decoding tracks present keys in a five-bit mask: when all five appear it calls the
 * primary constructor, and otherwise it reflectively calls the defaults constructor so missing
 * properties keep their declared defaults. Encoding writes all five names in declaration order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.bralevo.middle.userservice.pas.messages.SessionTokenData.Time
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionTokenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionTokenData>() {
  /**
   * The position in this list is both the selectName result and the mask bit index, so reordering
   * the names means changing the when branches and the bit constants as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionToken",
      "issuerSystemId", "expirationTime", "creationTime", "maxIdlePeriod")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionToken")

  private val nullableTimeAdapter: JsonAdapter<Time?> = moshi.adapter(Time::class.java, emptySet(),
      "expirationTime")

  /**
   * A JSON null for maxIdlePeriod throws, because the property is a non-null Int. An absent key,
   * by contrast, falls back to the default 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxIdlePeriod")

  @Volatile
  private var constructorRef: Constructor<SessionTokenData>? = null

  /**
   * Capacity 38 matches the built text exactly: 21 characters of prefix, 16 for the class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SessionTokenData").append(')') }

  override fun fromJson(reader: JsonReader): SessionTokenData {
    var sessionToken: String? = null
    var issuerSystemId: String? = null
    var expirationTime: Time? = null
    var creationTime: Time? = null
    var maxIdlePeriod: Int = 0
    // Starts with all bits set, and each key read clears its own bit. An explicit JSON null for a
    // nullable property still counts as present.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          issuerSystemId = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          expirationTime = nullableTimeAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          creationTime = nullableTimeAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          maxIdlePeriod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxIdlePeriod",
              "maxIdlePeriod", reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the five low bits cleared. For example, if only sessionToken and
    // maxIdlePeriod are present, the mask is -1 & ~1 & ~0x10 = 0xffffffee, so the reflective
    // branch fills the other three with null.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SessionTokenData(
        sessionToken = sessionToken,
        issuerSystemId = issuerSystemId,
        expirationTime = expirationTime,
        creationTime = creationTime,
        maxIdlePeriod = maxIdlePeriod
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SessionTokenData> =
          this.constructorRef ?: SessionTokenData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Time::class.java, Time::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          sessionToken,
          issuerSystemId,
          expirationTime,
          creationTime,
          maxIdlePeriod,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SessionTokenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionToken")
    nullableStringAdapter.toJson(writer, value_.sessionToken)
    writer.name("issuerSystemId")
    nullableStringAdapter.toJson(writer, value_.issuerSystemId)
    writer.name("expirationTime")
    nullableTimeAdapter.toJson(writer, value_.expirationTime)
    writer.name("creationTime")
    nullableTimeAdapter.toJson(writer, value_.creationTime)
    writer.name("maxIdlePeriod")
    intAdapter.toJson(writer, value_.maxIdlePeriod)
    writer.endObject()
  }
}
