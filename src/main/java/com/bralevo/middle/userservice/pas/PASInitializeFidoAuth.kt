/*
 * Starts a passkey sign-in by posting the casino name to FidoAuth/init, returning the credential
 * request options string on error code 0. Every failure becomes a passkey error result: a nonzero
 * code, a server error or any other throwable. Coroutine cancellation is the one exception.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.passkeylogin.PasskeyErrorType
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.passkeylogin.getPasskeyError
import com.bralevo.middle.userservice.pas.messages.FidoAuthInitResponse
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PAS.initializeFidoAuth(): PasskeyResult<String>  {
    return try {
        val url = defaultQuery(createUrlBuilder().addPathSegments("FidoAuth/init")).build()

        val formParams = """
                casinoname=${networkConfiguration.casinoName}&responseType=json
            """.trimIndent()

        val response = sendRequest(url, formParams, FidoAuthInitResponse::class.java)

        if (response.errorCode == 0) {
            PasskeyResult.Success(response.credentialRequestOptionsString)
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
