package com.bralevo.middle.digitalmembership;

import com.squareup.moshi.Json;

/**
 * The token the digital card auth api answers with (an OAuth token response).
 */
public final class DigitalCardAuthResponse {
    @Json(name = "access_token")
    public String accessToken;
}
