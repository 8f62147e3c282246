/*
 * A Section subclass for an opened category, with a category id and a tile id that both default to
 * an empty string.
 */
package com.bralevo.middle.model.config.lobby

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class OpenedCategorySection constructor(
    @Json(name = "string:category_id")
    var categoryId: String = "",

    @Json(name = "string:tile_id")
    open var tileId: String = ""
) : Section() {

    /**
     * Builds a new instance from the two ids, then copies the same eight Section properties that
     * its JSON adapter reads, from type through sectionStyle.
     */
    override fun copy(): OpenedCategorySection {
        return OpenedCategorySection(categoryId, tileId).also {
            it.type = type
            it.elementId = elementId
            it.filter = filter
            it.isSticky = isSticky
            it.isInline = isInline
            it.gridId = gridId
            it.styleId = styleId
            it.sectionStyle = sectionStyle
        }
    }
}
