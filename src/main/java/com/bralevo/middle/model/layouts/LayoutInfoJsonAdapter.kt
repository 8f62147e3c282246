/*
 * Converts LayoutInfo to and from a JSON object, matching keys by their index in a fixed options
 * list and handing values to Moshi's Boolean and String adapters. While reading, a bit mask
 * records which optional flags were seen. If both were seen, the public constructor is used.
 * Otherwise Kotlin's synthetic defaults constructor is found by reflection, cached, and called
 * with the mask. Writing always emits all four keys.
 */
package com.bralevo.middle.model.layouts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class LayoutInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LayoutInfo>() {

    /**
     * Order matters: selectName returns the index in this list, and the branches in fromJson
     * depend on those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("gameIconWithBg", "gameIconWithName", "placeholder_image", "placeholder_background_color")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isGameIconWithBg")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "placeholderImage")

    /**
     * Filled on the first read that lacks a flag; fromJson copies it into a local before using it.
     */
    @Volatile
    private var constructorRef: Constructor<LayoutInfo>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LayoutInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): LayoutInfo {
        var isGameIconWithBg = false
        var isGameIconWithName = false
        var placeholderImage: String? = null
        var placeholderBgColor: String? = null
        // Bits still set mark parameters that fall back to their default values
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra JSON fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default; only
                    // an absent key keeps false.
                    isGameIconWithBg = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isGameIconWithBg", "gameIconWithBg", reader
                    )
                    // Clearing bit 0 marks this flag as supplied, so a mask of -1 becomes -2.
                    mask = mask and 1.inv()
                }
                1 -> {
                    isGameIconWithName = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isGameIconWithName", "gameIconWithName", reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    // The required strings touch no mask bit because they have no default; if they
                    // are absent, that is caught after the loop.
                    placeholderImage =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("placeholderImage", "placeholder_image", reader)
                }
                3 -> {
                    placeholderBgColor =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "placeholderBgColor", "placeholder_background_color", reader
                        )
                }
            }
        }
        reader.endObject()
        // A mask of -4 means bits 0 and 1 are both cleared (-1 and ~1 and ~2), so every flag was
        // present and no defaults are needed.
        if (mask == -4) {
            return LayoutInfo(
                isGameIconWithBg = isGameIconWithBg,
                isGameIconWithName = isGameIconWithName,
                placeholderImage = placeholderImage ?: throw missingProperty("placeholderImage", "placeholder_image", reader),
                placeholderBgColor = placeholderBgColor ?: throw missingProperty("placeholderBgColor", "placeholder_background_color", reader)
            )
        }

        // The synthetic constructor takes the two booleans, the two strings, the int mask and a
        // marker, and applies the default for each bit that is still set.
        var localCtor = constructorRef
        if (localCtor == null) {
            localCtor = LayoutInfo::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // Example: JSON with only gameIconWithBg and both strings leaves a mask of -2, so bit 1
        // makes the constructor use false for isGameIconWithName. Missing strings still throw
        // here.
        return localCtor.newInstance(
            isGameIconWithBg,
            isGameIconWithName,
            placeholderImage ?: throw missingProperty("placeholderImage", "placeholder_image", reader),
            placeholderBgColor ?: throw missingProperty("placeholderBgColor", "placeholder_background_color", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: LayoutInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Flags holding default values are still written, so output always has all four keys in a
        // fixed order.
        writer.beginObject()
        writer.name("gameIconWithBg")
        booleanAdapter.toJson(writer, value.isGameIconWithBg)
        writer.name("gameIconWithName")
        booleanAdapter.toJson(writer, value.isGameIconWithName)
        writer.name("placeholder_image")
        stringAdapter.toJson(writer, value.placeholderImage)
        writer.name("placeholder_background_color")
        stringAdapter.toJson(writer, value.placeholderBgColor)
        writer.endObject()
    }
}
