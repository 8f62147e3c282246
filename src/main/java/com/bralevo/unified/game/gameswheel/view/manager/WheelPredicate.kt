/*
 * Decides wheel visibility: true only while autoplay runs, menu buttons show and no second game is
 * launched.
 */
package com.bralevo.unified.game.gameswheel.view.manager

class WheelPredicate : Predicate<WheelState> {
    override fun apply(t: WheelState): Boolean = with (t) {
        autoplayInProgress && menuButtonsVisible && !secondGameLaunched
    }
}
