/*
 * Reads and writes SessionValidationByPasswordChangeData as a JSON object with one key,
 * passwordPolicy. A present key, even with an explicit null, is passed straight to the
 * constructor. An absent key goes through the cached reflective default-argument constructor
 * instead. toJson writes the key even when its value is null.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionValidationByPasswordChangeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionValidationByPasswordChangeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("passwordPolicy")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "passwordPolicy")

    @Volatile
    private var constructorRef: Constructor<SessionValidationByPasswordChangeData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SessionValidationByPasswordChangeData)"

    override fun fromJson(reader: JsonReader): SessionValidationByPasswordChangeData {
        var passwordPolicy: String? = null
        reader.beginObject()
        // Bit 0 stays set until passwordPolicy is read, even as JSON null, so the key's presence
        // rather than its value decides the construction path.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    passwordPolicy = nullableStringAdapter.fromJson(reader)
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
        // {"passwordPolicy": null} gives -2 and the plain constructor. {} leaves -1, and the
        // reflective call with mask -1 lets the declared default apply.
        return if (mask == -2) {
            SessionValidationByPasswordChangeData(
                passwordPolicy
            )
        } else {
            val constructorRef =
                this.constructorRef ?: SessionValidationByPasswordChangeData::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(passwordPolicy, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SessionValidationByPasswordChangeData?) {
        // A null object is rejected unless this adapter is wrapped with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("passwordPolicy")
        nullableStringAdapter.toJson(writer, value.passwordPolicy)
        writer.endObject()
    }
}
