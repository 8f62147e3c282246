/*
 * Tracks three wheel flags and tells the callback to show or hide the wheel whenever one of them
 * actually changes. Each setter ignores a value equal to the stored one, so repeated calls fire no
 * callback. Otherwise it stores the flag and calls notifyStateChanged, which tests WheelPredicate
 * against the shared state.
 */
package com.bralevo.unified.game.gameswheel.view.manager

class WheelStateManager(val callback: Callback) {

    val state: WheelState = WheelState()
    val predicate = WheelPredicate()

    fun setAutoplayInProgress(autoplayInProgress: Boolean) {
        if (state.autoplayInProgress != autoplayInProgress) {
            state.autoplayInProgress = autoplayInProgress
            notifyStateChanged()
        }
    }

    fun setMenuButtonsVisible(menuButtonsVisible: Boolean) {
        if (state.menuButtonsVisible != menuButtonsVisible) {
            state.menuButtonsVisible = menuButtonsVisible
            notifyStateChanged()
        }
    }

    fun setSecondGameLaunched(secondGameLaunched: Boolean) {
        if (state.secondGameLaunched != secondGameLaunched) {
            state.secondGameLaunched = secondGameLaunched
            notifyStateChanged()
        }
    }

    /**
     * Public, so callers can also force a show or hide without a flag change; every call sends
     * exactly one of the two callbacks.
     */
    fun notifyStateChanged() {
        if (predicate.apply(state)) {
            callback.onShowWheelView()
        } else {
            callback.onHideWheelView()
        }
    }

    interface Callback {

        fun onShowWheelView()
        fun onHideWheelView()
    }
}
