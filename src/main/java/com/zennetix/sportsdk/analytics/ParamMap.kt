/*
 * Nested event parameter that maps typed keys to further parameters; toString prints the map.
 */
package com.zennetix.sportsdk.analytics

data class ParamMap(val params: Map<ParamType, EventParam> = mapOf()): EventParam() {
    override fun toString(): String = params.toString()
}
