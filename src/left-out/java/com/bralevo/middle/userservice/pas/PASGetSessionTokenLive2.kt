package com.bralevo.middle.userservice.pas

/**
 * PAS session token request for live2.
 */
internal suspend fun PAS.getSessionTokenLive2(): String {
    // Returns the result of sendTokenLive2Request unchanged.
    return sendTokenLive2Request()
}
