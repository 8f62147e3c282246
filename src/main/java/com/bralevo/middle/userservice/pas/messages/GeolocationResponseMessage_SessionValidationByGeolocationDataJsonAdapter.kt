/*
 * Converts GeolocationResponseMessage.SessionValidationByGeolocationData to and from JSON with
 * Moshi. All five fields are nullable constructor parameters. fromJson reads them in any order and
 * records each key it sees as a cleared bit in mask0. When all five keys are present it calls the
 * constructor directly; otherwise it calls a reflective defaults constructor, cached in
 * constructorRef, so the missing fields take their declared defaults. toJson writes the five keys
 * in a fixed order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeolocationResponseMessage_SessionValidationByGeolocationDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<GeolocationResponseMessage.SessionValidationByGeolocationData>() {

    /**
     * selectName returns indexes 0 to 4, which map to the branches in fromJson, so this order must
     * match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "geolocationProvider",
            "nextCheckIn",
            "transactionId",
            "license",
            "properties"
    )

    /**
     * One nullable String adapter serves geolocationProvider, transactionId and license.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
                    emptySet(), "geolocationProvider")

    /**
     * Uses the boxed Long type, so a JSON null reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(
                    Long::class.javaObjectType,
                    emptySet(), "nextCheckIn")

    /**
     * The parameterized List type makes Moshi read each element with its Property adapter, and the
     * whole list may be null.
     */
    private val nullableListOfPropertyAdapter: JsonAdapter<List<GeolocationResponseMessage.Property>?> =
                    moshi.adapter(Types.newParameterizedType(List::class.java,
                            GeolocationResponseMessage.Property::class.java),
                    emptySet(), "properties")

    override fun toString(): String =
            "GeneratedJsonAdapter(GeolocationResponseMessage.SessionValidationByGeolocationData)"

    /**
     * Holds the defaults constructor, looked up the first time fromJson needs it and reused
     * afterwards. It is volatile so that a value written by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef:
            Constructor<GeolocationResponseMessage.SessionValidationByGeolocationData>? = null

    override fun fromJson(reader: JsonReader):
            GeolocationResponseMessage.SessionValidationByGeolocationData {

        reader.beginObject()
        var geolocationProvider: String? = null
        var transactionId: String? = null
        var license: String? = null
        var properties: List<GeolocationResponseMessage.Property>? = null
        var nextCheckIn: Long? = null
        // Every bit starts set, and the keys clear bits 1, 2, 4, 8 and 16 in options order. A key
        // clears its bit even when its value is a JSON null, so an explicit null replaces the
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    geolocationProvider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                } // geolocationProvider
                1 -> {
                    nextCheckIn = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                } // nextCheckIn
                2 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                } // transactionId
                3 -> {
                    license = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                } // license
                4 -> {
                    properties = nullableListOfPropertyAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                } // properties
            }
        }
        reader.endObject()
        // When all five keys are read, mask0 is -1 & ~31 = -32, which is the only case that avoids
        // reflection.
        return if (mask0 == -32) {
            GeolocationResponseMessage.SessionValidationByGeolocationData(
                    geolocationProvider = geolocationProvider,
                    nextCheckIn = nextCheckIn,
                    transactionId = transactionId,
                    license = license,
                    properties = properties
            )
        } else {
            // The parameter types must match the defaults constructor exactly: the five field
            // types with Long boxed, then the int mask and the marker class.
            val localConstructor:
                    Constructor<GeolocationResponseMessage.SessionValidationByGeolocationData> =
            this.constructorRef ?:
            GeolocationResponseMessage.SessionValidationByGeolocationData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Example: if only geolocationProvider and transactionId were read, mask0 = -1 & ~1 &
            // ~4 = -6. Bits 2, 8 and 16 stay set, so nextCheckIn, license and properties take
            // their defaults. The marker argument is always null.
            localConstructor.newInstance(
                    geolocationProvider,
                    nextCheckIn,
                    transactionId,
                    license,
                    properties,
                    mask0,
                    null
            )
                }
    }

    override fun toJson(writer: JsonWriter,
            value_: GeolocationResponseMessage.SessionValidationByGeolocationData?) {

        // A null value is rejected, so callers who want null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is named every time and its value, null or not, goes to its nullable adapter.
        writer.beginObject()
        writer.name("geolocationProvider")
        nullableStringAdapter.toJson(writer, value_.geolocationProvider)
        writer.name("nextCheckIn")
        nullableLongAdapter.toJson(writer, value_.nextCheckIn)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("license")
        nullableStringAdapter.toJson(writer, value_.license)
        writer.name("properties")
        nullableListOfPropertyAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
