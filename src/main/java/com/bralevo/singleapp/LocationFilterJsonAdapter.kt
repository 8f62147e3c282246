/*
 * Converts LocationFilter to and from a JSON object keyed black_list and white_list, handing each
 * value to a Locations adapter taken from Moshi. fromJson records which keys appeared in a
 * bitmask. It builds the object directly when both keys were seen, or otherwise through Kotlin's
 * default-argument constructor, so missing lists become empty Locations. toJson always writes both
 * keys.
 */
package com.bralevo.singleapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LocationFilterJsonAdapter(moshi: Moshi) : JsonAdapter<LocationFilter>() {
    /**
     * The order fixes the indices selectName returns: 0 for black_list and 1 for white_list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("black_list",
        "white_list")

    private val locationsAdapter: JsonAdapter<Locations> = moshi.adapter<Locations>(Locations::class.java, emptySet(),
        "blackList")

    /**
     * Looked up on the first read that misses a key and then reused; if two threads race, the only
     * cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LocationFilter>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LocationFilter").append(')')
    }


    override fun fromJson(reader: JsonReader): LocationFilter {
        var blackList: Locations? = null
        var whiteList: Locations? = null
        // Each cleared bit marks a field that was present; set bits get their default values.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value, and an explicit null throws.
            when (reader.selectName(options)) {
                0 -> {
                    blackList = locationsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("blackList", "black_list", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    whiteList = locationsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("whiteList", "white_list", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -4 means bits 1 and 2 were both cleared, so both fields were read and the !!
        // cannot fail.
        return if (mask == 0xfffffffc.toInt()) {
            LocationFilter(
                blackList = blackList!!,
                whiteList = whiteList!!)
        } else {
            // Example: with only black_list present, mask is -1 and ~1 = -2, so bit 2 stays set
            // and the constructor substitutes Locations() for the null whiteList; the trailing
            // null fills the marker parameter.
            val localConstructor: Constructor<LocationFilter>? = this.constructorRef
            val constructorToUse = if (localConstructor == null) {
                val newConstructor = LocationFilter::class.java.getDeclaredConstructor(Locations::class.java,
                    Locations::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = newConstructor
                newConstructor
            } else localConstructor
            constructorToUse.newInstance(blackList,
                whiteList,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LocationFilter?) {
        // Null input throws; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("black_list")
        locationsAdapter.toJson(writer, value.blackList)
        writer.name("white_list")
        locationsAdapter.toJson(writer, value.whiteList)
        writer.endObject()
    }
}
