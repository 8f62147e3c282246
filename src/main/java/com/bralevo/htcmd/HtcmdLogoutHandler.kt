/*
 * Handles a logout command unless a relogin is under way. A "terminated" type triggers a reload.
 * Any other type logs the user out on the IO dispatcher and then runs the after-logout callback in
 * the UI scope.
 */
package com.bralevo.htcmd

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.reconnection.BaseReconnectionManager
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class HtcmdLogoutHandler(
    val uiScope: LifecycleCoroutineScope,
    val reconnectionManager: BaseReconnectionManager,
    val userService: UserService,
    val actionAfterLogout: () -> Unit,
    val reloadActionWithPendingOrNot: (Boolean) -> Unit,
    val logoutPasser: LogoutPasser? = null
) : HtcmdCommandEventHandler("logout") {

    public override fun onCommand(command: Htcmd) {
        // All three checks must pass, otherwise the command is dropped. A null logoutPasser counts
        // as not processing.
        if (!reconnectionManager.isTryReLogin() &&
            !reconnectionManager.isIPChangeReLoginProcessing() &&
            logoutPasser?.initUrlProcessingByReLogin != true) {
            val type = command.params["type"]
            // The reload callback receives whether a reconnect job is still active.
            if ("terminated" == type) {
                // reload, passing whether a reconnect job is still active
                reloadActionWithPendingOrNot(reconnectionManager.isReconnectJobActive())
            } else {
                uiScope.launch {
                    try {
                        // The logout call runs on the IO dispatcher, and the coroutine resumes in
                        // uiScope before the callback is invoked.
                        withContext(Dispatchers.IO + Job()) {
                            userService.logout()
                        }
                        // This is reached only if logout returned without throwing.
                        actionAfterLogout()
                    } catch (ex: Throwable) {
                        Logger.e("Failed to logout", ex)
                    }
                }
            }
        }
    }
}
