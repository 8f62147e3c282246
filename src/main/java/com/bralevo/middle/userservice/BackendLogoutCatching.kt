/*
 * Logs out of the backend and ends in the logged-out state for reasonLoginProcessCanceled, whether
 * or not the logout succeeds. When online, it removes the logout-notification handler, logs out of
 * pas, then logs out of the external auth service. Failures other than cancellation are logged.
 * The finally block clears cached login URLs, reloads them in a new coroutine on scope, registers
 * the handler again and hides any loader.
 */
package com.bralevo.middle.userservice

import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLogoutNotification
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun UserServiceImpl.backendLogoutCatching(
  withLoading: Boolean, isLoginProcessFinished: Boolean, reasonLoginProcessCanceled: String, scope: CoroutineScope,
) {
  try {
    if (withLoading) {
      middleLayer.reconnectionManager.showLoaderDialog(false)
    }

    // Without a connection only the local state is reset
    if (AndroidUtils.hasConnection(context)) {
      network.networkManager.removeHandler(umsLogoutNotificationIEventHandler, UMSGW_UMSLogoutNotification::class.java)
      // The session ticket is sent only after login finished; a logout during an unfinished login
      // passes null.
      val ticket = if (!isLoginProcessFinished) null else pas.getSessionTokenCasinoAuth()
      pas.logout(ticket, loginCredentials.userName)
      externalAuthService.logout()
    }
    switchStateToLoggedOut(reasonLoginProcessCanceled)
  } catch (cause: Throwable) {
    if (cause is CancellationException) {
      throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, cause)
    }
    Logger.e("Logout failed", cause)
    switchStateToLoggedOut(reasonLoginProcessCanceled)
  } finally {
    getUrls.clearLoginCachedUrlsMap()
    scope.launch(EmptyCoroutineContext) { loadLoginUrlsCatching(Logger) }
    network.networkManager.registerEventHandler(umsLogoutNotificationIEventHandler, UMSGW_UMSLogoutNotification::class.java)
    if (withLoading) {
      middleLayer.reconnectionManager.hideLoaderDialog()
    }
  }
}
