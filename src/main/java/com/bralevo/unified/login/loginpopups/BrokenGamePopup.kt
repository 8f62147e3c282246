/*
 * After a successful login, this popup reports unfinished games found in the login event and shows
 * a dialog for them through CommonDialogs. obtainPopupFromLoginEvent decides whether the popup
 * applies and packs its data, and showDialog later displays it. onButtonClick turns the chosen
 * game into an emission on launchGameFlow. subscribe and unSubscribe are empty and showPopupEvent
 * is null, so the popup reacts only to login events the caller passes in.
 */
package com.bralevo.unified.login.loginpopups

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.userservice.BrokenGames
import com.bralevo.middle.userservice.KriseGames
import com.bralevo.middle.userservice.AfterLoginAction.LaunchGame
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.dialogs.CommonDialogs
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BrokenGamePopup(override val priority: Int,
                      val commonDialogs: CommonDialogs,
                      private val launchGame: LaunchGame?,
                      private val launchGameFlow: MutableSharedFlow<Pair<String, String?>>,
                      private val exit: () -> Unit
) : ILoginPopup {

    override val dialogId: Int = 51

    override fun subscribe() {
    }

    override fun unSubscribe() {
    }

    override val showPopupEvent: Flow<Pair<ILoginPopup, DialogData>>? = null

    override fun obtainPopupFromLoginEvent(loginEvent: LoginEvent): Pair<ILoginPopup, DialogData>? {

        if (loginEvent.loginState == LoginState.LoggedIn) {

            val brokenGamesInfo = loginEvent.brokenGamesInfo
            if (brokenGamesInfo is BrokenGames) {
                // Returns no popup when the id of launchGame is among the broken games or when the
                // info is KriseGames. For example, games [a, b] with launch id c give a popup,
                // while launch id a gives null.
                if (!brokenGamesInfo.games.contains(launchGame?.gameInfo?.id) &&
                    brokenGamesInfo !is KriseGames) {
                    return Pair(this, DialogData.BrokenGameMessage(brokenGamesInfo.games, brokenGamesInfo.isForce))
                }
            }
        }
        return null
    }

    override fun showDialog(fragmentManager: FragmentManager, dialogData: DialogData) {

        // Ignores any other DialogData type.
        if (dialogData is DialogData.BrokenGameMessage) {
            commonDialogs.showBrokenGameDialog(fragmentManager,
                dialogData.games,
                dialogData.isForce,
                exit)
        }
    }

    override fun hideDialog(fragmentManager: FragmentManager) {
        commonDialogs.hideDialog(fragmentManager, "wbrokenGameDialogTag")
    }

    override fun onButtonClick(buttonId: Int, data: Bundle?) {
        when (buttonId) {
            // OK button
            107 -> {
                // A missing bundle or key yields an empty string, which is still emitted.
                val buttonClickData = data?.getString("brokenGameKey") ?: ""
                // The second element tags the popup as the source of the launch request.
                launchGameFlow.onNext(Pair(buttonClickData, "broken_game_pop_up"))
            }
        }

    }
}
