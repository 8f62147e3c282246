/*
 * Leaf event parameter holding a single string, which toString prints bare.
 */
package com.zennetix.sportsdk.analytics

data class ParamValue(val value: String = ""): EventParam() {
    override fun toString(): String = value
}
