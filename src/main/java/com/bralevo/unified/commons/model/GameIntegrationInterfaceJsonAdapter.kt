/*
 * Reads and writes GameIntegrationInterface as a JSON object with the single key
 * supported_features, delegating the nested object to a features adapter from the same Moshi
 * instance. fromJson records in bit 0 of mask0 whether the key was seen. It then picks either the
 * plain constructor or the reflective defaults constructor, while toJson always writes the key.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GameIntegrationInterfaceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameIntegrationInterface>() {
  private val options: JsonReader.Options = JsonReader.Options.of("supported_features")

  private val gameIntegrationInterfaceFeaturesAdapter: JsonAdapter<GameIntegrationInterfaceFeatures> =
      moshi.adapter(GameIntegrationInterfaceFeatures::class.java, emptySet(),
      "supportedFeatures")

  @Volatile
  private var constructorRef: Constructor<GameIntegrationInterface>? = null

  /**
   * The capacity 46 equals the length of the text built: 21 characters of prefix, 24 of the class
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GameIntegrationInterface").append(')') }

  public override fun fromJson(reader: JsonReader): GameIntegrationInterface {
    var supportedFeatures: GameIntegrationInterfaceFeatures? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null supported_features throws; only a missing key falls back to the
          // default.
          supportedFeatures = gameIntegrationInterfaceFeaturesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("supportedFeatures", "supported_features", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 1.inv() is -1 with only bit 0 cleared, i.e. the key was read. An empty object {} leaves
    // mask0 at -1, which sends it to the defaults constructor.
    if (mask0 == 1.inv()) {
      // All parameters with defaults are non-null, we can call the constructor directly.
      return GameIntegrationInterface(supportedFeatures!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<GameIntegrationInterface> =
          this.constructorRef ?: GameIntegrationInterface::class.java.getDeclaredConstructor(GameIntegrationInterfaceFeatures::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With a single property, this branch runs only when the key was absent, so
      // supportedFeatures is null here and is ignored because bit 0 of the mask is set. The final
      // null fills the marker parameter.
      return localConstructor.newInstance(supportedFeatures, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GameIntegrationInterface?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supported_features")
    gameIntegrationInterfaceFeaturesAdapter.toJson(writer, value_.supportedFeatures)
    writer.endObject()
  }
}
