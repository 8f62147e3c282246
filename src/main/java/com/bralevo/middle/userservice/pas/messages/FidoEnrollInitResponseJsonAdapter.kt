/*
 * Converts FidoEnrollInitResponse to and from JSON with Moshi. Only credentialCreateOptions goes
 * through the constructor; the other six keys are assigned to the object's properties after
 * construction inside apply. For the nullable properties a _set flag tells an absent key from an
 * explicit null, while the non-null ones fall back to the value the object already holds. toJson
 * writes all seven keys in order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FidoEnrollInitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FidoEnrollInitResponse>() {
    /**
     * Indices returned by selectName follow this order and drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("credentialCreateOptions", "messageId", "errorCode",
        "errorText", "actions", "playerMessage", "realMode")

    /**
     * Also reused for messageId and playerMessage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "credentialCreateOptionsString")

    /**
     * Used for both errorCode and realMode.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "errorCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorText")

    private val nullableActionsAdapter: JsonAdapter<Actions?> =
        moshi.adapter(Actions::class.java, emptySet(), "actions")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FidoEnrollInitResponse").append(')') 
    }

    override fun fromJson(reader: JsonReader): FidoEnrollInitResponse {
        var credentialCreateOptionsString: String? = null
        var messageId: String? = null
        var errorCode: Int? = null
        var errorText: String? = null
        var actions: Actions? = null
        var playerMessage: String? = null
        var realMode: Int? = null
        // These flags record that a key appeared even when its value was null; without them an
        // explicit null could not be told from an absent key.
        var messageId_set = false
        var actions_set = false
        var playerMessage_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> credentialCreateOptionsString = nullableStringAdapter.fromJson(reader)
                1 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    messageId_set = true
                }
                // A JSON null for errorCode, errorText or realMode throws, so their locals stay
                // null only when the key is absent.
                2 -> errorCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                3 -> errorText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorText", "errorText", reader)
                4 -> {
                    actions = nullableActionsAdapter.fromJson(reader)
                    actions_set = true
                }
                5 -> {
                    playerMessage = nullableStringAdapter.fromJson(reader)
                    playerMessage_set = true
                }
                6 -> realMode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("realMode", "realMode", reader)
            }
        }
        reader.endObject()
        // Example: {"credentialCreateOptions":"x","messageId":null} sets messageId to null because
        // messageId_set is true, while errorCode, being absent, keeps whatever value the new
        // object started with.
        return FidoEnrollInitResponse(
            credentialCreateOptionsString = credentialCreateOptionsString
        ).apply {
            if (messageId_set) {
                this.messageId = messageId
            }
            this.errorCode = errorCode ?: this.errorCode
            this.errorText = errorText ?: this.errorText
            if (actions_set) {
                this.actions = actions
            }
            if (playerMessage_set) {
                this.playerMessage = playerMessage
            }
            this.realMode = realMode ?: this.realMode
        }
    }

    /**
     * All seven keys are written whatever the input held, so errorCode, errorText and realMode
     * appear in the output even when the JSON that was read lacked them.
     */
    override fun toJson(writer: JsonWriter, value_: FidoEnrollInitResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credentialCreateOptions")
        nullableStringAdapter.toJson(writer, value_.credentialCreateOptionsString)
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
