/*
 * Maps a jackpot XML element onto a mutable data class using Simple XML annotations. Scalar
 * settings are read from attributes, and the community split configuration and the trigger list
 * are read from nested child elements. Every field is optional and defaults to null, so a missing
 * attribute or child leaves that field null instead of failing the parse.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because strict is false, the parser skips attributes and elements that have no matching field
 * instead of throwing.
 */
@Root(strict = false)
data class Jackpot(
    @field:Attribute(name = "active", required = false)
    var active: Boolean? = null,
    @field:Attribute(name = "name", required = false)
    var name: String? = null,
    @field:Attribute(name = "id", required = false)
    var id: Long? = null,
    @field:Attribute(name = "amount", required = false)
    var amount: Long? = null,
    @field:Attribute(name = "internalAccountType", required = false)
    var internalAccountType: String? = null,
    @field:Attribute(name = "community", required = false)
    var community: Boolean? = null,
    @field:Attribute(name = "seed", required = false)
    var seed: Long? = null,
    @field:Attribute(name = "reseed", required = false)
    var reseed: Long? = null,
    @field:Attribute(name = "contrib", required = false)
    var contrib: Double? = null,
    @field:Attribute(name = "allocation", required = false)
    var allocation: String? = null,
    @field:Attribute(name = "splitPrice", required = false)
    var splitPrice: Boolean? = null,
    @field:Attribute(name = "currency", required = false)
    var currency: String? = null,
    @field:Element(name = "CommunityPlayerSplitConfig", required = false)
    var communityPlayerSplitConfig: CommunityPlayerSplitConfig? = null,
    @field:Element(name = "JackpotTriggers", required = false)
    var jackpotTriggers: JackpotTriggers? = null,
    @field:Attribute(name = "totalJackpotAmount", required = false)
    var totalJackpotAmount: Long? = null
)
