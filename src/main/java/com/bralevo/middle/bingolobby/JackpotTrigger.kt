/*
 * Holds one jackpot trigger's threshold attributes, read from XML, and builds a display string
 * from them.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Unmapped attributes are ignored because strict is false.
 */
@Root(strict = false)
data class JackpotTrigger(
    @field:Attribute(name = "threshold", required = false)
    var threshold: Int? = null,
    @field:Attribute(name = "minThreshold", required = false)
    var minThreshold: Int? = null,
    @field:Attribute(name = "maxThreshold", required = false)
    var maxThreshold: Int? = null,
    @field:Attribute(name = "variantType", required = false)
    var variantType: String? = null
) {
    // A fixed threshold wins; otherwise "min - max" when both bounds are known.
    val thresholdRange: String? get() = when {
            threshold != null -> threshold.toString()
            // For example, minThreshold 10 and maxThreshold 20 give "10 - 20". If only one bound
            // is set, the result is null.
            minThreshold != null && maxThreshold != null -> "$minThreshold - $maxThreshold"
            else -> null
        }

}
