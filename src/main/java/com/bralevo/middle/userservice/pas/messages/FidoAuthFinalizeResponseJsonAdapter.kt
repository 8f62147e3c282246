/*
 * Reads and writes FidoAuthFinalizeResponse along with six properties that are outside its
 * constructor: messageId, errorCode, errorText, actions, playerMessage and realMode. fromJson
 * collects values into local variables and builds the object from externalToken and username. It
 * then assigns the other properties, but only for keys that were present, so absent keys leave
 * whatever value the object already holds. toJson writes all eight keys in one fixed order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FidoAuthFinalizeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FidoAuthFinalizeResponse>() {

    /**
     * Positions 0 to 7 must match the when branches in fromJson, and only the first two names are
     * constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalToken",
        "username",
        "messageId",
        "errorCode",
        "errorText",
        "actions",
        "playerMessage",
        "realMode"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalToken")

    /**
     * Shared by errorCode and realMode, and it does not accept JSON null for either of them.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "errorCode")

    /**
     * Used only for errorText, which may not be null in the input.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "errorText")

    private val nullableActionsAdapter: JsonAdapter<Actions?> =
        moshi.adapter(Actions::class.java, emptySet(), "actions")

    override fun toString(): String =
        "GeneratedJsonAdapter(FidoAuthFinalizeResponse)"

    override fun fromJson(reader: JsonReader): FidoAuthFinalizeResponse {
        reader.beginObject()

        var externalToken: String? = null

        var username: String? = null

        var messageId: String? = null
        // The presence flags separate a missing key from an explicit null for the nullable
        // properties, so an explicit null overwrites the existing value while a missing key keeps
        // it.
        var isMessageIdPresent = false

        // errorCode and realMode need no flag, because JSON null throws; a null local therefore
        // can only mean the key was never seen.
        var errorCode: Int? = null

        var errorText: String? = null

        var actions: Actions? = null
        var isActionsPresent = false

        var playerMessage: String? = null
        var isPlayerMessagePresent = false

        var realMode: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalToken = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    isMessageIdPresent = true
                }

                3 -> {
                    // Unlike the nullable properties, an explicit null here throws unexpectedNull
                    // instead of keeping the existing value.
                    errorCode =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                }

                4 -> {
                    errorText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorText", "errorText", reader)
                }

                5 -> {
                    actions = nullableActionsAdapter.fromJson(reader)
                    isActionsPresent = true
                }

                6 -> {
                    playerMessage = nullableStringAdapter.fromJson(reader)
                    isPlayerMessagePresent = true
                }

                7 -> {
                    realMode =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realMode", "realMode", reader)
                }

                -1 -> {
                    // Keys outside options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The object is built only after the whole JSON object has been consumed, and a missing
        // externalToken or username becomes null.
        val response = FidoAuthFinalizeResponse(externalToken, username)
        if (isMessageIdPresent) {
            response.messageId = messageId
        }
        // For example, with no "errorCode" key the local stays null, so errorCode is reassigned
        // its own current value and does not change.
        response.errorCode = errorCode ?: response.errorCode
        response.errorText = errorText ?: response.errorText
        if (isActionsPresent) {
            response.actions = actions
        }
        if (isPlayerMessagePresent) {
            response.playerMessage = playerMessage
        }
        response.realMode = realMode ?: response.realMode
        return response
    }

    override fun toJson(writer: JsonWriter, value: FidoAuthFinalizeResponse?) {
        // A null value is rejected; callers must wrap the adapter with nullSafe() to write null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("externalToken")
        nullableStringAdapter.toJson(writer, value.externalToken)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("messageId")
        // The properties outside the constructor are written from the object's current state, even
        // if they were never set from JSON.
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.name("errorCode")
        intAdapter.toJson(writer, value.errorCode)
        writer.name("errorText")
        stringAdapter.toJson(writer, value.errorText)
        writer.name("actions")
        nullableActionsAdapter.toJson(writer, value.actions)
        writer.name("playerMessage")
        nullableStringAdapter.toJson(writer, value.playerMessage)
        writer.name("realMode")
        intAdapter.toJson(writer, value.realMode)
        writer.endObject()
    }
}
