/*
 * Loads login URLs as a suspend call whose ordinary failures never reach the caller;
 * backendLogoutCatching launches it after clearing the cached login URLs.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException

internal suspend fun UserServiceImpl.loadLoginUrlsCatching(logger: Logger) {
  try {
    getUrls.loadLoginUrls()
  } catch (cause: Throwable) {
    // Cancellation is rethrown wrapped; any other failure is logged.
    if (cause is CancellationException) {
      throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, cause)
    }
    logger.e("LoadLoginUrls failed", cause)
  }
}
