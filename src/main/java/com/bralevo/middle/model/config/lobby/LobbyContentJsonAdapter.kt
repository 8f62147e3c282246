/*
 * Reads and writes a LobbyContent as a JSON object with a single known key, "home_sections:main",
 * whose value goes through a Moshi adapter for an OrderedJSONObject of Section. While reading, a
 * bitmask records whether that key appeared. The mask then decides between calling the
 * LobbyContent constructor directly and reflectively calling its Kotlin defaults constructor,
 * whose lookup is cached in constructorRef for later calls.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LobbyContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LobbyContent>() {

    val options: JsonReader.Options = JsonReader.Options.of("home_sections:main")

    /**
     * Resolved once from the Moshi instance and used for both decoding and encoding, so a JSON
     * null maps to a null sectionsObject and back.
     */
    private val nullableOrderedJSONObjectOfSectionAdapter = moshi
        .adapter<OrderedJSONObject<Section>?>(Types.newParameterizedType(OrderedJSONObject::class.java, Section::class.java),
            emptySet(), "sectionsObject")

    /**
     * Volatile because we want to ensure the cached reflective constructor is synchronized across threads. The
     * worst case for a race is that we construct the constructor more than once, but constructing the constructor
     * is idempotent.
     */
    @Volatile
    private var constructorRef: Constructor<LobbyContent>? = null

    override fun fromJson(reader: JsonReader): LobbyContent {
        var sectionsObject: OrderedJSONObject<Section>? = null
        // A set bit means that constructor parameter was not seen and should take its declared
        // default; bit 0 belongs to sectionsObject.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sectionsObject = nullableOrderedJSONObjectOfSectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so the key was present (even with a null value) and
        // the constructor gets exactly what was read; for {} the mask stays -1 and the else branch
        // runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return LobbyContent(
                    sectionsObject = sectionsObject
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                LobbyContent::class.java.getDeclaredConstructor(
                        OrderedJSONObject::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null fills the marker slot, and the mask tells Kotlin to ignore the
            // passed sectionsObject and use its default instead.
            return localConstructor.newInstance(
                    sectionsObject,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LobbyContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("home_sections:main")
        nullableOrderedJSONObjectOfSectionAdapter.toJson(writer, value_.sectionsObject)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LobbyContent)"
}
