/*
 * Converts CallbackUrls to and from a JSON object with action, params and ignore_url_with_params.
 * fromJson clears a mask bit for each field it meets. It then builds the object directly if all
 * three were seen, or through the cached default-arguments constructor otherwise. The params array
 * is handed to a Moshi adapter for an array of Params.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.CallbackUrls.Params
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallbackUrlsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallbackUrls>() {
    /**
     * Index order here drives the when branches 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "params", "ignore_url_with_params")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "action")
    /**
     * GenericArrayTypeImpl describes Params[], so Moshi can supply an array adapter that parses
     * each element as Params.
     */
    private val nullableArrayOfParamsAdapter: JsonAdapter<Array<Params>?> = moshi.adapter(
        Util.GenericArrayTypeImpl(
            Params::class.java
        ), emptySet(), "params")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType ?: Boolean::class.java, emptySet(), "ignoreUrlsWithParams")

    @Volatile
    private var constructorRef: Constructor<CallbackUrls>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CallbackUrls)"

    override fun fromJson(reader: JsonReader): CallbackUrls {
        var action: String? = null
        var params: Array<Params>? = null
        // If the field is absent, this false is passed through but the set mask bit makes the
        // constructor apply its own default.
        var ignoreUrlsWithParams: Boolean? = false
        // A set bit marks a parameter that was absent and takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // action and params accept JSON null and keep it; only the boolean rejects
                    // null.
                    action = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    params = nullableArrayOfParamsAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // A JSON null for the flag throws rather than falling back to false.
                    ignoreUrlsWithParams = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignoreUrlsWithParams", "ignore_url_with_params", reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared. Example: a body with only action gives -1 and ~1,
        // which is -2, so the reflective path supplies null params and a false flag.
        return if (mask == -8) {
            CallbackUrls(
                    action = action,
                    params = params,
                    ignoreUrlsWithParams = ignoreUrlsWithParams!!
            )
        } else {
            val localConstructorRef = this.constructorRef
                    ?: CallbackUrls::class.java.getDeclaredConstructor(String::class.java, Array<Params>::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask tells the constructor which
            // arguments to replace with defaults.
            localConstructorRef.newInstance(action, params, ignoreUrlsWithParams, mask, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: CallbackUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three keys are written in the same order as options.
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("params")
        nullableArrayOfParamsAdapter.toJson(writer, value_.params)
        writer.name("ignore_url_with_params")
        booleanAdapter.toJson(writer, value_.ignoreUrlsWithParams)
        writer.endObject()
    }
}
