/*
 * Reads and writes NearestClubsResponse as a JSON object whose five capitalised keys map to the
 * data class fields. fromJson walks the object once, dispatching each key through options to an
 * adapter obtained from Moshi at construction, and keeps the last value seen for each field;
 * unknown keys are skipped. Because every field is nullable, absent keys and explicit nulls both
 * end up as null and no field is checked for presence. toJson writes the five keys in the same
 * fixed order.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NearestClubsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NearestClubsResponse>() {

    /**
     * The order must match the branch numbers in fromJson; matching is by exact key, so lower-case
     * names fall to -1 and are skipped.
     */
    private val options = JsonReader.Options.of(
            "DestinationLocations",
            "Number",
            "Description",
            "Cause",
            "Resolution")

    /**
     * Each list element goes through the adapter Moshi resolves for DestinationLocationHolder, so
     * element parsing rules live there, not here.
     */
    private val nullableListOfDestinationLocationHolderAdapter: JsonAdapter<List<NearestClubsResponse.DestinationLocationHolder>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            NearestClubsResponse.DestinationLocationHolder::class.java),
                    emptySet(), "destinationLocations")

    /**
     * javaObjectType asks for the boxed Integer adapter so a JSON null can be read and written;
     * Moshi's primitive int adapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "number")

    /**
     * One adapter serves description, cause and resolution.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    override fun toString(): String = "GeneratedJsonAdapter(NearestClubsResponse)"

    override fun fromJson(reader: JsonReader): NearestClubsResponse {
        reader.beginObject()

        var destinationLocations:  List<NearestClubsResponse.DestinationLocationHolder>? = null
        var number: Int? = null
        var description: String? = null
        var cause: String? = null
        var resolution: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    destinationLocations = nullableListOfDestinationLocationHolderAdapter.fromJson(reader)
                }

                1 -> {
                    number = nullableIntAdapter.fromJson(reader)

                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)

                }
                3 -> {
                    cause = nullableStringAdapter.fromJson(reader)

                }
                4 -> {
                    resolution = nullableStringAdapter.fromJson(reader)

                }
            }
        }
        reader.endObject()
        // Keys never seen stay null here, and a repeated key has overwritten its earlier value.
        return NearestClubsResponse(
                destinationLocations,
                number,
                description,
                cause,
                resolution
                                   )
    }

    override fun toJson(writer: JsonWriter, nearestClubsResponse: NearestClubsResponse?) {
        if (nearestClubsResponse == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DestinationLocations")
        nullableListOfDestinationLocationHolderAdapter.toJson(writer, nearestClubsResponse.destinationLocations)

        writer.name("Number")
        nullableIntAdapter.toJson(writer, nearestClubsResponse.number)

        writer.name("Description")
        nullableStringAdapter.toJson(writer, nearestClubsResponse.description)

        writer.name("Cause")
        nullableStringAdapter.toJson(writer, nearestClubsResponse.cause)

        writer.name("Resolution")
        nullableStringAdapter.toJson(writer, nearestClubsResponse.resolution)

        writer.endObject()
    }
}
