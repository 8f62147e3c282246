/*
 * Holds one bingo game read from XML: attributes plus an optional Features child element. Every
 * mapping sets required = false, so any absent value stays null instead of failing the parse.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, unmapped attributes and elements are skipped. cardprice and prizestotal are
 * parsed as Long, so a non-numeric value fails. timeleft and numofusers stay as raw strings.
 */
@Root(strict = false)
data class BingoGame(

    @field:Attribute(name = "timeleft", required = false)
    var timeleft: String? = null,

    @field:Attribute(name = "currency", required = false)
    var currency: String? = null,

    @field:Attribute(name = "cardprice", required = false)
    var cardprice: Long? = null,

    @field:Attribute(name = "numofusers", required = false)
    var numofusers: String? = null,

    @field:Attribute(name = "prizestotal", required = false)
    var prizestotal: Long? = null,

    @field:Attribute(name = "ticketname", required = false)
    var ticketname: String? = null,

    @field:Attribute(name = "variantType", required = false)
    var variantType: String? = null,

    @field:Element(name = "Features", required = false)
    var features: Features? = null
)
