package com.bralevo.unified.multiple.display.strategy

import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.debug.GameDebugComponent

/**
 * Combines the display, game view and debug contracts; the optional hooks keep the defaults of
 * GameDisplay and GameContract.View (messages and dialogs allowed, nothing skipped).
 */
interface DisplayStrategyCompleteInterface : GameDisplay, GameContract.View, GameDebugComponent {

    /**
     * May be null when no game fragment is current.
     */
    val currentGameFragment: GameContract.View?
}
