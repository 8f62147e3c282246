/*
 * Converts an OpenedCategorySection to and from a JSON object whose keys carry type prefixes such
 * as "string:" and "boolean:". Reading works in two stages. First, categoryId and tileId go
 * through a constructor, and a bitmask picks either a direct call or a cached reflective call to
 * the Kotlin defaults constructor. Then the Section properties are assigned onto the built object,
 * but only when their key appeared, so absent keys keep the values the constructor or Section set.
 * Writing emits all ten keys in the same order as the read options.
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

class OpenedCategorySectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenedCategorySection>() {

    override fun toString(): String = "GeneratedJsonAdapter(OpenedCategorySection)"

    /**
     * selectName returns the index into this list, so this order fixes the numbers matched in
     * fromJson; "#parent" is the key for sectionStyle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("string:category_id", "string:tile_id",
        "string:type", "string:element_id", "string:grid_id", "filter:filter_", "boolean:sticky", "boolean:inline",
        "#parent", "string:style_id")

    /**
     * A non-null adapter shared by categoryId, tileId and type; a JSON null for any of them
     * becomes an exception through Util.unexpectedNull.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "categoryId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "elementId")

    private val nullableFilterAdapter = moshi.adapter<Filter?>(Filter::class.java, emptySet(), "filter")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isSticky")

    private val nullableStyleAdapter = moshi.adapter<Style?>(Style::class.java, emptySet(), "sectionStyle")

    /**
     * Volatile because we want to ensure the cached reflective constructor is synchronized across threads. The
     * worst case for a race is that we construct the constructor more than once, but constructing the constructor
     * is idempotent.
     */
    @Volatile
    private var constructorRef: Constructor<OpenedCategorySection>? = null

    override fun fromJson(reader: JsonReader): OpenedCategorySection {
        var categoryId: String? = null
        var tileId: String? = null
        var type: String? = null
        var elementId: String? = null
        // The has flags separate a key given as JSON null, which still overwrites the property,
        // from a missing key, which leaves it untouched.
        var hasElementId = false
        var gridId: String? = null
        var hasGridId = false
        var filter: Filter? = null
        var hasFilter = false
        var isSticky: Boolean? = null
        var isInline: Boolean? = null
        var sectionStyle: Style? = null
        var hasSectionStyle = false
        var styleId: String? = null
        var hasStyleId = false
        // Starts with every bit set; bit 0 is cleared when category_id is read and bit 1 when
        // tile_id is read, marking those constructor defaults as no longer needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categoryId", "string:category_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    tileId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tileId", "string:tile_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // type is not a constructor parameter, so it needs no mask bit and is applied
                // after construction.
                2 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "string:type", reader)
                3 -> {
                    elementId = nullableStringAdapter.fromJson(reader)
                    hasElementId = true
                }
                4 -> {
                    gridId = nullableStringAdapter.fromJson(reader)
                    hasGridId = true
                }
                5 -> {
                    filter = nullableFilterAdapter.fromJson(reader)
                    hasFilter = true
                }
                6 -> {
                    isSticky = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSticky", "boolean:sticky", reader)
                }
                7 -> {
                    isInline = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isInline", "boolean:inline", reader)
                }
                8 -> {
                    sectionStyle = nullableStyleAdapter.fromJson(reader)
                    hasSectionStyle = true
                }
                9 -> {
                    styleId = nullableStringAdapter.fromJson(reader)
                    hasStyleId = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both ids were read and are non-null;
        // given only string:category_id, the mask is 0xfffffffe and the reflective branch runs
        // instead.
        val result = if (mask0 == 0xfffffffc.toInt()) {
            OpenedCategorySection(
                categoryId = categoryId!!,
                tileId = tileId!!
            )
        } else {
            // The parameter types must match the defaults constructor exactly: the two strings,
            // the int mask and the marker class.
            val localConstructor = this.constructorRef ?:
                OpenedCategorySection::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // A missing id is passed as null, but its set mask bit makes Kotlin substitute the
            // declared default, an empty string.
            localConstructor.newInstance(
                    categoryId,
                    tileId,
                    mask0,
                    null
            )
        }.apply {
            // stringAdapter never yields null here, so this keeps the Section value only when the
            // key was absent.
            this.type = type ?: this.type
        }
        if (hasElementId) {
            result.elementId = elementId
        }
        if (hasGridId) {
            result.gridId = gridId
        }
        if (hasFilter) {
            result.filter = filter
        }
        // The booleans use the same fallback: a JSON null already threw during the loop, so null
        // here means the key was absent.
        result.isSticky = isSticky ?: result.isSticky
        result.isInline = isInline ?: result.isInline
        if (hasSectionStyle) {
            result.sectionStyle = sectionStyle
        }
        if (hasStyleId) {
            result.styleId = styleId
        }
        return result
    }

    /**
     * Writes every key in the read options order, each through the same adapter that fromJson
     * uses.
     */
    override fun toJson(writer: JsonWriter, value_: OpenedCategorySection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("string:category_id")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("string:tile_id")
        stringAdapter.toJson(writer, value_.tileId)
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
        writer.name("string:style_id")
        nullableStringAdapter.toJson(writer, value_.styleId)
        writer.endObject()
    }
}
