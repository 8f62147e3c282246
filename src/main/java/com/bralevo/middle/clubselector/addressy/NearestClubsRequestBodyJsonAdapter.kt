/*
 * Converts NearestClubsRequestBody to and from JSON for Moshi. fromJson reads each name by its
 * index in options and keeps the values in locals. It records in mask0 which defaulted parameters
 * appeared, then builds the object through the plain constructor or through the Kotlin synthetic
 * defaults constructor. That constructor is found by reflection once and cached in constructorRef.
 * toJson writes the six fields in a fixed order through the shared delegate adapters.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class NearestClubsRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NearestClubsRequestBody>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "locationListId",
        "maxResults",
        "originLocation",
        "maxDistance",
        "orderBy",
    )

    /**
     * Shared by key and locationListId; fromJson checks each result for null itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key",
    )

    /**
     * Boxed Integer type so null can be read and written; shared by maxResults and maxDistance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "maxResults",
    )

    private val originLocationAdapter: JsonAdapter<NearestClubsRequestBody.OriginLocation> = moshi.adapter(
        NearestClubsRequestBody.OriginLocation::class.java,
        emptySet(),
        "originLocation",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderBy",
    )

    /**
     * Cached defaults constructor; Volatile makes a lookup done on one thread visible to others,
     * and racing first calls simply each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<NearestClubsRequestBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NearestClubsRequestBody)"

    override fun fromJson(reader: JsonReader): NearestClubsRequestBody {
        var key: String? = null
        var locationListId: String? = null
        var maxResults: Int? = null
        var originLocation: NearestClubsRequestBody.OriginLocation? = null
        var maxDistance: Int? = null
        var orderBy: String? = null
        // Starts with every bit set; bit 4 stands for maxDistance and bit 5 for orderBy, the two
        // parameters with defaults, and each bit is cleared once its name is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    key = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails here as unexpectedNull; a field that
                    // never appears is reported later as missingProperty.
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }

                1 -> {
                    locationListId = stringAdapter.fromJson(reader)
                    if (locationListId == null) {
                        throw Util.unexpectedNull(
                            "locationListId",
                            "locationListId",
                            reader,
                        )
                    }
                }

                2 -> {
                    // maxResults has no default, so it has no mask bit and stays null when absent.
                    maxResults = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    originLocation = originLocationAdapter.fromJson(reader)
                    if (originLocation == null) {
                        throw Util.unexpectedNull(
                            "originLocation",
                            "originLocation",
                            reader,
                        )
                    }
                }

                4 -> {
                    maxDistance = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied.
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    orderBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 4 and 5 cleared, so this holds only when both maxDistance and
        // orderBy were read; with only maxDistance present mask0 is 0xffffffef and the reflective
        // path runs.
        if (mask0 == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (key == null) {
                throw Util.missingProperty("key", "key", reader)
            } else if (locationListId == null) {
                throw Util.missingProperty("locationListId", "locationListId", reader)
            } else if (originLocation == null) {
                throw Util.missingProperty(
                    "originLocation",
                    "originLocation",
                    reader,
                )
            }
            return NearestClubsRequestBody(
                key = key,
                locationListId = locationListId,
                maxResults = maxResults,
                originLocation = originLocation,
                maxDistance = maxDistance,
                orderBy = orderBy,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NearestClubsRequestBody> =
                this.constructorRef ?: NearestClubsRequestBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    NearestClubsRequestBody.OriginLocation::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the synthetic constructor which arguments to replace with
            // their declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                locationListId ?: throw Util.missingProperty("locationListId", "locationListId", reader),
                maxResults,
                originLocation ?: throw Util.missingProperty(
                    "originLocation",
                    "originLocation",
                    reader,
                ),
                maxDistance,
                orderBy,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NearestClubsRequestBody?) {
        if (value_ == null) {
            // Null input is rejected; wrapping with nullSafe() writes a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written each time; whether a null optional value keeps its name
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("locationListId")
        stringAdapter.toJson(writer, value_.locationListId)
        writer.name("maxResults")
        nullableIntAdapter.toJson(writer, value_.maxResults)
        writer.name("originLocation")
        originLocationAdapter.toJson(writer, value_.originLocation)
        writer.name("maxDistance")
        nullableIntAdapter.toJson(writer, value_.maxDistance)
        writer.name("orderBy")
        nullableStringAdapter.toJson(writer, value_.orderBy)
        writer.endObject()
    }
}
