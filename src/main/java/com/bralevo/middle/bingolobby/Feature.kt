/*
 * Wraps one optional feature attribute read from XML, which is null when absent.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(strict = false)
data class Feature(
        @field:Attribute(name = "feature", required = false)
        var feature: String? = null
)
