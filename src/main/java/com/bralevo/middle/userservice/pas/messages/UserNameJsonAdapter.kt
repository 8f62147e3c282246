/*
 * Converts between a single-key JSON object and UserName. fromJson reads only "username" and skips
 * every other key. It builds the object directly when that key was seen and otherwise through a
 * reflective defaults constructor cached in constructorRef. toJson writes the one key back.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserNameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "userName")

  @Volatile
  private var constructorRef: Constructor<UserName>? = null

  /**
   * 30 is the exact length of the result: 21 prefix characters, 8 for the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserName").append(')') }

  override fun fromJson(reader: JsonReader): UserName {
    var userName: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Either path gives a null userName when the key is missing, because the declared default is
    // null; the direct call happens only once "username" has been read.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UserName(
        userName as String?
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UserName::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          userName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
