/*
 * Turns a TermsAndConditionsException into a login event. It fetches the document at the
 * exception's URL and emits ShowTermsAndConditions with the body text. Before emitting, it stores
 * the exception's version reference on the user info. Every failure on this path is logged, not
 * rethrown.
 */
package com.bralevo.middle.userservice

import com.bralevo.middle.userservice.login.TermsAndConditionsException
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.CancellationException

import retrofit2.HttpException

internal class HandleTermsAndConditionsExceptionsCoroutine(
    private val service: UserServiceImpl,
    private val tcException: TermsAndConditionsException,
    private val logger: Logger,
) {
    suspend operator fun invoke() {
        try {
            // There are three outcomes. A successful fetch gives its body. An HTTP error gives its
            // error body if there is one; otherwise the HttpException is rethrown to the outer
            // catch. Any other throwable gives an Error event with the localized message.
            val tcEvent = try {
                val tcBody = service.middleLayer.responseBodyApi.getResponseBody(tcException.url).string()
                LoginEvent(LoginState.ShowTermsAndConditions, tcBody)
            } catch (t: HttpException) {
                Logger.e(t) { "Failed to fetch Toc, using error body." }
                t.response()?.errorBody()?.string()?.let {
                    LoginEvent(LoginState.ShowTermsAndConditions, it)
                } ?: throw t
            } catch (t: Throwable) {
                Logger.e(t) { "Failed to fetch Toc." }
                LoginEvent(LoginState.Error, I18N["LOBBY_SOMETHING_WENT_WRONG_MESSAGE"])
            }
            // This runs whenever the inner block yields an event, including the Error event.
            service.repository.userInfo.tcVersionReference = tcException.versionReference
            service.loginEventFlow.emit(tcEvent)

        } catch (exception: Throwable) {
            // Cancellations are rewrapped so the cause records the calling class
            val error = if (exception is CancellationException) {
                CancellationException(
                    "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                    exception
                )
            } else {
                exception
            }
            // Reached when an HTTP error has no error body, which leaves the version reference
            // unset and emits nothing, or when storing or emitting fails.
            logger.e(error) { "Error while handling TC exceptions." }
        }
    }
}
