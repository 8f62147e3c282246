/*
 * Converts FidoAuthFinalizeRequest to and from a JSON object with Moshi. fromJson reads each known
 * key into a local variable and rejects JSON null for the five required fields. It records in
 * mask0 whether a userAgent key appeared. If userAgent appeared, it calls the constructor
 * directly. If not, it looks up the constructor that takes a default mask, caches it, and calls it
 * through reflection so that userAgent gets its parameter default. toJson writes all six keys in
 * one fixed order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FidoAuthFinalizeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FidoAuthFinalizeRequest>() {
    /**
     * selectName returns the position of a key in this list (type 0 through userAgent 5), so the
     * order must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "id", "rawId", "authenticatorAttachment", "response", "userAgent")

    /**
     * One non-null String adapter is shared by type, id, rawId and authenticatorAttachment.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val fidoAuthResponseModelAdapter: JsonAdapter<FidoAuthResponseModel> =
        moshi.adapter(FidoAuthResponseModel::class.java, emptySet(), "response")

    /**
     * userAgent is the only field that may hold null, so it gets its own nullable adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userAgent")

    /**
     * Filled on the first parse that needs the default mask and reused afterwards. If two threads
     * race, both look up the same constructor and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<FidoAuthFinalizeRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "FidoAuthFinalizeRequest" + ")"

    override fun fromJson(reader: JsonReader): FidoAuthFinalizeRequest {
        var type: String? = null
        var id: String? = null
        var rawId: String? = null
        var authenticatorAttachment: String? = null
        var response: FidoAuthResponseModel? = null
        var userAgent: String? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use the parameter
        // default at that position; only bit 5 (userAgent) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws here. A repeated key
                // overwrites the earlier value, so the last one wins.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> rawId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawId", "rawId", reader)
                3 -> authenticatorAttachment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenticatorAttachment", "authenticatorAttachment", reader)
                4 -> response = fidoAuthResponseModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response", reader)
                5 -> {
                    userAgent = nullableStringAdapter.fromJson(reader)
                    // 0xffffffdf is all ones except bit 5 (value 32). Starting from -1, the and
                    // gives -33. An explicit null also clears the bit, so null is passed instead
                    // of the default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // Bit 5 cleared means userAgent was read, so no default value is needed
        val instance = if (mask0 == 0xffffffdf.toInt()) {
            // A missing required field is only detected here, after the whole object has been
            // read, and it throws missingProperty naming that field.
            FidoAuthFinalizeRequest(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                rawId = rawId ?: throw Util.missingProperty("rawId", "rawId", reader),
                authenticatorAttachment = authenticatorAttachment ?: throw Util.missingProperty("authenticatorAttachment", "authenticatorAttachment", reader),
                response = response ?: throw Util.missingProperty("response", "response", reader),
                userAgent = userAgent
            )
        } else {
            // The lookup signature is the six fields followed by the Int mask and the marker type,
            // and it must match the class's defaults constructor or getDeclaredConstructor throws.
            val constructor = this.constructorRef ?: FidoAuthFinalizeRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                FidoAuthResponseModel::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // null fills the marker slot, and mask0 (still -1 here) makes the constructor
            // substitute the default for userAgent.
            constructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                rawId ?: throw Util.missingProperty("rawId", "rawId", reader),
                authenticatorAttachment ?: throw Util.missingProperty("authenticatorAttachment", "authenticatorAttachment", reader),
                response ?: throw Util.missingProperty("response", "response", reader),
                userAgent,
                mask0,
                null
            )
        }

        return instance
    }

    override fun toJson(writer: JsonWriter, value: FidoAuthFinalizeRequest?) {
        // A null value is rejected rather than written; callers that need null wrap the adapter
        // with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("rawId")
        stringAdapter.toJson(writer, value.rawId)
        writer.name("authenticatorAttachment")
        stringAdapter.toJson(writer, value.authenticatorAttachment)
        writer.name("response")
        fidoAuthResponseModelAdapter.toJson(writer, value.response)
        // userAgent is always named and goes through the nullable adapter, so a null value reaches
        // the writer as a JSON null value.
        writer.name("userAgent")
        nullableStringAdapter.toJson(writer, value.userAgent)
        writer.endObject()
    }
}
