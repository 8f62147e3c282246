/*
 * Fetches the games attached to a bonus from the UMS service and shows them in a lobby dialog, and
 * forwards dialog answers to that service. showMessageDetails reads a WaitingMessage from a bundle
 * and, for messages with games, calls requestBonusDetails. That method runs the suspend lookup on
 * IO inside a main-thread scope, then shows the dialog on the main thread. Every failure along
 * this path is logged and not rethrown.
 */
package com.bralevo.middle.bonusdetails

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bralevo.middle.Lobby
import com.bralevo.middle.ums.UmsService
import com.bralevo.ums.common.types.bonus.response.GetBonusDetailsInfo
import com.bralevo.unified.commons.model.message.WaitingMessage
import com.bralevo.unified.messages.IBonusManager
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BonusDetailsManager(
        private val umsService: UmsService,
        private val lobby: Lobby
) : IBonusManager {

    companion object {
        /**
         * This tag is passed to the lobby together with the game list when the dialog is shown.
         */
        const val FM_BONUS_DETAIL = "BonusDetailDialog"
    }

    /**
     * This scope is created on first use and is never cancelled in this class, so launched
     * requests are not tied to the caller's lifecycle.
     */
    private val uiScopeNonCancelable by lazy { MainScope() }

    fun requestBonusDetails(bonusId: String, fragmentManager: FragmentManager) {
        uiScopeNonCancelable.launch {
            try {
                // the request runs on IO in its own job so it outlives cancellation of the caller
                val gameCodes = withContext(Dispatchers.IO + Job()) {
                    requestBonusDetailsGameCodes(bonusId)
                }

                // The cast succeeds only when the service returns an ArrayList. Otherwise a
                // ClassCastException reaches the catch below and is logged.
                lobby.showBonusNotificationWithGames(fragmentManager, gameCodes as ArrayList<String>, FM_BONUS_DETAIL)
            } catch (throwable: Throwable) {
                // Cancellation and every other failure, including an invalid id, are logged.
                if (throwable is CancellationException) {
                    // The method name for the log message is taken from a fixed frame of the
                    // current thread's stack.
                    val method = Thread.currentThread().stackTrace[2].methodName
                    Logger.w("BonusDetailsManager", "Cancellation of $method", throwable)
                } else {
                    Logger.w("BonusDetailsManager", "Bonus details request failed for $bonusId", throwable)
                }
            }
        }
    }

    override suspend fun requestBonusDetailsGameCodes(bonusId: String?): List<String> {
        // A null, empty or whitespace-only id fails here before any service call. The check also
        // lets bonusId be passed on as non-null.
        if (bonusId.isNullOrBlank()) {
            throw Exception("Invalid bonus remote id")
        }
        val getBonusDetailsInfo: GetBonusDetailsInfo =
                umsService.requestBonusDetails(bonusId)
        // Only the selected games from the bonus template's gaming context are returned.
        return getBonusDetailsInfo.bonusTemplate.gamingContext.selectedGames
    }

    override fun sendAcceptPendingLimitsSubmitDialog(action: String) {
        umsService.sendAcceptPendingLimitsSubmitDialog(action)
    }

    override fun sendBonusMessageResponse(dialogId: String, accepted: Boolean) {
        umsService.sendBonusMessageResponse(dialogId, accepted)
    }

    override fun showMessageDetails(bundle: Bundle?, fragmentManager: FragmentManager) {
        val waitingMessage: WaitingMessage? =
                bundle?.takeIf { bundle.containsKey("waitingMessage") }?.run {
                    // From API 33 the typed getParcelable overload is used, while earlier versions
                    // use the untyped one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getParcelable("waitingMessage", WaitingMessage::class.java)
                    else
                        bundle.getParcelable("waitingMessage")
                }

        // Only messages flagged withGames trigger a request, and their bonusInstanceCode serves as
        // the bonus id.
        if (waitingMessage != null && waitingMessage.withGames) {
            requestBonusDetails(waitingMessage.bonusInstanceCode, fragmentManager)
        }
    }
}
