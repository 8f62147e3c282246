/*
 * Forwards every GameContract.View call to whatever game view a provider function returns at the
 * time of the call. Callers can therefore hold one object while the fragment behind it changes.
 * When the provider returns null, Boolean queries answer false, isGameBusy answers a new false
 * AtomicBoolean, and all other calls, including the suspending finalize, do nothing.
 */
package com.bralevo.unified.multiple.display.strategy

import android.os.Bundle
import com.bralevo.unified.commons.game.GameContract
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Helper delegate class which receives a provider function which will be invoked
 * to get the instance of the current game fragment. This is created in order to
 * avoid duplicating code where we need to propagate events to the current game fragment
 */
class GameContractViewProviderDelegate(
    private val provider:()->GameContract.View?
) :GameContract.View{

    /**
     * A getter, not a stored value, so the provider runs on every access. The methods below each
     * read it once per call.
     */
    val gameContract:GameContract.View? get() = provider()

    /**
     * Comparing with true turns a missing view into false instead of null.
     */
    override fun allowShowFSB2Dialog(): Boolean = gameContract?.allowShowFSB2Dialog() == true
    override fun canShowMessage(): Boolean = gameContract?.canShowMessage() == true
    override fun canShowWaitingMessages(): Boolean =  gameContract?.canShowWaitingMessages() == true

    /**
     * Suspends only while the view's own finalize runs. It returns at once if there is no view.
     */
    override suspend fun finalize() {
        gameContract?.finalize()
    }

    /**
     * The AtomicBoolean() constructor starts at false. A fresh instance is made on each call with
     * no view, so no busy state is kept between calls.
     */
    override fun isGameBusy(): AtomicBoolean = gameContract?.isGameBusy() ?: AtomicBoolean()
    override fun isGameplayStateBusy(): Boolean = gameContract?.isGameplayStateBusy() == true

    override fun isLoadingVisible(): Boolean = gameContract?.isLoadingVisible() == true

    override fun onAfterFinished() {
        gameContract?.onAfterFinished()
    }

    /**
     * The second argument is passed on unchanged, in the same position, to the view's
     * onAlertButtonClicked.
     */
    override fun onAlertButtonClicked(alertId: Int, buttonResult: Int, params: Bundle?) {
        gameContract?.onAlertButtonClicked(alertId,buttonResult,params)
    }

    override fun onAlertCheckBoxStateChanged(alertId: Int, checkBoxState: Boolean) {
        gameContract?.onAlertCheckBoxStateChanged(alertId,checkBoxState)
    }

    override fun onAlertUrlClicked(alertId: Int, url: String) {
        gameContract?.onAlertUrlClicked(alertId,url)
    }

    override fun onLoggedIn() {
        gameContract?.onLoggedIn()
    }

    override fun onLoginFailed() {
        gameContract?.onLoginFailed()
    }

    override fun onReconnected() {
        gameContract?.onReconnected()
    }

    override fun onReconnectionDialogClose() {
        gameContract?.onReconnectionDialogClose()
    }

    override fun sendGamePauseCommand() {
        gameContract?.sendGamePauseCommand()
    }

    override fun sendGameResumeCommand() {
        gameContract?.sendGameResumeCommand()
    }

    override fun sendGameStandByOFFCommand() {
        gameContract?.sendGameStandByOFFCommand()
    }

    override fun sendGameStandByONCommand() {
        gameContract?.sendGameStandByONCommand()
    }

    override fun setLoadingVisible(loadingVisible: Boolean) {
        gameContract?.setLoadingVisible(loadingVisible)
    }

    override fun shouldSkipMessage(): Boolean =   gameContract?.shouldSkipMessage() == true

    override fun showHelpSearch() {
        gameContract?.showHelpSearch()
    }

    override fun updateSoundSetting(playSound: Boolean) {
        gameContract?.updateSoundSetting(playSound)
    }
}
