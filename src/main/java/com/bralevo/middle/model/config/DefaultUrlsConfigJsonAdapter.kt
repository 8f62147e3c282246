/*
 * Reads and writes DefaultUrlsConfig as a JSON object with two optional, nullable keys. fromJson
 * records in a bitmask which keys were present. From that mask it picks either the plain
 * constructor or the one that fills in defaults.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultUrlsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultUrlsConfig>() {
    /**
     * Caches the defaults-filling constructor after its first reflective lookup; concurrent first
     * calls may each look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<DefaultUrlsConfig>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("holding_page",
            "default_maintenance_url")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "holdingPage")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "defaultMaintenanceUrls")

    override fun toString(): String = "GeneratedJsonAdapter(DefaultUrlsConfig)"

    override fun fromJson(reader: JsonReader): DefaultUrlsConfig {
        var holdingPage: String? = null
        var defaultMaintenanceUrls: Map<String, String>? = null
        reader.beginObject()
        // Every bit starts set, and reading a key clears its bit: bit 0 for holding_page, bit 1
        // for default_maintenance_url. A bit still set tells the constructor to use that
        // parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null and a
                    // missing key both end as null.
                    holdingPage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    defaultMaintenanceUrls = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys present leaves 0xfffffffc. With only holding_page present, mask0 is
        // 0xfffffffe, so bit 1 stays set and defaultMaintenanceUrls takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DefaultUrlsConfig(holdingPage, defaultMaintenanceUrls)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                DefaultUrlsConfig::class.java.getDeclaredConstructor(String::class.java,
                Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(holdingPage, defaultMaintenanceUrls, mask0,
                    null)
        }
    }

    /**
     * Null properties go to the nullable adapters, and whether their keys appear then depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DefaultUrlsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("holding_page")
        nullableStringAdapter.toJson(writer, value_.holdingPage)
        writer.name("default_maintenance_url")
        nullableMapOfStringStringAdapter.toJson(writer, value_.defaultMaintenanceUrls)
        writer.endObject()
    }
}
