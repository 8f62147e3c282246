/*
 * Reads and writes FooterItem with Moshi, and all eight keys are required and non-null. fromJson
 * collects values into nullable locals while scanning the object and throws as soon as a key
 * carries null. After the object closes, it throws for any key that never appeared and only then
 * calls the constructor. Children under content pass through a List<FooterItem> adapter from the
 * same Moshi instance, which uses whatever adapter Moshi resolves for FooterItem. toJson writes
 * the eight keys in the same order as options.
 */
package com.bralevo.middle.model.config.lobby.footer

import com.bralevo.unified.commons.menu.Action
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class FooterItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FooterItem>() {
    /**
     * The when in fromJson depends on this order, since selectName returns indices 0–7 following
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "element_id", "text", "image",
        "action", "action_data", "filter", "content"
    )

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    private val actionTypeAdapter = moshi.adapter<ActionType?>(ActionType::class.java, emptySet(), "action")

    private val actionAdapter = moshi.adapter<Action?>(Action::class.java, emptySet(), "actionData")

    private val filterAdapter = moshi.adapter<Filter?>(Filter::class.java, emptySet(), "filter")

    private val listOfFooterItemAdapter = moshi.adapter<List<FooterItem>>(
        Types.newParameterizedType(List::class.java, FooterItem::class.java), emptySet(), "childrenList"
    )

    override fun toString(): String = buildString(0x20) {
        append("GeneratedJsonAdapter(").append("FooterItem").append(')')
    }

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): FooterItem {
        var type: String? = null
        var id: String? = null
        var text: String? = null
        var image: String? = null
        var action: ActionType? = null
        var actionData: Action? = null
        var filter: Filter? = null
        var childrenList: List<FooterItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There are two failure modes: a key present with null throws unexpectedNull here,
                // and a missing key is caught later by missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "element_id", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                4 -> action = actionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                5 -> actionData = actionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actionData", "action_data", reader)

                6 -> filter = filterAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("filter", "filter", reader)

                7 -> {
                    childrenList = listOfFooterItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("childrenList", "content", reader)
                }

                -1 -> {
                    // An unmatched key is not consumed by selectName, so both its name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each ?: throw reports the first absent key in argument order; a key repeated in the JSON
        // simply overwrites its earlier value.
        return FooterItem(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "element_id", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                actionData = actionData ?: throw Util.missingProperty("actionData", "action_data", reader),
                filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
                childrenList = childrenList ?: throw Util.missingProperty("childrenList", "content", reader)
        )
    }

    /**
     * Writes every key under the same names fromJson reads, with no omission for any property.
     */
    override fun toJson(writer: JsonWriter, value_: FooterItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("element_id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("image")
        stringAdapter.toJson(writer, value_.image)

        writer.name("action")
        actionTypeAdapter.toJson(writer, value_.action)

        writer.name("action_data")
        actionAdapter.toJson(writer, value_.actionData)

        writer.name("filter")
        filterAdapter.toJson(writer, value_.filter)

        writer.name("content")
        listOfFooterItemAdapter.toJson(writer, value_.childrenList)

        writer.endObject()
    }
}
