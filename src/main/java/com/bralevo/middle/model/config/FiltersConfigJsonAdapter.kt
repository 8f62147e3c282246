/*
 * Reads and writes FiltersConfig as a JSON object with Moshi. fromJson walks the object once,
 * matching each name against options by position, decoding known values with the per-type adapters
 * and recording in mask which of the five constructor fields were seen. It then builds the object
 * either directly or through the Kotlin default-arguments constructor, and sets keyValueMap last
 * because it is not a constructor parameter. toJson writes the same six names in the same order,
 * and the option positions 0–4 must match the mask bits and constructor parameter order.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.filters.FilterSection
import com.bralevo.middle.model.config.lobby.CategoryContentRule
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FiltersConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FiltersConfig>() {
    @Volatile
    private var constructorRef: Constructor<FiltersConfig>? = null

    /**
     * selectName returns the position in this list, so the when branches in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "home_filters:home_page_filters",
            "home_sorts:home_page_sorting",
            "home_sort_filters_search:home_page_sort_filters_search",
            "promotions_categories:promotions_categories",
            "home_game_sections:home_game_sections",
            "keyValueMap"
        )

    private val nullableOrderedJSONObjectOfFilterSectionAdapter: JsonAdapter<OrderedJSONObject<FilterSection>?> =
        moshi.adapter(
            Types.newParameterizedType(
                OrderedJSONObject::class.java,
                FilterSection::class.java
            ), emptySet(), "filterRules"
        )

    /**
     * One adapter serves all three ContentRule fields; the name passed last is only used by Moshi
     * when reporting errors.
     */
    private val nullableOrderedJSONObjectOfContentRuleAdapter: JsonAdapter<OrderedJSONObject<ContentRule>?> =
        moshi.adapter(
            Types.newParameterizedType(
                OrderedJSONObject::class.java,
                ContentRule::class.java
            ), emptySet(), "sortingRules"
        )

    private val nullableOrderedJSONObjectOfCategoryContentRuleAdapter: JsonAdapter<OrderedJSONObject<CategoryContentRule>?> =
        moshi.adapter(
            Types.newParameterizedType(
                OrderedJSONObject::class.java,
                CategoryContentRule::class.java
            ), emptySet(), "promotionsCategories"
        )

    /**
     * Decodes the keyValueMap object as a map from string keys to rule sets, matching
     * FiltersConfig's Map view.
     */
    private val mutableMapOfStringOrderedJSONObjectOfContentRuleAdapter: JsonAdapter<MutableMap<String, OrderedJSONObject<ContentRule>>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Types.newParameterizedType(
                    OrderedJSONObject::class.java,
                    ContentRule::class.java
                )
            ), emptySet(), "keyValueMap"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(FiltersConfig)"
    }

    override fun fromJson(reader: JsonReader): FiltersConfig {
        var filterRules: OrderedJSONObject<FilterSection>? = null
        var sortingRules: OrderedJSONObject<ContentRule>? = null
        var sortFiltersContent: OrderedJSONObject<ContentRule>? = null
        var promotionCategories: OrderedJSONObject<CategoryContentRule>? = null
        var gameSectionsRules: OrderedJSONObject<ContentRule>? = null
        var mutableMapOfStringOrderedJSONObjectOfContentRule: MutableMap<String, OrderedJSONObject<ContentRule>>? =
            null

        // All bits start set; each field seen clears its own bit 0–4, and a bit still set tells
        // the default-arguments constructor to use that parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names yield -1; a name appearing twice is decoded twice and the later value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    filterRules = nullableOrderedJSONObjectOfFilterSectionAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    sortingRules = nullableOrderedJSONObjectOfContentRuleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    sortFiltersContent = nullableOrderedJSONObjectOfContentRuleAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    promotionCategories =
                        nullableOrderedJSONObjectOfCategoryContentRuleAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    gameSectionsRules = nullableOrderedJSONObjectOfContentRuleAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                // keyValueMap leaves mask alone since it is not a constructor parameter; an
                // explicit JSON null throws a JsonDataException naming the field and path.
                5 -> {
                    mutableMapOfStringOrderedJSONObjectOfContentRule =
                        mutableMapOfStringOrderedJSONObjectOfContentRuleAdapter.fromJson(reader)
                        if (mutableMapOfStringOrderedJSONObjectOfContentRule == null) {
                            throw Util.unexpectedNull(
                                "keyValueMap",
                                "keyValueMap",
                                reader,
                            )
                        }
                }

                -1 -> {
                    // Skipping name and value lets unknown keys pass without failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: FiltersConfig
        // With all five fields present, mask is -1 with bits 0–4 cleared, that is -32, and every
        // argument can be passed directly.
        if (mask == -32) {
            result = FiltersConfig(
                filterRules,
                sortingRules,
                sortFiltersContent,
                promotionCategories,
                gameSectionsRules,
            )
        } else {
            // Example: only filterRules and sortingRules present gives mask -4; bits 2–4 stay set,
            // so the other three parameters take their default of null.
            val constructorRef: Constructor<FiltersConfig>? = this.constructorRef
            var resultNullable: FiltersConfig
            var localMask = mask
            if (constructorRef == null) {
                // Kotlin's default-arguments constructor takes the five fields, then the int mask,
                // then a marker parameter, which receives null below.
                val newConstructor = FiltersConfig::class.java.getDeclaredConstructor(
                    OrderedJSONObject::class.java,
                    OrderedJSONObject::class.java,
                    OrderedJSONObject::class.java,
                    OrderedJSONObject::class.java,
                    OrderedJSONObject::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER

                )
                this.constructorRef = newConstructor
                resultNullable = newConstructor.newInstance(
                    filterRules,
                    sortingRules,
                    sortFiltersContent,
                    promotionCategories,
                    gameSectionsRules,
                    localMask,
                    null
                )
            } else {
                resultNullable = constructorRef.newInstance(
                    filterRules,
                    sortingRules,
                    sortFiltersContent,
                    promotionCategories,
                    gameSectionsRules,
                    localMask,
                    null
                )
            }
            result = resultNullable
        }

        return result.apply {
            // When keyValueMap was absent, the instance keeps its initial empty map.
            keyValueMap = mutableMapOfStringOrderedJSONObjectOfContentRule ?: keyValueMap
        }
    }

    override fun toJson(writer: JsonWriter, value_: FiltersConfig?) {
        // A null value throws instead of writing a JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("home_filters:home_page_filters")
        nullableOrderedJSONObjectOfFilterSectionAdapter.toJson(writer, value.filterRules)
        writer.name("home_sorts:home_page_sorting")
        nullableOrderedJSONObjectOfContentRuleAdapter.toJson(writer, value.sortingRules)
        writer.name("home_sort_filters_search:home_page_sort_filters_search")
        nullableOrderedJSONObjectOfContentRuleAdapter.toJson(writer, value.sortFiltersContent)
        writer.name("promotions_categories:promotions_categories")
        nullableOrderedJSONObjectOfCategoryContentRuleAdapter.toJson(
            writer,
            value.promotionsCategories
        )
        writer.name("home_game_sections:home_game_sections")
        nullableOrderedJSONObjectOfContentRuleAdapter.toJson(writer, value.gameSectionsRules)
        // keyValueMap is written last, even when empty, so a round trip through fromJson restores
        // it.
        writer.name("keyValueMap")
        mutableMapOfStringOrderedJSONObjectOfContentRuleAdapter.toJson(writer, value.keyValueMap)
        writer.endObject()
    }
}
