/*
 * Converts GamesGridSection to and from JSON objects whose keys carry type prefixes such as
 * "string:" or "boolean:". fromJson reads keys in any order through the options table and keeps
 * each value in a local. After endObject it builds the section: the two constructor arguments go
 * to either the plain constructor or a default-filling one, chosen by a bit mask, and the
 * remaining properties are then assigned onto the instance. Required properties keep the
 * instance's own value when their key is absent, while nullable ones are overwritten whenever
 * their key appeared, even with null.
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

class GamesGridSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GamesGridSection>() {
    /**
     * A key's position here is the index selectName returns, and the when branches in fromJson are
     * numbered by it, so reordering or inserting a key means renumbering them; "#parent" is the
     * key for sectionStyle.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "string:category_id",
        "string:tile_id", "string:type", "string:element_id",
        "string:grid_id", "filter:filter_", "boolean:sticky",
        "boolean:inline", "#parent", "string:style_id"
    )

    /**
     * Also reads and writes tileId, elementId, gridId and styleId, not only categoryId.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "categoryId")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")

    val nullableFilterAdapter: JsonAdapter<Filter?> =
        moshi.adapter<Filter?>(Filter::class.java, emptySet(), "filter")

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isSticky")

    val nullableStyleAdapter: JsonAdapter<Style?> =
        moshi.adapter<Style?>(Style::class.java, emptySet(), "sectionStyle")

    /**
     * Caches the reflective lookup of the defaults constructor across calls; if two threads race,
     * each performs the lookup and stores an equivalent Constructor.
     */
    @Volatile
    var constructorRef: Constructor<GamesGridSection>? = null

    /**
     * Capacity 38 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GamesGridSection").append(')')
    }

    override fun fromJson(reader: JsonReader): GamesGridSection {
        var categoryId: String? = null
        var tileId: String? = null
        var stringType: String? = null
        var elementId: String? = null
        var gridId: String? = null
        var filter: Filter? = null
        var isSticky: Boolean? = null
        var isInline: Boolean? = null
        var sectionStyle: Style? = null
        var styleId: String? = null
        // Starts with every bit set; bit 0 (categoryId) and bit 1 (tileId) are cleared when their
        // key is read, and a bit still set makes the defaults constructor use that parameter's
        // default. Example: only category_id present gives 0xfffffffe, so tileId is defaulted.
        var mask0 = -1
        // Presence flags let an explicit JSON null overwrite a property's default while an absent
        // key leaves it untouched.
        var elementIdSet = false
        var gridIdSet = false
        var filterSet = false
        var sectionStyleSet = false
        var styleIdSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    tileId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // A present but null value throws a JsonDataException naming both the property and
                // the JSON key; a missing key is not an error here.
                2 -> stringType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "string:type", reader)
                3 -> {
                    elementId = nullableStringAdapter.fromJson(reader)
                    elementIdSet = true
                }

                4 -> {
                    gridId = nullableStringAdapter.fromJson(reader)
                    gridIdSet = true
                }

                5 -> {
                    filter = nullableFilterAdapter.fromJson(reader)
                    filterSet = true
                }

                6 -> isSticky = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSticky", "boolean:sticky", reader)
                7 -> isInline = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isInline", "boolean:inline", reader)
                8 -> {
                    sectionStyle = nullableStyleAdapter.fromJson(reader)
                    sectionStyleSet = true
                }

                9 -> {
                    styleId = nullableStringAdapter.fromJson(reader)
                    styleIdSet = true
                }
            }
        }
        reader.endObject()
        // Both constructor parameters were present, so no defaults are needed
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            val result = GamesGridSection(
                categoryId as String?,
                tileId as String?
            )
            // stringType is still null only when the key was missing, so the constructor's value
            // for type is kept.
            result.type = stringType ?: result.type
            if (elementIdSet) {
                result.elementId = elementId
            }
            if (gridIdSet) {
                result.gridId = gridId
            }
            if (filterSet) {
                result.filter = filter
            }
            result.isSticky = isSticky ?: result.isSticky
            result.isInline = isInline ?: result.isInline
            if (sectionStyleSet) {
                result.sectionStyle = sectionStyle
            }
            if (styleIdSet) {
                result.styleId = styleId
            }
            return result
        }

        // The volatile field is read once into a local; the lookup runs on the first parse that
        // lacks a constructor argument.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The constructor Kotlin emits for default arguments takes the two strings, an int
            // mask and a marker parameter.
            localConstructor = GamesGridSection::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // mask0 tells this constructor which parameters to default, and the trailing null fills
        // the marker slot; the assignments below repeat the direct path's, so both must be kept in
        // step.
        val result = localConstructor.newInstance(
            categoryId,
            tileId,
            mask0,
            null
        )
        result.type = stringType ?: result.type
        if (elementIdSet) {
            result.elementId = elementId
        }
        if (gridIdSet) {
            result.gridId = gridId
        }
        if (filterSet) {
            result.filter = filter
        }
        result.isSticky = isSticky ?: result.isSticky
        result.isInline = isInline ?: result.isInline
        if (sectionStyleSet) {
            result.sectionStyle = sectionStyle
        }
        if (styleIdSet) {
            result.styleId = styleId
        }
        return result
    }

    /**
     * Throws instead of writing null, so callers needing nullable output wrap the adapter with
     * nullSafe(); all ten keys are then written in options order.
     */
    override fun toJson(writer: JsonWriter, value: GamesGridSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("string:category_id")
        nullableStringAdapter.toJson(writer, value.categoryId)
        writer.name("string:tile_id")
        nullableStringAdapter.toJson(writer, value.tileId)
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
