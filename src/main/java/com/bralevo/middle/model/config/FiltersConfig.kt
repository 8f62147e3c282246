/*
 * Holds the home-page filter, sort, promotion-category and game-section rule sets under their JSON
 * keys, and also acts as a read-only Map whose every query is answered by keyValueMap. The five
 * named properties and keyValueMap are independent: nothing in this class copies the properties
 * into the map, so Map lookups only see entries placed in keyValueMap directly or by the JSON
 * adapter.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.filters.FilterSection
import com.bralevo.middle.model.config.lobby.CategoryContentRule
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FiltersConfig(
	@Json(name = FILTER_RULES_KEY) var filterRules: OrderedJSONObject<FilterSection>? = null,
	@Json(name = SORTING_RULES_KEY) var sortingRules: OrderedJSONObject<ContentRule>? = null,
	@Json(name = SORT_FILTERS_CONTENT_KEY) var sortFiltersContent: OrderedJSONObject<ContentRule>? = null,
	@Json(name = PROMOTION_CATEGORIES_KEY) var promotionsCategories: OrderedJSONObject<CategoryContentRule>? = null,
	@Json(name = GAME_SECTIONS_RULES_KEY) var gameSectionsRules: OrderedJSONObject<ContentRule>? = null,
) : Map<String, OrderedJSONObject<ContentRule>> {

	/**
	 * The adapter repeats these exact strings as literals, so changing a key here alone breaks
	 * reading and writing of that field.
	 */
	companion object {
		const val FILTER_RULES_KEY = "home_filters:home_page_filters"
		const val SORTING_RULES_KEY = "home_sorts:home_page_sorting"
		const val SORT_FILTERS_CONTENT_KEY = "home_sort_filters_search:home_page_sort_filters_search"
		const val PROMOTION_CATEGORIES_KEY = "promotions_categories:promotions_categories"
		const val GAME_SECTIONS_RULES_KEY = "home_game_sections:home_game_sections"
	}

	/**
	 * Starts as an empty HashMap, so a config built in code, or read from JSON without a
	 * keyValueMap entry, answers every Map query as empty; it is var so the adapter can replace it
	 * after construction.
	 */
	var keyValueMap: MutableMap<String, OrderedJSONObject<ContentRule>> = HashMap()

	override fun get(key: String): OrderedJSONObject<ContentRule>? = keyValueMap[key]

	override val entries: Set<Map.Entry<String, OrderedJSONObject<ContentRule>>>
		get() = keyValueMap.entries

	override val keys: Set<String>
		get() = keyValueMap.keys

	override val values: Collection<OrderedJSONObject<ContentRule>>
		get() = keyValueMap.values

	override val size: Int
		get() = keyValueMap.size

	override fun isEmpty(): Boolean = keyValueMap.isEmpty()

	override fun containsKey(key: String): Boolean = keyValueMap.containsKey(key)

	override fun containsValue(value: OrderedJSONObject<ContentRule>): Boolean = keyValueMap.containsValue(value)
}
