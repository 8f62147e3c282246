/*
 * Reads and writes WelcomePageSection JSON with Moshi and handles two kinds of field. The eight
 * constructor parameters are collected into locals and tracked in mask0, which picks either the
 * plain constructor or the reflective default-argument constructor cached in constructorRef. The
 * other seven values are properties assigned after construction. Both paths apply them in the same
 * way, and flags or elvis fallbacks decide whether the built object's own value is kept. toJson
 * writes all fifteen keys from the object's current property values.
 */
package com.bralevo.middle.model.config.lobby.welcome

import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WelcomePageSectionJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomePageSection>() {
    /**
     * Indices 0 to 7 are constructor parameters and 8 to 14 are properties set after construction.
     * The when branches in fromJson depend on this order, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promotions_banner",
      "name",
      "games",
      "menu_key",
      "generic_button_id",
      "id",
      "type",
      "tile_id",
      "grid_id",
      "style_id",
      "string:category_id",
      "filter:filter_",
      "boolean:sticky",
      "boolean:inline",
      "#parent")

    /**
     * One nullable string adapter serves every optional string key, so a JSON null is stored as
     * null instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "promotionId")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "games")

    /**
     * Used for type, tile_id and string:category_id; fromJson checks each result for null and
     * throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

    private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter<Filter?>(Filter::class.java,
      emptySet(), "filter")

    /**
     * Shared by boolean:sticky and boolean:inline.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSticky")

    private val nullableStyleAdapter: JsonAdapter<Style?> = moshi.adapter<Style?>(Style::class.java,
      emptySet(), "sectionStyle")

    @Volatile
    private var constructorRef: Constructor<WelcomePageSection>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WelcomePageSection").append(')')
    }

    override fun fromJson(reader: JsonReader): WelcomePageSection {
        var promotionId: String? = null
        var name: String? = null
        var games: List<String>? = null
        var menuKey: String? = null
        var genericButtonId: String? = null
        var elementId: String? = null
        var type: String? = null
        var tileId: String? = null
        var categoryId: String? = null
        // These flags record that a nullable key appeared. That way an explicit JSON null can
        // overwrite the object's value, while an absent key leaves it alone.
        var isGridOverridden = false
        var isStyleOverridden = false
        var isFilterOverridden = false
        var isSectionStyleOverridden = false
        var gridId: String? = null
        var styleId: String? = null
        var filter: Filter? = null
        var isSticky: Boolean? = null
        var isInline: Boolean? = null
        var sectionStyle: Style? = null
        // Bits 0 to 7 stand for the constructor keys in options order, from promotions_banner to
        // tile_id, and each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promotionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    games = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    menuKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    genericButtonId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    elementId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    tileId = stringAdapter.fromJson(reader)
                    if (tileId == null) {
                        throw Util.unexpectedNull("tileId", "tile_id", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                // Keys 8 to 14 leave mask0 alone because they are not constructor parameters.
                8 -> {
                    gridId = nullableStringAdapter.fromJson(reader)
                    isGridOverridden = true
                }
                9 -> {
                    styleId = nullableStringAdapter.fromJson(reader)
                    isStyleOverridden = true
                }
                // No flag here: categoryId, isSticky and isInline reject JSON null, so a null in
                // their locals can only mean the key was absent.
                10 -> {
                    categoryId = stringAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "string:category_id", reader)
                    }
                }
                11 -> {
                    filter = nullableFilterAdapter.fromJson(reader)
                    isFilterOverridden = true
                }
                12 -> {
                    isSticky = booleanAdapter.fromJson(reader)
                    if (isSticky == null) {
                        throw Util.unexpectedNull("isSticky", "boolean:sticky", reader)
                    }
                }
                13 -> {
                    isInline = booleanAdapter.fromJson(reader)
                    if (isInline == null) {
                        throw Util.unexpectedNull("isInline", "boolean:inline", reader)
                    }
                }
                14 -> {
                    sectionStyle = nullableStyleAdapter.fromJson(reader)
                    isSectionStyleOverridden = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only type and tile_id clears bits 6 and 7, giving 0xffffff3f.
        // That differs from 0xffffff00, so the defaults constructor runs and the first six
        // parameters take their declared default of null.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WelcomePageSection(
                promotionId = promotionId,
                name = name,
                games = games,
                menuKey = menuKey,
                genericButtonId = genericButtonId,
                elementId = elementId,
                type = type!!,
                tileId = tileId!!
            ).apply {
                // Example: grid_id present as null sets the flag and stores null, so the gridId
                // getter then returns styleId.
                if (isGridOverridden) {
                    this.gridId = gridId
                }
                if (isStyleOverridden) {
                    this.styleId = styleId
                }
                // Keeps the object's own value when string:category_id was absent.
                this.categoryId = categoryId ?: this.categoryId
                if (isFilterOverridden) {
                    this.filter = filter
                }
                this.isSticky = isSticky ?: this.isSticky
                this.isInline = isInline ?: this.isInline
                if (isSectionStyleOverridden) {
                    this.sectionStyle = sectionStyle
                }
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WelcomePageSection> = this.constructorRef ?:
            WelcomePageSection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The set bits in mask0 tell the constructor which arguments to replace with defaults.
            // An absent type or tile_id therefore becomes the empty string, not the null held in
            // the local. The final null fills the marker parameter.
            localConstructor.newInstance(promotionId, name, games, menuKey,
                genericButtonId, elementId, type, tileId, mask0, null).apply {
                // These are the same post-construction steps as on the direct path; keep the two
                // blocks matching when editing either.
                if (isGridOverridden) {
                    this.gridId = gridId
                }
                if (isStyleOverridden) {
                    this.styleId = styleId
                }
                this.categoryId = categoryId ?: this.categoryId
                if (isFilterOverridden) {
                    this.filter = filter
                }
                this.isSticky = isSticky ?: this.isSticky
                this.isInline = isInline ?: this.isInline
                if (isSectionStyleOverridden) {
                    this.sectionStyle = sectionStyle
                }
            }
        }
    }

    /**
     * Every key is written whether or not it was in the input, so unset nullable fields come out
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: WelcomePageSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotions_banner")
        nullableStringAdapter.toJson(writer, value_.promotionId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("games")
        nullableListOfStringAdapter.toJson(writer, value_.games)
        writer.name("menu_key")
        nullableStringAdapter.toJson(writer, value_.menuKey)
        writer.name("generic_button_id")
        nullableStringAdapter.toJson(writer, value_.genericButtonId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.elementId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("tile_id")
        stringAdapter.toJson(writer, value_.tileId)
        // gridId is read through its getter, so a section with only style_id set also writes that
        // value under grid_id; reading the output back then stores gridId explicitly.
        writer.name("grid_id")
        nullableStringAdapter.toJson(writer, value_.gridId)
        writer.name("style_id")
        nullableStringAdapter.toJson(writer, value_.styleId)
        writer.name("string:category_id")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("filter:filter_")
        nullableFilterAdapter.toJson(writer, value_.filter)
        writer.name("boolean:sticky")
        booleanAdapter.toJson(writer, value_.isSticky)
        writer.name("boolean:inline")
        booleanAdapter.toJson(writer, value_.isInline)
        writer.name("#parent")
        nullableStyleAdapter.toJson(writer, value_.sectionStyle)
        writer.endObject()
    }
}
