package com.bralevo.unified.commons.model.filter

/**
 * Contains a filter
 */
interface FilteredItem {
    /**
     * May be null when no filter is attached; setFilter accepts null to clear it.
     */
    var filter: Filter?
}
