/*
 * Converts SessionValidationByTCVersionData to and from JSON with Moshi. fromJson reads the two
 * known keys through one shared nullable String adapter and records in a bit mask which keys
 * appeared. It then uses either the plain constructor or Kotlin's default-argument constructor.
 * toJson always writes both keys in a fixed order. The only state changed after construction is
 * the lazily cached reflective constructor.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionValidationByTCVersionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionValidationByTCVersionData>() {
    /**
     * Key order defines the indices selectName returns: index 0 is tcVersionUrl and index 1 is
     * termVersionReference. Reordering the keys requires changing the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tcVersionUrl",
            "termVersionReference")

    @Volatile
    private var constructorRef: Constructor<SessionValidationByTCVersionData>? = null

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tcVersionUrl")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SessionValidationByTCVersionData")
        append(')') }

    override fun fromJson(reader: JsonReader): SessionValidationByTCVersionData {
        var tcVersionUrl: String? = null
        var termVersionReference: String? = null
        // Starts with every bit set, and each key read clears its own bit. A bit still set marks a
        // constructor parameter that falls back to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tcVersionUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    termVersionReference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits are cleared only when both keys were present, even if their values were
        // null. Example: if only tcVersionUrl was seen, the mask is 0xfffffffe, which fails this
        // test and goes to the default-argument path.
        if (mask0 == 0xfffffffc.toInt()) {
            return SessionValidationByTCVersionData(
                tcVersionUrl,
                termVersionReference
            )
        } else {
            // Kotlin's synthetic constructor takes the mask and a marker argument. It uses the
            // default for each parameter whose bit is still set.
            val localConstructor: Constructor<SessionValidationByTCVersionData> = this.constructorRef
                ?: SessionValidationByTCVersionData::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                tcVersionUrl,
                termVersionReference,
                mask0,
                 /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionValidationByTCVersionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tcVersionUrl")
        nullableStringAdapter.toJson(writer, value_.tcVersionUrl)
        writer.name("termVersionReference")
        nullableStringAdapter.toJson(writer, value_.termVersionReference)
        writer.endObject()
    }
}
