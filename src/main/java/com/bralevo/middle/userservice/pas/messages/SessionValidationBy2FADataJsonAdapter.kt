/*
 * Reads and writes SessionValidationBy2FAData as a JSON object with the single key
 * showTrustDeviceOption. fromJson records in a bit mask whether the key appeared. Based on that
 * mask, it picks either the direct constructor or the cached reflective default-argument
 * constructor. toJson always writes the key.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionValidationBy2FADataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionValidationBy2FAData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("showTrustDeviceOption")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showTrustDeviceOption")

    @Volatile
    private var constructorRef: Constructor<SessionValidationBy2FAData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SessionValidationBy2FAData)"

    override fun fromJson(reader: JsonReader): SessionValidationBy2FAData {
        // When the key is absent, this initial value goes to the reflective constructor, where the
        // set bit 0 makes the declared default apply instead.
        var showTrustDeviceOption: Boolean? = false
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here with Util.unexpectedNull rather than falling
                    // back to false.
                    showTrustDeviceOption = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showTrustDeviceOption",
                        "showTrustDeviceOption", reader
                    )
                    mask = mask and (0x1).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared because the key was read. -1 means the key was absent, so the
        // reflective constructor supplies the default false.
        return if (mask == -2) {
            SessionValidationBy2FAData(
                showTrustDeviceOption!!
            )
        } else {
            val constructorRef =
                this.constructorRef ?: SessionValidationBy2FAData::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(showTrustDeviceOption, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SessionValidationBy2FAData?) {
        // A null object is rejected unless this adapter is wrapped with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("showTrustDeviceOption")
        booleanAdapter.toJson(writer, value.showTrustDeviceOption)
        writer.endObject()
    }
}
