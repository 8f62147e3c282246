/*
 * Reads session-validation data that may arrive in one of two versioned shapes or in a base shape.
 * fromJson tries Ver1 and then Ver2 on a peeked copy of the reader and keeps the first whose data
 * is not null, consuming the value only then; otherwise the base adapter reads it. toJson picks
 * the adapter by the object's runtime type.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.userservice.pas.messages.SessionValidationData
import com.bralevo.middle.userservice.pas.messages.SessionValidationDataVer1
import com.bralevo.middle.userservice.pas.messages.SessionValidationDataVer2
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

internal class PasMoshiAdapter : JsonAdapter<SessionValidationData>() {

    /**
     * Built without this adapter, so asking it for SessionValidationData gives the plain adapter
     * instead of calling back into this one.
     */
    val internalMoshi = Moshi.Builder().build()

    // Parses a peeked copy; the value is consumed only when the result passes isValid
    private fun <T: SessionValidationData> JsonReader.tryParse(adapter : JsonAdapter<T>, isValid: (T) -> Boolean) : T?
    {
        // Any failure, including a shape that does not fit, gives null and leaves the outer reader
        // where it was.
        return try {
            peekJson().use { reader ->
                adapter.fromJson(reader)?.takeIf(isValid)?.also {_ -> skipValue() }
            }
        } catch (t : Throwable) {
            null
        }
    }

    @FromJson
    override fun fromJson(reader: JsonReader): SessionValidationData? {
        return reader.tryParse(internalMoshi.adapter(SessionValidationDataVer1::class.java)) { dataFromApi ->
            dataFromApi.data != null
        } ?: reader.tryParse(internalMoshi.adapter(SessionValidationDataVer2::class.java)) { dataFromApi ->
            dataFromApi.data != null
        } ?: internalMoshi.adapter(SessionValidationData::class.java).fromJson(reader)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, data: SessionValidationData?) {
        when(data) {
            is SessionValidationDataVer1 -> {
                internalMoshi.adapter(SessionValidationDataVer1::class.java).toJson(writer, data)
            }
            is SessionValidationDataVer2 -> {
                internalMoshi.adapter(SessionValidationDataVer2::class.java).toJson(writer, data)
            }
            else -> {
                internalMoshi.adapter(SessionValidationData::class.java).toJson(writer, data)

            }
        }
    }
}
