package com.bralevo.unified.multiple.display.strategy

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.LobbyGameInfo

/**
 * Acts as the parent of all game display related interfaces
 * This consolidates methods which are available across all display strategies
 * regardless of single or multiple display mode.
 */
interface GameDisplay {

     /**
      * Each strategy must handle the members without bodies: configuration changes, showing a
      * game, sound updates, touch dispatch and scroll toggling.
      */
     fun onConfigurationChanged(newConfig: Configuration)

     fun displayGame(params: LobbyGameInfo)

     fun onSoundUpdate(gameId:String,playSound:Boolean)

     /**
      * Members with empty bodies are optional hooks, so a strategy overrides only the ones it
      * needs.
      */
     fun onGameAuthenticationError(gameId:String) {
     }

    /**
     * The return value says whether the display consumed the event.
     */
    fun dispatchTouchEvent(ev: MotionEvent): Boolean

    fun toggleGameScroll()

    fun onFinishingDestroy() {
    }

    fun onLowMemory() {
    }

    fun onGLContextError() {
    }

    fun onReconnect() {
    }


    /**
     * The default does nothing, so switching has no effect unless a strategy overrides this.
     */
    fun switchGame(params: LaunchGameParams) {
    }

    fun redirectAway(params: Bundle?) {
    }


}
