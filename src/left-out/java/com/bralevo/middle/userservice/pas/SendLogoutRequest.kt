/*
 * Sends a logout request to the Logout.php endpoint, with the token, converted username and
 * behaviour in the request body, then logs the parsed response.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.userservice.pas.messages.PasResponseMessage
import com.bralevo.unified.utils.Logger
import java.net.URLEncoder

internal suspend fun PAS.sendLogoutRequest(userName: String?, casinoToken: String, logoutBehaviour: String) {
    // userName!! throws a NullPointerException when the name is null.
    val uniqueUserName = credentialPolicy.convertUsername(userName!!, repository.getConfigs().licenseeEnvironmentConfig)
    val url = createUrlBuilder()
            .addPathSegment("Logout.php")
            .defaultQuery()
            .addQueryParameter("softSerial", networkConfiguration.deviceId)
            .build()

    // The token and username are URL-encoded, while logoutBehaviour goes into the body exactly as
    // passed.
    val body = "token=%1\$s&username=%2\$s&behaviour=%3\$s".format(URLEncoder.encode(casinoToken, "UTF-8"), URLEncoder.encode(uniqueUserName, "UTF-8"), logoutBehaviour)
    val result = sendRequest(url, body, PasResponseMessage::class.java)

    Logger::info.tag(PAS.TAG, result.toString())
}
