/*
 * Converts Locations to and from a JSON object with keys country and states, passing each value
 * through a List<String> adapter obtained from Moshi. A bitmask records which keys were present.
 * When both were, the object is built directly; otherwise Kotlin's default-argument constructor
 * fills each missing list with an empty one. toJson always writes both keys.
 */
package com.bralevo.singleapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LocationsJsonAdapter(moshi: Moshi) : JsonAdapter<Locations>() {
    /**
     * Index 0 is country and index 1 is states; the JSON key states feeds the property state.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "states")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "country")

    /**
     * Looked up once, on the first object that lacks a key, and then shared across later reads.
     */
    @Volatile
    private var constructorRef: Constructor<Locations>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Locations").append(')')
    }


    override fun fromJson(reader: JsonReader): Locations {
        var country: List<String>? = null
        var state: List<String>? = null
        // Each cleared bit marks a field that was present; set bits get their default values.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; if a key repeats,
            // the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null list throws instead of defaulting to an empty list.
                    country = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("country", "country", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    state = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("state", "states", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, meaning bits 1 and 2 are both cleared, so country and state are
        // non-null here.
        return if (mask == 0xfffffffc.toInt()) {
            Locations(
                country = country!!,
                state = state!!)
        } else {
            // Example: an object with only states leaves mask at -1 and ~2 = -3, so bit 1 stays
            // set and country defaults to emptyList(); the final null fills the constructor's
            // marker parameter.
            val localConstructor: Constructor<Locations>? = this.constructorRef
            val constructorToUse = if (localConstructor == null) {
                val newConstructor = Locations::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = newConstructor
                newConstructor
            } else localConstructor
            constructorToUse.newInstance(country, state, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Locations?) {
        // Null input throws; nullSafe() is needed to emit a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("country")
        listOfStringAdapter.toJson(writer, value.country)
        writer.name("states")
        listOfStringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
