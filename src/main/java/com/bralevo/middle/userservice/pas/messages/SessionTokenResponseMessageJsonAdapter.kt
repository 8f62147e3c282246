/*
 * Converts SessionTokenResponseMessage to and from JSON with Moshi. fromJson reads each known key
 * into a local variable and uses a bit mask to track which constructor parameters were seen. It
 * then builds the object, either directly or through the reflective default-argument constructor,
 * and copies the inherited fields onto the result. toJson writes all eight keys in a fixed order,
 * nulls included. The cached constructor is the only state kept between calls.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionTokenResponseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SessionTokenResponseMessage>() {
    /**
     * The key order here fixes the indexes that selectName returns in fromJson: 0 and 1 are
     * constructor parameters, and 2 to 7 are inherited properties that are set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "username", "messageId",
        "errorCode", "errorText", "actions", "playerMessage", "realMode")

    private val nullableSessionTokenDataAdapter: JsonAdapter<SessionTokenData?> =
        moshi.adapter(SessionTokenData::class.java, emptySet(), "sessionTokenData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "userName")

    /**
     * Shared by errorCode and realMode; after each read, the elvis throw turns a null result into
     * Util.unexpectedNull instead of keeping the inherited value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "errorCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "errorText")

    private val nullableActionsAdapter: JsonAdapter<Actions?> = moshi.adapter(Actions::class.java, emptySet(),
        "actions")

    @Volatile
    private var constructorRef: Constructor<SessionTokenResponseMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SessionTokenResponseMessage)"

    override fun fromJson(reader: JsonReader): SessionTokenResponseMessage {
        var sessionTokenData: SessionTokenData? = null
        var userName: String? = null
        var messageId: String? = null
        var errorCode: Int? = null
        var errorText: String? = null
        var actions: Actions? = null
        var playerMessage: String? = null
        var realMode: Int? = null

        reader.beginObject()
        // Starts with all bits set. Reading sessionToken clears bit 0 and reading username clears
        // bit 1, so a bit still set tells the default-argument constructor to use that parameter's
        // declared default.
        var mask = -1
        // These flags tell an explicit JSON null apart from an absent key for the nullable
        // inherited fields, so only keys that were present overwrite the object's own values.
        var hasMessageId = false
        var hasPlayerMessage = false
        var hasActions = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionTokenData = nullableSessionTokenDataAdapter.fromJson(reader)
                    mask = mask and (1).inv()
                }
                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2).inv()
                }
                2 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    hasMessageId = true
                }
                3 -> {
                    errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                }
                4 -> {
                    errorText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorText", "errorText", reader)
                }
                5 -> {
                    actions = nullableActionsAdapter.fromJson(reader)
                    hasActions = true
                }
                6 -> {
                    playerMessage = nullableStringAdapter.fromJson(reader)
                    hasPlayerMessage = true
                }
                7 -> {
                    realMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realMode", "realMode", reader)
                }
                -1 -> {
                    // Keys not in options are dropped together with their values rather than
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, with bits 0 and 1 cleared: both parameters were read, so the plain
        // constructor is enough. Example: a body with only username gives -1 and not 2, which is
        // -3, and takes the reflective path so sessionTokenData receives its default.
        val result = if (mask == 0xfffffffc.toInt()) {
            SessionTokenResponseMessage(
                sessionTokenData,
                userName
            )
        } else {
            val constructorRef =
                this.constructorRef ?: SessionTokenResponseMessage::class.java.getDeclaredConstructor(
                    SessionTokenData::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes the mask and a null marker; the constructor substitutes the default for each
            // parameter whose bit is still set.
            constructorRef.newInstance(sessionTokenData, userName, mask, null)
        }
        // errorCode, errorText and realMode can never be null once read, so a null local means the
        // key was absent and the object's existing value is kept.
        result.messageId = if (hasMessageId) messageId else result.messageId
        result.errorCode = errorCode ?: result.errorCode
        result.errorText = errorText ?: result.errorText
        result.actions = if (hasActions) actions else result.actions
        result.playerMessage = if (hasPlayerMessage) playerMessage else result.playerMessage
        result.realMode = realMode ?: result.realMode
        return result
    }

    override fun toJson(writer: JsonWriter, value: SessionTokenResponseMessage?) {
        // Every key is written, even when its value is null, but a null message itself is rejected
        // unless this adapter is wrapped with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sessionToken")
        nullableSessionTokenDataAdapter.toJson(writer, value.sessionTokenData)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("messageId")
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
