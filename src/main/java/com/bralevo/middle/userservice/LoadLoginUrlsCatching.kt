package com.bralevo.middle.userservice

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException

internal suspend fun UserServiceImpl.loadLoginUrlsCatching(logger: Logger) {
  try {
    getUrls.loadLoginUrls()
  } catch (cause: Throwable) {
    // The wrapped exception is created but not thrown, so cancellation is logged like any other
    // failure.
    if (cause is CancellationException) {
      CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, cause)
    }
    logger.e("LoadLoginUrls failed", cause)
  }
}
