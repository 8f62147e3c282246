package com.bralevo.unified.html.protocols.ucip.model

/**
 * UCIP features the app checks a game for, by the name the protocol's messages carry
 * ("ucip.<feature>.<message>").
 */
enum class Features(val value: String) {
    LOADING_STATUS("loadingstatus"),
    DISPLAY_STATUS("displaystatus"),
    PAUSE("pause"),
    CLOSE_GAME("closegame"),
}
