/*
 * Converts FidoEnrollFinalizeRequest to and from JSON with Moshi, delegating each field to an
 * adapter fetched once from the Moshi instance at construction. fromJson walks the object's keys
 * through a fixed name table, keeps the last value seen for each key, and records in a bitmask
 * which of the two optional strings appeared. That mask decides between the primary constructor
 * and a reflected defaults constructor, which is cached across calls. toJson writes all seven keys
 * in a fixed order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FidoEnrollFinalizeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FidoEnrollFinalizeRequest>() {
    /**
     * selectName returns the index of a matched name in this list, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "rawId", "authenticatorAttachment",
        "response", "userAgent", "userFriendlyName")

    /**
     * Shared by the four required string fields; the non-null rule is enforced by the caller's ?:
     * throw, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val fidoEnrollResponseModelAdapter: JsonAdapter<FidoEnrollResponseModel> =
        moshi.adapter(FidoEnrollResponseModel::class.java, emptySet(), "response")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userAgent")

    /**
     * Defaults constructor, looked up on first use in fromJson; Volatile makes a stored reference
     * visible to other threads, and concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FidoEnrollFinalizeRequest>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FidoEnrollFinalizeRequest").append(')') 
    }

    override fun fromJson(reader: JsonReader): FidoEnrollFinalizeRequest {
        // Bits are cleared for each defaulted parameter that was read from the JSON.
        var mask0 = -1
        var type: String? = null
        var id: String? = null
        var rawId: String? = null
        var authenticatorAttachment: String? = null
        var response: FidoEnrollResponseModel? = null
        var userAgent: String? = null
        var userFriendlyName: String? = null
        reader.beginObject()
        // A key repeated in the JSON overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here with unexpectedNull; an
                // absent key is caught later as missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> rawId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawId",
                        "rawId", reader)
                3 -> authenticatorAttachment = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("authenticatorAttachment", "authenticatorAttachment",
                                reader)
                4 -> response = fidoEnrollResponseModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("response", "response", reader)
                5 -> {
                    userAgent = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5 (0x20), the position of userAgent among the constructor
                    // parameters; an explicit JSON null still clears it, so null is passed instead
                    // of the default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    userFriendlyName = nullableStringAdapter.fromJson(reader)
                    // Clears bit 6 (0x40) for userFriendlyName, the seventh constructor parameter.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 & ~0x20 & ~0x40 = 0xffffff9f. If only userAgent was read,
        // mask0 is 0xffffffdf and the else branch runs with bit 6 still set, so userFriendlyName
        // takes its default.
        if (mask0 == 0xffffff9f.toInt()) {
            // Every defaulted parameter was present, so the primary constructor is enough.
            return FidoEnrollFinalizeRequest(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                rawId = rawId ?: throw Util.missingProperty("rawId", "rawId", reader),
                authenticatorAttachment = authenticatorAttachment ?:
                        throw Util.missingProperty("authenticatorAttachment", "authenticatorAttachment",
                                reader),
                response = response ?: throw Util.missingProperty("response", "response", reader),
                userAgent = userAgent,
                userFriendlyName = userFriendlyName
            )
        } else {
            // Use the synthetic defaults constructor so missing parameters get their default values.
            val localConstructor: Constructor<FidoEnrollFinalizeRequest> = this.constructorRef
                ?: FidoEnrollFinalizeRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FidoEnrollResponseModel::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The Int argument is the mask, where a set bit means use that parameter's default,
            // and the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot; missing required
            // fields throw before the call.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                rawId ?: throw Util.missingProperty("rawId", "rawId", reader),
                authenticatorAttachment ?:
                        throw Util.missingProperty("authenticatorAttachment", "authenticatorAttachment",
                                reader),
                response ?: throw Util.missingProperty("response", "response", reader),
                userAgent,
                userFriendlyName,
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written in the options-table order; whether a null userAgent or userFriendlyName
     * emits its key depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FidoEnrollFinalizeRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("rawId")
        stringAdapter.toJson(writer, value_.rawId)
        writer.name("authenticatorAttachment")
        stringAdapter.toJson(writer, value_.authenticatorAttachment)
        writer.name("response")
        fidoEnrollResponseModelAdapter.toJson(writer, value_.response)
        writer.name("userAgent")
        nullableStringAdapter.toJson(writer, value_.userAgent)
        writer.name("userFriendlyName")
        nullableStringAdapter.toJson(writer, value_.userFriendlyName)
        writer.endObject()
    }
}
