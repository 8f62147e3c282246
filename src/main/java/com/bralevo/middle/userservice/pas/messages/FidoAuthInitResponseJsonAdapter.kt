/*
 * Reads and writes FidoAuthInitResponse as a seven-key JSON object through Moshi. The options
 * table fixes which index selectName returns for each key. Four delegate adapters, built once from
 * the Moshi passed in, handle the individual values. fromJson collects values into locals, builds
 * the object from credentialRequestOptions alone, then copies the other fields onto it. toJson
 * writes every key in table order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FidoAuthInitResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FidoAuthInitResponse>() {
    public override fun toString(): String = "GeneratedJsonAdapter(${FidoAuthInitResponse::class.java.simpleName})"

    /**
     * The position in this list is what selectName returns in fromJson, so reordering entries
     * means renumbering the when branches. The JSON key credentialRequestOptions fills the
     * property credentialRequestOptionsString.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "credentialRequestOptions",
            "messageId",
            "errorCode",
            "errorText",
            "actions",
            "playerMessage",
            "realMode",
        )

    /**
     * Shared by credentialRequestOptions, messageId and playerMessage; a JSON null comes back as
     * Kotlin null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "credentialRequestOptionsString",
        )

    /**
     * Shared by errorCode and realMode, which must both be non-null numbers when present.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "errorCode",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "errorText",
        )

    private val nullableActionsAdapter: JsonAdapter<Actions?> =
        moshi.adapter(
            Actions::class.java,
            emptySet(),
            "actions",
        )

    public override fun fromJson(reader: JsonReader): FidoAuthInitResponse {
        var credentialRequestOptionsString: String? = null
        var messageId: String? = null
        var errorCode: Int? = null
        var errorText: String? = null
        var actions: Actions? = null
        var playerMessage: String? = null
        var realMode: Int? = null
        // These flags separate a key sent as null from a key left out. An explicit null still
        // overwrites the property, while a missing key leaves the constructor's value.
        var hasMessageId = false
        var hasActions = false
        var hasPlayerMessage = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> credentialRequestOptionsString = nullableStringAdapter.fromJson(reader)
                1 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    hasMessageId = true
                }
                // A JSON null here fails at once with the key name and reader path, so a non-null
                // errorCode local always means the key was present.
                2 -> errorCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorCode", "errorCode",
                            reader)
                3 -> errorText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorText", "errorText",
                            reader)
                4 -> {
                    actions = nullableActionsAdapter.fromJson(reader)
                    hasActions = true
                }
                5 -> {
                    playerMessage = nullableStringAdapter.fromJson(reader)
                    hasPlayerMessage = true
                }
                6 -> realMode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("realMode", "realMode",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs only once hasNext is false, consuming the closing brace so the reader sits just
        // past this object.
        reader.endObject()
        // Only credentialRequestOptionsString goes through the constructor; every other property
        // is set afterwards and only when seen. For example, {"errorCode":3} changes errorCode
        // alone.
        return FidoAuthInitResponse(
            credentialRequestOptionsString = credentialRequestOptionsString).apply {
            if (hasMessageId) {
                this.messageId = messageId
            }
            if (errorCode != null) {
                this.errorCode = errorCode
            }
            if (errorText != null) {
                this.errorText = errorText
            }
            if (hasActions) {
                this.actions = actions
            }
            if (hasPlayerMessage) {
                this.playerMessage = playerMessage
            }
            if (realMode != null) {
                this.realMode = realMode
            }
        }
    }

    /**
     * Writes all seven keys in a fixed order. Null values go to the writer as JSON null, and
     * whether they appear depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: FidoAuthInitResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credentialRequestOptions")
        nullableStringAdapter.toJson(writer, value_.credentialRequestOptionsString)
        writer.name("messageId")
        nullableStringAdapter.toJson(writer, value_.messageId)
        writer.name("errorCode")
        intAdapter.toJson(writer, value_.errorCode)
        writer.name("errorText")
        stringAdapter.toJson(writer, value_.errorText)
        writer.name("actions")
        nullableActionsAdapter.toJson(writer, value_.actions)
        writer.name("playerMessage")
        nullableStringAdapter.toJson(writer, value_.playerMessage)
        writer.name("realMode")
        intAdapter.toJson(writer, value_.realMode)
        writer.endObject()
    }
}
