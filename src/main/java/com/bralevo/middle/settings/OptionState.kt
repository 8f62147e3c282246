/*
 * Holds one sort selection, mapping each rule id to a selected flag.
 */
package com.bralevo.middle.settings

class OptionState(
    var state: Map<String, Boolean> = mutableMapOf()
)
