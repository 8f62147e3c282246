/*
 * Reads and writes Actions as a JSON object with one PlayerActionShowMessage array field, passing
 * the array's elements to an adapter obtained from the given Moshi. fromJson walks the object's
 * names, keeps the last matching array, skips any other name, and fails if the array is absent or
 * null. toJson always writes the field.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActionsJsonAdapter (moshi: Moshi) : JsonAdapter<Actions>() {
    /**
     * selectName returns 0 for this single name and -1 for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PlayerActionShowMessage")

    private val arrayOfPlayerActionShowMessageAdapter: JsonAdapter<Array<Actions.PlayerActionShowMessage>> =
        moshi.adapter(Types.arrayOf(Actions.PlayerActionShowMessage::class.java), kotlin.collections.emptySet(),
            "messages")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Actions)")
    }

    override fun fromJson(reader: JsonReader): Actions {
        var _reader: JsonReader = reader



        // Stays null until the key is read; a repeated key replaces the earlier array.
        var messages: Array<Actions.PlayerActionShowMessage>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
                when (_reader.selectName(options)) {
                    0 -> {
                            messages = arrayOfPlayerActionShowMessageAdapter.fromJson(_reader)
                            if (messages == null) {
                                // An explicit JSON null for the key fails here, before the
                                // missing-property check after the loop.
                                throw Util.unexpectedNull("messages", "PlayerActionShowMessage", _reader)
                            }
                          }
                    -1 -> {
                            // Unknown name, skip it.
                            _reader.skipName()
                            _reader.skipValue()
                          }
                }
        }
        _reader.endObject()
        return Actions(
            messages = messages ?: throw Util.missingProperty("messages", "PlayerActionShowMessage", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Actions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PlayerActionShowMessage")
        arrayOfPlayerActionShowMessageAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
