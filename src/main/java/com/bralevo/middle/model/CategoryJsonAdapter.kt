/*
 * Reads and writes Category JSON objects. fromJson fills three locals and tracks in mask0 whether
 * the optional icon key was present. When it was, the plain constructor runs. When it was not, a
 * cached reflective defaults constructor runs instead, so Kotlin applies iconStyle's own default.
 */
package com.bralevo.middle.model

import com.bralevo.middle.model.config.lobby.style.Style
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Category>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "imageview:icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java,
      emptySet(), "iconStyle")

  /**
   * Looked up on the first object that lacks an icon, then reused; volatile so other threads see
   * the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Category>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Category)"

  override fun fromJson(reader: JsonReader): Category {
    var id: String? = null
    var nameId: String? = null
    var iconStyle: Style? = null
    // All bits start set, which marks every defaulted parameter as "use default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "id" throws here; a missing "id" is caught after the loop instead.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                "id", reader)
        1 -> nameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameId",
                "name", reader)
        2 -> {
          iconStyle = nullableStyleAdapter.fromJson(reader)
          // Clears bit 2 (value 4), the bit of iconStyle, the third parameter; -1 and 0xfffffffb
          // gives 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when the icon key was read, because no other bit is ever cleared.
    if (mask0 == 0xfffffffb.toInt()) {
      return Category(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          nameId = nameId ?: throw Util.missingProperty("nameId", "name", reader),
          iconStyle = iconStyle
      )
    } else {
      // Example: JSON {"id":"a","name":"b"} leaves mask0 at -1, so this path runs, and bit 2 still
      // set makes the constructor use iconStyle's default of null.
      val localConstructor =
          this.constructorRef
          ?: Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Style::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          nameId ?: throw Util.missingProperty("nameId", "name", reader),
          iconStyle,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.nameId)
    writer.name("imageview:icon")
    nullableStyleAdapter.toJson(writer, value_.iconStyle)
    writer.endObject()
  }
}
