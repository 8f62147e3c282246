/*
 * Converts SessionValidationData to and from JSON with Moshi. Each of the four keys has its own
 * list adapter, obtained from the Moshi instance when the adapter is constructed. fromJson accepts
 * the keys in any order, tracks in a bit mask which ones appeared, and builds the object with
 * either the all-arguments constructor or Kotlin's default-argument constructor. It always yields
 * a base SessionValidationData, never a subclass. toJson writes the four base properties under
 * their capitalised key names. The cached reflective constructor is the only state changed after
 * construction.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionValidationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionValidationData>() {
    /**
     * Positions here are the indices selectName returns and must match the when branches in
     * fromJson: 0 is TC version, 1 is 2FA, 2 is fit-to-play and 3 is geolocation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "SessionValidationByTCVersionData", "SessionValidationBy2FAData",
            "SessionValidationByFitToPlayData", "SessionValidationByGeolocationData")

    @Volatile
    private var constructorRef: Constructor<SessionValidationData>? = null

    private val nullableListOfSessionValidationByTCVersionDataAdapter:
            JsonAdapter<List<SessionValidationByTCVersionData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SessionValidationByTCVersionData::class.java), emptySet(),
            "sessionValidationByTCVersionData")

    private val nullableListOfSessionValidationBy2FADataAdapter:
            JsonAdapter<List<SessionValidationBy2FAData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SessionValidationBy2FAData::class.java), emptySet(), "sessionValidationBy2FAData")

    /**
     * Boxed Boolean is used because list elements are objects, not primitives.
     */
    private val nullableListOfBooleanAdapter: JsonAdapter<List<Boolean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Boolean::class.javaObjectType),
            emptySet(), "sessionValidationByFitToPlayData")

    private val
            nullableListOfSessionValidationByGeolocationDataAdapter:
            JsonAdapter<List<GeolocationResponseMessage.SessionValidationByGeolocationData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GeolocationResponseMessage.SessionValidationByGeolocationData::class.java),
            emptySet(), "sessionValidationByGeolocationData")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SessionValidationData")
        append(')') }

    override fun fromJson(reader: JsonReader): SessionValidationData {
        var sessionValidationByTCVersionData:
                List<SessionValidationByTCVersionData>? = null
        var sessionValidationBy2FAData: List<SessionValidationBy2FAData>? = null
        var sessionValidationByFitToPlayData: List<Boolean>? = null
        var sessionValidationByGeolocationData:
                List<GeolocationResponseMessage.SessionValidationByGeolocationData>? =
                null
        // All bits are set at the start; bits 0 to 3 are cleared as the matching keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionValidationByTCVersionData =
                            nullableListOfSessionValidationByTCVersionDataAdapter.fromJson(reader)
                    // The bit is cleared even when the list is JSON null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    sessionValidationBy2FAData =
                            nullableListOfSessionValidationBy2FADataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    sessionValidationByFitToPlayData =
                            nullableListOfBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    sessionValidationByGeolocationData =
                            nullableListOfSessionValidationByGeolocationDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the presence of all four keys clears the low four bits. Example: a payload with
        // just the 2FA and fit-to-play keys clears bits 1 and 2, giving 0xfffffff9. Bits 0 and 3
        // stay set, so the default-argument path supplies null for the TC version and geolocation
        // lists.
        if (mask0 == 0xfffffff0.toInt()) {
            return SessionValidationData(
                sessionValidationByTCVersionData,
                sessionValidationBy2FAData,
                sessionValidationByFitToPlayData,
                sessionValidationByGeolocationData
            )
        } else {
            // The signature is the four list parameters followed by the int mask and the marker
            // type. It matches Kotlin's synthetic constructor for a class with default arguments.
            val localConstructor: Constructor<SessionValidationData> = this.constructorRef
                ?: SessionValidationData::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Null is passed as the marker argument, which only serves to tell the synthetic
            // constructor's signature apart.
            return localConstructor.newInstance(
                sessionValidationByTCVersionData,
                sessionValidationBy2FAData,
                sessionValidationByFitToPlayData,
                sessionValidationByGeolocationData,
                mask0,
                 /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionValidationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the four base properties are written, so fields added by a subclass such as
        // SessionValidationDataVer1 are not included.
        writer.beginObject()
        writer.name("SessionValidationByTCVersionData")
        nullableListOfSessionValidationByTCVersionDataAdapter.toJson(
                writer, value_.sessionValidationByTCVersionData)
        writer.name("SessionValidationBy2FAData")
        nullableListOfSessionValidationBy2FADataAdapter.toJson(writer, value_.sessionValidationBy2FAData)
        writer.name("SessionValidationByFitToPlayData")
        nullableListOfBooleanAdapter.toJson(writer, value_.sessionValidationByFitToPlayData)
        writer.name("SessionValidationByGeolocationData")
        nullableListOfSessionValidationByGeolocationDataAdapter.toJson(writer,
                value_.sessionValidationByGeolocationData)
        writer.endObject()
    }
}
