/*
 * Registers a FIDO passkey for the signed-in user by posting the credential JSON, with the stored
 * username and UMS token, to FidoEnroll/finalize. Success carries no payload; a nonzero error
 * code, a thrown error or a missing login each become a passkey error, while coroutine
 * cancellation propagates.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.passkeylogin.PasskeyErrorType
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.passkeylogin.getPasskeyError
import com.bralevo.middle.userservice.pas.messages.PasResponseMessage
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException

internal class FinalizeFidoEnrollAction(
    private val pas: PAS,
    private val userDataJson: String,
) {

    suspend operator fun invoke(): PasskeyResult<Any> {
        return try {
            // This throw is caught below and returned as a passkey error rather than reaching the
            // caller.
            if (!pas.repository.userInfo.isLoggedIn) {
                throw IllegalArgumentException("Fide enroll: user should be authenticated")
            }
            val urlBuilder = pas.defaultQuery(pas.createUrlBuilder().addPathSegments("FidoEnroll/finalize"))
            val username = pas.repository.userInfo.loginCredentials.userName
            val token = pas.repository.userInfo.loginCredentials.umsAuthToken

            // Token and username are URL-encoded as UTF-8, so for example "a b" is sent as "a+b".
            val body = String.format(
                "casinoname=%1\$s&responseType=json&token=%2\$s&username=%3\$s&credentials=%4\$s",
                pas.networkConfiguration.casinoName, URLEncoder.encode(token, "UTF-8"),
                URLEncoder.encode(username, "UTF-8"), userDataJson
            )

            val response = pas.sendRequest(urlBuilder.build(), body, PasResponseMessage::class.java)
            if (response.errorCode == 0) {
                PasskeyResult.Success()
            } else {
                response.getPasskeyError(PasskeyErrorType.UNEXPECTED)
            }
        } catch (exception: ServerErrorException) {
            exception.getPasskeyError()
        } catch (error: Throwable) {
            // Rethrown so coroutine cancellation keeps working.
            if (error is CancellationException) throw error
            error.getPasskeyError()
        }
    }
}
