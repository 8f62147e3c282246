/*
 * Reads and writes CasinoMixedSection as a JSON object. fromJson walks the keys once and stores
 * each recognised value in a local. The first nine keys feed the constructor and are tracked in a
 * bitmask; the other seven are properties inherited from OpenedCategorySection and are assigned
 * after construction. The mask chooses between the direct constructor and a reflected one that
 * fills in defaults for missing keys, and that reflected lookup is cached. toJson writes all
 * sixteen keys back under the same names, so its output can be read by fromJson.
 */
package com.bralevo.middle.model.config.lobby.mixedsections

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CasinoMixedSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CasinoMixedSection>() {

    /**
     * Order matters: each name's position is the index selectName returns, and indexes 0 to 8 also
     * map, in this order, to the mask bits 1, 2, 4 and so on up to 256.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banner_section_id",
        "name",
        "game_section_id",
        "tile_id",
        "style_id",
        "string:config_id",
        "type",
        "is_top_view",
        "limit_displayed_games",
        "string:category_id",
        "string:element_id",
        "string:grid_id",
        "filter:filter_",
        "boolean:sticky",
        "boolean:inline",
        "#parent")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "bannerSectionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tileId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isTopView")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "limitDisplayedGames")

    private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java,
        emptySet(), "filter")

    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter(Style::class.java,
        emptySet(), "sectionStyle")

    @Volatile
    private var constructorRef: Constructor<CasinoMixedSection>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CasinoMixedSection)"

    override fun fromJson(reader: JsonReader): CasinoMixedSection {
        // All bits start set and each constructor key that is present clears its bit; keys 9 to 15
        // leave the mask untouched.
        var constructorCallsCount = -1
        var bannerSectionId: String? = null
        var name: String? = null
        var gameSectionId: String? = null
        var tileId: String? = null
        var styleId: String? = null
        var configId: String? = null
        var type: String? = null
        // Starts as false rather than null because the reflected constructor takes a primitive
        // boolean, so it needs a value even when is_top_view is absent; the set mask bit then
        // makes the default apply.
        var isTopView: Boolean? = false
        var limitDisplayedGames: Int? = null
        var categoryId: String? = null
        var elementId: String? = null
        // The is…Set flags tell an absent key apart from an explicit JSON null, for properties
        // where null is a valid value to assign.
        var isElementIdSet = false
        var gridId: String? = null
        var isGridIdSet = false
        var filter: Filter? = null
        var isFilterSet = false
        var isSticky: Boolean? = null
        var isInline: Boolean? = null
        var parent: Style? = null
        var isParentSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object overwrites the earlier value; its mask bit is already
            // clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bannerSectionId = nullableStringAdapter.fromJson(reader)
                    constructorCallsCount = constructorCallsCount and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    constructorCallsCount = constructorCallsCount and 2.inv()
                }
                2 -> {
                    gameSectionId = nullableStringAdapter.fromJson(reader)
                    constructorCallsCount = constructorCallsCount and 4.inv()
                }
                3 -> {
                    tileId = stringAdapter.fromJson(reader)
                    // Non-null constructor parameters reject an explicit null with an error that
                    // names the property, the key and the reader path.
                    if (tileId == null) {
                        throw Util.unexpectedNull("tileId", "tile_id", reader)
                    }
                    constructorCallsCount = constructorCallsCount and 8.inv()
                }
                4 -> {
                    styleId = nullableStringAdapter.fromJson(reader)
                    constructorCallsCount = constructorCallsCount and 16.inv()
                }
                5 -> {
                    configId = stringAdapter.fromJson(reader)
                    if (configId == null) {
                        throw Util.unexpectedNull("configId", "string:config_id", reader)
                    }
                    constructorCallsCount = constructorCallsCount and 32.inv()
                }
                6 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    constructorCallsCount = constructorCallsCount and 64.inv()
                }
                7 -> {
                    isTopView = booleanAdapter.fromJson(reader)
                    if (isTopView == null) {
                        throw Util.unexpectedNull("isTopView", "is_top_view", reader)
                    }
                    constructorCallsCount = constructorCallsCount and 128.inv()
                }
                8 -> {
                    limitDisplayedGames = nullableIntAdapter.fromJson(reader)
                    constructorCallsCount = constructorCallsCount and 256.inv()
                }
                9 -> {
                    // categoryId, isSticky and isInline are non-null properties, so a null value
                    // is rejected here; an absent key shows up later as a local that is still
                    // null.
                    categoryId = stringAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "string:category_id", reader)
                    }
                }
                10 -> {
                    elementId = nullableStringAdapter.fromJson(reader)
                    isElementIdSet = true
                }
                11 -> {
                    gridId = nullableStringAdapter.fromJson(reader)
                    isGridIdSet = true
                }
                12 -> {
                    filter = nullableFilterAdapter.fromJson(reader)
                    isFilterSet = true
                }
                13 -> {
                    isSticky = booleanAdapter.fromJson(reader)
                    if (isSticky == null) {
                        throw Util.unexpectedNull("isSticky", "boolean:sticky", reader)
                    }
                }
                14 -> {
                    isInline = booleanAdapter.fromJson(reader)
                    if (isInline == null) {
                        throw Util.unexpectedNull("isInline", "boolean:inline", reader)
                    }
                }
                15 -> {
                    parent = nullableStyleAdapter.fromJson(reader)
                    isParentSet = true
                }
            }
        }
        reader.endObject()
        // Example: if all nine constructor keys appear, the low nine bits are cleared and the mask
        // is -512, so the plain constructor runs. The !! casts hold because each of those keys was
        // read and rejects null.
        val result = if (constructorCallsCount == -512) {
            CasinoMixedSection(bannerSectionId,
                name,
                gameSectionId,
                tileId!!,
                styleId,
                configId!!,
                type!!,
                isTopView!!,
                limitDisplayedGames)
        } else {
            // Example: with only tile_id missing, the mask is -512 + 8 = -504. The reflected
            // constructor sees bit 8 set and substitutes the empty-string default for the null
            // tileId passed in.
            var localConstructor: Constructor<CasinoMixedSection>? = constructorRef
            if (localConstructor == null) {
                // The parameters are seven strings, a primitive boolean and a boxed Int, then the
                // int mask and Moshi's default-constructor marker, matching the synthetic
                // constructor Kotlin emits for default arguments.
                localConstructor = CasinoMixedSection::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            localConstructor.newInstance(bannerSectionId,
                        name,
                        gameSectionId,
                        tileId,
                        styleId,
                        configId,
                        type,
                        isTopView,
                        limitDisplayedGames,
                        constructorCallsCount,
                        null)
        }
        // Inherited properties are assigned after construction. categoryId, isSticky and isInline
        // keep their constructed value when their key was absent. elementId, gridId, filter and
        // sectionStyle (from #parent) are overwritten, possibly with null, only when their key
        // appeared.
        val resultWithExtraProps = result.apply {
            this.categoryId = categoryId ?: this.categoryId
            if (isElementIdSet) {
                this.elementId = elementId
            }
            if (isGridIdSet) {
                this.gridId = gridId
            }
            if (isFilterSet) {
                this.filter = filter
            }
            this.isSticky = isSticky ?: this.isSticky
            this.isInline = isInline ?: this.isInline
            if (isParentSet) {
                this.sectionStyle = parent
            }
        }

        return resultWithExtraProps
    }

    override fun toJson(writer: JsonWriter,
        value: CasinoMixedSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Whether a null from a nullable adapter is written as JSON null or dropped along with its
        // name depends on the writer's serializeNulls setting.
        writer.name("banner_section_id")
        nullableStringAdapter.toJson(writer, value.bannerSectionId)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("game_section_id")
        nullableStringAdapter.toJson(writer, value.gameSectionId)

        writer.name("tile_id")
        stringAdapter.toJson(writer, value.tileId)

        writer.name("style_id")
        nullableStringAdapter.toJson(writer, value.styleId)

        writer.name("string:config_id")
        stringAdapter.toJson(writer, value.configId)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("is_top_view")
        booleanAdapter.toJson(writer, value.isTopView)

        writer.name("limit_displayed_games")
        nullableIntAdapter.toJson(writer, value.limitDisplayedGames)

        // categoryId, isSticky and isInline are written through non-null adapters, matching the
        // null rejection in fromJson.
        writer.name("string:category_id")
        stringAdapter.toJson(writer, value.categoryId)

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

        writer.endObject()
    }
}
