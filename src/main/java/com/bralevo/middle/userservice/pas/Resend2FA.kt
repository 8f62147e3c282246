/*
 * Asks the server to resend the login two-factor token. The converted, URL-encoded username goes
 * in the body, with the device id and the GamePlay service type in the query.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.userservice.pas.messages.PasResponseMessage
import java.net.URLEncoder

internal suspend fun PAS.resend2FA(
    loginName: String
): PasResponseMessage {
    val urlBuilder = defaultQuery(createUrlBuilder()
        .addPathSegment("ResendLogin2FAToken.php")
        .addQueryParameter("deviceId", settings.generatedDeviceId)
        .addQueryParameter("serviceType", "GamePlay"))

    val username = credentialPolicy.convertUsername(loginName, repository.getConfigs().licenseeEnvironmentConfig)

    val url = urlBuilder.build()

    val body = """username=${URLEncoder.encode(username, "UTF-8")}"""
    return sendRequest(url, body, PasResponseMessage::class.java)
}
