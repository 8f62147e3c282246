/*
 * Logs in with converted credentials and requests a temporary token in the same call. The Casino
 * token info's service type and system id are added when configured, and the parsed response is
 * returned.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.userservice.pas.messages.PasResponseMessage

internal suspend fun PAS.loginAndGetTempTokenRequest(userName: String?, originalPassword: String): PasResponseMessage {
    val username = credentialPolicy.convertUsername(userName!!, repository.getConfigs().licenseeEnvironmentConfig)
    // An empty converted password becomes null, which format writes into the body as the text
    // "null".
    val password = credentialPolicy.convertPassword(originalPassword)?.ifEmpty { null }

    val urlBuilder = defaultQuery(createUrlBuilder()
            .addPathSegment("LoginAndGetTempToken.php")
            .addQueryParameter("deviceId", settings.generatedDeviceId))

    // Without Casino token info, neither serviceType nor systemId is sent.
    repository.getConfigs().licenseeEnvironmentConfig.getTokenInfo("Casino")?.let {
        urlBuilder.addQueryParameter("serviceType", it.serviceType)
        urlBuilder.addQueryParameter("systemId", it.systemId)
    }
    val body = "password=%1\$s&username=%2\$s".format(password, username)
    val url = urlBuilder.build()

    return sendRequest(url, body, PasResponseMessage::class.java)
}
