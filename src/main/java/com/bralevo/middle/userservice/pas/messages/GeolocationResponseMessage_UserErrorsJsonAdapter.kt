/*
 * Converts a UserErrors to and from a JSON object whose two keys, userError and UserError, differ
 * only in case and fill two separate nullable lists of UserError. Moshi's adapter for
 * List<UserError> handles both lists. fromJson records in a bit mask which keys appeared. It then
 * builds the object through the plain constructor, or through a cached reflective constructor that
 * lets absent fields take their declared defaults.
 */
package com.bralevo.middle.userservice.pas.messages

import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage.UserError
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage.UserErrors
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeolocationResponseMessage_UserErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserErrors>() {
  /**
   * Name matching is exact, so index 0 is the lowercase key and index 1 is the capitalised one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userError", "UserError")

  private val nullableListOfUserErrorAdapter: JsonAdapter<List<UserError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserError::class.java), emptySet(),
      "_userErrors1")

  @Volatile
  private var constructorRef: Constructor<UserErrors>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(GeolocationResponseMessage.UserErrors)"

  public override fun fromJson(reader: JsonReader): UserErrors {
    var _userErrors1: List<UserError>? = null
    var _userErrors2: List<UserError>? = null
    // The mask starts with every bit set. Clearing bit 0 or bit 1 records that the matching key
    // was read, even when its value was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _userErrors1 = nullableListOfUserErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          _userErrors2 = nullableListOfUserErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 has bits 0 and 1 cleared, so both keys were present and no default is needed.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      return UserErrors(
          _userErrors1 = _userErrors1,
          _userErrors2 = _userErrors2
      )
    }
    // Defaults constructor is looked up lazily and cached
    val localConstructor: Constructor<UserErrors> = this.constructorRef ?: run {
      // Kotlin's defaults constructor takes both lists, the mask and a marker, and each set bit
      // makes it use that parameter's default. For example, reading only userError gives mask -2,
      // so _userErrors2 is defaulted.
      val constructor = UserErrors::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    }
    return localConstructor.newInstance(
        _userErrors1,
        _userErrors2,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserErrors?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("userError")
      nullableListOfUserErrorAdapter.toJson(writer, value_._userErrors1)
      writer.name("UserError")
      nullableListOfUserErrorAdapter.toJson(writer, value_._userErrors2)
      writer.endObject()
  }
}
