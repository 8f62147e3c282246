package com.bralevo.middle.userservice.pas

/**
 * PAS get webchat temp token request.
 */
internal suspend fun PAS.getWebChatTempToken(): String {
    // Returns the result of sendWebChatTokenRequest unchanged.
    return sendWebChatTokenRequest()
}
