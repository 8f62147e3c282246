/*
 * Turns a JSON object with the single key toast_on_download_complete into a ToastsConfig and back,
 * using Moshi's primitive boolean adapter for the value. fromJson records in mask0 whether the key
 * was seen. When it was, fromJson calls the normal constructor; otherwise it uses a defaults-aware
 * constructor found by reflection and cached in constructorRef, which supplies the parameter's
 * declared default. toJson always writes the key.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [ToastsConfig] JSON adapter.
 */
internal class ToastsConfigJsonAdapter(moshi: Moshi): JsonAdapter<ToastsConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("toast_on_download_complete")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isToastOnDownloadedCompleteEnabled")

    @Volatile
    private var constructorRef: Constructor<ToastsConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ToastsConfig)"

    override fun fromJson(reader: JsonReader): ToastsConfig {
        // Bit 0 set means the parameter has not been read: -1 sets all bits, and reading the key
        // clears bit 0, leaving -2.
        var mask0 = -1
        var isToastOnDownloadedCompleteEnabled: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isToastOnDownloadedCompleteEnabled = booleanAdapter.fromJson(reader)
                    // A JSON null for the key is rejected instead of falling back to the default.
                    if (isToastOnDownloadedCompleteEnabled == null) {
                        throw Util.unexpectedNull("isToastOnDownloadedCompleteEnabled", "toast_on_download_complete", reader)
                    }
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name is skipped
                    // before its value; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this branch means the key was read with a non-null value, so the !! below
        // cannot fail.
        if (mask0 == -2) {
            return ToastsConfig(
                isToastOnDownloadedCompleteEnabled!!
            )
        }
        // Here the key was absent; for example, {} leaves mask0 at -1. The synthetic constructor
        // takes the value, the mask and a marker, and uses the declared default for each parameter
        // whose bit is set.
        val localConstructor: Constructor<ToastsConfig>? = this.constructorRef
                ?: ToastsConfig::class.java.getDeclaredConstructor(java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor!!.newInstance(
                isToastOnDownloadedCompleteEnabled,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ToastsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("toast_on_download_complete")
        booleanAdapter.toJson(writer, value_.isToastOnDownloadedCompleteEnabled)
        writer.endObject()
    }
}
