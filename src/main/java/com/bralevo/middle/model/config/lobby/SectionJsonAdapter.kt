/*
 * Reads and writes Section objects as JSON through Moshi, using the same prefixed keys as the
 * @Json annotations on Section. fromJson reads each recognised key into a local and clears one bit
 * of mask0 for each constructor parameter it sees. When every parameter was present it calls the
 * seven-argument constructor. Otherwise it uses the Kotlin defaults constructor, found by
 * reflection and cached, so missing parameters get their declared defaults. styleId is not a
 * constructor parameter and is assigned afterwards, only when its key appeared. toJson writes all
 * eight keys in option order.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Section>() {
    /**
     * Order matters because selectName returns the index into this list; index 7, styleId, has no
     * mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("string:type", "string:element_id",
        "string:grid_id", "filter:filter_", "boolean:sticky", "boolean:inline", "#parent", "string:style_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "elementId")

    private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java, emptySet(), "filter")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSticky")

    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java, emptySet(), "sectionStyle")

    @Volatile
    private var constructorRef: Constructor<Section>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Section").append(')')
    }

    override fun fromJson(reader: JsonReader): Section {
        var type: String? = null
        var elementId: String? = null
        var gridId: String? = null
        var filter: Filter? = null
        // Starts as false rather than null because reflection would reject a null for the
        // primitive boolean parameter; while bit 16 is still set, the constructor ignores this
        // value and uses its own default.
        var isSticky: Boolean? = false
        var isInline: Boolean? = false
        var sectionStyle: Style? = null
        var styleId: String? = null
        var styleId_Set = false
        // One bit per constructor parameter; a cleared bit means the value came from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "string:type", reader)
                    }
                    // Example: JSON with only type and sticky clears bits 1 and 16, leaving mask0
                    // at -18. That differs from 127.inv() (-128), so the reflective constructor
                    // fills the other five parameters with their defaults.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    elementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    gridId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    filter = nullableFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    isSticky = booleanAdapter.fromJson(reader)
                    if (isSticky == null) {
                        throw Util.unexpectedNull("isSticky", "boolean:sticky", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    isInline = booleanAdapter.fromJson(reader)
                    if (isInline == null) {
                        throw Util.unexpectedNull("isInline", "boolean:inline", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    sectionStyle = nullableStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    styleId = nullableStringAdapter.fromJson(reader)
                    // An explicit null still sets the field to null, after which the getter falls
                    // back to gridId or elementId.
                    styleId_Set = true
                }
            }
        }
        reader.endObject()
        // All seven parameters present: no defaults needed, call the constructor directly
        val localstyleId: Section = if (mask0 == 127.inv()) {
            // The !! cannot fail here: a cleared bit means the branch read that value and rejected
            // null.
            Section(type!!, elementId, gridId, filter, isSticky!!, isInline!!, sectionStyle)
        } else {
            // The parameter list is the seven property types plus the int mask and the marker type
            // that Kotlin adds to a constructor with default arguments.
            val localConstructor: Constructor<Section> = this.constructorRef ?: Section::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Filter::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Style::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker slot, and mask0 tells the constructor which
            // parameters to replace with their defaults.
            localConstructor.newInstance(
                type, elementId, gridId, filter, isSticky, isInline, sectionStyle, mask0, null
            )
        }
        // Applied after construction because styleId is a body property, not a constructor
        // parameter.
        return localstyleId.also {
            if (styleId_Set) it.styleId = styleId
        }
    }

    override fun toJson(writer: JsonWriter, value_: Section?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("string:type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("string:element_id")
        nullableStringAdapter.toJson(writer, value_.elementId)
        writer.name("string:grid_id")
        nullableStringAdapter.toJson(writer, value_.gridId)
        writer.name("filter:filter_")
        nullableFilterAdapter.toJson(writer, value_.filter)
        writer.name("boolean:sticky")
        booleanAdapter.toJson(writer, value_.isSticky)
        writer.name("boolean:inline")
        booleanAdapter.toJson(writer, value_.isInline)
        writer.name("#parent")
        nullableStyleAdapter.toJson(writer, value_.sectionStyle)
        // This writes the resolved styleId from Section's getter, so a section with a gridId
        // writes that gridId here even when its own field differs. Reading that JSON back then
        // stores the gridId in the field.
        writer.name("string:style_id")
        nullableStringAdapter.toJson(writer, value_.styleId)
        writer.endObject()
    }
}
