/*
 * Accepts the terms and conditions: reports a successful validation, emits a Loading login event,
 * then resumes the login. Any failure reaches handleException, with cancellation wrapped first
 * rather than rethrown.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.CancellationException

internal suspend fun UserServiceImpl.acceptTermsAndConditionsWithValidation() {
  try {
    pas.sendValidateTermsAndConditions(true)
    loginEventFlow.onNext(LoginEvent(LoginState.Loading))
    resumeLoginAfterValidation()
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
