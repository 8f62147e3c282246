/*
 * Reads and writes GlobalGeoRequestBody as a JSON object with the names key, input and country.
 * fromJson collects each value into a local and clears a mask bit when country is seen. It then
 * builds the object through the primary constructor, or through the Kotlin default-argument
 * constructor, which it finds by reflection and caches. Unknown names are skipped on read, and
 * toJson writes all three names in a fixed order.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GlobalGeoRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalGeoRequestBody>() {
    /**
     * Indexes 0, 1 and 2 are the branch numbers selectName returns below, so reordering these
     * names would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "input", "country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "input")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "country")

    /**
     * Cached after the first reflective lookup; volatile so other threads see it, and two threads
     * racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GlobalGeoRequestBody>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GlobalGeoRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): GlobalGeoRequestBody {
        var key: String? = null
        var input: List<String>? = null
        var country: String? = null
        // All bits set means every parameter takes its default; bit 2 (country) is cleared
        // whenever the name is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for key or input throws unexpectedNull, while an absent
                // name throws missingProperty when the object is built.
                0 -> key = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("key", "key", reader)
                1 -> input = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("input", "input", reader)
                2 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: GlobalGeoRequestBody
        // Equals the inverse of 1 shl 2 only when country was read, so the primary constructor
        // receives every value.
        if (mask0 == 0b11111111111111111111111111111011.toInt()) {
            result = GlobalGeoRequestBody(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                input = input ?: throw Util.missingProperty("input", "input", reader),
                country = country
            )
        } else {
            // Country absent: bit 2 stays set, so the synthetic constructor uses the declared
            // default of null; for example, {"key":"k","input":["a"]} leaves mask0 at -1.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            val constructor: Constructor<GlobalGeoRequestBody> =
                localConstructor ?: GlobalGeoRequestBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { localConstructor = it; this.constructorRef = it
                }
            result = constructor.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                input ?: throw Util.missingProperty("input", "input", reader),
                country,
                mask0,
                null
            )
        }
        return result
    }

    /**
     * A null body throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles nulls before this point.
     */
    override fun toJson(writer: JsonWriter, body: GlobalGeoRequestBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, body.key)
        writer.name("input")
        listOfStringAdapter.toJson(writer, body.input)
        writer.name("country")
        nullableStringAdapter.toJson(writer, body.country)
        writer.endObject()
    }
}
