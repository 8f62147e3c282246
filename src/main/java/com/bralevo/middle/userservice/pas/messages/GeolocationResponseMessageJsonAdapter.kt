/*
 * Converts GeolocationResponseMessage to and from JSON objects with Moshi. fromJson reads keys in
 * any order into locals. It builds the object through its constructor from the two constructor
 * fields, sessionValidationData and userErrors, and then assigns the six remaining properties on
 * the built instance. A bit mask records which constructor fields appeared, so that absent ones
 * take their declared defaults through a reflective constructor cached in constructorRef. toJson
 * writes all eight keys in a fixed order.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeolocationResponseMessageJsonAdapter(moshi: Moshi) :
        JsonAdapter<GeolocationResponseMessage>() {

    /**
     * The order matters because selectName returns the index of the matched name, and the branches
     * 0 to 7 in fromJson depend on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "sessionValidationData",
            "userErrors",
            "messageId",
            "errorCode",
            "errorText",
            "actions",
            "playerMessage",
            "realMode"
    )

    private val nullableSessionValidationDataAdapter:
            JsonAdapter<SessionValidationData?> =
                        moshi.adapter(
                                SessionValidationData::class.java,
                                emptySet(), "sessionValidationData")

    private val nullableUserErrorsAdapter: JsonAdapter<GeolocationResponseMessage.UserErrors?> =
            moshi.adapter(
                    GeolocationResponseMessage.UserErrors::class.java,
                    emptySet(), "userErrors")

    /**
     * One nullable String adapter is shared by messageId and playerMessage, even though it was
     * built with the messageId field name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
                    emptySet(), "messageId")

    /**
     * This non-null Int adapter is shared by errorCode and realMode, so a JSON null in either key
     * makes fromJson throw.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(
                    Int::class.java,
                    emptySet(), "errorCode")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(
                    String::class.java,
                    emptySet(), "errorText")

    private val nullableActionsAdapter: JsonAdapter<Actions?> =
            moshi.adapter(Actions::class.java,
            emptySet(), "actions")

    override fun toString(): String = "GeneratedJsonAdapter(GeolocationResponseMessage)"

    /**
     * Holds the defaults constructor, looked up the first time fromJson needs it and reused
     * afterwards. It is volatile so that a value written by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef:
            Constructor<GeolocationResponseMessage>? = null

    override fun fromJson(reader: JsonReader): GeolocationResponseMessage {
        reader.beginObject()
        var sessionValidationData: SessionValidationData? = null
        // Every bit starts set. Reading sessionValidationData clears bit 0 and reading userErrors
        // clears bit 1, whatever the value, so a JSON null still counts as present and replaces
        // the default.
        var mask0 = -1
        var userErrors: GeolocationResponseMessage.UserErrors? = null
        // The _set flags tell a missing key, which keeps the instance's default, apart from a key
        // present with null, which overwrites the property with null.
        var messageId_set = false
        var messageId: String? = null
        // errorCode, errorText and realMode stay null only when their keys are absent, because a
        // JSON null for them throws in the loop.
        var errorCode: Int? = null
        var errorText: String? = null
        var actions_set = false
        var actions: Actions? = null
        var playerMessage_set = false
        var playerMessage: String? = null
        var realMode: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionValidationData = nullableSessionValidationDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                } // sessionValidationData
                1 -> {
                    userErrors = nullableUserErrorsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                } // userErrors
                2 -> {
                    messageId = nullableStringAdapter.fromJson(reader)
                    messageId_set = true
                } // messageId
                3 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorCode", "errorCode", reader)
                4 -> errorText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorText", "errorText", reader)
                5 -> {
                    actions = nullableActionsAdapter.fromJson(reader)
                    actions_set = true
                } // actions
                6 -> {
                    playerMessage = nullableStringAdapter.fromJson(reader)
                    playerMessage_set = true
                } // playerMessage
                7 -> realMode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realMode",
                        "realMode", reader)
            }
        }
        reader.endObject()
        // When both bits are cleared, mask0 is -1 & ~1 & ~2 = -4, so both constructor values came
        // from JSON and the two-argument constructor is called directly.
        return if (mask0 == -4) {
            GeolocationResponseMessage(
                    sessionValidationData = sessionValidationData,
                    userErrors = userErrors
            )
        } else {
            // Otherwise the defaults constructor takes the two values, the mask as a primitive int
            // and a marker parameter that is passed null, and each set bit makes its parameter use
            // the default. Example: if only userErrors was read, mask0 = -1 & ~2 = -3, and bit 0
            // makes sessionValidationData take its default.
            val localConstructor: Constructor<GeolocationResponseMessage> =
                    this.constructorRef ?:
                    GeolocationResponseMessage::class.java.getDeclaredConstructor(
                            SessionValidationData::class.java,
                            GeolocationResponseMessage.UserErrors::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    sessionValidationData,
                    userErrors,
                    mask0,
                    null
            )
        }.apply {
        // This runs on whichever instance was built, and keys that were not seen leave the
        // constructor's values in place.
        if (messageId_set) {
            this.messageId = messageId
        }
        // A null here can only mean the key was absent, so the instance keeps its current
        // errorCode.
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

    override fun toJson(writer: JsonWriter, value_: GeolocationResponseMessage?) {
        // A null message is rejected, so callers who want null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is named every time and its value goes to its adapter, so the output follows
        // this key order whatever the input order was.
        writer.beginObject()
        writer.name("sessionValidationData")
        nullableSessionValidationDataAdapter.toJson(writer, value_.sessionValidationData)
        writer.name("userErrors")
        nullableUserErrorsAdapter.toJson(writer, value_.userErrors)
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
