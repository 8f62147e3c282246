/*
 * Sends the logout request, then clears cookies and the stored flow id.
 */
package com.bralevo.middle.userservice.pas

internal suspend fun PAS.logout(
    userName: String,
    casinoToken: String
) {
    sendLogoutRequest(casinoToken, userName)
    clearCookies()
    flowId = null
}
