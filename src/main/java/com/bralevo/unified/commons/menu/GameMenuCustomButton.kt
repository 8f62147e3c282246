package com.bralevo.unified.commons.menu

/**
 * A button a game adds to its game menu: pressing it sends [idForMessengerAction] back to the game.
 * Each state may have its own image; a state without one shows [defaultImage].
 */
class GameMenuCustomButton(
    val idForMessengerAction: String,
    val caption: String?,
    val defaultImage: String?,
    private val images: Map<ButtonState, String> = emptyMap(),
) {

    fun getImageForState(state: ButtonState): String? = images[state] ?: defaultImage

    enum class ButtonState {
        ENABLED,
        PRESSED,
        DISABLED,
    }
}
