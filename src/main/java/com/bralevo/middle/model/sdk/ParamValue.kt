/*
 * Leaf EventParam holding one string, which prints unquoted inside a ParamMap's text.
 */
package com.bralevo.middle.model.sdk

data class ParamValue(
    val value: String = ""
) : EventParam() {
    override fun toString(): String = value
}
