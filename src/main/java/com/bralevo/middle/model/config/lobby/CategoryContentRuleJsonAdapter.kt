/*
 * Converts a category content rule between JSON and CategoryContentRule using prefixed keys such
 * as "boolean:is_top_view". fromJson reads the ten option keys into locals, skipping unknown keys,
 * then builds a rule with its no-argument constructor and copies each value read over that
 * instance's default. No key is required, so an empty JSON object yields a rule holding only its
 * defaults; toJson writes all ten keys back in options order.
 */
package com.bralevo.middle.model.config.lobby

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for [CategoryContentRule].
 */
class CategoryContentRuleJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryContentRule>() {

    /**
     * Index order here must match the when branches in fromJson: index 0 is hide_category_if_empty
     * and index 9 is is_top_view.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "boolean:hide_category_if_empty",
        "order_preferences:categories_order",
        "boolean:show_for_non_wagered_player_only",
        "string:id",
        "string:text",
        "string:image",
        "string:image_selected",
        "size:limit_displayed_games",
        "string:placeholder_text",
        "boolean:is_top_view"
    )

    /**
     * One boolean adapter serves all three boolean keys, and stringAdapter likewise serves all
     * five string keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hideCategoryIfEmpty")

    private val nullableCategoryOrderPreferencesAdapter: JsonAdapter<CategoryOrderPreferences?> =
        moshi.adapter(
            CategoryOrderPreferences::class.java,
            emptySet(),
            "categoryOrderPreferences"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null is read into
     * limitDisplayedGames rather than failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "limitDisplayedGames"
    )

    override fun toString(): String {
        // Capacity 41 equals the output length: 21 for the prefix, 19 for the class name and 1 for
        // the parenthesis.
        val sb: java.lang.StringBuilder = java.lang.StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("CategoryContentRule").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CategoryContentRule {
        var hideCategoryIfEmpty: Boolean? = null
        var categoryOrderPreferences: CategoryOrderPreferences? = null
        // The has flags mark the two nullable keys as present, so an explicit null can clear the
        // rule's default while a missing key keeps it.
        var hasCategoryOrderPreferences = false
        var showForNonWageredPlayerOnly: Boolean? = null
        var id: String? = null
        var text: String? = null
        var image: String? = null
        var imageSelected: String? = null
        var limitDisplayedGames: Int? = null
        var hasLimitDisplayedGame = false
        var placeholderText: String? = null
        var isTopView: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hideCategoryIfEmpty = booleanAdapter.fromJson(reader)
                    // Every boolean and string key is non-null: a present key holding JSON null
                    // throws, naming both the property and the JSON key.
                    if (hideCategoryIfEmpty == null) {
                        throw Util.unexpectedNull(
                            "hideCategoryIfEmpty",
                            "boolean:hide_category_if_empty",
                            reader
                        )
                    }
                }
                1 -> {
                    categoryOrderPreferences =
                        nullableCategoryOrderPreferencesAdapter.fromJson(reader)
                    hasCategoryOrderPreferences = true
                }
                2 -> {
                    showForNonWageredPlayerOnly = booleanAdapter.fromJson(reader)
                    if (showForNonWageredPlayerOnly == null) {
                        throw Util.unexpectedNull(
                            "showForNonWageredPlayerOnly",
                            "boolean:show_for_non_wagered_player_only",
                            reader
                        )
                    }
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "string:id", reader)
                    }
                }
                4 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "string:text", reader)
                    }
                }
                5 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "string:image", reader)
                    }
                }
                6 -> {
                    imageSelected = stringAdapter.fromJson(reader)
                    if (imageSelected == null) {
                        throw Util.unexpectedNull(
                            "imageSelected", "string:image_selected", reader
                        )
                    }
                }
                7 -> {
                    // A JSON null here is stored with the flag still set, so it later clears any
                    // default limit.
                    limitDisplayedGames = nullableIntAdapter.fromJson(reader)
                    hasLimitDisplayedGame = true
                }
                8 -> {
                    placeholderText = stringAdapter.fromJson(reader)
                    if (placeholderText == null) {
                        throw Util.unexpectedNull(
                            "placeholderText", "string:placeholder_text", reader
                        )
                    }
                }
                9 -> {
                    isTopView = booleanAdapter.fromJson(reader)
                    if (isTopView == null) {
                        throw Util.unexpectedNull("isTopView", "boolean:is_top_view", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value leaves the reader at the next key, so unknown
                    // keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Defaults come from this instance, and each elvis below keeps the default when its key
        // was absent; for example {"string:id":"slots"} sets id to slots and leaves text, image
        // and the booleans at their defaults.
        val categoryContentRule = CategoryContentRule()

        categoryContentRule.hideCategoryIfEmpty = hideCategoryIfEmpty ?: categoryContentRule.hideCategoryIfEmpty
        // Only the flagged nullable fields are assigned conditionally, because for them a null
        // local can mean either an absent key or an explicit JSON null.
        if (hasCategoryOrderPreferences) {
            categoryContentRule.categoryOrderPreferences = categoryOrderPreferences
        }
        categoryContentRule.showForNonWageredPlayerOnly = showForNonWageredPlayerOnly ?: categoryContentRule.showForNonWageredPlayerOnly
        categoryContentRule.id = id ?: categoryContentRule.id
        categoryContentRule.text = text ?: categoryContentRule.text
        categoryContentRule.image = image ?: categoryContentRule.image
        categoryContentRule.imageSelected = imageSelected ?: categoryContentRule.imageSelected
        if (hasLimitDisplayedGame) {
            categoryContentRule.limitDisplayedGames = limitDisplayedGames
        }
        categoryContentRule.placeholderText = placeholderText ?: categoryContentRule.placeholderText
        categoryContentRule.isTopView = isTopView ?: categoryContentRule.isTopView
        return categoryContentRule
    }

    override fun toJson(writer: JsonWriter, value: CategoryContentRule?) {
        // Null values are rejected; wrap the adapter with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, so a read-then-write round trip reorders them to that
        // sequence and drops any unknown input keys.
        writer.beginObject()
        writer.name("boolean:hide_category_if_empty")
        booleanAdapter.toJson(writer, value.hideCategoryIfEmpty)
        writer.name("order_preferences:categories_order")
        nullableCategoryOrderPreferencesAdapter.toJson(writer, value.categoryOrderPreferences)
        writer.name("boolean:show_for_non_wagered_player_only")
        booleanAdapter.toJson(writer, value.showForNonWageredPlayerOnly)
        writer.name("string:id")
        stringAdapter.toJson(writer, value.id)
        writer.name("string:text")
        stringAdapter.toJson(writer, value.text)
        writer.name("string:image")
        stringAdapter.toJson(writer, value.image)
        writer.name("string:image_selected")
        stringAdapter.toJson(writer, value.imageSelected)
        writer.name("size:limit_displayed_games")
        nullableIntAdapter.toJson(writer, value.limitDisplayedGames)
        writer.name("string:placeholder_text")
        stringAdapter.toJson(writer, value.placeholderText)
        writer.name("boolean:is_top_view")
        booleanAdapter.toJson(writer, value.isTopView)
        writer.endObject()
    }


}
