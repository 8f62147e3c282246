/*
 * Builds a FiltersConfig from a JSON object of named sections. The raw object is read into an
 * org.json JSONObject. Five fixed sections are then pulled out by key and parsed through
 * ordered-object adapters. For each of those values the adapter's callback re-serializes the map
 * with ConfigJsonParser.mapAdapter and hands it to the matching generated adapter. The fixed keys
 * are then removed, and every other top-level key is parsed as content rules into the result's
 * keyValueMap.
 */
package com.bralevo.middle.configmanager.adapter

import com.bralevo.middle.configmanager.ConfigJsonParser
import com.bralevo.middle.configmanager.adapter.ordered.OrderedJsonObjectJsonAdapter
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.filters.FilterSection
import com.bralevo.middle.model.config.filters.FilterSectionJsonAdapter
import com.bralevo.middle.model.config.lobby.CategoryContentRule
import com.bralevo.middle.model.config.lobby.CategoryContentRuleJsonAdapter
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.ContentRuleJsonAdapter
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Keys contain a literal colon. If any of these five is absent or not an object, getJSONObject
 * throws a JSONException and parsing fails.
 */
private const val HOME_PAGE_FILTERS = "home_filters:home_page_filters"
private const val PROMOTION_CATEGORIES = "promotions_categories:promotions_categories"
private const val HOME_PAGE_SORTING = "home_sorts:home_page_sorting"
private const val HOME_PAGE_SORT_FILTERS_SEARCH = "home_sort_filters_search:home_page_sort_filters_search"
private const val HOME_PAGE_GAME_SECTIONS = "home_game_sections:home_game_sections"

class FiltersConfigAdapter(private val moshi: Moshi) : JsonAdapter<FiltersConfig>() {
    /**
     * Used only for unannotated types whose raw class is FiltersConfig; otherwise null passes the
     * request on.
     */
    object JsonAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<FiltersConfig>? {
            if (annotations.isNotEmpty()) return null
            if (Types.getRawType(type) != FiltersConfig::class.java) return null
            return FiltersConfigAdapter(moshi)
        }
    }

    override fun toJson(writer: JsonWriter, value: FiltersConfig?) {}
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): FiltersConfig {
        // nextSource consumes the entire next value as raw text, leaving the reader after it. The
        // JSONObject constructor throws if that text is not an object.
        val jsonObject = JSONObject(reader.nextSource().readUtf8())
        val filtersSectionAdapter = object : OrderedJsonObjectJsonAdapter<FilterSection>() {
            override fun toJson(writer: JsonWriter, value: OrderedJSONObject<FilterSection>?) {}

            override fun fromJson(reader: JsonReader) = super.fromJson(reader) {
                // The value handed to the callback must be a map, or the cast throws. It is turned
                // back into a JSON string so the generated adapter can read it.
                FilterSectionJsonAdapter(moshi).fromJson(ConfigJsonParser.mapAdapter.toJson(it as Map<String, Any>))
            }
        }

        val categoriesAdapter = object : OrderedJsonObjectJsonAdapter<CategoryContentRule>() {
            override fun toJson(writer: JsonWriter, value: OrderedJSONObject<CategoryContentRule>?) {}

            override fun fromJson(reader: JsonReader) = super.fromJson(reader) {
                CategoryContentRuleJsonAdapter(moshi).fromJson(ConfigJsonParser.mapAdapter.toJson(it as Map<String, Any>))
            }
        }

        val contentRuleAdapter = object : OrderedJsonObjectJsonAdapter<ContentRule>() {
            override fun toJson(writer: JsonWriter, value: OrderedJSONObject<ContentRule>?) {}

            override fun fromJson(reader: JsonReader) = super.fromJson(reader) {
                ContentRuleJsonAdapter(moshi).fromJson(ConfigJsonParser.mapAdapter.toJson(it as Map<String, Any>))
            }
        }

        // Each section is passed as its own JSON string through JsonAdapter.fromJson(String). The
        // three content-rule sections share one adapter instance.
        val filters = filtersSectionAdapter.fromJson(jsonObject.getJSONObject(HOME_PAGE_FILTERS).toString())
        val promotionsCategories = categoriesAdapter.fromJson(jsonObject.getJSONObject(PROMOTION_CATEGORIES).toString())
        val sorts = contentRuleAdapter.fromJson(jsonObject.getJSONObject(HOME_PAGE_SORTING).toString())
        val sortFiltersSearch = contentRuleAdapter.fromJson(jsonObject.getJSONObject(HOME_PAGE_SORT_FILTERS_SEARCH).toString())
        val homePageGameSections = contentRuleAdapter.fromJson(jsonObject.getJSONObject(HOME_PAGE_GAME_SECTIONS).toString())

        // Removal must follow the parsing above and precede the loop below, or the fixed sections
        // would also land in keyValueMap.
        jsonObject.remove(HOME_PAGE_FILTERS)
        jsonObject.remove(HOME_PAGE_SORTING)
        jsonObject.remove(HOME_PAGE_SORT_FILTERS_SEARCH)
        jsonObject.remove(PROMOTION_CATEGORIES)
        jsonObject.remove(HOME_PAGE_GAME_SECTIONS)

        // Argument order differs from parse order: sorts and sortFiltersSearch come before
        // promotionsCategories.
        val filtersConfig = FiltersConfig(filters, sorts, sortFiltersSearch, promotionsCategories, homePageGameSections)

        // every remaining section is parsed as a content rule set
        jsonObject.keys().forEach {
            // Every remaining value must be an object, or getJSONObject throws. A null parse
            // result is skipped, so that key is absent from keyValueMap.
            val contentRule = contentRuleAdapter.fromJson(jsonObject.getJSONObject(it).toString())
            if (contentRule != null) {
                filtersConfig.keyValueMap[it] = contentRule
            }
        }

        return filtersConfig
    }
}
