/*
 * A Section whose JSON key "strings:ids" supplies an ordered string list, which getCategories
 * returns as orderedContent.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.unified.commons.model.OrderedJSONObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CategoriesSection constructor(@Json(name = "strings:ids") val categories1: OrderedJSONObject<String>) : Section() {

	fun getCategories(): List<String> {
		return categories1.orderedContent
	}
}
