/*
 * Converts GeolocationResponseMessage.SessionValidationDataWrapper to and from a JSON object with
 * a single key, SessionValidationByGeolocationData, that holds the list stored in the property
 * sessionValidationDataList. Each list element is handled by the list adapter obtained from Moshi
 * for SessionValidationData. fromJson uses a one-bit mask to choose between the direct constructor
 * and a cached reflective defaults constructor. toJson writes the one key.
 */
package com.bralevo.middle.userservice.pas.messages

import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage.SessionValidationData
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage.SessionValidationDataWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GeolocationResponseMessage_SessionValidationDataWrapperJsonAdapter(moshi: Moshi) :
        JsonAdapter<SessionValidationDataWrapper>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("SessionValidationByGeolocationData")

    private val nullableListOfSessionValidationDataAdapter: JsonAdapter<List<SessionValidationData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SessionValidationData::class.java), emptySet(), "sessionValidationDataList")

    @Volatile
    private var constructorRef: Constructor<SessionValidationDataWrapper>? = null

    override fun toString(): String = buildString(77) {
            append("GeneratedJsonAdapter(").append("GeolocationResponseMessage.SessionValidationDataWrapper").append(')') }

    public override fun fromJson(reader: JsonReader): SessionValidationDataWrapper {
        var sessionValidationDataList: List<SessionValidationData>? = null
        // Stays -1 if the key is never seen; reading the key sets it to 0xfffffffe, which clears
        // only bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sessionValidationDataList =
                            nullableListOfSessionValidationDataAdapter.fromJson(reader)
                    // Assigned outright rather than and-ed because there is only one bit. A
                    // duplicate key overwrites the list and leaves the mask unchanged.
                    mask0 = 0xfffffffe.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // The key was present, even with a JSON null value, so the constructor is called directly
        // with whatever was read.
        if (mask0 == 0xfffffffe.toInt()) {
            return SessionValidationDataWrapper(
                sessionValidationDataList = sessionValidationDataList,
            )
        } else {
            // The key was absent, so the mask stays -1 with bit 0 set, and the defaults
            // constructor applies the property's declared default. The constructor is looked up
            // once and then kept in the volatile constructorRef.
            val localConstructor: Constructor<SessionValidationDataWrapper> = this.constructorRef ?:
                    SessionValidationDataWrapper::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                sessionValidationDataList,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null wrapper, although the list inside it may be null.
     */
    public override fun toJson(writer: JsonWriter, value_: SessionValidationDataWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SessionValidationByGeolocationData")
        nullableListOfSessionValidationDataAdapter.toJson(writer,
                value_.sessionValidationDataList)
        writer.endObject()
    }
}
