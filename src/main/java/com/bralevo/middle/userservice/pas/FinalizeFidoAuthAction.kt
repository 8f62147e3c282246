/*
 * Completes a FIDO passkey sign-in by posting the credential JSON to FidoAuth/finalize and mapping
 * the outcome to a PasskeyResult. Only a zero error code with both username and external token
 * present yields credentials; other outcomes, including thrown errors, become passkey errors,
 * while coroutine cancellation propagates.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.middle.passkeylogin.PasskeyErrorType
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.passkeylogin.getPasskeyError
import com.bralevo.middle.userservice.pas.messages.FidoAuthFinalizeResponse
import kotlin.coroutines.cancellation.CancellationException

internal class FinalizeFidoAuthAction(
    private val pas: PAS,
    private val userDataJson: String,
) {

    suspend operator fun invoke(): PasskeyResult<PasskeyCredentials> {
        return try {
            val urlBuilder = pas.defaultQuery(pas.createUrlBuilder().addPathSegments("FidoAuth/finalize"))
            // Positional arguments give a body such as
            // casinoname=X&responseType=json&credentials={...}.
            val body = String.format(
                "casinoname=%1\$s&responseType=json&credentials=%2\$s",
                pas.networkConfiguration.casinoName, userDataJson
            )
            val response = pas.sendRequest(urlBuilder.build(), body, FidoAuthFinalizeResponse::class.java)
            if (response.errorCode == 0) {
                // A missing username or token makes error() throw IllegalStateException, which the
                // Throwable branch turns into a passkey error.
                PasskeyResult.Success(
                    PasskeyCredentials(
                        userId = response.username ?: error("Username is null"),
                        externalToken = response.externalToken ?: error("External token is null")
                    )
                )
            } else {
                response.getPasskeyError(PasskeyErrorType.UNEXPECTED)
            }
        } catch (exception: ServerErrorException) {
            exception.getPasskeyError()
        } catch (error: Throwable) {
            // Rethrown so coroutine cancellation is not reported as a passkey failure.
            if (error is CancellationException) throw error
            error.getPasskeyError()
        }
    }
}
