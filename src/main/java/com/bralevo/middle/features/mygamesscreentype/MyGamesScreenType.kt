package com.bralevo.middle.features.mygamesscreentype

/**
 * What the "my games" screen shows; read by MyGamesScreenTypeJsonAdapter.
 */
enum class MyGamesScreenType {
    FAVORITES,
    READY_TO_PLAY
}
