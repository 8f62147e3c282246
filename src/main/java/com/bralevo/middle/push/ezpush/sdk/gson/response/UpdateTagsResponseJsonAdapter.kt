/*
 * Converts UpdateTagsResponse to and from JSON with Moshi, handling only the "data" and
 * "contextId" keys and skipping any others. Reading tracks which keys appeared in a bitmask. When
 * both appear it calls the plain constructor. Otherwise it looks up, by reflection, the
 * constructor that takes the mask and a marker, caches it, and lets it apply the declared defaults
 * for the missing fields. Writing always emits both keys, including null values.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateTagsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateTagsResponse>() {

    /**
     * Index order matters: selectName returns 0 for "data" and 1 for "contextId", matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "contextId")
    
    private val nullableRegisterDeviceDataResponseAdapter: JsonAdapter<EzPushResponse.RegisterDeviceDataResponse?>
            = moshi.adapter(EzPushResponse.RegisterDeviceDataResponse::class.java, emptySet(), "data")
    
    private val nullableStringAdapter: JsonAdapter<String?>
            = moshi.adapter(String::class.java, emptySet(), "contextId")
    
    /**
     * Cached reflective constructor; volatile so a value stored by one thread is seen by others,
     * though two threads may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateTagsResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateTagsResponse)"
    }
    
    override fun fromJson(reader: JsonReader): UpdateTagsResponse {
        var data: EzPushResponse.RegisterDeviceDataResponse? = null
        var contextId: String? = null
        // Every bit starts set; each field read clears its bit, and a set bit later means "use the
        // default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableRegisterDeviceDataResponseAdapter.fromJson(reader)
                    // Clears bit 0, e.g. -1 becomes -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    contextId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared: -1 and ~1 is -2, then -2 and ~2 is -4. So both
        // keys were present, even if their values were null.
        if (mask0 == -4) {
            return UpdateTagsResponse(
                    data = data,
                    contextId = contextId
            )
        } else {
            // Example: only "data" present gives mask -2, bit 1 still set, so contextId takes its
            // default.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                val constructorParameters: Array<Class<*>?> = arrayOf(
                        EzPushResponse.RegisterDeviceDataResponse::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The parameter list must match the defaults constructor exactly (two fields, int
                // mask, marker), or getDeclaredConstructor throws NoSuchMethodException.
                val declaredConstructor = UpdateTagsResponse::class.java.getDeclaredConstructor(*constructorParameters)
                constructorRef = declaredConstructor
                localConstructor = declaredConstructor
            }
            return localConstructor.newInstance(
                    /* data */ data,
                    /* contextId */ contextId,
                    /* mask */ mask0.toInt(),
                    /* DefaultConstructorMarker */ null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, response: UpdateTagsResponse?) {
        // A null value is rejected here; callers needing null output must wrap the adapter with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableRegisterDeviceDataResponseAdapter.toJson(writer, response.data)
        writer.name("contextId")
        nullableStringAdapter.toJson(writer, response.contextId)
        writer.endObject()
    }
}
