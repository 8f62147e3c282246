/*
 * Base activity that attaches a bottom-toast helper to the messaging container when the layout is
 * set, and handles taps on toasts. A downloaded-game toast goes through runGame, which forces real
 * mode before passing the parameters to the subclass's runGameWithParams. An inbox toast is posted
 * to the fragment container view and opens the inbox on a later pass of the message loop.
 */
package com.bralevo.unified.messaging

import android.view.View
import android.widget.LinearLayout
import com.bralevo.middle.bottomtoast.BottomToastManager
import com.bralevo.middle.bottomtoast.BottomToastMessage
import com.bralevo.unified.BaseActivity
import com.bralevo.unified.R
import com.bralevo.unified.bottomtoast.BottomToastHelper
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.header.MessagingNavigator
import com.bralevo.unified.navigation.GameRunnerNavigator
import com.bralevo.unified.navigation.PostActionNavigator

abstract class BaseBottomToastHandlerActivity : BaseActivity(), BottomToastManager.ViewLayerInterface, GameRunnerNavigator, PostActionNavigator {

    /**
     * Assigned only in setContentView, so reading it before a layout is set throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var bottomToastHelper: BottomToastManager.BottomToastHelperInterface

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        // The inflated layout must contain messaging_container, because the helper renders toasts
        // into that LinearLayout.
        bottomToastHelper = BottomToastHelper.DefaultBottomToastHelper(findViewById<LinearLayout>(R.id.messaging_container), middleLayer)
    }

    override fun postAction(callback: () -> Unit) {
        // Posting defers the callback until the container view's queue runs it rather than running
        // it during the current call; the view with fragmentContainerId must already exist.
        findViewById<View>(fragmentContainerId).post {
            callback()
        }
    }

    override fun runGame(params: LaunchGameParams) {
        // Every launch that comes through this path is switched to real mode before the subclass
        // sees the parameters.
        params.isRealMode = true
        runGameWithParams(params)
    }

    abstract fun runGameWithParams(params: LaunchGameParams)

    override fun handleBottomMessageAction(message: BottomToastMessage<*>): Boolean {
        // The inbox opens only if the concrete activity also implements MessagingNavigator;
        // otherwise the posted block does nothing.
        when (message){
            is BottomToastMessage.DownloadedGame -> runGame(message.gameLaunchGameParams)
            is BottomToastMessage.InboxMessage -> postAction {
                (this as? MessagingNavigator)?.openInbox(message.messageId)
            }
        }
        // Returns true for every message, including types that neither branch matches.
        return true
    }
}
