/*
 * Requests a temporary authentication token for a service type and returns the parsed response. A
 * system id is added under the caller-chosen parameter name when present.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.userservice.pas.messages.SessionTokenResponseMessage

internal suspend fun PAS.sendTokenRequest(
    serviceType: String,
    systemId: String,
    systemIdParam: String
): SessionTokenResponseMessage {
    val builder = createUrlBuilder()
        .addPathSegment("GetTemporaryAuthenticationToken.php")
        .addQueryParameter("serviceType", serviceType)
        .defaultQuery()

    // A systemId of "0" adds no parameter; systemIdParam "x" with systemId "5" adds x=5.
    if (systemId != "0") {
        builder.addQueryParameter(systemIdParam, systemId)
    }

    val url = builder
        .build()

    return sendRequest(url, "", SessionTokenResponseMessage::class.java)
}
