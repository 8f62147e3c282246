/*
 * Converts ContentRule to and from a JSON object with seven type-prefixed keys. Reading collects
 * each recognized value into a local, rejects explicit JSON null for every key except the display
 * limit, and skips unknown keys. It then builds a ContentRule with the no-arg constructor and
 * overwrites only properties whose keys appeared, so absent keys keep the class defaults. Writing
 * always emits all seven keys in a fixed order.
 */
package com.bralevo.middle.model.config.lobby

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ContentRule>() {
    /**
     * Key order fixes the indices returned by selectName, so branches 0 to 6 below must match this
     * list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("string:id", "string:text", "string:image", "string:image_selected", "size:limit_displayed_games", "string:placeholder_text", "boolean:is_top_view")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "limitDisplayedGames")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "isTopView")
    override fun toString(): String {
        return "GeneratedJsonAdapter(ContentRule)"
    }

    override fun fromJson(reader: JsonReader): ContentRule {
        var id: String? = null
        var text: String? = null
        var image: String? = null
        var imageSelected: String? = null
        var limitDisplayedGames: Int? = null
        // Needed because null is a legal value for this key: the flag separates an explicit null,
        // which is assigned, from an absent key, which leaves the property untouched.
        var hasLimitDisplayedGames = false
        var placeholderText: String? = null
        var isTopView: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull builds an exception naming both the property and the JSON
                // key, so {"string:id": null} fails instead of falling back to the empty default.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "string:id", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "string:text", reader)
                2 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "string:image", reader)
                3 -> imageSelected = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageSelected", "string:image_selected", reader)
                4 -> {
                    limitDisplayedGames = nullableIntAdapter.fromJson(reader)
                    hasLimitDisplayedGames = true
                }
                5 -> placeholderText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("placeholderText", "string:placeholder_text", reader)
                6 -> isTopView = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isTopView", "boolean:is_top_view", reader)
                -1 -> {
                    // Drops an unrecognized key together with its whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentRule().also {
            // The elvis keeps the constructor default when the key was missing; without
            // "string:text" the text stays empty.
            it.id = id ?: it.id
            it.text = text ?: it.text
            it.image = image ?: it.image
            it.imageSelected = imageSelected ?: it.imageSelected
            if (hasLimitDisplayedGames) {
                it.limitDisplayedGames = limitDisplayedGames
            }
            it.placeholderText = placeholderText ?: it.placeholderText
            // A missing flag leaves false, which makes defaultLimitDisplayedGames return 0.
            it.isTopView = isTopView ?: it.isTopView
        }
    }

    override fun toJson(writer: JsonWriter, value: ContentRule?) {
        // A null value is rejected rather than written; nullSafe() is needed to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
