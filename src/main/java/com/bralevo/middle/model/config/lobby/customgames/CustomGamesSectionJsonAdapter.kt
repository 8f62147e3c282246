/*
 * Converts CustomGamesSection to and from JSON with Moshi, handing each value to an adapter for
 * its type. While reading, a bitmask records which of the seven constructor parameters appeared,
 * and separate locals and flags hold the six properties that are assigned later. Once the object
 * closes, the section is built by the plain constructor when all seven keys were seen, and
 * otherwise by a default-arguments constructor found by reflection and cached in constructorRef.
 * The extra properties that arrived are then assigned. Writing emits all thirteen keys in options
 * order.
 */
package com.bralevo.middle.model.config.lobby.customgames

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CustomGamesSectionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CustomGamesSection>() {
    /**
     * selectName returns each key's index in this list: 0–6 feed constructor parameters and mask
     * bits 0–6, and 7–12 feed properties set after construction, so reordering this list misroutes
     * values in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "games", "section_id", "id", "type",
        "tile_id", "sticky", "grid_id", "style_id",
        "string:category_id", "filter:filter_", "boolean:inline", "#parent"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableListOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "games")

    /**
     * Resolves the same String adapter as nullableStringAdapter; its callers reject a null result
     * by throwing.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSticky")

    private val nullableFilterAdapter = moshi.adapter<Filter?>(Filter::class.java, emptySet(), "filter")

    private val nullableStyleAdapter = moshi.adapter<Style?>(Style::class.java, emptySet(), "sectionStyle")

    @Volatile
    private var constructorRef: Constructor<CustomGamesSection>? = null

    override fun toString(): String = buildString(0x28) {
        append("GeneratedJsonAdapter(").append("CustomGamesSection").append(')')
    }

    @Suppress("MagicNumber", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): CustomGamesSection {
        var name: String? = null
        var games: List<String>? = null
        var sectionId: String? = null
        var id: String? = null
        var type: String? = null
        var tileId: String? = null
        var sticky: Boolean = false

        var gridIdValue: String? = null
        var styleIdValue: String? = null
        var categoryIdValue: String? = null
        var filterValue: Filter? = null
        var isInlineValue: Boolean? = null
        var sectionStyleValue: Style? = null
        // These flags tell a key present with null apart from an absent key, so an explicit null
        // overwrites the property while a missing key keeps the constructor's value.
        var gridIdSet = false
        var styleIdSet = false
        var filterSet = false
        var sectionStyleSet = false

        // Every bit starts set and each of the first seven keys clears its own bit (name bit 0
        // through sticky bit 6), so a bit still set means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    games = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sectionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A null type throws at once, and only a non-null value clears bit 4, which is
                    // why type!! below cannot fail on the all-present path.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    tileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileId", "tile_id", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    sticky = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSticky", "sticky", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> { gridIdValue = nullableStringAdapter.fromJson(reader); gridIdSet = true }
                8 -> { styleIdValue = nullableStringAdapter.fromJson(reader); styleIdSet = true }

                // No flag is needed here: null is rejected, so a null local can only mean the key
                // was absent.
                9 -> categoryIdValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryId", "string:category_id", reader)

                10 -> { filterValue = nullableFilterAdapter.fromJson(reader); filterSet = true }

                11 -> isInlineValue = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isInline", "boolean:inline", reader)

                12 -> { sectionStyleValue = nullableStyleAdapter.fromJson(reader); sectionStyleSet = true }

                -1 -> {
                    // An unknown key returns -1 without being consumed, so both its name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0–6 clear, meaning every constructor key appeared, so no reflection
        // is needed.
        val localResult = if (mask0 == 0xffffff80.toInt()) {
            CustomGamesSection(
                name = name,
                games = games,
                sectionId = sectionId,
                elementId = id,
                type = type!!,
                tileId = tileId!!,
                isSticky = sticky
            )
        } else {
            // Kotlin's default-arguments constructor takes the seven parameters plus an Int mask
            // and Moshi's marker type. For JSON holding only type and tile_id, mask0 ends as
            // 0xffffffcf, whose set bits 0–3 and 6 select defaults for name, games, sectionId, id
            // and isSticky.
            val localConstructor = constructorRef ?: CustomGamesSection::class.java.getDeclaredConstructor(
                String::class.java,
                MutableList::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(name, games, sectionId, id, type, tileId, sticky, mask0, null)
        }
        // These assignments run after construction and override the constructor's values only
        // where the JSON supplied them.
        if (gridIdSet) localResult.gridId = gridIdValue
        if (styleIdSet) localResult.styleId = styleIdValue
        // An absent category_id keeps the constructor's value; isInline follows the same rule
        // below.
        localResult.categoryId = categoryIdValue ?: localResult.categoryId
        if (filterSet) { localResult.filter = filterValue }
        localResult.isInline = isInlineValue ?: localResult.isInline
        if (sectionStyleSet) { localResult.sectionStyle = sectionStyleValue }
        return localResult
    }

    /**
     * Uses the same key strings as fromJson, and a null value_ is refused rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CustomGamesSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("games")
        nullableListOfStringAdapter.toJson(writer, value_.games)
        writer.name("section_id")
        nullableStringAdapter.toJson(writer, value_.sectionId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.elementId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("tile_id")
        stringAdapter.toJson(writer, value_.tileId)
        writer.name("sticky")
        booleanAdapter.toJson(writer, value_.isSticky)
        writer.name("grid_id")
        nullableStringAdapter.toJson(writer, value_.gridId)
        writer.name("style_id")
        nullableStringAdapter.toJson(writer, value_.styleId)
        writer.name("string:category_id")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("filter:filter_")
        nullableFilterAdapter.toJson(writer, value_.filter)
        writer.name("boolean:inline")
        booleanAdapter.toJson(writer, value_.isInline)
        writer.name("#parent")
        nullableStyleAdapter.toJson(writer, value_.sectionStyle)
        writer.endObject()
    }
}
