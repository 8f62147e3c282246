package com.bralevo.middle.model.config.lobby

interface NonWageredPlayerRule {

    val showForNonWageredPlayerOnly: Boolean

}
