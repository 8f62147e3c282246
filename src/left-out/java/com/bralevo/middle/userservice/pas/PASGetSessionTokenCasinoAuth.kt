package com.bralevo.middle.userservice.pas

/**
 * PAS session token request for casino authentication.
 */
internal suspend fun PAS.getSessionTokenCasinoAuth(): String {
    // Returns the result of sendTokenCasinoAuthRequest unchanged.
    return sendTokenCasinoAuthRequest()
}
