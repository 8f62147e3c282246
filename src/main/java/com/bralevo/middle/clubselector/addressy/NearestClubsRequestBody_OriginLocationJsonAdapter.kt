/*
 * Converts an OriginLocation to and from a JSON object with the keys id, latitude, longitude,
 * name, description and address. Reading matches each key through options, hands its value to one
 * of two string adapters and records in mask0 which of the last three keys appeared. If all three
 * appeared it calls the constructor directly; otherwise it uses a reflectively found defaults
 * constructor, cached in constructorRef, so absent optional keys take the class's declared
 * defaults.
 */
package com.bralevo.middle.clubselector.addressy

import com.bralevo.middle.clubselector.addressy.NearestClubsRequestBody.OriginLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NearestClubsRequestBody_OriginLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<OriginLocation>() {

    /**
     * selectName returns a key's index in this list, so the order must match branches 0 to 5 in
     * fromJson; any other key yields -1.
     */
    private val options = JsonReader.Options.of(
            "id",
            "latitude",
            "longitude",
            "name",
            "description",
            "address")

    /**
     * Shared by id, latitude and longitude; a JSON null for any of them is rejected in fromJson
     * rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Set on the first read that lacks an optional key and reused afterwards; two threads racing
     * here at worst look the constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<OriginLocation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NearestClubsRequestBody.OriginLocation)"

    override fun fromJson(reader: JsonReader): OriginLocation {
        var result: OriginLocation? = null
        reader.beginObject()

        var id: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var name: String? = null
        var description: String? = null
        var address: String? = null

        // Starts with every bit set; bits 3, 4 and 5 stand for name, description and address and
        // are cleared when that key is read, even with a null value, so an explicit null is kept
        // rather than replaced by a default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An absent id is caught after the loop by missingProperty, but an explicit
                    // null throws unexpectedNull here.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "latitude",
                            "latitude", reader)
                }
                2 -> {
                    longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "longitude",
                            "longitude", reader)
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is every bit except 3, 4 and 5, meaning all three optional keys were read.
        // Example: JSON with name but no description or address leaves 0xfffffff7, which fails
        // this test and takes the reflective branch with bits 4 and 5 still set.
        if (mask0 == 0xffffffc7.toInt()) {
            result = OriginLocation(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                    longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                    name = name,
                    description = description,
                    address = address
                                  )
        } else {
            // Kotlin's synthetic defaults constructor takes the six values, then the mask and a
            // marker; each set bit makes it use the declared default for that parameter instead of
            // the value passed.
            val localConstructor: Constructor<OriginLocation>? = this.constructorRef
                                                                 ?: OriginLocation::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            result = localConstructor!!.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),  // id
                    latitude ?: throw Util.missingProperty("latitude", "latitude", reader),  // latitude
                    longitude ?: throw Util.missingProperty("longitude", "longitude", reader),  // longitude
                    name,  // name
                    description,  // description
                    address,  // address
                    mask0,  // mask0
                    null // DefaultConstructorMarker
                                                   )
        }
        return result!!
    }

    override fun toJson(writer: JsonWriter, originLocation: OriginLocation?) {
        if (originLocation == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, originLocation.id)

        writer.name("latitude")
        stringAdapter.toJson(writer, originLocation.latitude)

        writer.name("longitude")
        stringAdapter.toJson(writer, originLocation.longitude)

        writer.name("name")
        nullableStringAdapter.toJson(writer, originLocation.name)

        writer.name("description")
        nullableStringAdapter.toJson(writer, originLocation.description)

        writer.name("address")
        nullableStringAdapter.toJson(writer, originLocation.address)

        writer.endObject()
    }
}
