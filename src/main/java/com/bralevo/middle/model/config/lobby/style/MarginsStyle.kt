package com.bralevo.middle.model.config.lobby.style

/**
 * Four optional margins; each may be null, meaning that side has no value set.
 */
interface MarginsStyle {
    var marginRight: Int?
    var marginLeft: Int?
    var marginTop: Int?
    var marginBottom: Int?
}
