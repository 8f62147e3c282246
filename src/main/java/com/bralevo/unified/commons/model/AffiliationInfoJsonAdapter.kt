/*
 * Reads and writes AffiliationInfo as a JSON object with the keys enabled, static_mapping and
 * dynamic_mapping, passing each value to a Moshi adapter that is fetched once when the adapter is
 * built. fromJson records in a bit mask which keys it has seen. If all three keys were present, it
 * calls the primary constructor directly. Otherwise it calls the Kotlin synthetic defaults
 * constructor, which it finds by reflection and caches. toJson always writes all three keys.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AffiliationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AffiliationInfo>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "enabled",
                    "static_mapping",
                    "dynamic_mapping")


    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(),
                    "enabled")

    /**
     * This single adapter serves both static_mapping and dynamic_mapping.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
                    String::class.java), emptySet(), "staticMapping")

    override fun toString(): String = "GeneratedJsonAdapter(AffiliationInfo)"

    /**
     * Looked up lazily on the first incomplete object. Two threads racing may each look it up, but
     * they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AffiliationInfo>? = null


    override fun fromJson(reader: JsonReader): AffiliationInfo {
        // If the key is absent, this false is not used: bit 0 stays set, so the defaults
        // constructor substitutes the class's own default.
        var enabled: Boolean? = false
        var staticMapping: Map<String, String>? = null
        var dynamicMapping: Map<String, String>? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when enabled, static_mapping and
        // dynamic_mapping are read. For example, with only enabled present, the mask ends as -1
        // and ~1 = 0xFFFFFFFE.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, which is
            // skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than treated as a missing key.
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    staticMapping = mapOfStringStringAdapter.fromJson(reader)
                    if (staticMapping == null) {
                        throw Util.unexpectedNull("staticMapping", "static_mapping", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    dynamicMapping = mapOfStringStringAdapter.fromJson(reader)
                    if (dynamicMapping == null) {
                        throw Util.unexpectedNull("dynamicMapping", "dynamic_mapping", reader)
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 2 are all cleared, meaning every key was present and nothing
        // needs a default. A duplicate key just overwrites the earlier value.
        if (mask == 0xfffffff8.toInt()) {
            return AffiliationInfo(enabled!!, staticMapping as Map<String, String>,
                    dynamicMapping as Map<String, String>)
        }
        val constructorRef = this.constructorRef ?: AffiliationInfo::class.java.getDeclaredConstructor(Boolean::class.java, Map::class.java,
            Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        // Bits still set in mask tell the synthetic constructor which parameters take their
        // declared defaults. The trailing null fills the marker parameter.
        return constructorRef.newInstance(enabled, staticMapping, dynamicMapping, mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: AffiliationInfo?) {
        // A null value is refused here; writing null is left to a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("static_mapping")
        mapOfStringStringAdapter.toJson(writer, value.staticMapping)
        writer.name("dynamic_mapping")
        mapOfStringStringAdapter.toJson(writer, value.dynamicMapping)
        writer.endObject()
    }

}
