/*
 * Fetches a UMS auth token and writes its username and token into the given credentials object.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.unified.commons.model.LoginCredentials

class GetAuthTokensAction(
    private val pas: PAS,
    private val loginCredentials: LoginCredentials,
) {

    suspend operator fun invoke() {
        // If this throws, loginCredentials stays unchanged.
        val token = pas.sendUmsAuthTokenRequest()
        loginCredentials.userName = token.userName
        loginCredentials.umsAuthToken = token.token
    }
}
