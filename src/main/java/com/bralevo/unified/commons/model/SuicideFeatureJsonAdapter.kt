/*
 * Reads and writes SuicideFeature as a JSON object with the keys enabled and
 * googleStorePackageName, using Moshi's boolean and string adapters. fromJson records which keys
 * appeared in a bit mask. When a key is missing, it calls a cached defaults constructor so the
 * class's own defaults, false and an empty string, fill the gap.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuicideFeatureJsonAdapter(
  moshi: Moshi
): JsonAdapter<SuicideFeature>() {
  /**
   * Index 0 and 1 here are the branch numbers in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("enabled", "googleStorePackageName")

  public val booleanAdapter: JsonAdapter<kotlin.Boolean> =
      moshi.adapter<kotlin.Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isEnabled")

  public val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter<kotlin.String>(String::class.java, emptySet(), "googleStorePackageName")

  @Volatile
  private var constructorRef: Constructor<SuicideFeature>? = null

  public override fun fromJson(reader: JsonReader): SuicideFeature {
    var isEnabled: kotlin.Boolean? = false
    // Starts null; if the key never appears, the null is passed with bit 1 still set, so the
    // constructor substitutes the empty-string default.
    var googleStorePackageName: kotlin.String? = null
    // With only enabled present, bit 0 clears and mask0 ends at 0xfffffffe (-2), so the package
    // name takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
              "enabled", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // An explicit JSON null throws here rather than yielding the empty default.
          googleStorePackageName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("googleStorePackageName", "googleStorePackageName", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc (-4) means both low bits were cleared, so both keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every property was present in the JSON, so the primary constructor can be
      // invoked directly.
      return SuicideFeature(
        isEnabled!!,
        googleStorePackageName!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorRef: Constructor<SuicideFeature>? = this.constructorRef
          ?: SuicideFeature::class.java.getDeclaredConstructor(kotlin.Boolean::class.java,
          kotlin.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters keep their default
      // value; the trailing marker argument is ignored.
      return constructorRef!!.newInstance(
        isEnabled,
        googleStorePackageName,
        mask0,
        null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SuicideFeature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("googleStorePackageName")
    stringAdapter.toJson(writer, value_.googleStorePackageName)
    writer.endObject()
  }

  /**
   * Capacity 36 is the 21-character prefix, the 14-character name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SuicideFeature").append(')') }
}
