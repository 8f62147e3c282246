/*
 * Describes one lobby game read from XML: optional attributes for names, type, URL, tabs and
 * availability, plus optional nested State, JackpotUpdate and NoAccess elements. Every field
 * defaults to null, so a missing piece stays null instead of failing the read. Non-strict mapping
 * skips unknown content.
 */
package com.bralevo.middle.bingolobby

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The available and tabs attributes stay raw strings, and only ticketWallet is parsed as a
 * Boolean.
 */
@Root(strict = false)
data class Game(
    @field:Element(name = "State", required = false)
    var state: State? = null,
    @field:Attribute(name = "name", required = false)
    var name: String? = null,
    @field:Attribute(name = "displayName", required = false)
    var displayName: String? = null,
    @field:Attribute(name = "gameType", required = false)
    var gameType: String? = null,
    @field:Attribute(name = "cleanUrl", required = false)
    var cleanUrl: String? = null,
    @field:Attribute(name = "displayKey", required = false)
    var displayKey: String? = null,
    @field:Attribute(name = "tabs", required = false)
    var tabs: String? = null,
    @field:Attribute(name = "available", required = false)
    var available: String? = null,
    @field:Attribute(name = "ticketWallet", required = false)
    var ticketWallet: Boolean? = null,
    @field:Element(name = "JackpotUpdate", required = false)
    var jackpotUpdate: JackpotUpdate? = null,
    @field:Element(name = "NoAccess", required = false)
    var noAccess: Any? = null
)
