/*
 * Holds the layout settings of one lobby section, mapped to typed JSON keys through Moshi
 * annotations, and implements FilteredItem through its filter property. The styleId getter
 * resolves gridId first, then the stored field, then elementId. Every read of styleId, including
 * those in copy() and in the JSON adapter's toJson, therefore sees the resolved value rather than
 * the raw field.
 */
package com.bralevo.middle.model.config.lobby

import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section layout config
 */
@JsonClass(generateAdapter = true)
open class Section(
    @Json(name = "string:type") open var type: String = "",
    @Json(name = "string:element_id") open var elementId: String? = null,
    @Json(name = "string:grid_id") open var gridId: String? = null,
    @Json(name = "filter:filter_") override var filter: Filter? = null,
    @Json(name = "boolean:sticky") open var isSticky: Boolean = false,
    @Json(name = "boolean:inline") var isInline: Boolean = false,
    @Json(name = "#parent") var sectionStyle: Style? = null
) : FilteredItem {

    // Grid id wins over the own style id, which wins over the element id
    @Json(name = "string:style_id")
    open var styleId: String? = null
        get() = if (gridId.isNullOrBlank()) if (field.isNullOrBlank()) elementId else field else gridId

    /**
     * The copy keeps gridId and the resolved styleId, and the filter is copied when present.
     */
    open fun copy(): Section {

        return Section().apply {
            type = this@Section.type
            elementId = this@Section.elementId
            gridId = this@Section.gridId
            // This reads through the getter, so the copy stores the resolved id: with gridId "g1"
            // and a null field, the copy's own field becomes "g1".
            styleId = this@Section.styleId
            filter = this@Section.filter?.copy()
            isSticky = this@Section.isSticky
            isInline = this@Section.isInline
            // This is plain assignment, so both sections refer to the same Style object.
            sectionStyle = this@Section.sectionStyle
        }

    }

    /**
     * True when type exactly equals the value of some FilterMode entry.
     */
    fun isFilter(): Boolean = FilterMode.entries.any { it.value == type }
}
