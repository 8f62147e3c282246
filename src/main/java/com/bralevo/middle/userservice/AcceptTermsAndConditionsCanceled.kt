/*
 * Declines the terms and conditions: reports a failed validation, then logs out of the backend;
 * any throwable, with cancellation rewrapped, goes to handleException instead of propagating.
 */
package com.bralevo.middle.userservice

import kotlinx.coroutines.CancellationException

internal suspend fun UserServiceImpl.acceptTermsAndConditionsCanceled() {
  try {
    pas.sendValidateTermsAndConditions(false)
    backendLogout(false, "login_canceled_terms_and_conditions", false)
  } catch (cause: Throwable) {
    handleException(
      if (cause is CancellationException) {
        CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, cause)
      } else {
        cause
      }
    )
  }
}
