package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.FiltersConfig

/**
 * Reads a filters file as served on its own.
 */
internal suspend fun ConfigJsonParser.parseFiltersConfig(filtersFile: String): FiltersConfig? =
    moshi.adapter(FiltersConfig::class.java).fromJson(filtersFile)
