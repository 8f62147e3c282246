/*
 * Reads the community split settings from two optional XML attributes, leaving any missing one
 * null, and ignores any other attributes.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(strict = false)
data class CommunityPlayerSplitConfig(
        @field:Attribute(name = "communityShare", required = false)
        var communityShare: Double? = null,

        @field:Attribute(name = "stakeAdjusted", required = false)
        var stakeAdjusted: Boolean? = null
)
