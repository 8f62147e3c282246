/*
 * Reads and writes PromotionsSection objects as JSON through Moshi, using keys that carry a type
 * prefix such as "string:promotion_id". fromJson walks the object once and matches each key
 * against a fixed option list. It decodes each value with one of five delegate adapters. It then
 * builds the section from promotionId alone and assigns the other properties afterwards. Presence
 * flags and null checks decide which properties are assigned, so keys missing from the JSON leave
 * the object's own values. toJson writes all nine keys back in the same order.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotionsSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionsSection>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this exact order; "#parent" is the key for sectionStyle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("string:promotion_id", "string:type",
        "string:element_id", "string:grid_id", "filter:filter_", "boolean:sticky", "boolean:inline", "#parent",
        "string:style_id")

    /**
     * This adapter serves both promotionId and type; Moshi uses the property name passed last in
     * its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "promotionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "elementId")

    private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java, emptySet(), "filter")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSticky")

    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java, emptySet(), "sectionStyle")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PromotionsSection").append(')')
    }

    override fun fromJson(reader: JsonReader): PromotionsSection {
        var promotionId: String? = null
        var type: String? = null
        var elementId: String? = null
        var gridId: String? = null
        var filter: Filter? = null
        var isSticky: Boolean? = null
        var isInline: Boolean? = null
        var sectionStyle: Style? = null
        var styleId: String? = null
        // Nullable properties need a separate flag because a null local cannot tell an explicit
        // JSON null from a missing key; with the flag, an explicit null still overwrites the
        // object's value.
        var elementId_Set = false
        var gridId_Set = false
        var filter_Set = false
        var sectionStyle_Set = false
        var styleId_Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    promotionId = stringAdapter.fromJson(reader)
                    // An explicit null for a required value fails at once; a missing key is only
                    // checked after the loop, and only for promotionId.
                    if (promotionId == null) {
                        throw Util.unexpectedNull("promotionId", "string:promotion_id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "string:type", reader)
                    }
                }
                2 -> {
                    elementId = nullableStringAdapter.fromJson(reader)
                    elementId_Set = true
                }
                3 -> {
                    gridId = nullableStringAdapter.fromJson(reader)
                    gridId_Set = true
                }
                4 -> {
                    filter = nullableFilterAdapter.fromJson(reader)
                    filter_Set = true
                }
                5 -> {
                    isSticky = booleanAdapter.fromJson(reader)
                    if (isSticky == null) {
                        throw Util.unexpectedNull("isSticky", "boolean:sticky", reader)
                    }
                }
                6 -> {
                    isInline = booleanAdapter.fromJson(reader)
                    if (isInline == null) {
                        throw Util.unexpectedNull("isInline", "boolean:inline", reader)
                    }
                }
                7 -> {
                    sectionStyle = nullableStyleAdapter.fromJson(reader)
                    sectionStyle_Set = true
                }
                8 -> {
                    styleId = nullableStringAdapter.fromJson(reader)
                    styleId_Set = true
                }
            }
        }
        reader.endObject()
        // Only promotionId is mandatory: a missing "string:promotion_id" throws here, while a
        // missing type, sticky or inline key just leaves the object's own value.
        if (promotionId == null) throw Util.missingProperty("promotionId",
            "string:promotion_id",
            reader
        ) else {
            // Example: {"string:promotion_id":"p1","string:grid_id":null} gives a section with
            // promotionId "p1". Its gridId is assigned null because gridId_Set is true, and every
            // other property stays as created.
            return PromotionsSection(promotionId).also {
                if (type != null) it.type = type
                if (elementId_Set) it.elementId = elementId
                if (gridId_Set) it.gridId = gridId
                if (filter_Set) it.filter = filter
                if (isSticky != null) it.isSticky = isSticky
                if (isInline != null) it.isInline = isInline
                if (sectionStyle_Set) it.sectionStyle = sectionStyle
                if (styleId_Set) it.styleId = styleId
            }
        }
    }

    /**
     * A null section throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: PromotionsSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("string:promotion_id")
        stringAdapter.toJson(writer, value_.promotionId)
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
        // sectionStyle goes under "#parent", matching the read side. Null values of nullable
        // properties go to the writer, which in Moshi drops them along with their key unless
        // serializeNulls is on.
        writer.name("#parent")
        nullableStyleAdapter.toJson(writer, value_.sectionStyle)
        writer.name("string:style_id")
        nullableStringAdapter.toJson(writer, value_.styleId)
        writer.endObject()
    }
}
