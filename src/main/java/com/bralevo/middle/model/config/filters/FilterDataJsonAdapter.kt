/*
 * Converts FilterData to and from a JSON object with the keys "string:ui_filter_id" and
 * "game_list", passing each value to an adapter obtained from the Moshi instance. While reading, a
 * bitmask records which keys appeared. If both appeared, the object is built through the primary
 * constructor; if either is missing, it goes through the defaulting constructor so the Kotlin
 * default fills the gap. Writing always emits both keys.
 */
package com.bralevo.middle.model.config.filters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterData>() {
  /**
   * The index of each name here is the value selectName returns, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("string:ui_filter_id",
      "game_list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filterId")

  private val listOfStringAdapter: JsonAdapter<MutableList<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "gameIds")

  /**
   * The defaulting constructor is looked up by reflection the first time it is needed, then
   * reused.
   */
  @Volatile
  private var constructorRef: Constructor<FilterData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FilterData)"

  override fun fromJson(reader: JsonReader): FilterData {
    var filterId: String? = null
    var gameIds: MutableList<String>? = null
    // Each set bit means the matching parameter still needs its default: bit 0 is filterId, bit 1
    // is gameIds.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            // An explicit JSON null is rejected rather than replaced by the default, because both
            // properties are non-null.
            throw Util.unexpectedNull("filterId", "string:ui_filter_id", reader)
          } else {
            filterId = _value
          }
          mask = mask and (1).inv()
        }
        1 -> {
          val _value = listOfStringAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("gameIds", "game_list", reader)
          } else {
            gameIds = _value
          }
          mask = mask and (2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values, so extra fields do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so both keys were read and the non-null assertions below
    // hold.
    return if (mask == -4) {
      FilterData(
        filterId = filterId!!,
        gameIds = gameIds!!
      )
    } else {
      val localConstructor = constructorRef
          ?: FilterData::class.java.getDeclaredConstructor(String::class.java, MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // The trailing mask tells the constructor which arguments to default. For example, if only
      // filterId was read the mask is -2, so gameIds becomes an empty list and the null passed for
      // it is ignored.
      localConstructor.newInstance(
          filterId,
          gameIds,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FilterData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("string:ui_filter_id")
    stringAdapter.toJson(writer, value.filterId)
    writer.name("game_list")
    listOfStringAdapter.toJson(writer, value.gameIds)
    writer.endObject()
  }
}
