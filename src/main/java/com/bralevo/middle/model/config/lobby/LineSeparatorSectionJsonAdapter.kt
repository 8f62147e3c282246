/*
 * Converts LineSeparatorSection to and from JSON using the same prefixed keys as the grid section,
 * minus the category and tile ids. fromJson gathers values into locals while reading, then builds
 * the section with its no-argument constructor and assigns what the JSON supplied. A single int
 * mask records which nullable properties appeared, while the required type and boolean flags fall
 * back to the instance's values when missing. toJson writes all eight properties under the
 * matching keys.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LineSeparatorSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineSeparatorSection>() {

    /**
     * Index order drives the when branches in fromJson, and each mask bit equals 1 shl that key's
     * index; for example "filter:filter_" at index 3 sets 0x8.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "string:type", "string:element_id", "string:grid_id", "filter:filter_",
        "boolean:sticky", "boolean:inline", "#parent", "string:style_id"
    )

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * Shared by elementId, gridId and styleId.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "elementId")

    val nullableFilterAdapter: JsonAdapter<Filter?> =
        moshi.adapter<Filter?>(Filter::class.java, emptySet(), "filter")

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isSticky")

    val nullableStyleAdapter: JsonAdapter<Style?> =
        moshi.adapter<Style?>(Style::class.java, emptySet(), "sectionStyle")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LineSeparatorSection").append(')')
    }

    override fun fromJson(reader: JsonReader): LineSeparatorSection {
        var stringType: String? = null
        var elementId: String? = null
        var gridId: String? = null
        var filter: Filter? = null
        var isSticky: Boolean? = null
        var isInline: Boolean? = null
        var sectionStyle: Style? = null
        var styleId: String? = null

        // Bits mark which nullable properties were present in the JSON
        var mask0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for type, sticky or inline throws; these three set no mask bit
                // because their absence is handled by the ?: fallback after construction.
                0 -> stringType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "string:type", reader)
                1 -> {
                    elementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000002
                }

                2 -> {
                    gridId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000004
                }

                3 -> {
                    filter = nullableFilterAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000008
                }

                4 -> isSticky = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSticky", "boolean:sticky", reader)
                5 -> isInline = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isInline", "boolean:inline", reader)
                6 -> {
                    sectionStyle = nullableStyleAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000040
                }

                7 -> {
                    styleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 or 0x00000080
                }
            }
        }
        reader.endObject()
        // With no constructor arguments there is no defaults-constructor path; the instance's own
        // values stand until overwritten below.
        val result = LineSeparatorSection()
        result.type = stringType ?: result.type
        // Tests the bit rather than the value, so a key present with null clears elementId while
        // an absent key keeps the default. Example: {"string:element_id": null} sets mask0 to 0x2
        // and assigns null.
        if ((mask0 and 0x00000002) != 0) {
            result.elementId = elementId
        }
        if ((mask0 and 0x00000004) != 0) {
            result.gridId = gridId
        }
        if ((mask0 and 0x00000008) != 0) {
            result.filter = filter
        }
        result.isSticky = isSticky ?: result.isSticky
        result.isInline = isInline ?: result.isInline
        if ((mask0 and 0x00000040) != 0) {
            result.sectionStyle = sectionStyle
        }
        if ((mask0 and 0x00000080) != 0) {
            result.styleId = styleId
        }
        return result
    }

    /**
     * A null value throws; otherwise all eight keys are written in options order, with
     * sectionStyle under "#parent".
     */
    override fun toJson(writer: JsonWriter, value: LineSeparatorSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("string:type")
        stringAdapter.toJson(writer, value.type)
        writer.name("string:element_id")
        nullableStringAdapter.toJson(writer, value.elementId)
        writer.name("string:grid_id")
        nullableStringAdapter.toJson(writer, value.gridId)
        writer.name("filter:filter_")
        nullableFilterAdapter.toJson(writer, value.filter)
        writer.name("boolean:sticky")
        booleanAdapter.toJson(writer, value.isSticky)
        writer.name("boolean:inline")
        booleanAdapter.toJson(writer, value.isInline)
        writer.name("#parent")
        nullableStyleAdapter.toJson(writer, value.sectionStyle)
        writer.name("string:style_id")
        nullableStringAdapter.toJson(writer, value.styleId)
        writer.endObject()
    }
}
