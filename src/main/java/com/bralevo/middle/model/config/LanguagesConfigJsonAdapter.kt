/*
 * Reads and writes LanguagesConfig as a JSON object of four string-to-string maps. fromJson
 * records in a bitmask which of the four keys appeared and rejects an explicit JSON null for any
 * of them. When all four are present it builds the object through the primary constructor;
 * otherwise it uses the cached defaults constructor, so each absent map becomes an empty HashMap.
 * toJson writes all four maps back under the same keys.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguagesConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguagesConfig>() {
    /**
     * The order of these keys (index 0 urlRequestMapping up to index 3 ezPushMapping) must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("urlRequestMapping",
        "urlTemplateMapping", "externalJsonMapping", "ezPushMapping")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "urlRequestMapping")

    // Cached synthetic defaults constructor, used when some fields are absent from the JSON
    @Volatile
    private var constructorRef: Constructor<LanguagesConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LanguagesConfig)"

    override fun fromJson(reader: JsonReader): LanguagesConfig {
        var urlRequestMapping: Map<String, String>? = null
        var urlTemplateMapping: Map<String, String>? = null
        var externalJsonMapping: Map<String, String>? = null
        var ezPushMapping: Map<String, String>? = null
        // The mask starts with all bits set, and bits 0 to 3 are cleared as their keys are read.
        // Any bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws a JsonDataException that names the field and the reader's
                    // path, so null never reaches the non-null constructor parameter.
                    urlRequestMapping = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlRequestMapping", "urlRequestMapping", reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    urlTemplateMapping = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlTemplateMapping", "urlTemplateMapping", reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    externalJsonMapping = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalJsonMapping", "externalJsonMapping", reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    ezPushMapping = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ezPushMapping", "ezPushMapping", reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, so every key was seen. The !! below cannot
        // fail, because each branch either assigned a map or threw. Example: a body with only
        // ezPushMapping gives -1 and not 8, which is -9, so the other three maps take their
        // defaults.
        return if (mask0 == -16) {
            LanguagesConfig(
                urlRequestMapping!!,
                urlTemplateMapping!!,
                externalJsonMapping!!,
                ezPushMapping!!
            )
        } else {
            val constructorRef: Constructor<LanguagesConfig> = this.constructorRef
                ?: LanguagesConfig::class.java.getDeclaredConstructor(Map::class.java,
                Map::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(urlRequestMapping,
                urlTemplateMapping, externalJsonMapping, ezPushMapping, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, config: LanguagesConfig?) {
        if (config == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urlRequestMapping")
        mapOfStringStringAdapter.toJson(writer, config.urlRequestMapping)
        writer.name("urlTemplateMapping")
        mapOfStringStringAdapter.toJson(writer, config.urlTemplateMapping)
        writer.name("externalJsonMapping")
        mapOfStringStringAdapter.toJson(writer, config.externalJsonMapping)
        writer.name("ezPushMapping")
        mapOfStringStringAdapter.toJson(writer, config.ezPushMapping)
        writer.endObject()
    }
}
