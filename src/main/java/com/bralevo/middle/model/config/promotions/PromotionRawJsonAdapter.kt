/*
 * Reads and writes PromotionRaw as a JSON object with snake_case keys using Moshi. fromJson
 * matches each key against the options table by index and decodes its value with the delegate
 * adapter for that property's type. For every property that has a default, it also clears a bit in
 * mask0. After the object ends, it either calls the primary constructor directly or, when some
 * defaulted keys were missing, calls the Kotlin defaults constructor found by reflection and
 * cached in constructorRef. toJson writes all nineteen keys in the same order as the options
 * table.
 */
package com.bralevo.middle.model.config.promotions

import com.bralevo.middle.model.LobbyAction
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.filter.Filter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PromotionRawJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionRaw>() {
    /**
     * Key order is the index contract for selectName in fromJson: position n maps to branch n and,
     * for n from 1 to 18, to bit n of mask0. Inserting or reordering a key shifts both, so the
     * branches, the masks and the final 0xfff80001 check must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "segmentation_id", "name",
            "description", "start_date", "end_date", "action", "action_data", "action_button_text",
            "filter:filter_", "categories", "type", "opt_in_player_tag", "is_pinned",
            "show_for_non_wagered_player_only", "image_banner_portrait", "image_banner_landscape",
            "image_promotion_page", "more_info_text")

    /**
     * Used only for id, which has no default and may not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by every nullable String property, not only the one named here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "segmentationId")

    private val nullableActionTypeAdapter: JsonAdapter<ActionType?> =
            moshi.adapter(ActionType::class.java, emptySet(), "action")

    private val nullableLobbyActionAdapter: JsonAdapter<LobbyAction?> =
            moshi.adapter(LobbyAction::class.java, emptySet(), "actionData")

    private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java,
            emptySet(), "filter")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categories")

    /**
     * Non-null type: a JSON null for type raises an error in fromJson, though the key itself may
     * be omitted.
     */
    private val promotionTypeAdapter: JsonAdapter<PromotionType> =
            moshi.adapter(PromotionType::class.java, emptySet(), "type")

    /**
     * Shared by isPinned and showForNonWageredPlayerOnly; both reject JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isPinned")

    /**
     * Defaults constructor, looked up the first time it is needed; volatile so a value stored by
     * one thread is visible to others. Concurrent first calls may each look it up and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PromotionRaw"})"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PromotionRaw {
        // A local stays null until its key is read, so for a nullable property null can mean
        // either absent or an explicit JSON null; mask0 records which.
        var id: String? = null
        var segmentationId: String? = null
        var name: String? = null
        var description: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var action: ActionType? = null
        var actionData: LobbyAction? = null
        var actionButtonText: String? = null
        var filter: Filter? = null
        var categories: List<String>? = null
        var type: PromotionType? = null
        var optInPlayerTag: String? = null
        // Starting at false rather than null lets the value be unboxed for the primitive boolean
        // parameter in the reflection path; the constructor ignores it there because the key's bit
        // stays set.
        var isPinned: Boolean? = false
        var showForNonWageredPlayerOnly: Boolean? = false
        var imageBannerPortrait: String? = null
        var imageBannerLandscape: String? = null
        var imagePromotionPage: String? = null
        var moreInfoText: String? = null
        // All 32 bits start set; bit n (1 to 18) is cleared when key n is read, meaning the parsed
        // value is used rather than the declared default. Bit 0, for id, is never cleared because
        // id has no default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            mask0 =
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown key: its name and value are discarded, and continue skips
                            // the assignment, leaving mask0 unchanged.
                            reader.skipName()
                            reader.skipValue()
                            continue
                        }
                        0 -> {
                            // A JSON null for id fails here with unexpectedNull; an absent id
                            // fails later with missingProperty.
                            id = stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("id", "id", reader)
                            // id leaves mask0 as it is, so bit 0 stays set.
                            mask0
                        }
                        1 -> {
                            segmentationId = nullableStringAdapter.fromJson(reader)
                            // Clears bit 1 even when the value is JSON null, so an explicit null
                            // overrides the default.
                            mask0 and 0xfffffffd.toInt()
                        }
                        2 -> {
                            name = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xfffffffb.toInt()
                        }
                        3 -> {
                            description = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xfffffff7.toInt()
                        }
                        4 -> {
                            startDate = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xffffffef.toInt()
                        }
                        5 -> {
                            endDate = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xffffffdf.toInt()
                        }
                        6 -> {
                            action = nullableActionTypeAdapter.fromJson(reader)
                            mask0 and 0xffffffbf.toInt()
                        }
                        7 -> {
                            actionData = nullableLobbyActionAdapter.fromJson(reader)
                            mask0 and 0xffffff7f.toInt()
                        }
                        8 -> {
                            actionButtonText = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xfffffeff.toInt()
                        }
                        9 -> {
                            filter = nullableFilterAdapter.fromJson(reader)
                            mask0 and 0xfffffdff.toInt()
                        }
                        10 -> {
                            categories = nullableListOfStringAdapter.fromJson(reader)
                            mask0 and 0xfffffbff.toInt()
                        }
                        11 -> {
                            // Bit 11 is cleared, so type has a default; only an explicit null is
                            // rejected.
                            type = promotionTypeAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("type", "type", reader)
                            mask0 and 0xfffff7ff.toInt()
                        }
                        12 -> {
                            optInPlayerTag = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xffffefff.toInt()
                        }
                        13 -> {
                            // Example: if is_pinned is the only defaulted key seen so far,
                            // clearing bit 13 makes mask0 0xffffdfff.
                            isPinned = booleanAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("isPinned", "is_pinned", reader)
                            mask0 and 0xffffdfff.toInt()
                        }
                        14 -> {
                            showForNonWageredPlayerOnly = booleanAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("showForNonWageredPlayerOnly",
                                            "show_for_non_wagered_player_only", reader)
                            mask0 and 0xffffbfff.toInt()
                        }
                        15 -> {
                            imageBannerPortrait = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xffff7fff.toInt()
                        }
                        16 -> {
                            imageBannerLandscape = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xfffeffff.toInt()
                        }
                        17 -> {
                            imagePromotionPage = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xfffdffff.toInt()
                        }
                        18 -> {
                            moreInfoText = nullableStringAdapter.fromJson(reader)
                            mask0 and 0xfffbffff.toInt()
                        }
                        else -> mask0
                    }
        }

        reader.endObject()

        // Every defaulted property was present, so the primary constructor can be used
        if (mask0 == 0xfff80001.toInt()) {

            val modelId = id ?:
                    throw Util.missingProperty("id", "id", reader)

            // Reaching here means every bit from 1 to 18 was cleared. type, isPinned and
            // showForNonWageredPlayerOnly were therefore each read through a branch that throws on
            // null, so the !! assertions cannot fail.
            return PromotionRaw(modelId, segmentationId, name, description, startDate,
                    endDate, action, actionData, actionButtonText, filter, categories, type!!,
                    optInPlayerTag, isPinned!!, showForNonWageredPlayerOnly!!, imageBannerPortrait,
                    imageBannerLandscape, imagePromotionPage, moreInfoText)
        } else {
            // Looks up the constructor whose parameters are the nineteen properties followed by an
            // Int mask and the default-constructor marker; Kotlin supplies this form for classes
            // with default parameter values.
            val localConstructor: Constructor<PromotionRaw> =
                    constructorRef ?: PromotionRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ActionType::class.java, LobbyAction::class.java, String::class.java, Filter::class.java, List::class.java, PromotionType::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }

            // Checked after the constructor lookup, so a missing id still caches the constructor
            // before throwing.
            val modelId = id ?:
                    throw Util.missingProperty("id", "id", reader)

            // Passes mask0 so the constructor uses the declared default for each parameter whose
            // bit is still set. Example: a payload with only id and type leaves mask0 at
            // 0xfffff7ff. Every property except id and type then takes its default, and the null
            // locals passed for them are ignored.
            return localConstructor.newInstance(modelId, segmentationId, name, description,
                    startDate, endDate, action, actionData, actionButtonText, filter, categories,
                    type, optInPlayerTag, isPinned, showForNonWageredPlayerOnly,
                    imageBannerPortrait, imageBannerLandscape, imagePromotionPage, moreInfoText,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromotionRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every property in options-table order, including those holding null, under the
        // same key names fromJson accepts. Whether null entries appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("segmentation_id")
        nullableStringAdapter.toJson(writer, value_.segmentationId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("action")
        nullableActionTypeAdapter.toJson(writer, value_.action)
        writer.name("action_data")
        nullableLobbyActionAdapter.toJson(writer, value_.actionData)
        writer.name("action_button_text")
        nullableStringAdapter.toJson(writer, value_.actionButtonText)
        // Uses the same filter:filter_ key that fromJson matches, so output can be read back.
        writer.name("filter:filter_")
        nullableFilterAdapter.toJson(writer, value_.filter)
        writer.name("categories")
        nullableListOfStringAdapter.toJson(writer, value_.categories)
        writer.name("type")
        promotionTypeAdapter.toJson(writer, value_.type)
        writer.name("opt_in_player_tag")
        nullableStringAdapter.toJson(writer, value_.optInPlayerTag)
        writer.name("is_pinned")
        booleanAdapter.toJson(writer, value_.isPinned)
        writer.name("show_for_non_wagered_player_only")
        booleanAdapter.toJson(writer, value_.showForNonWageredPlayerOnly)
        writer.name("image_banner_portrait")
        nullableStringAdapter.toJson(writer, value_.imageBannerPortrait)
        writer.name("image_banner_landscape")
        nullableStringAdapter.toJson(writer, value_.imageBannerLandscape)
        writer.name("image_promotion_page")
        nullableStringAdapter.toJson(writer, value_.imagePromotionPage)
        writer.name("more_info_text")
        nullableStringAdapter.toJson(writer, value_.moreInfoText)
        writer.endObject()
    }
}
