package com.bralevo.middle.features.toastermessage.json

/**
 * When a toaster message is shown: at once (NOW, DEFAULT), or once autoplay or the game round ends.
 */
enum class DisplayPhase {
    DEFAULT,
    NOW,
    END_OF_AUTOPLAY,
    END_OF_GAME_ROUND
}
