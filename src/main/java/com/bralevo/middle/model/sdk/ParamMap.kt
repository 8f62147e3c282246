/*
 * Branch EventParam holding nested parameters by name; defaults to empty, prints as its map.
 */
package com.bralevo.middle.model.sdk

data class ParamMap(
    val params: Map<String, EventParam> = HashMap()
) : EventParam() {
    override fun toString(): String = params.toString()
}
