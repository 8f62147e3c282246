/*
 * Describes a games-grid lobby section that adds nullable category and tile ids to the properties
 * it inherits from Section.
 */
package com.bralevo.middle.model.config.lobby

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GamesGridSection(
    @Json(name = "string:category_id")
    var categoryId: String? = null,
    @Json(name = "string:tile_id")
    var tileId: String? = null,
) : Section() {

    /**
     * Assigns each inherited Section property and both ids one by one; anything not listed here
     * keeps its default in the copy.
     */
    override fun copy(): GamesGridSection {
        return GamesGridSection().also {
            it.type = type
            it.elementId = elementId
            it.filter = filter
            it.isSticky = isSticky
            it.isInline = isInline
            it.tileId = tileId
            it.gridId = gridId
            it.styleId = styleId
            it.categoryId = categoryId
            it.sectionStyle = sectionStyle
        }
    }
}
