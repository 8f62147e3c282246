/*
 * Turns a logged-in login event that carries KriseGames info into a popup request when the
 * licensee config enables it. Its showPopupEvent is null and subscribe and unSubscribe do nothing,
 * so requests only come from obtainPopupFromLoginEvent. showDialog stores the game code and then
 * shows the pending dialog. Button 0 can launch a game only after showDialog has stored that code.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.KriseGames
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class KrisePopup(
    override val priority: Int,
    val commonDialogs: CommonDialogs,
    val repository: Repository,
    private val launchGameFlow: MutableSharedFlow<Pair<String, String>>,
    private val btnCLicked: () -> Unit
) : ILoginPopup {

    override val dialogId: Int = 55

    override val showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    /**
     * Null until showDialog runs. While it is null, button 0 does nothing.
     */
    var gameID: String? = null

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {
        // A request is built only when both checks pass. Any other login state, a disabled setting
        // or brokenGamesInfo that is not KriseGames all return null.
        if (loginEvent.loginState == LoginState.LoggedIn && repository.configs.licenseeSettings.isKriseEnabled) {
            (loginEvent.brokenGamesInfo as? KriseGames)?.let {
                return Pair(this, DialogData.KriseMessage(it.game))
            }
        }
        return null
    }

    override fun subscribe() { /* no-op */
    }

    override fun unSubscribe() { /* no-op */
    }

    override fun onButtonClick(
        buttonId: Int,
        data: Bundle?
    ) {
        when (buttonId) {
            // Button 0 passes the stored game code, paired with the "pending_feature_pop_up" tag,
            // to launchGameFlow. Every other button id calls the btnCLicked callback instead.
            0  -> gameID?.let { launchGameFlow.onNext(Pair(it, "pending_feature_pop_up")) }
            else -> btnCLicked.invoke()
        }
    }

    override fun hideDialog(fm: FragmentManager) {
        commonDialogs.hideDialog(fm, "AFTER_KRISE_PENDING_TAG")
    }

    override fun showDialog(fm: FragmentManager, data: DialogData) {
        (data as? DialogData.KriseMessage)?.run {
            // Data that is not a KriseMessage skips this block, so no dialog is shown and gameID
            // keeps its old value.
            gameID = gameCode
            commonDialogs.showKRisePendingDialog(fm)
        }
    }
}
