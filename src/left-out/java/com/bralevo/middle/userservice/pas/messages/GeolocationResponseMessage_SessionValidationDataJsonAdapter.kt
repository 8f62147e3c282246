/*
 * Converts GeolocationResponseMessage.SessionValidationData to and from a JSON object with five
 * keys. All its adapters are obtained from the Moshi instance at construction: one string adapter
 * shared by the three string fields, one for a boxed Long and one for the Property list. fromJson
 * fills one local per key and records in a bit mask which keys appeared. It then uses the plain
 * constructor when all five were seen, or a reflectively found defaults-aware constructor
 * otherwise, which is cached in a volatile field shared across calls. toJson writes all five keys
 * in a fixed order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage.Property
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage.SessionValidationData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GeolocationResponseMessage_SessionValidationDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<SessionValidationData>() {
    /**
     * The position of each name here is the value selectName returns, so this order must match the
     * when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("geolocationProvider", "nextCheckIn", "transactionId", "license",
            "properties")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "geolocationProvider")

    /**
     * javaObjectType requests boxed java.lang.Long, so a JSON null yields null instead of failing
     * as a primitive long adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "nextCheckIn")

    private val nullableListOfPropertyAdapter: JsonAdapter<List<Property>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Property::class.java),
            emptySet(), "properties")

    @Volatile
    private var constructorRef: Constructor<SessionValidationData>? = null

    override fun toString(): String = buildString(70) {
            append("GeneratedJsonAdapter(").append("GeolocationResponseMessage.SessionValidationData").append(')') }

    public override fun fromJson(reader: JsonReader): SessionValidationData {
        var geolocationProvider: String? = null
        var nextCheckIn: Long? = null
        var transactionId: String? = null
        var license: String? = null
        var properties: List<Property>? = null
        // All 32 bits start set, and each key read clears its own bit, so a bit still set
        // afterwards marks a parameter absent from the JSON. An explicit JSON null still clears
        // the bit and passes null rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    geolocationProvider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    nextCheckIn = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    license = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    properties = nullableListOfPropertyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were present.
        // Example: if only license and properties were seen, the mask is -1 and ~8 and ~16 =
        // 0xffffffe7, so the else branch runs and the first three parameters take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return SessionValidationData(
                geolocationProvider = geolocationProvider,
                nextCheckIn = nextCheckIn,
                transactionId = transactionId,
                license = license,
                properties = properties,
            )
        } else {
            // Looks up the Kotlin defaults constructor, which takes the five values, the mask and
            // a marker. Each set bit tells it to use that parameter's declared default.
            val localConstructor: Constructor<SessionValidationData> = this.constructorRef ?:
                    SessionValidationData::class.java.getDeclaredConstructor(String::class.java,
                            Long::class.javaObjectType, String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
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

    /**
     * Null values must be handled by wrapping this adapter with nullSafe(). Null fields are still
     * passed through the nullable adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: SessionValidationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
