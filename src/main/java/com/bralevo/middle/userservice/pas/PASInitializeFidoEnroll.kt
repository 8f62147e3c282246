/*
 * Starts passkey enrollment for the logged-in user by posting the casino name, auth token and user
 * name to FidoEnroll/init, returning the credential creation options string on error code 0.
 * Failures map to passkey error results, and cancellation is rethrown.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.passkeylogin.PasskeyErrorType
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.passkeylogin.getPasskeyError
import com.bralevo.middle.userservice.pas.messages.FidoEnrollInitResponse
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PAS.initializeFidoEnroll(): PasskeyResult<String> {
    return try {
        // A logged-out user makes require throw IllegalArgumentException, which the Throwable
        // branch turns into a passkey error.
        require(repository.userInfo.isLoggedIn) { "Fide enroll: user should be authenticated" }
        val url = defaultQuery(createUrlBuilder().addPathSegments("FidoEnroll/init")).build()

        val userName = repository.userInfo.loginCredentials.userName
        val token = repository.userInfo.loginCredentials.umsAuthToken
        // Token and user name are URL-encoded as UTF-8 for the form body; the casino name goes in
        // as is.
        val formParams = "casinoname=${networkConfiguration.casinoName}&responseType=json&token=${URLEncoder.encode(token, "UTF-8")}&username=${URLEncoder.encode(userName, "UTF-8")}"

        val response = sendRequest(url, formParams, FidoEnrollInitResponse::class.java)

        if (response.errorCode == 0) {
            PasskeyResult.Success(response.credentialCreateOptionsString)
        } else {
            response.getPasskeyError(PasskeyErrorType.UNEXPECTED)
        }

    } catch (e: ServerErrorException) {
        e.getPasskeyError()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.getPasskeyError()
    }
}
