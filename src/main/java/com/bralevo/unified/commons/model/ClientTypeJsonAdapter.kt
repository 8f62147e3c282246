/*
 * Converts ClientType to and from a JSON object with Moshi. fromJson matches each name against
 * options, decodes the value with booleanAdapter or nullableStringAdapter, and records in mask0
 * which of the four fields appeared. It then uses the plain constructor when all four appeared, or
 * the cached defaults constructor otherwise; toJson writes the fields back under the same JSON
 * names.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ClientTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientType>() {
  /**
   * selectName returns a position in this list, so the 0 to 3 branches in fromJson must keep this
   * order; a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "default_value",
      "casino_param", "sports_param")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "defaultValue")

  /**
   * Looked up on the first object with a missing field and reused after that. Volatile makes the
   * cached value visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClientType>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ClientType").append(')') }

  public override fun fromJson(reader: JsonReader): ClientType {
    var enabled: Boolean? = false
    // Bits 0 to 3 stand for the fields in options order, and all start set because the value is
    // -1; a bit left set means that field was absent and takes its default.
    var mask0 = -1
    var defaultValue: String? = null
    var casinoParam: String? = null
    var sportsParam: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for enabled throws instead of falling back to false.
        0 -> {
          // enabled
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // defaultValue
          defaultValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // casinoParam
          casinoParam = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // sportsParam
          sportsParam = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with bits 0 to 3 cleared, so every field came from the JSON.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with default values were present
      return ClientType(
          enabled = enabled!!,
          defaultValue = defaultValue,
          casinoParam = casinoParam,
          sportsParam = sportsParam
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ClientType> = this.constructorRef ?:
        ClientType::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells this constructor which parameters get their defaults. For example, JSON with
    // only enabled and casino_param leaves mask 0xfffffffa, so defaultValue and sportsParam fall
    // back to null. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        enabled,
        defaultValue,
        casinoParam,
        sportsParam,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ClientType?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All four names are written each time, in a fixed order, under the names that options reads.
    writer.name("enabled")
    booleanAdapter.toJson(writer, `value`.enabled)
    writer.name("default_value")
    nullableStringAdapter.toJson(writer, `value`.defaultValue)
    writer.name("casino_param")
    nullableStringAdapter.toJson(writer, `value`.casinoParam)
    writer.name("sports_param")
    nullableStringAdapter.toJson(writer, `value`.sportsParam)
    writer.endObject()
  }
}
