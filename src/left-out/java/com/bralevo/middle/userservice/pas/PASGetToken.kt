package com.bralevo.middle.userservice.pas

/**
 * PAS get token request.
 */
internal suspend fun PAS.getToken(): String {
    val tokenInfo = getTokenInfo("POP")
    val response = sendTokenRequest("systemId", tokenInfo.serviceType, tokenInfo.systemId)
    // Throws IllegalArgumentException if the response has no session token data or no token.
    return requireNotNull(response.sessionTokenData?.sessionToken)
}
