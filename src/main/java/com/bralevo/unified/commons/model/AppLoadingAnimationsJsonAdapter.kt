/*
 * Converts AppLoadingAnimations to and from a JSON object with logo_animation and
 * progress_indicator_animation keys, using one String adapter for both. fromJson clears one mask
 * bit for each key it reads. If both keys were present, it calls the constructor directly.
 * Otherwise it hands the mask to the defaults constructor, found by reflection and cached in
 * constructorRef, so any missing field becomes an empty string.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppLoadingAnimationsJsonAdapter(moshi: Moshi) : JsonAdapter<AppLoadingAnimations>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "logo_animation",
                    "progress_indicator_animation")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),
                    "logoAnimation")

    override fun toString(): String = "GeneratedJsonAdapter(AppLoadingAnimations)"

    @Volatile
    private var constructorRef: Constructor<AppLoadingAnimations>? = null


    override fun fromJson(reader: JsonReader): AppLoadingAnimations {
        var logoAnimation: String? = null
        var progressIndicatorAnimation: String? = null
        // Bit 0 tracks logo_animation and bit 1 tracks progress_indicator_animation. For example,
        // with only logo_animation present, the mask ends as 0xFFFFFFFE, so
        // progressIndicatorAnimation gets its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    logoAnimation = stringAdapter.fromJson(reader)
                    // A JSON null throws here instead of falling back to the empty-string default.
                    if (logoAnimation == null) {
                        throw Util.unexpectedNull("logoAnimation",
                            "logo_animation", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    progressIndicatorAnimation = stringAdapter.fromJson(reader)
                    if (progressIndicatorAnimation == null) {
                        throw Util.unexpectedNull("progressIndicatorAnimation",
                            "progress_indicator_animation", reader)
                    }
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits are cleared, so no default is needed.
        if (mask == 0xfffffffc.toInt()) {
            return AppLoadingAnimations(logoAnimation as String, progressIndicatorAnimation as String)
        }
        val constructorRef = this.constructorRef ?: AppLoadingAnimations::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }

        // The null fills the DefaultConstructorMarker parameter.
        return constructorRef.newInstance(logoAnimation, progressIndicatorAnimation, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AppLoadingAnimations?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo_animation")
        stringAdapter.toJson(writer, value.logoAnimation)
        writer.name("progress_indicator_animation")
        stringAdapter.toJson(writer, value.progressIndicatorAnimation)
        writer.endObject()
    }
}
