/*
 * Holds lobby sections keyed by string, plus a separate order list.
 */
package com.bralevo.middle.model.config.lobby

import kotlin.jvm.JvmField

class SectionsSortedMap {
    @JvmField
    var order: List<String>? = null
    @JvmField
    var sections: Map<String, Section>? = null

    /**
     * Copies the map's values in map iteration order, not by order; a null map gives an empty
     * list.
     */
    fun getSections(): List<Section>{
        return if (sections == null)
            ArrayList()
        else
            ArrayList(sections!!.values)
    }
}
